/*
 * Four plan cards are paired by index with four subscription ids. Selecting one stores its id and
 * marks only that card as selected. A purchase checks the billing connection, queries product
 * details for the selected id, then launches the purchase flow with the first subscription offer.
 * Results arrive in onPurchasesUpdated, which stops the button animation and passes the purchases
 * on. The connection is ended in onDestroy.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.telvodor.geld.constants.SubsciptionConstants;
import com.telvodor.geld.databinding.ActivityDonateBinding;
import com.telvodor.geld.databinding.DonationEntryCardV2Binding;
import com.telvodor.geld.utils.BillingUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Picker for the four yearly subscriptions. The button starts the store's purchase flow for the
 * selected plan; completed purchases go through BillingUtils.handlePurchases, which alone turns
 * on the subscription. Without a store connection nothing is bought.
 */
public class Donate extends BaseHeaderActivityV2 implements PurchasesUpdatedListener {
    private ActivityDonateBinding binding;
    private List<DonationEntryCardV2Binding> plans;
    private List<String> planSkus;
    /**
     * Set to the first plan during setup, so a purchase always has an id to query.
     */
    private String selectedSku;
    /**
     * Connects asynchronously in onCreate. purchase() checks isReady, so a tap before the
     * connection finishes does nothing but show a toast.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDonateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Donate");

        // This activity is the listener, so every purchase result arrives in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // Connection state is not recorded here, and purchase() relies on isReady instead.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Cards and ids must keep the same order and length, because the index alone pairs them.
        plans = Arrays.asList(binding.donateCupcakeYearly, binding.donateCoffeeYearly,
                binding.donateMovieYearly, binding.donatePizzaYearly);
        planSkus = Arrays.asList(SubsciptionConstants.SUBSCRIPTION_ID_CUPCAKE_YEARLY, SubsciptionConstants.SUBSCRIPTION_ID_COFFEE_YEARLY,
                SubsciptionConstants.SUBSCRIPTION_ID_MOVIE_YEARLY, SubsciptionConstants.SUBSCRIPTION_ID_PIZZA_YEARLY);
        for (int i = 0; i < plans.size(); i++) {
            // Copied into a local so each lambda captures its own id, since the loop index is not
            // effectively final.
            String sku = planSkus.get(i);
            plans.get(i).getRoot().setOnClickListener(view -> selectPlan(sku));
            plans.get(i).radioButton.setOnClickListener(view -> selectPlan(sku));
        }
        // The first plan starts selected.
        selectPlan(planSkus.get(0));
        binding.button.setOnClickListener(view -> purchase());
    }

    private void selectPlan(String sku) {
        selectedSku = sku;
        for (int i = 0; i < plans.size(); i++) {
            // Every card is updated, so exactly one is marked when the id matches one of them.
            plans.get(i).setIsSelected(planSkus.get(i).equals(sku));
        }
    }

    private void purchase() {
        if (!billingClient.isReady()) {
            Toast.makeText(this, "Could not connect to the store. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        // Reverted when the query fails below or when onPurchasesUpdated runs.
        binding.button.startAnimation();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(selectedSku)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        // The callback may arrive on a background thread, so the UI work is posted to the main
        // thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> runOnUiThread(() -> {
            // Stops on an error code, no product, or no offers, because the code below reads the
            // first product and its first offer.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || productDetailsList == null || productDetailsList.isEmpty()
                    || productDetailsList.get(0).getSubscriptionOfferDetails() == null
                    || productDetailsList.get(0).getSubscriptionOfferDetails().isEmpty()) {
                binding.button.revertAnimation();
                Toast.makeText(this, "Failed to load the plan. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            ProductDetails productDetails = productDetailsList.get(0);
            // Uses the first offer's token, so any other offers of the product are never
            // presented.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()))
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        }));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Posted to the main thread before the button is touched.
        runOnUiThread(() -> {
            binding.button.revertAnimation();
            // A cancel or error only resets the button, and a null list is treated the same way.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                return;
            }
            // Every purchase goes to BillingUtils with the default acknowledge listener, and both
            // are given the application context.
            BillingUtils.handlePurchases(purchases, BillingUtils.getDefaultAcknowledgePurchaseResponseListener(getApplicationContext()),
                    billingClient, getApplicationContext());
            // Checked right after handling. If the subscription is not yet on, the screen stays
            // open with no message.
            if (SubscriptionUtils.isSubscriptionEnabled(this)) {
                Toast.makeText(this, "Thank you for your support!", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null only if the activity is destroyed before onCreate built the client.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
