/*
 * Pairs a stored secret string with its 2FA type; getDecryptedSecret runs the stored value through
 * KeyStoreUtils.decrypt on each call and returns the result.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.utils.KeyStoreUtils;

public class TwoFA {
    @Override
    public String toString() {
        return "TwoFA{" +
                "secret='" + secret + '\'' +
                ", type=" + type +
                '}';
    }

    String secret;

    TwoFATypes type;

    public TwoFA(String secret, TwoFATypes type) {
        this.secret = secret;
        this.type = type;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Nothing is cached: each call decrypts again, and any exception from KeyStoreUtils.decrypt is
     * passed to the caller.
     */
    public String getDecryptedSecret() throws Exception{
        return KeyStoreUtils.decrypt(secret);
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public TwoFATypes getType() {
        return type;
    }

    public void setType(TwoFATypes type) {
        this.type = type;
    }

}
