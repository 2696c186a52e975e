/*
 * Each card gets its own DividendsHomeAdapter of one type, which supplies the card's total and
 * fills its breakdown list. A failure while building any card logs the exception, shows a toast
 * and closes the screen. No partly built screen is left open.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.databinding.ActivityDividendsBinding;
import com.telvodor.geld.databinding.DividendsHomeCardBinding;
import com.telvodor.geld.ui.adapters.DividendsHomeAdapter;
import com.telvodor.geld.ui.adapters.DividendsHomeAdapter.DividendsHomeAdapterType;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

/**
 * Dividends of the current portfolio in four cards: upcoming, current financial year, previous
 * financial year and all time. Each card shows its total and expands to its list.
 */
public class Dividends extends BaseHeaderActivity {
    private ActivityDividendsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityDividendsBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        populateHeader("Home", "Dividends");

        try {
            // Cards are filled in order, so an exception in one skips every card after it.
            populateCard(binding.upcomingDividends, "Upcoming", DividendsHomeAdapterType.UPCOMING);
            populateCard(binding.currentFyDividends, "This Financial Year", DividendsHomeAdapterType.CURRENT_FY);
            populateCard(binding.previousFyDividends, "Last Financial Year", DividendsHomeAdapterType.PREVIOUS_FY);
            populateCard(binding.allTimeDividends, "All Time", DividendsHomeAdapterType.ALL);
        } catch (Exception e) {
            AnalyticsUtils.logException("DIVIDENDS", e);
            Toast.makeText(this, "Failed to load dividends. Please try again.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Declared to throw so that adapter failures reach the catch in onCreate.
     */
    private void populateCard(DividendsHomeCardBinding card, String name, DividendsHomeAdapterType type) throws Exception {
        DividendsHomeAdapter adapter = new DividendsHomeAdapter(this, type);
        card.name.setText(name);
        // Formatted once and written to both the collapsed and expanded views, so the two always
        // match.
        String total = StringUtils.getRupeeFormattedString(adapter.getTotalDividend());
        card.tvTotalDividend.setText(total);
        card.tvTotalDividendExpanded.setText(total);
        UiUtils.setUpRecyclerView(adapter, card.rvBreakdown, this);

        // Tapping the collapsed row toggles the expanded part, and the expanded part's visibility
        // is the only open or closed state kept.
        card.llCollapsed.setOnClickListener(v -> {
            // The transition must begin before the visibility change so that change is animated.
            TransitionManager.beginDelayedTransition(card.llExpanded, new AutoTransition());
            // Opening turns the arrow to 180 degrees, and closing turns it back to 0.
            if (card.llExpanded.getVisibility() == View.GONE) {
                card.arrow.animate().rotation(180.0f).start();
                card.llExpanded.setVisibility(View.VISIBLE);
            } else {
                card.arrow.animate().rotation(0.0f).start();
                card.llExpanded.setVisibility(View.GONE);
            }
        });
    }
}
