/*
 * Top-level user settings that SharedPreferencesUtils saves as one JSON string, pairing the return
 * type with nested UiPreferences.
 */
package com.telvodor.geld.shared_prefs;

import com.telvodor.geld.constants.CommonConstants;

public class UserPreferences {
    private String returnType;
    private UiPreferences uiPreferences;

    /**
     * Defaults to absolute returns and default UI settings; since Gson uses this constructor,
     * uiPreferences stays non-null when stored JSON lacks it.
     */
    public UserPreferences() {
        this.returnType = CommonConstants.RETURN_TYPE_ABSOLUTE;
        this.uiPreferences = new UiPreferences();
    }

    public UserPreferences(String returnType, UiPreferences uiPreferences) {
        this.returnType = returnType;
        this.uiPreferences = uiPreferences;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public UiPreferences getUiPreferences() {
        return uiPreferences;
    }

    public void setUiPreferences(UiPreferences uiPreferences) {
        this.uiPreferences = uiPreferences;
    }

    /**
     * returnType is not included in this text.
     */
    @Override
    public String toString() {
        return "UserPreferences{" +
                "uiPreferences=" + uiPreferences +
                '}';
    }
}
