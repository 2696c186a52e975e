/*
 * Lists the user's portfolios from the local database in a recycler view with the current one
 * marked, and offers a button to add another. The adapter receives this sheet along with the
 * selected portfolio's id, which is how a row choice can reach it; there is no confirm button,
 * since getButton returns null. Adding a portfolio is gated on subscription: without one, the
 * premium upsell appears instead of the add screen.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.databinding.BottomSheetSwitchPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.portfolio.ui.ActivityAddPortfolio;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterPortfolios;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

public class SwitchPortfolioBottomSheet extends BaseButtonBottomSheet<BottomSheetSwitchPortfolioBinding, Portfolio> {

    /**
     * Created in populateContent and replaced each time that method runs.
     */
    AdapterPortfolios adapter;

    @Override
    protected BottomSheetSwitchPortfolioBinding inflateBinding() {
        return BottomSheetSwitchPortfolioBinding.inflate(activity.getLayoutInflater());
    }

    private void initializeUiElements() {
        // Button to add new portfolio
        binding.buttonAddPortfolio.setOnClickListener(view -> {
            // Dismisses before either route, so this sheet is closed before the upsell or the add
            // screen appears.
            dismiss();
            if (!SubscriptionUtils.isSubscriptionEnabled(activity)) {
                // "Home" and "Add Portfolio" become the calling-screen and location extras sent to
                // the Donate screen.
                new PremiumBottomSheet("Home", "Add Portfolio", activity).show();
            } else {
                Intent intent = new Intent(activity, ActivityAddPortfolio.class);
                activity.startActivity(intent);
            }
        });
    }

    private void populateContent(Portfolio selectedPortfolio) {
        // Recycler View
        adapter = new AdapterPortfolios(activity.getDatabase().getPotfolioDao().list(),
                selectedPortfolio.getId(), this, activity);
        UiUtils.setUpRecyclerView(adapter,
                binding.rv, activity);
    }

    public SwitchPortfolioBottomSheet(Portfolio currentlySelectedPorfolio, BaseActivity activity) {
        // No completion function is passed up to the base class.
        super(null, activity);
        initializeUiElements();
        populateContent(currentlySelectedPorfolio);
    }

    @Override
    public Button getButton() {
        return null;
    }

    @Override
    public ImageView getDismissImageView() {
        return null;
    }
}
