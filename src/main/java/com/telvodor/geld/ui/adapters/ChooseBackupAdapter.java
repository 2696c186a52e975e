/*
 * Lists backup file names and lets the user pick one: each row splits its name on underscores to
 * get a backup date and, for longer names, a net-worth amount. Tapping a row returns the chosen
 * name to the calling activity as an OK result under the backup-file-name extra and closes the
 * activity.
 */
package com.telvodor.geld.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemBackupBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public class ChooseBackupAdapter extends BaseAdapterV2<String, ChooseBackupAdapter.ViewHolder> {
    public ChooseBackupAdapter(List<String> backupFilesList, BaseActivity activity) {
        super(activity);
        // Replaces the empty list from the base constructor with the caller's list, shared rather
        // than copied.
        this.adapterItems = backupFilesList;
    }

    @Override
    public void setViewClickListener(String item, View labelView) {
        labelView.setOnClickListener(view -> {
            Intent resultData = new Intent();
            resultData.putExtra(BundleConstants.BACKUP_FILE_NAME, item);
            this.activity.setResult(Activity.RESULT_OK, resultData);
            this.activity.finish();
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemBackupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemBackupBinding, String> {

        public ViewHolder(RvItemBackupBinding binding, BaseAdapterV2 adapter,
                          BaseActivity activity) {
            super(binding, adapter, activity);
        }

        private Date getBackupDate(String[] backupFileNameSplits) {
            try {
                // A three-part name carries epoch milliseconds in its third part; longer names
                // carry a ddMMyyyy date there. Any parse failure, including a name with fewer than
                // three parts, yields null and leaves the date text untouched.
                if (backupFileNameSplits.length == 3) {
                    return new Date(Long.parseLong(backupFileNameSplits[2]));
                } else {
                    return DateTimeUtil.getSqlDateFromFormttedString(
                            backupFileNameSplits[2], "ddMMyyyy");
                }
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void bind(String backupFileName, int position, boolean hideBorder) {
            String[] backupFileNameSplits = backupFileName.split("_");
            Date backupDate = getBackupDate(backupFileNameSplits);
            if (backupDate != null) {
                this.binding.tvBackupDate.setText(DateTimeUtil.getFormattedDate(backupDate,
                        "dd.MM.yyyy"));
            }
            // Names with fewer than five parts carry no amount. Otherwise a name ending in
            // "portfolios" shows a fixed label, and any other uses the fourth part, upper-cased,
            // as a CurrencyEnum constant name and the fifth as the amount; a bad currency or
            // number throws here, since nothing catches it.
            if (backupFileNameSplits.length < 5) {
                //Old Style File Name : Prehandled above
            } else if (backupFileName.endsWith("portfolios")) {
                this.binding.tvNetWorth.setText("Multiple Portfolios");
            } else {
                Money currNetWorth = new Money(
                        CurrencyEnum.valueOf(backupFileNameSplits[3].toUpperCase()),
                        Double.valueOf(backupFileNameSplits[4]));
                this.binding.tvNetWorth.setText(currNetWorth.getDisplayString());
            }

            adapter.setViewClickListener(backupFileName, binding.getRoot());
        }
    }
}
