/*
 * Wraps a set of crypto helpers: RSA encryption and decryption with a key pair kept in the Android
 * keystore under one fixed alias, AES and HMAC-SHA256 over keys the caller supplies, SHA-256 hex
 * digests, and right-padding of strings. encrypt and decrypt both go through getKeyStore first,
 * and getKeyStore creates the RSA pair on first use, so they can be called in either order. The
 * AES, HMAC, hashing and padding helpers are stateless and never touch the keystore.
 */
package com.telvodor.geld.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.google.android.gms.common.util.Hex;
import com.google.common.hash.Hashing;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class KeyStoreUtils {

  /**
   * Alias shared by getKeyStore, encrypt and decrypt. Text encrypted under one alias can only be
   * decrypted while decrypt still reads that same alias.
   */
  private static String alias = "artos_keystore_alias";

  /**
   * Encrypts with the public key taken from the entry's certificate, then Base64-encodes with
   * DEFAULT flags, which adds line breaks; decrypt decodes with the same flags. PKCS#1 padding on
   * a 2048-bit key allows at most 256 - 11 = 245 bytes of UTF-8 input, and doFinal throws beyond
   * that.
   */
  public static String encrypt(String input) throws Exception {
    KeyStore keyStore = getKeyStore();
    Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    inputCipher.init(Cipher.ENCRYPT_MODE,
        ((KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null)).getCertificate().getPublicKey());
    return Base64.encodeToString(inputCipher.doFinal(input.getBytes("UTF-8")), Base64.DEFAULT);
  }

  /**
   * Reverses encrypt: it Base64-decodes, decrypts with the private key of the same entry and reads
   * the bytes as UTF-8. It throws if the text came from a different key pair or is not valid
   * ciphertext.
   */
  public static String decrypt(String encryptedString) throws Exception {
    KeyStore keyStore = getKeyStore();
    Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    output.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null)).getPrivateKey());
    return new String(output.doFinal(Base64.decode(encryptedString, Base64.DEFAULT)), "UTF-8");
  }

  /**
   * The UTF-8 bytes of key serve as both the AES key and the CBC IV, and the IV must be exactly 16
   * bytes, so only a 16-byte key works. With no padding, the UTF-8 input length must be a multiple
   * of 16; a 20-byte string throws, and getPaddedString can extend it first. The output is a
   * single Base64 line (NO_WRAP).
   */
  public static String getAesEncryptedString(String stringToEncrypt, String key) throws Exception {
    SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));

    // create cipher instance and initialize in encryption mode
    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);

    return Base64.encodeToString(cipher.doFinal(stringToEncrypt.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
  }

  /**
   * getBytes() with no argument uses the platform default charset, which is UTF-8 on Android. The
   * 32-byte MAC is returned as 64 lowercase hex characters.
   */
  public static String getHmacSha256Signature(String data, String key) throws Exception {
    Mac sha256Hmac = Mac.getInstance("HmacSHA256");
    SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
    sha256Hmac.init(secretKey);
    byte[] hmacBytes = sha256Hmac.doFinal(data.getBytes());
    return Hex.bytesToStringLowercase(hmacBytes);
  }

  /**
   * Creates the RSA pair only when the alias is missing; generateKeyPair stores it under that
   * alias, so later calls skip generation. The pair is limited to encrypt/decrypt with PKCS#1
   * padding, which matches the transformation used in encrypt and decrypt.
   */
  public static KeyStore getKeyStore() throws Exception {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // The AndroidKeyStore must be loaded before containsAlias can be queried; it takes no stream
    // or password.
    keyStore.load(null);
    if (!keyStore.containsAlias(alias)) {
      Calendar end = Calendar.getInstance();
      end.add(Calendar.YEAR, -20);
      final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA",
          "AndroidKeyStore");
      generator.initialize(
          new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setKeySize(2048)
              .setKeyValidityStart(end.getTime()).setCertificateSubject(new X500Principal("CN=test"))
              .setCertificateSerialNumber(BigInteger.ONE).build());
      generator.generateKeyPair();
    }
    return keyStore;
  }

  /**
   * Hashes the UTF-8 bytes and returns the digest as 64 lowercase hex characters.
   */
  public static String getSha256(String value) {
    return Hashing.sha256().hashString(value, StandardCharsets.UTF_8).toString();
  }

  /**
   * Pads on the right only. A string already at or over length, or any length of zero or less,
   * comes back unchanged. Example: ("ab", '0', 5) gives "ab000".
   */
  public static String getPaddedString(String s, char pad, int length) {
    while (s.length() < length) {
      s = s + pad;
    }
    return s;
  }

  /**
   * Pads and then cuts, so the result always has exactly length characters: ("abcdef", '0', 4)
   * gives "abcd". A negative length makes substring throw.
   */
  public static String getPaddedSubstring(String s, char pad, int length) {
    return getPaddedString(s, pad, length).substring(0, length);
  }

}
