/*
 * Gson writes each field's name, value and inline flag under those same JSON keys, and @Expose
 * marks all three for serializers that only write exposed fields.
 */
package com.telvodor.geld.backends.discord.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One name/value field of a Discord embed. Inline fields are laid out side by side.
 */
public class DiscordField {

    /**
     * Labels for user-detail fields, kept as constants so every place that builds these fields
     * spells them the same way.
     */
    public static final String FIELD_NAME_USER_SINCE = "User Since";
    public static final String FIELD_NAME_NET_WORTH_BUCKET = "Net Worth Bucket";
    public static final String FIELD_NAME_SUBSCRIPTION_STATUS = "Subscription Status";
    public static final String FIELD_NAME_APP_VERSION = "App Version";
    public static final String FIELD_NAME_FIREBASE_TOKEN = "Firebase Token";

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("inline")
    @Expose
    private boolean inline;

    /**
     * Fields built with two arguments are never inline.
     */
    public DiscordField(String name, String value) {
        this(name, value, false);
    }

    public DiscordField(String name, String value, boolean inline) {
        this.name = name;
        this.value = value;
        this.inline = inline;
    }
}
