/*
 * A bottom bar of four tabs, each of which opens its own activity; the hosting screen passes its
 * own tab index to initialze. The tab matching that index gets no click listener and is instead
 * highlighted with the accent colour and a bold label. setActivity must be called before
 * initialze, because both the highlighting and each click listener use the activity for resources,
 * the database, the portfolio and analytics. Clicking another tab starts its activity unless it is
 * the home tab, and finishes the current screen unless the current screen is home.
 */
package com.telvodor.geld.ui.custom_views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.expense.ui.ActivityExpenses;
import com.telvodor.geld.marketwatch.ui.ActivityMarketWatch;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.activities.goals.GoalsHome;
import com.telvodor.geld.utils.AnalyticsUtils;

public class BottomNavigation extends ConstraintLayout {

    /**
     * Index of the screen hosting this bar, set by initialze; each tab's index is compared with it
     * to choose between highlighting and a click listener.
     */
    private int currentNavigationViewIndex = 0;
    /**
     * Must be set before initialze, since both branches of setClickListener dereference it.
     */
    private BaseActivity activity;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomNavigation(Context context) {
        // Chains through the two-argument constructor into the three-argument one with
        // defStyleAttr 0.
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The tab at index equal to currentNavigationViewIndex is styled as selected and gets no
     * listener, so tapping the current screen's tab does nothing.
     */
    private void setClickListener(LinearLayout view, int index, Class newActivity) {
        if (index != currentNavigationViewIndex) {
            view.setOnClickListener(view1 -> {
                // The net worth is read at click time rather than during setup, so assets added
                // after initialze are taken into account.
                NetWorth netWorth = activity.getDatabase().getNetWorthDao().get(activity.getPortfolio().getId());
                // Tab index 3 is blocked with a toast when there is no net worth row or its asset
                // value is not above zero; for example, an asset value of 0 shows the toast and
                // opens nothing.
                if ((index == 3) && (netWorth == null || !(netWorth.getAssetValue().getValue() > 0)))
                    Toast.makeText(activity, "Please add assets to your portfolio from the cards above to view analytics.", Toast.LENGTH_LONG).show();
                else {
                    Intent intent = new Intent(activity, newActivity);
                    // The home tab starts no activity, so choosing it only finishes the current
                    // screen through the next check.
                    if (index != UiConstants.BOTTOM_NAVIGATION_HOME_INDEX)
                        activity.startActivity(intent);
                    // The home screen is never finished from here, while any other screen closes
                    // itself after starting the target or when heading home.
                    if (currentNavigationViewIndex != UiConstants.BOTTOM_NAVIGATION_HOME_INDEX)
                        activity.finish();
                }

                // Analytics is recorded even when index 3 was blocked by the toast above, because
                // this check runs after the if/else.
                if (index == 2) {
                    AnalyticsUtils.updateFeatureUsage("market_watch", "market_watch_indices", activity.getFirebaseAnalytics());
                } else if (index == 3) {
                    AnalyticsUtils.updateFeatureUsage("analytics", null, activity.getFirebaseAnalytics());
                }
            });
        } else {
            // The layout is expected to hold an image at child 1 and a label at child 2; the
            // instanceof checks skip styling if a child is of another type.
            if (view.getChildAt(1) instanceof ImageView)
                ((ImageView) view.getChildAt(1)).setBackgroundTintList(activity.getResources().getColorStateList(R.color.iconAccent));

            if (view.getChildAt(2) instanceof TextView) {
                ((TextView) view.getChildAt(2)).setTextColor(activity.getResources().getColor(R.color.iconAccent));
                ((TextView) view.getChildAt(2)).setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    public void initialze(int navigationViewIndex) {
        // Inflates into this view and attaches the result, so each call adds another copy of the
        // tabs.
        inflate(getContext(), R.layout.bottom_navigation, this);
        // Set before the setClickListener calls below, since each one compares against it.
        currentNavigationViewIndex = navigationViewIndex;

        LinearLayout home = findViewById(R.id.home);
        setClickListener(home, UiConstants.BOTTOM_NAVIGATION_HOME_INDEX, Home.class);

        LinearLayout marketWatch = findViewById(R.id.market_watch);
        setClickListener(marketWatch, UiConstants.BOTTOM_NAVIGATION_MARKET_WATCH_INDEX, ActivityMarketWatch.class);

        LinearLayout expense = findViewById(R.id.expense);
        setClickListener(expense, UiConstants.BOTTOM_NAVIGATION_EXPENSES_INDEX, ActivityExpenses.class);

        LinearLayout goals = findViewById(R.id.goals);
        setClickListener(goals, UiConstants.BOTTOM_NAVIGATION_GOALS_INDEX, GoalsHome.class);
    }
}
