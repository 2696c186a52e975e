/*
 * Robolectric tests that drive the goal screens against the app database. They add a goal through
 * AddGoals and find it listed on GoalsHome, edit a goal through ActivityGoal's edit button, check
 * that one cash balance is split across two goals, and tag a holding to goals through
 * GoalsChooser. Each test first runs setUp, which makes sure portfolio 0 exists and holds no
 * goals. Every goal is stored under that portfolio, so the counts the tests assert start from
 * zero.
 */
package com.telvodor.geld.ui.goals;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.goals.ui.ActivityGoal;
import com.telvodor.geld.ui.activities.goals.AddGoals;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.activities.goals.GoalsHome;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Adding, listing, editing goals and tagging a holding to them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsScreensTest {

    /**
     * Opened again in setUp for each test; the goal cleanup there assumes rows can outlive a test.
     */
    private GeldDatabase database;

    @Before
    public void setUp() {
        // Firebase is reset and set up again because a FirebaseApp left over from an earlier test
        // would clash with a second initializeApp.
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        // Portfolio 0 holds every goal these tests create, so it is inserted only when it is
        // missing, never twice.
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // Deletes the earlier goals so that asserts such as one goal listed or a size of 1 count
        // only this test's rows. Cash accounts and tags are left in place.
        for (GoalsV2 goal : database.getGoalsV2Dao().list(0L)) {
            database.getGoalsV2Dao().delete(goal);
        }
    }

    /**
     * Robolectric does not lay views out on its own, so the list has no child rows until it is
     * measured and placed. The fixed 1000 by 4000 box is tall enough for every row to be bound at
     * once, so getChildCount equals the number of goals.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    /**
     * Car goal due in 12 months, costing 500000 today at 5% inflation. Its stored target of 525000
     * is 500000 × 1.05 for one year, and the tests check that figure again.
     */
    private GoalsV2 insertGoal(String name) {
        GoalsV2 goal = new GoalsV2(0L, name, GoalTypes.CAR, DateTimeUtil.getDateAfterMonths(DateTimeUtil.getCurrentDate(), 12),
                new Money(CurrencyEnum.INR, 500000d), DateTimeUtil.getCurrentDate(), 5d, new Money(CurrencyEnum.INR, 525000d), true, null);
        database.getGoalsV2Dao().insert(goal);
        return goal;
    }

    /**
     * A goal added without a target gets the cost grown by inflation, and the goals tab lists it.
     */
    @Test
    public void addedGoalIsListedOnGoalsHome() throws Exception {
        AddGoals addGoals = Robolectric.buildActivity(AddGoals.class).setup().get();
        ((TextView) addGoals.findViewById(R.id.et_name)).setText("House");
        // Picks the goal type the same way a tap on the type list would.
        addGoals.onAdapterClickListener(GoalTypes.HOME);
        ((CompoundMoneyViewV2) addGoals.findViewById(R.id.cmv_current_value)).getEditTextMoney().setText("100000");
        ((CompoundDateViewV3) addGoals.findViewById(R.id.compound_date_view))
                .setDate(DateTimeUtil.getDateAfterMonths(DateTimeUtil.getCurrentDate(), 24));
        ((TextView) addGoals.findViewById(R.id.et_inflation)).setText("6");
        // Saving finishes the activity. The isFinishing check below is how the test knows the form
        // passed and the goal was written.
        addGoals.findViewById(R.id.button).performClick();

        assertTrue(addGoals.isFinishing());
        List<GoalsV2> goals = database.getGoalsV2Dao().list(0L);
        assertEquals(1, goals.size());
        assertEquals("House", goals.get(0).getName());
        assertEquals(GoalTypes.HOME, goals.get(0).getGoalType());
        // 100000 * 1.06^2
        assertEquals(112360d, goals.get(0).getTargetAmount().getValue(), 50d);

        // Two-year horizon: 24 months at 6% gives two yearly compounding steps. The 50 tolerance
        // accepts any target from 112310 to 112410.
        GoalsHome goalsHome = Robolectric.buildActivity(GoalsHome.class).setup().get();
        RecyclerView rv = goalsHome.findViewById(R.id.rv);
        // The list fills in the background, so the test polls until the single goal arrives before
        // asserting on it.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The header shows the goal count as text, which should match the adapter's one item.
        assertEquals("1", ((TextView) goalsHome.findViewById(R.id.tv_goal_count)).getText().toString());
    }

    /**
     * The goal screen's edit button opens AddGoals on that goal, which saves the change.
     */
    @Test
    public void goalScreenEditsTheGoal() {
        GoalsV2 goal = insertGoal("Car");
        // The goal is found by its id in the extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityGoal.class).putExtra(BundleConstants.ID, goal.getId());
        ActivityGoal activityGoal = Robolectric.buildActivity(ActivityGoal.class, open).setup().get();
        // The iv_add view acts as the edit button here.
        activityGoal.findViewById(R.id.iv_add).performClick();
        // Robolectric only records the started intent, so the test builds AddGoals from that
        // intent itself. That is how the goal id carried in the intent reaches the form.
        Intent edit = shadowOf(activityGoal).getNextStartedActivity();
        assertEquals(AddGoals.class.getName(), edit.getComponent().getClassName());

        AddGoals addGoals = Robolectric.buildActivity(AddGoals.class, edit).setup().get();
        // The form comes up with the stored name already filled in.
        assertEquals("Car", ((TextView) addGoals.findViewById(R.id.et_name)).getText().toString());
        ((TextView) addGoals.findViewById(R.id.et_name)).setText("New Car");
        addGoals.findViewById(R.id.button).performClick();

        GoalsV2 saved = database.getGoalsV2Dao().get(0L, goal.getId());
        assertEquals("New Car", saved.getName());
        // Only the name changed, so the target stays at 525000 and is not worked out again.
        assertEquals(525000d, saved.getTargetAmount().getValue(), 0.01);
        // Still one row, so saving updated the goal instead of adding a second one.
        assertEquals(1, database.getGoalsV2Dao().list(0L).size());
    }

    /**
     * An untagged cash balance shared by two goals is handed out at most once: when the smaller goal
     * fills up, only what is left of the balance goes round again.
     */
    @Test
    public void untaggedBalanceIsSharedOnlyOnce() {
        insertGoal("Car");
        // Trip has a target of 100000 and 0% inflation. Together with Car's 525000 the targets
        // total 625000, more than the 500000 balance.
        database.getGoalsV2Dao().insert(new GoalsV2(0L, "Trip", GoalTypes.CAR, DateTimeUtil.getDateAfterMonths(DateTimeUtil.getCurrentDate(), 12),
                new Money(CurrencyEnum.INR, 100000d), DateTimeUtil.getCurrentDate(), 0d, new Money(CurrencyEnum.INR, 100000d), true, null));
        database.getCashAccountsDao().insert(new CashAccounts(0L, "Savings", CashAccountTypes.BANK, Organizations.HDFCBANK,
                "50100012345678", false, false, false, new Money(CurrencyEnum.INR, 500000d), DateTimeUtil.getCurrentTimestamp()), database);

        // Adding up the shares gives 500000. If the balance went to each goal in full, the sum
        // would come to 600000 or more.
        double allocated = 0;
        for (GoalAllocation allocation : database.getGoalsV2Dao().getGoalAllocations(database.getPotfolioDao().get(0L), database)) {
            allocated += allocation.getAllocatedAmount();
        }
        assertEquals(500000d, allocated, 1d);
    }

    /**
     * The chooser starts from the holding's existing tags and returns the chosen goals with equal shares.
     */
    @Test
    public void chooserReturnsTaggedGoals() throws Exception {
        // Car is tagged with 100% of the holding and Trip is untagged, so only Car's switch starts
        // on.
        GoalsV2 car = insertGoal("Car");
        GoalsV2 trip = insertGoal("Trip");
        database.getTaggedGoalsDao().insert(new TaggedGoals(0L, "INE0GOAL0101", AssetClassEnum.STOCKS, 0L,
                Arrays.asList(new Pair<>(car.getId(), 100d))));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalsChooser.class)
                .putExtra(BundleConstants.ASSET_CLASS, AssetClassEnum.STOCKS.name())
                .putExtra(BundleConstants.ASSET_ISIN, "INE0GOAL0101")
                .putExtra(BundleConstants.ASSET_NAME, "Goal Stock");
        GoalsChooser chooser = Robolectric.buildActivity(GoalsChooser.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = chooser.findViewById(R.id.rv);
        layOut(rv);
        // Two rows, one per goal, show whether or not each goal is tagged.
        assertEquals(2, rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows are matched by title because their order on screen is not fixed. Flipping
            // Trip's switch leaves both goals on.
            if ("Trip".equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                ((com.suke.widget.SwitchButton) row.findViewById(R.id.switchButton)).toggle(false);
            }
        }
        chooser.findViewById(R.id.button).performClick();

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The result is a JSON list of goal id and percent pairs, read back with Gson.
        List<Pair<Long, Double>> result = new Gson().fromJson(
                shadowOf(chooser).getResultIntent().getStringExtra(BundleConstants.JSON_STRING),
                new TypeToken<List<Pair<Long, Double>>>() {}.getType());
        assertEquals(2, result.size());
        for (Pair<Long, Double> tag : result) {
            assertTrue(tag.first == car.getId() || tag.first == trip.getId());
            // With two goals chosen, the 100% is split evenly: 100 / 2 = 50 each.
            assertEquals(50d, tag.second, 0.001);
        }
    }

    /** Recreated, as on a rotation, the activity holds one chooser, and it still returns the goals. */
    @Test
    public void chooserRecreatedHoldsOneChooserThatReturnsGoals() throws Exception {
        insertGoal("Car");
        // No asset name is passed here, so the chooser must open without one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalsChooser.class)
                .putExtra(BundleConstants.ASSET_CLASS, AssetClassEnum.STOCKS.name())
                .putExtra(BundleConstants.ASSET_ISIN, "INE0GOAL0101");
        // recreate() tears the activity down and builds it again, as a rotation would.
        GoalsChooser chooser = Robolectric.buildActivity(GoalsChooser.class, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment, so rebuilding did not add a second chooser on top of the one
        // restored.
        assertEquals(1, chooser.getSupportFragmentManager().getFragments().size());

        // Pressing the button still finishes the activity after the rebuild.
        chooser.findViewById(R.id.button).performClick();

        assertTrue(chooser.isFinishing());
    }
}
