/*
 * Detail screen for one loan, chosen by the ID extra within the current portfolio. If the DAO
 * returns no loan, it shows a toast and finishes before any UI is built. Otherwise it shows
 * Overview and Loan Schedule tabs, which can read the loan through getLoan. The header's add icon
 * opens the prepayment screen, and the sort icon is reused as a delete button behind a
 * confirmation sheet.
 */
package com.telvodor.geld.ui.activities.liabilities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.loans.ui.ActivityAddPrePayment;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAssetOldBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.activities.BaseTabbedActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.fragments.liabilities.LoanOverview;
import com.telvodor.geld.ui.fragments.liabilities.LoanSchedule;

public class Loan extends BaseTabbedActivity<ActivityAssetOldBinding> {
    Loans loan;

    /**
     * The loan is null until onCreate has loaded it, so fragments should read it only after that.
     */
    public Loans getLoan() {
        return loan;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra yields -1, which is passed to the DAO like any other id.
        long loanId = getIntent().getLongExtra(BundleConstants.ID, -1);
        loan = database.getLoansDao().get(portfolio.getId(), loanId);

        if (loan == null) {
            Toast.makeText(this, "Failed to fetch loan.", Toast.LENGTH_LONG).show();
            this.finish();
            // Returning here skips the UI setup, the header and updateLoanInfo, none of which
            // could work without a loan.
            return;
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        // updateLoanInfo is called last, after the tabs and header have been set up.
        loan.updateLoanInfo(portfolio, database, this);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Titles and fragments are appended in pairs, so the title at each index labels the
        // fragment at the same index.
        this.fragmentTitles.add("Overview");
        this.fragments.add(new LoanOverview());

        this.fragmentTitles.add("Loan Schedule");
        this.fragments.add(new LoanSchedule());
        this.addFragments();
    }

    protected void populateHeader() {
        super.populateHeader("Loans", loan.getName(), true);
        this.binding.header.ivAdd.setVisibility(View.VISIBLE);
        this.binding.header.ivAdd.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ActivityAddPrePayment.class);
            // The prepayment screen receives the loan's id rather than the object, under the same
            // ID key used here.
            intent.putExtra(BundleConstants.ID, loan.getId());
            startActivity(intent);
        });
        // The sort icon's background is replaced with a delete icon, and its click handler below
        // becomes delete.
        this.binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        this.imageViewSort.setVisibility(View.VISIBLE);
        this.imageViewSort.setOnClickListener((v) -> new ConfirmationBottomSheetV2(
                "Do you want to delete the loan? Please confirm to proceed.",
                this,
                (unused) -> database.getLoansDao().delete(loan, database),
                (unused) -> {
                    finish();
                    return null;
                }
        ).show());
    }
}
