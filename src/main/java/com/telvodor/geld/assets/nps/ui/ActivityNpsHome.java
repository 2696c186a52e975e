/*
 * Builds the NPS asset home screen on top of the generic asset home base by supplying NPS DAOs,
 * the summary fragment and the activity classes to open. The floating button opens an options
 * sheet for either manual entry or statement import. Each import path chains bottom sheets
 * (notices, then a password prompt for PDFs) before launching the system document picker.
 * onActivityResult then forwards the picked file, the request code and the stored pdfPassword to
 * ImportNpsStatement. pdfPassword is the state shared across these steps: it is written just
 * before a PDF picker opens and read when the result arrives.
 */
package com.telvodor.geld.assets.nps.ui;

import android.app.Activity;
import android.content.Intent;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.activities.nps.ImportNpsStatement;
import com.telvodor.geld.ui.activities.nps.NpsAutoComplete;
import com.telvodor.geld.ui.activities.nps.NpsTransaction;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PasswordBottomSheet;
import com.telvodor.geld.ui.fragments.nps.NpsHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ActivityNpsHome extends BaseAssetHomeV4<Nps, NpsTransactions, NpsHomeFragmentSummary> {
  /**
   * Written only by the password sheet, so a CSV import sends whatever password was last entered,
   * or null if none was.
   */
  String pdfPassword;

  public AssetClassEnum getAssetClass() {
    return AssetClassEnum.NPS;
  }

  public NpsHomeFragmentSummary getSummaryFragment() {
    return new NpsHomeFragmentSummary();
  }

  public Class getAutocompleteClass() {
    return NpsAutoComplete.class;
  }

  public Class getTransactionClass() {
    return NpsTransaction.class;
  }

  protected Class getSipTransactionClass() {
    return ActivityNpsSipTransaction.class;
  }

  public Class getAssetActivityClass() {
    return com.telvodor.geld.ui.activities.nps.Nps.class;
  }

  public NpsTransactionsDao getTransactionsDao() {
    return database.getNpsTransactionsDao();
  }

  public NpsDao getAssetDao() {
    return database.getNpsDao();
  }

  private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onProceed) {
    return new ConfirmationBottomSheet(
        "Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.",
        this, onProceed);
  }

  protected boolean isCsvImportOngoing() {
    return SharedPreferencesUtils.getBoolean(this,
        SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING)
        && CommonUtils.isImportOngoing(
            SharedPreferencesConstants.STOCK_IMPORT_CSV_TIMESTAMP, this);
  }

  /**
   * The password is saved before the picker starts, because the picker result arrives later in
   * onActivityResult and can only reach it through this field.
   */
  private PasswordBottomSheet getPasswordBottomSheet(int requestCode) {
    return new PasswordBottomSheet(this, pdfPassword -> {
      this.pdfPassword = pdfPassword;

      Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
      intent.setType("application/pdf");
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      startActivityForResult(Intent.createChooser(intent, "Select PDF file (.pdf)"),
          requestCode);
      return null;
    });
  }

  /**
   * Shows the ordering notice, then hands the same request code to the password sheet, so the code
   * survives the chain to the picker.
   */
  private ConfirmationBottomSheet getConfirmationBottomSheet(int requestCode) {
    return new ConfirmationBottomSheet(
        "Please import statements in the order of date, ie. earliest statements first. "
            + "Please reach out to us at support@mail.example if the import fails.",
        this, v -> {
          getPasswordBottomSheet(requestCode).show();
          return null;
        });
  }

  /**
   * KFintech adds one notice ahead of the shared NSDL chain, giving the order notice, ordering
   * notice, password, picker.
   */
  private ConfirmationBottomSheet getKfintechConfirmationBottomSheet(int requestCode) {
    return new ConfirmationBottomSheet(
        "Currently, we do not support importing scheme change, or "
            + "rebalancing transactions. If your statement has transactions for rebalancing, please add them "
            + "manually after the import.",
        this, v -> {
          getConfirmationBottomSheet(requestCode).show();
          return null;
        });
  }

  private OptionsSheet getImportStatementOptions() {
    ConfirmationBottomSheet nsdlCsvOption = new ConfirmationBottomSheet(
        "Please import statements in the order of date, ie. earliest statements first. "
            + "Please reach out to us at support@mail.example if the import fails.",
        this, v -> {
          Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
          intent.setType("*/*");
          intent.addCategory(Intent.CATEGORY_OPENABLE);
          startActivityForResult(Intent.createChooser(intent, "Select CSV file (.csv)"),
              CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE);
          return null;
        });

    List<OptionsSheetOption> options = new ArrayList<>();
    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2),
        "NSDL CSV", "Statement", v -> {
          nsdlCsvOption.show();
          return true;
        }));

    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2),
        "NSDL PDF", "Statement", v -> {
          ConfirmationBottomSheet nsdlPdfOption = getConfirmationBottomSheet(
              CommonConstants.IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE);
          nsdlPdfOption.show();
          return true;
        }));

    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2),
        "KFintech PDF", "Statement", v -> {
          ConfirmationBottomSheet kfintechPdfOption = getKfintechConfirmationBottomSheet(
              CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE);
          kfintechPdfOption.show();
          return true;
        }));

    return new OptionsSheet(this, null, "Import Statement", options);
  }

  /**
   * Both option sheets are built once per call and reused on every tap of the button.
   */
  protected void setUpFab() {
    List<OptionsSheetOption> options = new ArrayList<>();
    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Add",
        "Manually", v -> {
          getManualOptionsSheet().show();
          return true;
        }));

    OptionsSheet importStatementOptions = getImportStatementOptions();
    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement),
        "Import", "Statement", v -> {
          importStatementOptions.show();
          return true;
        }));

    OptionsSheet fabOptions = new OptionsSheet(this, null, "Add Transaction", options);
    binding.fab.setOnClickListener(v -> {
      // On the first use the NPS data is not set up yet, so a loading sheet runs Nps.setUp and
      // reports FAILURE if it throws. Its second callback then shows the same options sheet that
      // is shown directly once setup exists.
      if (!Nps.isSetUp(database)) {
        LoadingBottomSheet loadingBottomSheet = new LoadingBottomSheet(R.drawable.ic_download,
            "Please Wait",
            "We are fetching data for NPS. This is a one"
                + " time operation. Please wait for the download to finish before adding a transaction.",
            view -> {
              Status status;
              try {
                status = Nps.setUp(this);
              } catch (Exception e) {
                status = Status.FAILURE;
              }
              return status;
            }, v1 -> {
              fabOptions.show();
              return null;
            }, this);
        loadingBottomSheet.show();
      } else {
        fabOptions.show();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent fileIntent) {
    super.onActivityResult(requestCode, resultCode, fileIntent);

    // A cancelled or failed picker stops here, before fileIntent is read, so a missing result
    // intent is never touched.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // Only the three statement-import codes go on to the import screen. Any other result is
    // handled by the super call alone.
    if (requestCode != CommonConstants.IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE
        && requestCode != CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE
        && requestCode != CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE) {
      return;
    }

    Intent intent = new Intent(this, ImportNpsStatement.class);
    intent.setData(fileIntent.getData());
    // The request code, boxed as a Long, tells ImportNpsStatement which of the three import
    // options produced the file.
    intent.putExtra(BundleConstants.REQUEST_CODE, Long.valueOf(requestCode));
    intent.putExtra(BundleConstants.PASSWORD, pdfPassword);
    startActivity(intent);
  }

  /**
   * Both entries hand off to the base class: one opens a single transaction, the other opens the
   * SIP screen given by getSipTransactionClass.
   */
  private OptionsSheet getManualOptionsSheet() {
    List<OptionsSheetOption> options = new ArrayList<>();
    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Single",
        "Transaction", v -> {
          addManualTransaction();
          return true;
        }));

    options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2),
        "SIP", "(Periodic)", v -> {
          addSipTransaction();
          return true;
        }));

    return new OptionsSheet(this, null, "Manual Transaction", options);
  }

  protected String getCallingActivityName() {
    return "NPS";
  }
}
