/*
 * Stands in for the platform key store in JVM tests by registering two JCA providers under the
 * platform's names. A KeyPairGenerator from the key-store provider takes its alias and size from a
 * KeyGenParameterSpec, makes a real RSA pair with the JDK and puts it in the static KEYS map;
 * KeyStore lookups answer from that same map; and the cipher provider hands RSA/ECB/PKCS1Padding
 * work to the JDK's SunJCE cipher. install must run before these lookups, since the classes are
 * reached only through the Security provider list.
 */
package com.telvodor.geld.utils;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;

/**
 * Test support: the device's "AndroidKeyStore" (RSA key pairs made by KeyPairGenerator with a
 * KeyGenParameterSpec, kept in memory) and the "AndroidKeyStoreBCWorkaround" RSA cipher, which
 * Robolectric lacks, so KeyStoreUtils encrypts and decrypts account secrets in tests.
 */
public final class FakeAndroidKeyStore {

    /**
     * Alias to key pair, static because the JCA builds a new Store or Generator for each
     * getInstance call and they must see the same keys.
     */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
    }

    /** Registers both providers (again, for each Robolectric sandbox). */
    public static void install() {
        // Security.addProvider ignores a provider whose name is already installed, so any earlier
        // registration is removed first to let a repeated install take effect.
        Security.removeProvider("AndroidKeyStore");
        Security.removeProvider("AndroidKeyStoreBCWorkaround");
        // Provider's constructor is protected, hence the empty anonymous subclass.
        Provider keyStore = new Provider("AndroidKeyStore", "1.0", "test key store") {
        };
        // Each entry maps Type.Algorithm to an SPI class name that the JCA instantiates by
        // reflection, so Store, Generator and Rsa stay public with no-argument constructors.
        keyStore.put("KeyStore.AndroidKeyStore", Store.class.getName());
        keyStore.put("KeyPairGenerator.RSA", Generator.class.getName());
        Provider cipher = new Provider("AndroidKeyStoreBCWorkaround", "1.0", "test cipher") {
        };
        cipher.put("Cipher.RSA/ECB/PKCS1Padding", Rsa.class.getName());
        Security.addProvider(keyStore);
        Security.addProvider(cipher);
    }

    /**
     * Minimal certificate wrapping a public key, so the store can return a chain and callers can
     * read the public key from it; its encoding is the key's encoding, not an X.509 certificate.
     */
    private static final class SelfCertificate extends Certificate {
        private final PublicKey key;

        SelfCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "SelfCertificate";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Unknown aliases give null here and in the other lookups.
            return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return KEYS.containsKey(alias) ? new Certificate[]{engineGetCertificate(alias)} : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return KEYS.containsKey(alias) ? new SelfCertificate(KEYS.get(alias).getPublic()) : null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            // PrivateKeyEntry needs a non-empty chain whose first certificate's key matches the
            // private key's algorithm, which the single self certificate supplies.
            return KEYS.containsKey(alias)
                    ? new KeyStore.PrivateKeyEntry(KEYS.get(alias).getPrivate(), engineGetCertificateChain(alias)) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so each call returns the current time.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Keys enter only through Generator; imported entries are not supported.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every alias holds a private key, so each is a key entry and none is a certificate
            // entry.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Loading reads nothing; the keys live only in KEYS.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        /**
         * 2048 bits unless an initialize call sets another size.
         */
        private int keySize = 2048;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            keySize = keysize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails the cast with ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            keySize = ((KeyGenParameterSpec) params).getKeySize();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming SunRsaSign makes the JDK generate the pair and keeps the lookup from
                // landing on this fake's own RSA generator.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                // The alias must have been set by a spec, since ConcurrentHashMap rejects a null
                // key and that failure surfaces as IllegalStateException; generating again under
                // the same alias replaces the stored pair.
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Rsa extends CipherSpi {
        /**
         * The JDK cipher that does all the work, created on first init.
         */
        private Cipher cipher;

        private Cipher cipher() throws Exception {
            if (cipher == null) cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
            return cipher;
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            // A fixed 512 bytes, the block size of a 4096-bit RSA key, so it covers key sizes up
            // to that.
            return 512;
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected java.security.AlgorithmParameters engineGetParameters() {
            return null;
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) {
            try {
                // Mode and padding are fixed by the transformation name, so random and parameters
                // are dropped and only the operation mode and key go to the delegate.
                cipher().init(opmode, key);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) {
            engineInit(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, java.security.AlgorithmParameters params, SecureRandom random) {
            engineInit(opmode, key, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            // Uses the field directly, so engineInit must come first or this throws
            // NullPointerException.
            return cipher.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
            try {
                return cipher.update(input, inputOffset, inputLen, output, outputOffset);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) {
            // Checked failures such as bad padding come back as IllegalStateException, since these
            // overrides declare no checked exceptions.
            try {
                return cipher.doFinal(input, inputOffset, inputLen);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
            try {
                return cipher.doFinal(input, inputOffset, inputLen, output, outputOffset);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
