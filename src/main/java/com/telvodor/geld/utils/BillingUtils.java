/*
 * Turns Google Play Billing purchase results into local app settings and acknowledgements.
 * handlePurchases is the entry point: it first calls updateDonationAndAdSettings to record the
 * first completed purchase in shared preferences, then acknowledges every purchased but
 * unacknowledged purchase through the given BillingClient. The listener from
 * getDefaultAcknowledgePurchaseResponseListener can be passed to handlePurchases; on a successful
 * acknowledgement it stores the current date under DONATION_DATE. Acknowledgement is asynchronous,
 * so that date is written only when the billing library reports back, after handlePurchases has
 * returned.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import java.util.List;

public class BillingUtils {

    /**
     * The returned listener captures the given context and uses it for the preference write; any
     * response code other than OK only logs the code and leaves DONATION_DATE unchanged.
     */
    public static AcknowledgePurchaseResponseListener getDefaultAcknowledgePurchaseResponseListener(Context context){
        return billingResult -> {
            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The date is stored as the toString() of DateTimeUtil.getCurrentDate(), so
                // anything reading DONATION_DATE gets that text form.
                SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.DONATION_DATE,
                        DateTimeUtil.getCurrentDate().toString());
                Log.e("BILLING_UTIL", "Purchase acknowledged with status: " + billingResult.getResponseCode());
            }
            else{
                Log.e("BILLING_UTIL", "Failed to acknowledge purchase acknowledged with status: "
                        + billingResult.getResponseCode());
            }
        };
    }

    /**
     * Null or empty lists change nothing. The loop skips null entries, entries not in PURCHASED
     * state (such as pending ones) and entries with no SKUs; the first remaining purchase wins and
     * only its first SKU is saved.
     */
    public static void updateDonationAndAdSettings(List<Purchase> purchases, Context context){
        if(CommonUtils.isEmpty(purchases)){
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    || CommonUtils.isEmpty(purchase.getSkus())) {
                continue;
            }
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.SUBSCRIPTION_SKU,
                    purchase.getSkus().get(0));
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.DISABLE_DONATE_BUTTON, true);
            // Returning after the first match means later purchases never overwrite
            // SUBSCRIPTION_SKU; if none qualify, no preference is written, so existing values are
            // never cleared here.
            return;
        }
    }

    public static void handlePurchases(List<Purchase> purchases,
                                       AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener,
                                       BillingClient billingClient, Context context) {
        if (CommonUtils.isEmpty(purchases)) {
            return;
        }
        Log.e("BILLING_UTILS", "Purchases size: " + purchases.size());
        // Settings are updated before any acknowledgement is sent, so the subscription flags are
        // set even if a later acknowledgement fails.
        updateDonationAndAdSettings(purchases, context);

       for (Purchase purchase : purchases) {
           Log.e("BILLING_UTILS", "Handling purchase: " + purchase.toString());
           // Only purchases in PURCHASED state that are not yet acknowledged are sent; already
           // acknowledged ones are skipped.
           if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
               Log.e("BILLING_UTILS", "Purchase state is purchased for purchase: " + purchase.toString());
               if (!purchase.isAcknowledged()) {
                   Log.e("BILLING_UTILS", "Acknowledging purchase: " + purchase.toString());
                   AcknowledgePurchaseParams acknowledgePurchaseParams =
                           AcknowledgePurchaseParams.newBuilder()
                                   .setPurchaseToken(purchase.getPurchaseToken())
                                   .build();
                   // Each call is asynchronous and reports to the same listener, so with two
                   // unacknowledged purchases the listener runs twice and DONATION_DATE is written
                   // on each OK.
                   billingClient.acknowledgePurchase(
                           acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
               }
           }
       }
    }
}
