/*
 * Checks the loan figures typed by the user and computes a fixed periodic installment (EMI), with
 * a principal/interest pie chart. A button click calls getInputs. It parses each field in order
 * and stores it in the shared fields, or sets that field's error and returns false at the first
 * bad one. Only on true does the handler compute the installment, fill the text view and chart,
 * and show the result card.
 */
package com.telvodor.geld.ui.fragments.liabilities;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.FragmentEmiCalculatorBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.liabilities.Loan;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class EmiCalculator extends BaseFragmentV2<FragmentEmiCalculatorBinding> {

    /**
     * Written by getInputs and read only by the click handler, so these hold usable values only
     * after getInputs returns true.
     */
    Double amount;
    Double interest;
    CompoundingPeriods period;
    int tenureMonths;

    public void populateContent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmiCalculatorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private Loans getLoan() {
        // Casts the host activity, so this fragment needs a Loan activity as host or this throws
        // ClassCastException.
        return ((Loan) getActivity()).getLoan();
    }

    private boolean getInputs() {

        try {
            amount = Double.valueOf(binding.etAmount.getText().toString());
            // The negated comparison also rejects NaN, which Double.valueOf accepts. Empty or
            // non-numeric text throws and goes to the catch.
            if (!(amount > 0))
            {binding.tfbAmount.setError("Amount should be greater that 0.", true); return false;}
        }
        catch (Exception e) {binding.tfbAmount.setError("Please enter the amount correctly.", true); return false;}

        try {
            interest = Double.valueOf(binding.etInterestRate.getText().toString());
            if (!(interest > 0))
            {binding.tfbInterest.setError("Interest should be greater that 0.", true); return false;}
        }
        catch (Exception e) {binding.tfbInterest.setError("Please enter the interest correctly.", true); return false;}

        period = binding.cpv.getCompoundingPeriod();

        try {
            // Reset because the field keeps the previous click's total. An empty years or months
            // box counts as zero, so 2 years and 3 months gives 27, and both empty gives 0.
            tenureMonths = 0;
            String years = binding.etTenureYears.getText().toString();
            String months = binding.etTenureMonths.getText().toString();

            if (!StringUtils.isEmpty(years))
                tenureMonths+= Integer.valueOf(years) * 12;

            if (!StringUtils.isEmpty(months))
                tenureMonths+= Integer.valueOf(months);

            if (tenureMonths < period.getCompoundingPeriodMonths())
            {binding.tfbTebureYears.setError("Tenure should atleast be equal to the payment schedule.", true); return false;}

            else
                binding.tfbTebureYears.removeError();
        }

        catch (Exception e) {binding.tfbTebureYears.setError("Please enter the tenure correctly.", true); return false; }

        return true;

    }

    public void initializeUiElements() {

        binding.cpv.initialize(getActivity());

        binding.button.setOnClickListener(v -> {

            if (getInputs()) {

                // Integer division drops leftover months: 27 or 28 months with a 3-month period
                // both give 9 periods.
                int periods = tenureMonths / period.getCompoundingPeriodMonths();
                // Turns the yearly percent into a per-period fraction: 12 with a 1-month period
                // gives 12/(100*12) = 0.01, and with 3 months gives 12/(100*4) = 0.03.
                Double periodicInterestRate = interest/(100 * (12 / period.getCompoundingPeriodMonths()));
                // EMI = P * r * (1 + r)^n / ((1 + r)^n - 1)
                Double emi = amount / ((Math.pow((periodicInterestRate + 1), (double) periods) - 1) / (periodicInterestRate * Math.pow((periodicInterestRate + 1), (double) periods)));
                // Example: 100000 at 0.01 over 12 periods gives 1.01^12 ≈ 1.126825 and an
                // installment of about 8884.88. Then 8884.88 * 12 - 100000 ≈ 6618.55 is the
                // interest.
                Double interestAmount = emi * (double) periods - amount;

                binding.tvEmi.setText(StringUtils.getTwoDecimalPlacesString(emi));

                List<Pair<String, Double>> breakupItems = new ArrayList<>();
                // Slices get raw amounts here, and the formatter below prints each slice value
                // with two decimals.
                breakupItems.add(new Pair<>("Principal", amount));
                breakupItems.add(new Pair<>("Interest", interestAmount));

                binding.pcBreakup.setValueFormatter(e -> StringUtils.getTwoDecimalPlacesString((double) e.getValue()));

                UiUtils.hideInput(getActivity());
                binding.pcBreakup.initialize((BaseActivity) getActivity(), breakupItems, false);
                binding.cvEmi.setVisibility(View.VISIBLE);
                binding.scrollView.smoothScrollTo(0,0);

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
    }
}
