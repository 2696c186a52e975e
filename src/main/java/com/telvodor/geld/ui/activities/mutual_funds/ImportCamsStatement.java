/*
 * Imports a mutual fund statement PDF in two passes driven by the same button. While adapter is
 * null, a press asks for the PDF password, opens the file picker, and CamsParsingTask turns the
 * picked file into funds with their transactions. showFunds then lists them. Each fund can be
 * matched by hand through MutualFundsAutoComplete, which returns an ISIN through onActivityResult.
 * A second press checks that every fund has a known ISIN and runs CamsImportTask.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.mutual_funds.CamsImportTask;
import com.telvodor.geld.async_tasks.mutual_funds.CamsParsingTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportCamsStatementBinding;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.parsers.CamsFund;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.mutual_funds.CamsImportAdapter;
import com.telvodor.geld.ui.bottom_sheets.PasswordBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

/**
 * Imports a CAMS statement PDF in two steps. The first press of the button asks for the password
 * and the file and parses it into funds; the funds are then listed so that unmatched ones can be
 * chosen by hand, and the second press imports their transactions.
 */
public class ImportCamsStatement extends BaseHeaderActivity {

    ActivityImportCamsStatementBinding binding;
    /**
     * Set by the password sheet and read only when the picked file comes back, so it lives across
     * the picker round trip.
     */
    String pdfPassword;
    /**
     * Null until the statement has been parsed.
     */
    CamsImportAdapter adapter;
    /**
     * The listed fund whose match is being chosen in the autocomplete screen.
     */
    CamsFund selectedCamsFund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportCamsStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Mutual Funds", "CAMS Import");
    }

    public void importStatement(View view) {
        // A null adapter means the statement has not been parsed, so the press starts the first
        // pass.
        if (adapter == null) {
            // The password is saved before the picker opens, so it is available when the result
            // arrives.
            new PasswordBottomSheet(this, (password) -> {
                pdfPassword = password;
                showFilePicker();
                return null;
            }).show();
            return;
        }

        // Every listed fund must be matched to a stored fund or removed before importing.
        for (Pair<CamsFund, List<MutualFundTransactions>> pair : adapter.getAdapterItems()) {
            // A fund counts as matched only when its ISIN is non-empty and present in the mutual
            // funds table. One unmatched fund shows the error and stops the import.
            if (StringUtils.isEmpty(pair.first.getIsin()) || database.getMutualFundsV3Dao().get(pair.first.getIsin()) == null) {
                binding.llInfoError.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.llInfoError.setVisibility(View.GONE);
        // The list being imported is the adapter's own list, so by-hand matches made through
        // updateIsin are included.
        new CamsImportTask(adapter.getAdapterItems(), binding.sv, binding.llProgressView, this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns Void so it can be passed as the parsing task's callback; the return value is always
     * null.
     */
    private Void showFunds(List<Pair<CamsFund, List<MutualFundTransactions>>> fundAndTransactions) {
        // Nothing parsed leaves adapter null, so the next press starts the password and file step
        // again.
        if (fundAndTransactions == null || fundAndTransactions.isEmpty()) {
            Toast.makeText(this, "No transactions found in the statement.", Toast.LENGTH_LONG).show();
            return null;
        }
        // A tap on a fund remembers it and opens the fund search; the result is applied to this
        // fund in onActivityResult.
        adapter = new CamsImportAdapter(fundAndTransactions, camsFund -> {
            selectedCamsFund = camsFund;
            Intent intent = new Intent(this, MutualFundsAutoComplete.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds");
            startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
            return null;
        }, this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
        binding.llInstructions.setVisibility(View.GONE);
        binding.llCamsFunds.setVisibility(View.VISIBLE);
        binding.llInfo.setVisibility(View.VISIBLE);
        // From here on, the button runs the import pass.
        binding.button.setText("Import");
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // The password captured before the picker opened is passed to the parsing task together
        // with the picked file's result intent.
        if (requestCode == CommonConstants.IMPORT_CAMS_STATEMENT) {
            new CamsParsingTask(portfolio.getId(), data, pdfPassword, binding.sv, binding.llLoadingView,
                    this::showFunds, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // The chosen fund's ISIN is given to every listed entry with the same CAMS code.
        if (requestCode == CommonConstants.ASSET_AUTOCOMPLETE_CODE && adapter != null && selectedCamsFund != null) {
            // After the ISIN changes, the list is sorted again.
            adapter.updateIsin(selectedCamsFund, data.getStringExtra(BundleConstants.ASSET_ISIN));
            adapter.sortItems();
        }
    }

    private void showFilePicker() {
        // Only PDFs that can be opened as a stream are offered.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(
                Intent.createChooser(intent, "Select CAMS statement file (.pdf)"),
                CommonConstants.IMPORT_CAMS_STATEMENT
        );
    }
}
