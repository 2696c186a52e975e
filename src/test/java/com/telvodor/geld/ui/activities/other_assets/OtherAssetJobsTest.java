/*
 * Drives the other-assets screens under Robolectric on a database prepared by
 * AccountJobsHost.start. A helper opens the list, follows its FAB to AddOtherAsset and fills the
 * form; tests then save, or first interact with a premium-gated field. The detail test seeds an
 * asset through the DAO and walks its value update, edit and delete, each screen built from the
 * intent the previous one started. Results are read back for portfolio 0 from the assets DAO and
 * the balance history DAO.
 */
package com.telvodor.geld.ui.activities.other_assets;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;

/**
 * Other assets: the list, adding an asset, and its detail with value update and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherAssetJobsTest {

    /**
     * Application context, used to build intents for the detail screen.
     */
    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Shared start-up; assets are stored and read under portfolio 0.
        database = AccountJobsHost.start(context);
    }

    /**
     * Builds a fresh list screen, follows the FAB to AddOtherAsset and fills in the name, the
     * type, a 5000000 purchase price and a 6000000 current value. It returns the form unsaved, so
     * a caller can change more fields before pressing the button.
     */
    private AddOtherAsset openAdd(OtherAssetTypes type, String name) {
        OtherAssetsHome home = Robolectric.buildActivity(OtherAssetsHome.class).setup().get();
        // Drains the main looper so the list is laid out before ll_fab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_fab).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The FAB must start AddOtherAsset and no other screen.
        assertEquals(AddOtherAsset.class.getName(), started.getComponent().getClassName());
        AddOtherAsset add = Robolectric.buildActivity(AddOtherAsset.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText(name);
        ((SelectionEditText<OtherAssetTypes>) add.findViewById(R.id.set_type)).setOption(type);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_purchase_price)).getEditTextMoney().setText("5000000");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("6000000");
        return add;
    }

    /** The list's FAB opens AddOtherAsset; the saved asset and its value are stored and listed. */
    @Test
    public void addedAssetIsListed() throws Exception {
        OtherAssetsHome home = Robolectric.buildActivity(OtherAssetsHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The form comes from a list screen built inside openAdd; the RecyclerView checked below
        // belongs to the home built just above it.
        AddOtherAsset add = openAdd(OtherAssetTypes.REAL_ESTATE, "Flat");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        OtherAssets asset = database.getOtherAssetsDao().list(0L).get(0);
        assertEquals(OtherAssetTypes.REAL_ESTATE, asset.getType());
        // The current value field becomes the balance and the purchase price becomes the cost.
        assertEquals(6000000.0, asset.getBalance().getValue(), 0.001);
        assertEquals(5000000.0, asset.getCost().getValue(), 0.001);
        // the purchase price at the purchase date and the current value
        assertEquals(2, database.getOtherAssetBalanceHistoryDao().list(0L, asset.getId()).size());

        RecyclerView rv = home.findViewById(R.id.rv);
        // The list reloads asynchronously, so the test waits until it shows the saved asset.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Premium gate: without a subscription the RSU company name opens the premium sheet and is not stored. */
    @Test
    public void rsuCompanyNameNeedsSubscription() throws Exception {
        // RSUS is the type that shows a company name field.
        AddOtherAsset add = openAdd(OtherAssetTypes.RSUS, "Options");
        ((TextView) add.findViewById(R.id.et_company_name)).setText("Acme");
        // Without a subscription, clicking the company field opens the premium sheet instead of
        // accepting input.
        add.findViewById(R.id.et_company_name).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        // The sheet is dismissed so the form's own save button can be pressed next.
        ShadowDialog.getLatestDialog().dismiss();
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        // The typed company name is dropped on save, so the stored asset has none.
        assertNull(database.getOtherAssetsDao().list(0L).get(0).getCompanyName());
    }

    /** The detail's button opens the value update; the new value is stored; edit renames; delete removes the asset. */
    @Test
    public void detailUpdatesValueAndDeletes() throws Exception {
        // Seeds an asset bought 30 days ago at 100000 and now worth 110000, with a null last
        // field. The timestamp comes from the start of that date.
        OtherAssets asset = new OtherAssets(0L, "Gold coins", OtherAssetTypes.PRECIOUS_METALS,
                new Timestamp(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 30).getTime()),
                new Money(CurrencyEnum.INR, 100000.0), new Money(CurrencyEnum.INR, 110000.0), null);
        database.getOtherAssetsDao().insert(asset, database);
        OtherAsset activity = Robolectric.buildActivity(OtherAsset.class,
                new Intent(context, OtherAsset.class).putExtra(BundleConstants.ID, asset.getId())).setup().get();
        // Drains the main looper so the detail has loaded the asset before its name is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gold coins", ((TextView) activity.findViewById(R.id.tv_asset_name)).getText().toString());

        // The detail's main button starts the value update screen.
        activity.findViewById(R.id.button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherAssetBalanceUpdate.class.getName(), started.getComponent().getClassName());
        OtherAssetBalanceUpdate update = Robolectric.buildActivity(OtherAssetBalanceUpdate.class, started).setup().get();
        ((CompoundMoneyViewV2) update.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("125000");
        update.findViewById(R.id.button).performClick();
        waitFor(update::isFinishing);
        // The new 125000 becomes the asset's current balance.
        assertEquals(125000.0, database.getOtherAssetsDao().get(0L, asset.getId()).getBalance().getValue(), 0.001);

        // Edit: the edit icon opens AddOtherAsset on the asset; only the name changes
        activity.findViewById(R.id.iv_add).performClick();
        // iv_add on this screen is the edit icon; it starts AddOtherAsset on the same asset.
        AddOtherAsset edit = Robolectric.buildActivity(AddOtherAsset.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.et_name)).setText("Gold bars");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Gold bars", database.getOtherAssetsDao().get(0L, asset.getId()).getName());
        // Renaming through the edit form leaves the balance the update set.
        assertEquals(125000.0, database.getOtherAssetsDao().get(0L, asset.getId()).getBalance().getValue(), 0.001);
        // the cost at purchase and today's value, which the update replaced
        assertEquals(2, database.getOtherAssetBalanceHistoryDao().list(0L, asset.getId()).size());
        // The highest value in the history is 125000, so the update's value is the one kept for
        // today.
        assertEquals(125000.0, database.getOtherAssetBalanceHistoryDao().list(0L, asset.getId()).stream()
                .mapToDouble(h -> h.getBalance().getValue()).max().getAsDouble(), 0.001);

        // iv_sort opens the delete confirmation, and its button confirms it.
        activity.findViewById(R.id.iv_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // After deletion the DAO returns null for the asset's id.
        assertNull(database.getOtherAssetsDao().get(0L, asset.getId()));
    }
}
