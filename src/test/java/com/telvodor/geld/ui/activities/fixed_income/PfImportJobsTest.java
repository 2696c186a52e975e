/*
 * Runs the EPF passbook PDF import and the EPF and PPF CSV imports end to end, then checks the
 * rows they store. The file helper writes content into the app's files directory and wraps it as a
 * picked-file result. importCsv fills the column mapping both CSV screens share and feeds that
 * result back as if a file picker had returned it. Each CSV test waits for its screen to finish
 * before reading the database. The PDF test instead builds a real passbook with iText and hands it
 * straight to the EPF fragment's onActivityResult.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BrokerImportJobsTest;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Date;
import java.util.List;

/**
 * EPF passbook PDF and EPF and PPF custom CSVs, each stored as transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class PfImportJobsTest {

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        database = DepositJobsTest.start();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Writes the content, in the platform default charset, to a file under getFilesDir and returns
     * an intent whose data is that file's URI, which is the shape a picker's result takes.
     */
    private Intent file(String name, String content) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes());
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Date in column 1 as dd/MM/yyyy, type in 2, a header row; then the picked file. */
    private void importCsv(Activity screen, Intent picked) {
        ((TextView) screen.findViewById(R.id.et_date)).setText("1");
        ((TextView) screen.findViewById(R.id.et_type)).setText("2");
        ((RadioGroup) screen.findViewById(R.id.rg_date_format)).check(R.id.rb_dd_mm_yyyy_slash_separator);
        ((CheckBox) screen.findViewById(R.id.cb_title)).setChecked(true);
        // Tapping the button text starts the picker for a result; the next line takes that
        // recorded request and answers it.
        BrokerImportJobsTest.clickText(screen, "Select transactions file");
        // receiveResult sends RESULT_OK and the picked file through the screen's own result
        // handling, so the import starts exactly as it would after a real pick.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    /** The passbook picked from the EPF tab's import sheet; a monthly contribution line. */
    @Test
    public void epfPassbookPdfImported() throws Exception {
        File pdf = new File(context.getFilesDir(), "passbook.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Member Passbook"));
        // One contribution line: "032024" is month and year, stored as 1 March 2024, and 5,000 is
        // the employee share the test checks.
        document.add(new Paragraph("Cont. For 032024 5,000 1,250 0 0 0"));
        document.close();
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // onActivityResult is called directly with the PDF import request code, so the sheet and
        // the picker are skipped.
        home.fragmentEpf.onActivityResult(CommonConstants.IMPORT_EPF_TRANSACTIONS_FROM_PDF_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));

        // The import does not finish within this call, so the test waits until a row appears.
        waitFor(() -> !database.getEpfTransactionsDao().list(0L).isEmpty());
        List<EpfTransactions> stored = database.getEpfTransactionsDao().list(0L);
        assertEquals(1, stored.size());
        assertEquals(EpfTransactionType.CONTRIBUTION, stored.get(0).getType());
        // Comparing the toString values keeps the check to the calendar date.
        assertEquals(Date.valueOf("2024-03-01").toString(), stored.get(0).getDate().toString());
        assertEquals(5000.0, stored.get(0).getEmployeeShare().getValue(), 0.001);
    }

    /** EPF: date, type and the three shares by column. */
    @Test
    public void epfCsvImported() throws Exception {
        // Share columns 3, 4 and 5 count from 1, like the date in 1 and the type in 2 that
        // importCsv sets.
        ImportEpfCsvInstructions screen = Robolectric.buildActivity(ImportEpfCsvInstructions.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_employee_share)).setText("3");
        ((TextView) screen.findViewById(R.id.et_employer_share)).setText("4");
        ((TextView) screen.findViewById(R.id.et_pension)).setText("5");

        // The title checkbox skips the header row; "1,800" is quoted so its comma stays inside the
        // field and reads as 1800, giving a total of 1800 + 550 + 1250 = 3600.
        importCsv(screen, file("epf.csv", "Date,Type,Employee,Employer,Pension\n05/03/2024,Contribution,\"1,800\",550,1250\n"));

        waitFor(screen::isFinishing);
        List<EpfTransactions> stored = database.getEpfTransactionsDao().list(0L);
        assertEquals(1, stored.size());
        assertEquals(1800.0, stored.get(0).getEmployeeShare().getValue(), 0.001);
        assertEquals(3600.0, stored.get(0).getTotal().getValue(), 0.001);
    }

    /** PPF: rows of one account by its id; a row before the account opened is left out. */
    @Test
    public void ppfCsvImported() throws Exception {
        // Account opened on 2020-04-01 with a zero opening balance, so every stored contribution
        // comes from the import.
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = new com.telvodor.geld.db.entities.fixed_income.Ppf(0L, "PPF", "SBI",
                Date.valueOf("2020-04-01"), com.telvodor.geld.db.entities.fixed_income.Ppf.getMaturityDate(Date.valueOf("2020-04-01"), 15),
                new Money(CurrencyEnum.INR, 0d), 15, new Reminder(ReminderType.NONE), DepositMaturity.getDefault(), false);
        database.getPpfDao().addPpf(ppf, database);
        // The import screen learns which account to fill only from the ID extra.
        Intent intent = new Intent(context, ImportPpfCsvInstructions.class).putExtra(BundleConstants.ID, ppf.getId());
        ImportPpfCsvInstructions screen = Robolectric.buildActivity(ImportPpfCsvInstructions.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.et_amount)).setText("3");

        // Only the 2024 row should be kept; the 2019 row predates the account's 2020 opening and
        // is dropped.
        importCsv(screen, file("ppf.csv", "Date,Type,Amount\n05/06/2024,Contribution,5000\n05/06/2019,Contribution,7000\n"));

        waitFor(screen::isFinishing);
        // The DAO is queried by account, date and type, so each CSV row is looked up on its own
        // date.
        List<PpfTransactions> stored = database.getPpfTransactionsDao().list(0L, ppf.getId(), Date.valueOf("2024-06-05"), EpfTransactionType.CONTRIBUTION);
        assertEquals(1, stored.size());
        assertEquals(5000.0, stored.get(0).getTotal().getValue(), 0.001);
        assertEquals(0, database.getPpfTransactionsDao().list(0L, ppf.getId(), Date.valueOf("2019-06-05"), EpfTransactionType.CONTRIBUTION).size());
    }
}
