/*
 * Gson fills userProfile from the userProfile key and its nested userId from userId. With no
 * setters or constructors, only deserialization sets them, and either stays null when its key is
 * absent.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data payload of verifyOTP.
 */
public class VerifyOTPResponse {
    @Expose
    @SerializedName("userProfile")
    private UserProfile userProfile;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public String toString() {
        return "VerifyOTPResponse{" +
                "userProfile=" + userProfile +
                '}';
    }

    /**
     * Only the user id is mapped; Gson drops any other profile keys in the reply.
     */
    public static class UserProfile {
        @Expose
        @SerializedName("userId")
        private String userId;

        public String getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            return "UserProfile{" +
                    "userId='" + userId + '\'' +
                    '}';
        }
    }
}
