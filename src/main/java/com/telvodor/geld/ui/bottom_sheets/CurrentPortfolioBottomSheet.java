/*
 * Shows a menu sheet for the selected portfolio, with its picture, its name and rows for edit,
 * linked accounts, delete, switch, feedback, donate and settings. Every row except delete closes
 * the sheet and then opens another activity or sheet. Delete first requires more than one
 * portfolio to exist. It then hands a ConfirmationBottomSheetV3 two callbacks: one moves the
 * stored selected portfolio id to another portfolio and deletes this one, and the other restarts
 * the host activity. The base class gets a null callback, and the button and dismiss image
 * overrides return null, so the actions come from the row listeners.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.BottomSheetCurrentPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.portfolio.ui.ActivityAddPortfolio;
import com.telvodor.geld.settings.ui.ActivitySettings;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.Donate;
import com.telvodor.geld.ui.activities.Feedback;
import com.telvodor.geld.ui.activities.settings.ThirdPartyAccounts;
import com.telvodor.geld.ui.adapters.AdapterPortfolios;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.function.Function;

public class CurrentPortfolioBottomSheet extends BaseButtonBottomSheet<BottomSheetCurrentPortfolioBinding, Portfolio> {
    AdapterPortfolios adapter;

    /**
     * Passed to the confirmation sheet as the step run after the delete task. Reusing the
     * activity's own intent rebuilds the screen with the same extras once the portfolio is gone.
     */
    Function<Void, Void> onPortfolioDelete = (v) -> {
        // Restart the current activity with its original intent
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);

        return null;
    };

    public CurrentPortfolioBottomSheet(Portfolio selectedPortfolio, BaseActivity activity) {
        // A null callback is passed because this sheet has no single main button. Every action is
        // wired per row in initializeUiElements.
        super(null, activity);
        initializeUiElements(selectedPortfolio);
        UiUtils.populateProfilePicture(binding.civProfilPicture, selectedPortfolio, activity);
        binding.tvPortfolioName.setText(selectedPortfolio.getName());
    }

    @Override
    protected BottomSheetCurrentPortfolioBinding inflateBinding() {
        return BottomSheetCurrentPortfolioBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Builds the task that the confirmation sheet runs when delete is confirmed. It picks the
     * first portfolio, in DAO list order, whose id differs from the one being deleted, stores that
     * id as the selected portfolio, and then deletes. Example: with ids [4, 7, 9], deleting 4
     * stores 7. If no other portfolio exists, getAsLong throws NoSuchElementException. Only the
     * size check made at click time guards against that.
     */
    private Function<Void, Status> getDeletePortfolioFunctor(Portfolio selectedPortfolio) {
        return (v) -> {
            long firstAvailablePortfolioId = activity.getDatabase()
                    .getPotfolioDao()
                    .list()
                    .stream()
                    .filter(portfolio -> portfolio.getId() != selectedPortfolio.getId())
                    .mapToLong(Portfolio::getId)
                    .findFirst().getAsLong();
            // The selection is written before the delete, so the stored id already names a
            // surviving portfolio when the row is removed.
            SharedPreferencesUtils.writeLong(activity, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, firstAvailablePortfolioId);
            activity.getDatabase().getPotfolioDao().delete(selectedPortfolio);

            return Status.OK;
        };
    }

    private void initializeUiElements(Portfolio portfolio) {
        // When no subscription is enabled, the label keeps whatever text the layout gives it.
        if (SubscriptionUtils.isSubscriptionEnabled(activity)) {
            binding.tvPremium.setText("Premium Member");
        }
        binding.llEditPortfolio.setOnClickListener(v -> {
            // Dismissed first so this sheet is not left open behind the screen it launches.
            dismiss();
            Intent intent = new Intent(activity, ActivityAddPortfolio.class);
            // The editor receives the portfolio by its id as the BundleConstants.ID extra, not as
            // an object.
            intent.putExtra(BundleConstants.ID, portfolio.getId());
            activity.startActivity(intent);
        });

        binding.llAccountsLinked.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(ThirdPartyAccounts.class);
        });

        binding.llDeletePortfolio.setOnClickListener(v -> {
            // At least one portfolio must always remain. With exactly one, a toast is shown and
            // the sheet stays open, because dismiss is not reached.
            if (activity.getDatabase().getPotfolioDao().list().size() == 1) {
                Toast.makeText(activity, "You can't delete the last portfolio.", Toast.LENGTH_LONG).show();
                return;
            }
            dismiss();
            new ConfirmationBottomSheetV3(
                    "Delete Portfolio?",
                    "This action permanently deletes all data and linked accounts, and cannot be undone.",
                    "Delete",
                    "Cancel",
                    getDeletePortfolioFunctor(portfolio),
                    onPortfolioDelete,
                    activity
            ).show();
        });

        binding.llManagePortfolio.setOnClickListener(v -> {
            dismiss();
            // Switching is handed to a separate sheet, which gets the current portfolio.
            new SwitchPortfolioBottomSheet(portfolio, activity).show();
        });

        binding.llFeedback.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(Feedback.class);
        });

        binding.llDonate.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(Donate.class);
        });

        binding.llSettings.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(ActivitySettings.class);
        });
    }

    /**
     * There is no primary button. All actions come from the row listeners.
     */
    @Override
    public Button getButton() {
        return null;
    }

    @Override
    public ImageView getDismissImageView() {
        return null;
    }
}
