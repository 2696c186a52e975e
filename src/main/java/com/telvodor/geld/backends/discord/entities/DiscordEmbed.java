/*
 * Builds the title-and-fields payload that Gson maps, through its annotations, into a Discord
 * message embed. The no-argument constructor only starts an empty field list. The other
 * constructor copies the caller's name/value pairs and then appends a fixed set of account fields:
 * the install date with its day count, a net-worth bucket computed from the database, subscription
 * status, the app version and the stored Firebase registration token.
 */
package com.telvodor.geld.backends.discord.entities;

import android.content.Context;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.async_tasks.UserMetricsUpdateTask;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class DiscordEmbed {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fields")
    @Expose
    private List<DiscordField> fields;

    public DiscordEmbed() {
        this.fields = new ArrayList<>();
    }

    public DiscordEmbed(List<Pair<String, String>> fields, GeldDatabase database, Context context) {
        this();
        for (Pair<String, String> field : fields) {
            // Values longer than 1024 characters are cut to their first 1024. Pair is immutable,
            // so a new pair replaces the loop variable and the caller's list is left untouched.
            if (field.second.length() > 1024) {
                field = new Pair<>(field.first, field.second.substring(0, 1024));
            }
            this.fields.add(new DiscordField(field.first, field.second));
        }

        Date createDate = SharedPreferencesUtils.getDate(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE);
        // With no stored initialization date, the day count is 0 and the field value below is an
        // empty string. Otherwise the value is the date's text followed by the day count in
        // parentheses, such as " (30)".
        long userSinceNumDays =
                (createDate != null) ?
                        DateTimeUtil.getNumberOfDaysBetweenDates(createDate, DateTimeUtil.getCurrentDate()) : 0L;
        this.fields.add(new DiscordField(DiscordField.FIELD_NAME_USER_SINCE,
                createDate !=null ? createDate.toString() + " (" + userSinceNumDays + ")" : "", true));
        // Sums, in INR, the net worth of each portfolio whose stored value is positive; portfolios
        // at zero or below add nothing. The total starts at 0.0, so with no portfolios the bucket
        // is computed from zero.
        Money netWorth = new Money(CurrencyEnum.INR, 0.0d);
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio : portfolios) {
            NetWorth portfolioNetWorth = database.getNetWorthDao().get(portfolio.getId());
            if (portfolioNetWorth.getValue().getValue() > 0) {
                netWorth = new Money(netWorth.getValue() + (portfolioNetWorth.getValue().getValueInCurrency(CurrencyEnum.INR, database)));
            }
        }
        // The raw total is never sent; only the bucket label that getNetWorthBucket picks for it
        // goes into the embed.
        this.fields.add(new DiscordField(DiscordField.FIELD_NAME_NET_WORTH_BUCKET, UserMetricsUpdateTask.getNetWorthBucket(netWorth), true));
        this.fields.add(new DiscordField(DiscordField.FIELD_NAME_SUBSCRIPTION_STATUS, SubscriptionUtils.isSubscriptionEnabled(context) ? "Subscribed" : "Not Subscribed", true));
        this.fields.add(new DiscordField(DiscordField.FIELD_NAME_APP_VERSION, "57.1.6 (635)"));
        String firebaseRegistrationToken =
                SharedPreferencesUtils.getString(context, SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN, "");
        this.fields.add(new DiscordField(DiscordField.FIELD_NAME_FIREBASE_TOKEN, firebaseRegistrationToken));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DiscordField> getFields() {
        return fields;
    }

    public void setFields(List<DiscordField> fields) {
        this.fields = fields;
    }

}
