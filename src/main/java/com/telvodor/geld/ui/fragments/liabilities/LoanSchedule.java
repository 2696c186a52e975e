/*
 * Shows the repayment schedule of the host activity's loan in a recycler view, with rows built by
 * LoansScheduleAdapter.
 */
package com.telvodor.geld.ui.fragments.liabilities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.FragmentLoanScheduleBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.liabilities.Loan;
import com.telvodor.geld.ui.adapters.liabilities.LoansScheduleAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

public class LoanSchedule extends BaseFragmentV2<FragmentLoanScheduleBinding> {

    public void populateContent() {

        UiUtils.setUpRecyclerView(new LoansScheduleAdapter( getLoan(), (BaseActivity) getActivity()), binding.rv, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoanScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private Loans getLoan() {
        // Only works inside a Loan activity; any other host makes this cast throw.
        return ((Loan) getActivity()).getLoan();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();
        // Runs on each view creation, so a recreated view gets a new adapter built from the loan
        // as it is then.
        populateContent();
    }
}
