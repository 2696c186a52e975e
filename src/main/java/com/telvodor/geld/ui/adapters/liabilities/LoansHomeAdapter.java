/*
 * Lists a portfolio's loans, each row showing name, type, principal, rate, installment, key dates
 * and amount due. Every amount is converted into the portfolio's view currency. Tapping a row
 * opens the Loan screen with that loan's id under BundleConstants.ID.
 */
package com.telvodor.geld.ui.adapters.liabilities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemLoansHomeEntryBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.liabilities.Loan;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

public class LoansHomeAdapter extends BaseAdapterV2<Loans, LoansHomeAdapter.ViewHolder> {
    public LoansHomeAdapter(long portfolioId, BaseActivity activity) {
        super(activity);
        // Loads the list once at construction, so later changes to the portfolio's loans need a
        // new adapter or a reset of its items.
        this.setAdapterItems(database.getLoansDao().list(portfolioId));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemLoansHomeEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, activity
        );
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemLoansHomeEntryBinding, Loans> {
        public ViewHolder(@NonNull RvItemLoansHomeEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Loans loan, int position, boolean isLastItem) {
            // set basic info
            binding.tvName.setText(loan.getName());
            // Amount due is converted into the view currency with the adapter's database before it
            // is formatted.
            binding.tvAmountDue.setText(loan.getAmountDue(adapter.getDatabase()).toCurrency(adapter.getPortfolio().getViewCurrency(), adapter.getDatabase()).getDisplayString());
            binding.tvDescription.setText(loan.getType().name());

            // show details of the loan
            binding.tvPrincipal.setText(loan.getAmount().toCurrency(adapter.getPortfolio().getViewCurrency(), adapter.getDatabase()).getDisplayString());
            // The start date uses the day.month.two-digit-year pattern, while the installment and
            // maturity dates use the default format of getFormattedDate.
            binding.tvStartDate.setText(DateTimeUtil.getFormattedDate(loan.getStartDate(), "dd.MM.yy"));
            // The formatted rate gets a per-annum suffix, so a rate formatted as 8.5% shows as
            // "8.5% (p.a)".
            binding.tvInterestRate.setText(StringUtils.getPercentageFormattedString(loan.getRateOfInterestPerAnnum()) + " (p.a)");
            // The installment is computed for today's date with the activity's database, then
            // converted with the adapter's database.
            binding.tvInstallment.setText(loan.getPeriodicInstallment(DateTimeUtil.getCurrentDate(), activity.getDatabase()).toCurrency(adapter.getPortfolio().getViewCurrency(), adapter.getDatabase()).getDisplayString());
            binding.tvInstallmentDate.setText(DateTimeUtil.getFormattedDate(loan.getNextInstallmentDate()));
            binding.tvMaturityDate.setText(DateTimeUtil.getFormattedDate(loan.getMaturityDate()));

            // Set again on every bind, so a recycled row opens the loan it currently shows, not
            // the one it held before.
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(activity, Loan.class);
                intent.putExtra(BundleConstants.ID, loan.getId());
                activity.startActivity(intent);
            });
        }
    }
}
