/*
 * Tries to turn each incoming SMS into a balance update. onReceive reads the supported bank and
 * credit card lists from Firebase Remote Config as JSON, rebuilds the message text from its PDUs,
 * and hands the sender and body to parseMessage. Bank parsers are tried first, then credit card
 * parsers. The first parser that succeeds is recorded in Firebase Analytics and ends the search.
 */
package com.telvodor.geld.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.parsers.sms.banks.BaseBankSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.BaseCreditCardSmsParser;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.SupportedBanksConfig;
import com.telvodor.geld.remote_config.SupportedCreditCardsConfig;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Gson gson = new GsonBuilder().create();
        // Gson yields null when a config string is empty; only the credit card list is checked for
        // null later.
        List<SupportedBanksConfig> list = gson.fromJson(FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG), new TypeToken<List<SupportedBanksConfig>>() {}.getType());
        List<SupportedCreditCardsConfig> ccList = gson.fromJson(FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_CREDIT_CARDS_CONFIG), new TypeToken<List<SupportedCreditCardsConfig>>() {}.getType());
        Bundle dataBundle = intent.getExtras();
        if (dataBundle == null) {
            return;
        }

        // "pdus" and "format" are the standard extras of the SMS-received broadcast, with one PDU
        // per part of a possibly multipart message.
        Object[] mypdu = (Object[]) dataBundle.get("pdus");
        final SmsMessage[] message = new SmsMessage[mypdu.length];
        String senderNumber = "";
        String body = "";

        for (int i = 0; i < mypdu.length; i++) {
            String format = dataBundle.getString("format");
            message[i] = SmsMessage.createFromPdu((byte[]) mypdu[i], format);
            // Overwritten on each part, so the last part's sender is the one passed on.
            senderNumber = message[i].getDisplayOriginatingAddress();
            // Concatenate the parts of a multipart message into a single body
            body = body + message[i].getDisplayMessageBody();
        }

        parseMessage(list, ccList, senderNumber, body, context);
    }

    public static void parseMessage(List<SupportedBanksConfig> bankConfigs, List<SupportedCreditCardsConfig> ccConfigs, String senderNumber, String body, Context context){
        Sms smsObject = new Sms(senderNumber, body);
        // Parsers are tried in list order. A parseSms that returns true has handled the message,
        // so all later parsers, credit card ones included, are skipped.
        for(BaseBankSmsParser bankSmsParser:CashAccounts.listBankSmsParsers(smsObject, context)){
            if(bankSmsParser.parseSms()){
                // The label joins the parser's class with the feature name, so the analytics show
                // which bank parser matched.
                AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE, bankSmsParser.getClass() + "_" + AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE, FirebaseAnalytics.getInstance(context));
                return;
            }
        }

        // Credit card parsing runs only when a credit card config list was loaded.
        if(ccConfigs == null){
            return;
        }
        for(BaseCreditCardSmsParser smsParser: CreditCards.listSmsParsers(smsObject, context)){
            if(smsParser.parseSms()){
                // Each credit card match logs two events: one labelled by issuer and one generic.
                AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE, smsParser.getIssuer().name() + "_CC_" + AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE, FirebaseAnalytics.getInstance(context));
                AnalyticsUtils.updateFeatureUsage("SMS_RECEIVER_CREDIT_CARD", "", FirebaseAnalytics.getInstance(context));
                return;
            }
        }
    }


}
