/*
 * Shows the payment schedule of one loan, one row per entry with its date, principal, interest,
 * amount and balance. The schedule is computed once in the constructor from the adapter's
 * portfolio and the activity's database.
 */
package com.telvodor.geld.ui.adapters.liabilities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.assets.loans.db.LoanScheduleEntry;
import com.telvodor.geld.databinding.RvItemLoanScheduleBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

public class LoansScheduleAdapter extends BaseAdapterV2<LoanScheduleEntry, LoansScheduleAdapter.ViewHolder> {
    public LoansScheduleAdapter(Loans loan, BaseActivity activity) {
        super(activity);
        // Assigns the computed schedule directly, so changes to the loan appear only after a new
        // adapter is built.
        this.adapterItems = loan.getSchedule(getPortfolio(), activity.getDatabase());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemLoanScheduleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, activity
        );
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemLoanScheduleBinding, LoanScheduleEntry> {
        public ViewHolder(@NonNull RvItemLoanScheduleBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(LoanScheduleEntry scheduleEntry, int position, boolean isLastItem) {
            // EMI entries are labelled with their installment number, for example "Payment #3".
            // Any other installment type is labelled Pre-Payment.
            if (scheduleEntry.getInstallmentType() == InstallmentType.EMI)
                binding.buttonPayment.setText("Payment #" + scheduleEntry.getInstallment());
            else
                binding.buttonPayment.setText("Pre-Payment");

            // Uses the same short day.month.two-digit-year pattern as the start date on the loans
            // list.
            binding.tvDate.setText(DateTimeUtil.getFormattedDate(scheduleEntry.getDate(), "dd.MM.yy"));
            // Amounts are shown as the entries carry them, with no conversion to the portfolio's
            // view currency.
            binding.tvPrincipal.setText(scheduleEntry.getPrincipal().getDisplayString());
            binding.tvInterest.setText(scheduleEntry.getInterest().getDisplayString());
            binding.tvEmi.setText(scheduleEntry.getAmount().getDisplayString());
            binding.tvBalance.setText(scheduleEntry.getBalance().getDisplayString());
        }
    }
}
