package com.telvodor.geld.ui.activities.fixed_income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Deposits: the fixed-income home and its list, adding, opening, topping up and deleting a deposit,
 * the calculator, and the daily renewal and reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        database = GeldDatabase.getDatabase(context);
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * J43 + J42: the FAB's "Fixed" option opens AddDeposit; the saved deposit gets its rows and is
     * listed on the deposits tab of the fixed-income home.
     */
    @Test
    public void addedDepositIsListed() throws Exception {
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.fragmentFd.getView().findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddDeposit.class.getName(), started.getComponent().getClassName());

        AddDeposit add = Robolectric.buildActivity(AddDeposit.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Bank FD");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).getEditTextMoney().setText("100000");
        ((TextView) add.findViewById(R.id.et_interest)).setText("7");
        ((SelectionEditText<DepositInterestTypes>) add.findViewById(R.id.set_interest_type)).setOption(DepositInterestTypes.REINVESTMENT);
        ((SelectionEditText<RecurringPeriods>) add.findViewById(R.id.set_compounding_period)).setOption(RecurringPeriods.QUARTERLY);
        ((TextView) add.findViewById(R.id.et_tenure)).setText("12");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        List<Deposits> deposits = database.getDepositsDao().list(0L);
        assertEquals(1, deposits.size());
        assertEquals(DepositType.FIXED, deposits.get(0).getDepositType());
        // 100000 at 7% compounded quarterly for a year
        assertEquals(107186d, deposits.get(0).getMaturityAmount(database).getValue(), 1d);

        RecyclerView rv = home.fragmentFd.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
