/*
 * Gson turns the object into a JSON body whose embeds key holds a list. getMessage always builds a
 * list of exactly one embed from key/value pairs, and the database and context are only passed
 * through to DiscordEmbed.
 */
package com.telvodor.geld.backends.discord.entities;

import android.content.Context;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.db.GeldDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a Discord webhook post: one embed holding the given fields and the user details that
 * DiscordEmbed appends.
 */
public class DiscordMessage {

    @SerializedName("embeds")
    @Expose
    private List<DiscordEmbed> embeds;

    /**
     * Stores the given list as is, so callers may pass more than one embed.
     */
    public DiscordMessage(List<DiscordEmbed> embeds) {
        this.embeds = embeds;
    }

    public static DiscordMessage getMessage(List<Pair<String, String>> fields, GeldDatabase database, Context context) {
        List<DiscordEmbed> embeds = new ArrayList<>();
        embeds.add(new DiscordEmbed(fields, database, context));
        return new DiscordMessage(embeds);
    }
}
