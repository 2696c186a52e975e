/*
 * Drives Home's portfolio bottom sheets through Robolectric and checks the results in the Room
 * database and in shared preferences. setUp builds the app with one portfolio, which the tests
 * read back as id 0, and addSecondPortfolio adds id 1 where a test needs two. Each test opens Home
 * with openPortfolioSheet and taps a sheet entry, then either completes the add/edit screen with
 * fillAndSave or confirms a dialog. Every Home controller is kept in opened so that tearDown can
 * end it after the test. The selected portfolio id is read with a default of 0, so a value of 1
 * only appears when the app wrote it.
 */
package com.telvodor.geld.portfolio.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.bottom_sheets.CurrentPortfolioBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Portfolios from Home's profile picture: create (premium), edit, switch and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioJobsTest {

    private Application context;
    private GeldDatabase database;
    /**
     * Every Home built by openPortfolioSheet is added here, and tearDown walks this list to end
     * each activity's lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        database = AppStart.startWithOnePortfolio(context);
        // Sets the initialization date to today and the redesign flag to false, so each test
        // starts from the same preference state whatever earlier tests wrote.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getCurrentDate().toString());
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.UI_REDESIGN_BOTTOM_SHEET, false);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Pausing, stopping and then destroying follows the normal lifecycle order, so Home's
            // teardown callbacks run.
            controller.pause().stop().destroy();
        }
        // Runs whatever the destroyed activities queued on the main looper, so that work cannot
        // spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addSecondPortfolio() {
        // Uses id 1 beside the existing id 0; switchPortfolio and deletePortfolio expect the
        // selection to move to this id.
        database.getPotfolioDao().insert(new Portfolio(1L, "Travel", 30, (Bitmap) null, CurrencyEnum.INR), database);
    }

    /** Opens Home and taps the profile picture. */
    private CurrentPortfolioBottomSheet openPortfolioSheet(Home[] home) throws InterruptedException {
        // setup() takes Home through create, start and resume, so its views exist before the
        // click.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        opened.add(controller);
        waitFor(() -> false);
        // The activity goes back to the caller through the one-element array, because the method
        // already returns the sheet.
        home[0] = controller.get();
        home[0].findViewById(R.id.cv_profile_picture).performClick();
        // The click opens the sheet as a dialog, so the latest dialog is that sheet; the cast
        // fails if a dialog of another type was shown.
        return (CurrentPortfolioBottomSheet) ShadowDialog.getLatestDialog();
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView creates no children until it is measured and laid out; fixed exact sizes
        // make the rows exist so getChildAt can reach them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        // The child index matches the adapter position only because the list has not scrolled.
        return rv.getChildAt(position);
    }

    private ActivityAddPortfolio fillAndSave(Intent started, String name) throws InterruptedException {
        // Fails early if the tap started anything other than the add screen.
        assertEquals(ActivityAddPortfolio.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so any extras Home put in it reach the screen.
        ActivityAddPortfolio screen = Robolectric.buildActivity(ActivityAddPortfolio.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        screen.findViewById(R.id.button_save).performClick();
        // Saving finishes the screen, and the caller's asserts run only after it has finished.
        waitFor(screen::isFinishing);
        return screen;
    }

    /** A subscriber adds a portfolio from the manage sheet; it is stored and selected. */
    @Test
    public void createPortfolio() throws Exception {
        // With the subscription flag on, Add Portfolio opens the add screen instead of the premium
        // sheet.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llManagePortfolio.performClick();
        ((SwitchPortfolioBottomSheet) ShadowDialog.getLatestDialog()).getBinding().buttonAddPortfolio.performClick();

        ActivityAddPortfolio screen = fillAndSave(shadowOf(home[0]).getNextStartedActivity(), "Retirement");

        assertTrue(screen.isFinishing());
        // The new portfolio gets id 1 because the starting one holds id 0.
        assertEquals("Retirement", database.getPotfolioDao().get(1L).getName());
        // The read returns 0 when nothing was written, so 1 shows that the new portfolio was
        // selected.
        assertEquals(1L, SharedPreferencesUtils.getLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L));
    }

    /** Gate: without a subscription "Add Portfolio" shows the premium sheet instead. */
    @Test
    public void createPortfolioNeedsPremium() throws Exception {
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llManagePortfolio.performClick();
        ((SwitchPortfolioBottomSheet) ShadowDialog.getLatestDialog()).getBinding().buttonAddPortfolio.performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        // No activity was started, and the count stays at the single starting portfolio.
        assertNull(shadowOf(home[0]).getNextStartedActivity());
        assertEquals(1, database.getPotfolioDao().list().size());
    }

    /** "Edit" renames the current portfolio. */
    @Test
    public void editPortfolio() throws Exception {
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llEditPortfolio.performClick();

        fillAndSave(shadowOf(home[0]).getNextStartedActivity(), "Household");

        // Id 0 is the current portfolio; a count of one shows that the save renamed it instead of
        // inserting a new row.
        assertEquals("Household", database.getPotfolioDao().get(0L).getName());
        assertEquals(1, database.getPotfolioDao().list().size());
    }

    /** Picking another portfolio in the manage sheet selects it and restarts Home. */
    @Test
    public void switchPortfolio() throws Exception {
        addSecondPortfolio();
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llManagePortfolio.performClick();
        // Row 1 is the second list entry, which the test expects to be the portfolio with id 1.
        row(((SwitchPortfolioBottomSheet) ShadowDialog.getLatestDialog()).getBinding().rv, 1).performClick();

        assertEquals(1L, SharedPreferencesUtils.getLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L));
        // Switching ends this Home and starts a fresh one, which is checked through the next
        // started activity.
        assertTrue(home[0].isFinishing());
        assertEquals(Home.class.getName(), shadowOf(home[0]).getNextStartedActivity().getComponent().getClassName());
    }

    /** A confirmed delete removes the portfolio and selects the one left. */
    @Test
    public void deletePortfolio() throws Exception {
        addSecondPortfolio();
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llDeletePortfolio.performClick();
        // button_primary in the confirmation dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_primary).performClick();
        // The delete completes after the click returns, so the test waits for Home to finish
        // before reading the database.
        waitFor(home[0]::isFinishing);

        // The deleted current portfolio (id 0) is gone, and the remaining id 1 is selected.
        assertNull(database.getPotfolioDao().get(0L));
        assertEquals(1L, SharedPreferencesUtils.getLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L));
        assertTrue(home[0].isFinishing());
    }

    /** The last portfolio is not deleted. */
    @Test
    public void lastPortfolioStays() throws Exception {
        Home[] home = new Home[1];
        openPortfolioSheet(home).getBinding().llDeletePortfolio.performClick();

        // With one portfolio, the delete entry shows this toast and no confirmation, and the count
        // stays at one.
        assertEquals("You can't delete the last portfolio.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, database.getPotfolioDao().list().size());
    }
}
