package com.telvodor.geld.ui.activities.fixed_income;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityDepositTransactionBinding;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;

import java.sql.Date;

/**
 * Adds an investment on a chosen date to an existing deposit. Each date keeps at most one
 * investment for the deposit.
 */
public class DepositTransaction extends BaseHeaderActivity {

    ActivityDepositTransactionBinding binding;
    Deposits deposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDepositTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing id closes the screen.
        long id = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (id == -1) {
            Toast.makeText(this, "Failed to add transaction. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The id must match a deposit in the current portfolio, because populateHeader
        // dereferences the result.
        deposit = database.getDepositsDao().get(portfolio.getId(), id);

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader(deposit.getName(), "Add Investment", true);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Date");
        binding.cmvPrice.initialize(portfolioCurrency, "Deposit Transaction", this);
    }

    /**
     * The first pass (forceUpdate false) asks for confirmation if an investment already exists on
     * that date, and returns OK without writing. Confirming calls this again with true, which
     * replaces the old entry. Only the first pass starts the animation, and it reverts it when it
     * asks or fails, so the button works again if the sheet is dismissed or the amount is fixed.
     */
    private Status addInvestment(boolean forceUpdate) {
        if (!forceUpdate) binding.button.startAnimation();
        java.sql.Date date = binding.compoundDateView.getDate();
        DepositTransactions investment = database.getDepositTransactionsDao().get(deposit.getPortfolioId(), deposit.getId(), date, DepositTransactionType.INVESTMENT);
        if (investment != null) {
            if (!forceUpdate) {
                binding.button.revertAnimation();
                new ConfirmationBottomSheetV2(
                    "An investment transaction already exists on this date. Do you want to overwrite it?",
                    this,
                    _v -> addInvestment(true)
                ).show();
                return Status.OK;
            }
        }
        try {
            // Any failure in this block, including an unreadable amount, is shown as an amount
            // error. The old entry is deleted before the new one is added, so the date ends up
            // with a single investment; both run in one transaction, so a failed add keeps it.
            database.runInTransaction(() -> {
                if (investment != null)
                    database.getDepositTransactionsDao().delete(investment, deposit.getMaturityDate(), database);
                database.getDepositsDao().addInvestmentTransaction(
                        deposit,
                        date,
                        binding.cmvPrice.getMoney(),
                        database
                );
            });
            // Interest is recomputed after the new investment is stored. Portfolio weights are
            // then refreshed from the updated deposit.
            database.getDepositsDao().computeInterests(deposit, database);
            DaoUtil.updatePortfolioWeights(deposit.getPortfolioId(), database);
            finish();
            return Status.OK;
        } catch (Exception ignore) {
            // A confirmed overwrite runs off the main thread, in the confirmation sheet's task.
            runOnUiThread(() -> {
                if (!forceUpdate) binding.button.revertAnimation();
                binding.cmvPrice.setError("Please enter the amount correctly.");
            });
            return Status.FAILURE;
        }
    }

    /**
     * Click handler. It always starts with the unconfirmed pass.
     */
    public void addInvestment(View v) {
        addInvestment(false);
    }
}
