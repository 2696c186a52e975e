/*
 * Exercises the gold screens and the daily background job under Robolectric, against the shared
 * database from AccountJobsHost and files served by TestServer. setUp empties the gold tables,
 * ensures a USD rate of 80 exists and serves three-day-old gold prices, in USD at 80 and in INR at
 * 6400, which is 80 × 80. The tests either let the add button set gold up from Remote Config and a
 * ticker sheet, or seed the rows directly through setUpGoldRows. They then walk the options sheet,
 * the SGB picker and the transaction screen, or run WorkDaily, and check stored transactions,
 * notifications and the detail's Interests list.
 */
package com.telvodor.geld.assets.gold;

import static android.os.Looper.getMainLooper;
import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.FragmentAssetPortfolioV2;
import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.ui.ActivityGold;
import com.telvodor.geld.assets.gold.ui.ActivityGoldTransaction;
import com.telvodor.geld.background.BackgroundJobsTest;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.activities.gold.GoldHome;
import com.telvodor.geld.ui.activities.gold.SgbAutoComplete;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.PhysicalGoldOptionSheet;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import local.server.TestServer;

/**
 * Gold: the master-data set-up the home's add button starts, adding SGB and physical-gold
 * transactions, and the SGB interest schedule. Outside servers are the local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Only gold tables are cleared. Currencies persist on the shared database, hence the
        // guarded insert below.
        for (String table : new String[]{"gold_transactions", "gold_v2", "gold_price_history"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        // the USD rate as set-up and the daily currency update leave it
        if (database.getCurrenciesDao().getCurrency("USD") == null) {
            // The USD row is added only if absent, so the rate stays 80 across tests.
            database.getCurrenciesDao().insert(new Currencies("USD", "USDINR=X", 80.0, DateTimeUtil.getCurrentTimestamp()));
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 3));
        TestServer.write("prices/GOLD_USD.csv", "date,open,high,low,close,volume", day + ",80,80,80,80,1");
        TestServer.write("prices/GOLD_INR.csv", "date,open,high,low,close,volume", day + ",6400,6400,6400,6400,1");
    }

    /** With gold not set up, the add button loads the SGB ticker sheet and the gold price history, then offers the options. */
    @Test
    public void addButtonSetsUpGoldThenOffersOptions() throws Exception {
        // The gold entry of Remote Config names the SGB ticker sheet.
        TestServer.write("remote_config.json", "{\"gold\": {\"is_supported\": true, \"entities\": [{\"code\": \"INDIA\", \"currency\": \"INR\","
                + " \"countries\": [\"IN\"], \"firestore\": {\"prefix\": \"india_\", \"files\": 1, \"version\": 1}, \"ticker_sheet\": {\"spreadsheet_id\": \"SGB_SHEET\", \"sheet_id\": \"0\"}}]}}");
        // The served remote_config.json has to be fetched and activated before the config sync
        // reads the gold entry.
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        waitFor(fetch::isComplete);
        List<String> rows = new ArrayList<>();
        // The header gives the ticker sheet's columns; the nine rows below fill them
        // tab-separated.
        rows.add("isin\tname\tcodes\tissue_date\tface_value\tint_rate\tint_period\tmaturity_date");
        for (int i = 1; i <= 9; i++) {
            // %03d gives ISINs IN002020Z001 to IN002020Z009 with NSE codes SGBS1 to SGBS9. Each
            // bond has a face value of 5000, pays 2.5 percent half-yearly, and runs from
            // 05.08.2020 to 05.08.2028.
            rows.add(String.format("IN002020Z%03d\tSGB 2020-21 Series %d\t{\"NSE\":\"SGBS%d\"}\t05.08.2020\t5000\t2.5\tHALF_YEARLY\t05.08.2028", i, i, i));
        }
        TestServer.write("sheets/SGB_SHEET/0.tsv", rows.toArray(new String[0]));

        GoldHome home = Robolectric.buildActivity(GoldHome.class).setup().get();
        // what the app's start-up config sync stores for the new gold entry
        new RemoteConfigUtils(FirebaseRemoteConfig.getInstance(), null, database, home)
                .updateAssetConfigV2(RemoteConfigConstants.GOLD_CONFIG_KEY, SharedPreferencesConstants.GOLD_CONFIG);
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);

        // Eleven rows means more than the nine sheet bonds; among the extra ones is the synthetic
        // 22K physical row checked below.
        assertEquals(11, database.getGoldV2Dao().list().size());
        assertEquals(GoldTypes.SGB_INDIA, database.getGoldV2Dao().get("IN002020Z001").getGoldType());
        assertNotNull(database.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()));
        assertTrue(GoldV2.isSetUp(database, context));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheet);
    }

    /** FAB, Sovereign Gold Bonds, the bond picked: the transaction screen stores the buy and the interest rows up to maturity. */
    @Test
    public void sgbBuyIsStoredWithItsInterestSchedule() throws Exception {
        // Gold is seeded as already set up, so the button goes straight to the options sheet with
        // no download.
        setUpGoldRows();
        GoldHome home = Robolectric.buildActivity(GoldHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);
        // option_one_small is the Sovereign Gold Bonds choice, which starts SgbAutoComplete for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        shadowOf(getMainLooper()).idle();

        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SgbAutoComplete.class.getName(), pick.getComponent().getClassName());
        SgbAutoComplete search = Robolectric.buildActivity(SgbAutoComplete.class, pick).setup().get();
        RecyclerView bonds = search.findViewById(R.id.autocomplete_rv);
        // Rows are only bound after measure and layout; the fixed size fits all nine bonds.
        bonds.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        bonds.layout(0, 0, 1000, 4000);
        assertEquals(9, bonds.getAdapter().getItemCount());
        // Position 0 is taken to be IN002020Z001, the bond that has a price file and that every
        // later lookup uses.
        bonds.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The search's own result code and Intent are handed back to the home, which then starts
        // the transaction screen.
        shadowOf(home).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ActivityGoldTransaction add = Robolectric.buildActivity(ActivityGoldTransaction.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> database.getGoldPriceHistoryDao().isPriceHistoryUpdated("IN002020Z001"));
        ((SelectionEditText) add.findViewById(R.id.set_type)).setOption(AssetTransactionTypes.BUY);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).setMoneyValue(6000.0);
        ((TextView) add.findViewById(R.id.et_units)).setText("4");
        // The click handler is called directly; null stands in for no clicked view.
        add.addTransaction(null);
        shadowOf(getMainLooper()).idle();

        List<GoldTransactions> stored = database.getGoldTransactionsDao().list(0L, "IN002020Z001");
        assertEquals(AssetTransactionTypes.BUY, stored.get(0).getType());
        assertEquals(4.0, stored.get(0).getUnits(), 1e-9);
        // bought now: the four half-yearly payouts of the two years to maturity, 5000 x 2.5% / 2 a unit
        List<GoldTransactions> interests = stored.stream().filter(t -> t.getType() == AssetTransactionTypes.INTEREST).collect(Collectors.toList());
        assertEquals(4, interests.size());
        // Worked number: 5000 × 2.5% / 2 = 62.5 a unit per payout, and 4 units × 62.5 = 250.
        assertEquals(250.0, interests.get(0).getInterest().getValue(), 1e-9);
    }

    /** FAB, Physical Gold, 22K: the buy is stored in grams at the portfolio currency; its edit changes the grams. */
    @Test
    public void physicalGoldBuyIsStoredAndEditChangesIt() throws Exception {
        setUpGoldRows();
        String isin = SyntheticIsins.PHYSICAL_GOLD_22K.getIsin();
        GoldHome home = Robolectric.buildActivity(GoldHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);
        // option_two_small leads to the physical-gold sheet, where the 22K choice starts the
        // transaction screen for that synthetic ISIN.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two_small).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PhysicalGoldOptionSheet);
        ShadowDialog.getLatestDialog().findViewById(R.id.option_22k).performClick();
        shadowOf(getMainLooper()).idle();

        ActivityGoldTransaction add = Robolectric.buildActivity(ActivityGoldTransaction.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> database.getGoldPriceHistoryDao().isPriceHistoryUpdated(isin));
        ((SelectionEditText) add.findViewById(R.id.set_type)).setOption(AssetTransactionTypes.BUY);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).setMoneyValue(5500.0);
        ((TextView) add.findViewById(R.id.et_units)).setText("10");
        add.addTransaction(null);
        shadowOf(getMainLooper()).idle();

        List<GoldTransactions> stored = database.getGoldTransactionsDao().list(0L, isin);
        assertEquals(1, stored.size());
        // The physical row is stored with USD as its currency, yet the buy is kept in INR.
        assertEquals(CurrencyEnum.INR, stored.get(0).getPrice().getCurrency());
        assertEquals(10.0, stored.get(0).getUnits(), 1e-9);

        // An edit is the same screen started with the row's ID and the edit mode, not reached
        // through the home.
        Intent edit = new Intent(context, ActivityGoldTransaction.class).putExtra(BundleConstants.ASSET_ISIN, isin)
                .putExtra(BundleConstants.ID, stored.get(0).getId())
                .putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        ActivityGoldTransaction change = Robolectric.buildActivity(ActivityGoldTransaction.class, edit).setup().get();
        waitFor(() -> true);
        ((TextView) change.findViewById(R.id.et_units)).setText("12");
        change.addTransaction(null);
        shadowOf(getMainLooper()).idle();
        // get(0) is the edited row, since the earlier check found exactly one.
        assertEquals(12.0, database.getGoldTransactionsDao().list(0L, isin).get(0).getUnits(), 1e-9);
    }

    /** The daily run lays out a held bond's interest rows, reminds of the one due within the week, and the detail's Interests tab lists the one paid. */
    @Test
    public void dailyRunSchedulesInterestAndDetailListsIt() throws Exception {
        setUpGoldRows();
        // The subscription flag is set before the daily run.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // Issued a year less three days ago: one half-yearly payout is past, the next is due in three days.
        GoldV2 bond = database.getGoldV2Dao().get("IN002020Z001");
        // Setting the issue date to 12 months back plus 3 days puts one half-yearly payout about
        // six months ago and the next one three days ahead. The maturity stays 23 months ahead,
        // from setUpGoldRows.
        bond.setIssueDate(DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 12), 3));
        // PREVIOUS_WEEK covers the payout due in three days, so exactly one notification is
        // expected.
        bond.getReminder().setReminderType(ReminderType.PREVIOUS_WEEK);
        database.getGoldV2Dao().update(bond);
        // Two units bought at 5000, 13 months back, before the shifted issue date, so every payout
        // counts them.
        database.getGoldTransactionsDao().insertTransaction(new GoldTransactions(0L, "IN002020Z001", AssetTransactionTypes.BUY,
                new Timestamp(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 13).getTime()), new Money(CurrencyEnum.INR, 5000.0), 2.0));

        // The worker runs synchronously through BackgroundJobsTest.run, so its rows and
        // notification exist when it returns.
        assertEquals(ListenableWorker.Result.success(), BackgroundJobsTest.run(context, WorkDaily.class));

        List<GoldTransactions> interests = database.getGoldTransactionsDao().list(0L, "IN002020Z001").stream()
                .filter(t -> t.getType() == AssetTransactionTypes.INTEREST).collect(Collectors.toList());
        assertTrue(interests.size() > 2);
        // Worked number: 2 units × 62.5 = 125 a payout.
        assertEquals(125.0, interests.get(0).getInterest().getValue(), 1e-9);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(database.getGoldV2Dao().get("IN002020Z001").getReminder().getLastReminderDate());

        ActivityController<ActivityGold> detail = Robolectric.buildActivity(ActivityGold.class,
                new Intent(context, ActivityGold.class).putExtra(BundleConstants.ASSET_ISIN, "IN002020Z001")).setup();
        waitFor(() -> paidInterests(detail.get()) != null && paidInterests(detail.get()).getAdapter() != null);
        RecyclerView paid = paidInterests(detail.get());
        // The controller is closed before the count is asserted; the list reference taken above
        // still holds the adapter.
        detail.pause().stop().destroy();
        // Only the payout already past is listed as paid; the scheduled future rows are not.
        assertEquals(1, paid.getAdapter().getItemCount());
    }

    /** The list of the detail's Interests tab, once its Portfolio tab is there. */
    private static RecyclerView paidInterests(ActivityGold detail) {
        // Returns null until the portfolio fragment exists and has a view, which lets waitFor poll
        // for it.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentAssetPortfolioV2 && fragment.getView() != null) return fragment.getView().findViewById(R.id.rv_dividends);
        }
        return null;
    }

    /** Gold as set up: both physical rows with a recent price, and nine two-year bonds issued a month ago, the first with an NSE price history. */
    private void setUpGoldRows() throws Exception {
        for (SyntheticIsins physical : new SyntheticIsins[]{SyntheticIsins.PHYSICAL_GOLD_22K, SyntheticIsins.PHYSICAL_GOLD_24K}) {
            // The physical rows carry a value of 0.0, no rate or dates, USD as currency, and no
            // reminder.
            database.getGoldV2Dao().insert(new GoldV2(physical.getIsin(), physical.name(), GoldTypes.valueOf(physical.name()), 0.0,
                    null, null, CurrencyEnum.USD, new Reminder(ReminderType.NONE)));
            // The INR price of 6000 three days back gives the physical screen a recent price
            // without any fetch.
            database.getGoldPriceHistoryDao().insert(new GoldPriceHistory(physical.getIsin(), CurrencyEnum.INR,
                    new Timestamp(DateTimeUtil.getDateBeforeDays(3).getTime()), TimePeriodsV2.ONE_DAY, 6000.0));
        }
        Date issued = DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 1);
        for (int i = 1; i <= 9; i++) {
            // Maturity is 24 months after issue, a month ago, which leaves the four half-yearly
            // payouts of the SGB buy test.
            database.getGoldV2Dao().insert(new GoldV2(String.format("IN002020Z%03d", i), "SGB 2020-21 Series " + i, GoldTypes.SGB_INDIA,
                    new Money(CurrencyEnum.INR, 5000.0), 2.5, RecurringPeriods.HALF_YEARLY,
                    issued, DateTimeUtil.getDateAfterMonths(issued, 24),
                    new ArrayList<>(Collections.singletonList(new AssetExternalCode(DataEntitiesEnum.NSE, "SGBS" + i))),
                    Collections.singletonList(CountriesEnum.INDIA), CurrencyEnum.INR, new Reminder(ReminderType.NONE)));
        }
        // Only SGBS1 has a price file, matching the one bond whose price history the tests wait
        // for.
        TestServer.write("prices/SGBS1.csv", "date,open,high,low,close,volume", yesterday() + ",6100,6100,6100,6100,10");
        TestServer.write("lists/sgb.txt", "SGBS1");
    }

    /**
     * Same yyyy-MM-dd form as the served price CSVs, one day before now.
     */
    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1));
    }
}
