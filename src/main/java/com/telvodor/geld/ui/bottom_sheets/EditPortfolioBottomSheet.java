/*
 * Lets the user rename a portfolio or delete it. Saving rejects an empty name, otherwise updates
 * the row through the DAO and closes the sheet. Deleting closes the sheet and refuses when only
 * one portfolio remains, showing an ErrorBottomSheet instead. Otherwise a
 * ConfirmationBottomSheetV2 runs a task that moves the stored selection to another portfolio and
 * deletes this one, then restarts the activity.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.databinding.BottomSheetEditPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

public class EditPortfolioBottomSheet extends BaseButtonBottomSheet<BottomSheetEditPortfolioBinding, String> {
    Portfolio portfolio;

    public EditPortfolioBottomSheet(Portfolio portfolio, BaseActivity activity) {
        // The base gets a no-op callback. Saving is done by the listener set on the same button
        // below, which replaces any listener set on that view before it.
        super((str) -> null, activity);
        this.portfolio = portfolio;
        binding.etName.setText(portfolio.getName());
        // Puts the cursor after the prefilled name so typing appends to it.
        binding.etName.setSelection(binding.etName.getText().toString().length());
        binding.button.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            // For an empty name, the error is shown on the field, nothing is saved and the sheet
            // stays open.
            if (StringUtils.isEmpty(name)) {
                binding.tfbName.setError("Please specify portfolio name.", true);
            } else {
                // The passed Portfolio object is changed in place, so callers holding it see the
                // new name.
                portfolio.setName(name);
                activity.getDatabase().getPotfolioDao().update(portfolio);
                dismiss();
            }
        });

        binding.buttonDeletePortfolio.setOnClickListener(v -> {
            // The dismiss happens before the size check. With a single portfolio, the user sees
            // only the error sheet.
            dismiss();
            if(activity.getDatabase().getPotfolioDao().list().size()==1){
                new ErrorBottomSheet("You cannot delete the last portfolio. Please edit the portfolio to suit your needs.", null, activity).show();
                return;
            }
            new ConfirmationBottomSheetV2("This will delete all your transactions related to the portfolio." +
                    " Do you wish to proceed?", activity, vv -> {
                // Same selection rule as elsewhere: the first other id in list order. If none
                // exists, getAsLong throws NoSuchElementException.
                long firstAvailablePortfolioId = activity.getDatabase().getPotfolioDao()
                        .list()
                        .stream()
                        .filter(p -> p.getId() != portfolio.getId())
                        .mapToLong(Portfolio::getId)
                        .findFirst().getAsLong();
                // Stored before the delete so the selection never names the removed portfolio.
                SharedPreferencesUtils.writeLong(activity, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, firstAvailablePortfolioId);
                activity.getDatabase().getPotfolioDao().delete(portfolio);
                return Status.OK;
            }, (vv) -> {
                // Restart the current activity with its original intent
                Intent intent = activity.getIntent();
                activity.finish();
                activity.startActivity(intent);
                return null;
            }).show();
        });
    }

    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetEditPortfolioBinding inflateBinding() {
        return BottomSheetEditPortfolioBinding.inflate(activity.getLayoutInflater());
    }
}
