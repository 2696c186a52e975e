/*
 * Pairs a Firebase user id with a premium expiry date, stored as a dd.MM.yy string.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class ManualPremium {
    @Expose
    @SerializedName("firebase_id")
    String firebaseId;

    @Expose
    @SerializedName("expiry_date")
    String expiryDateString;

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    /**
     * Returns null instead of throwing when the string is null or does not parse, because every
     * exception from DateTimeUtil is caught. Callers must treat null as meaning there is no usable
     * expiry.
     */
    public Date getExpireDate() {
        Date date = null;
        try {
            date = DateTimeUtil.getSqlDateFromFormttedString(expiryDateString, "dd.MM.yy");
        } catch (Exception e) {
        }

        return date;
    }

    public void setExpireDateString(String expiryDateString) {
        this.expiryDateString = expiryDateString;
    }

    @Override
    public String toString() {
        return "ManualPremium{" +
                "firebaseId='" + firebaseId + '\'' +
                ", expiryDateString='" + expiryDateString + '\'' +
                '}';
    }
}
