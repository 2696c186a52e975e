package com.telvodor.geld.ui.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.analysis.AnalysisHome;
import com.telvodor.geld.ui.fragments.AnalysisMarket;
import com.telvodor.geld.ui.fragments.AnalysisPortfolio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The analysis screen Home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisScreensTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
    }

    /**
     * J93: the portfolio and market analyses are its two tabs.
     */
    @Test
    public void analysisHomeShowsPortfolioAndMarketTabs() {
        AnalysisHome analysisHome = Robolectric.buildActivity(AnalysisHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = analysisHome.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Portfolio", tabs.getTabAt(0).getText().toString());
        assertEquals("Market", tabs.getTabAt(1).getText().toString());
        assertEquals("Analysis", ((android.widget.TextView) analysisHome.findViewById(R.id.tv_asset_name)).getText().toString());
        // The pager shows the portfolio analysis first and keeps the market one ready beside it.
        List<Fragment> fragments = analysisHome.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof AnalysisPortfolio);
        assertTrue(fragments.get(1) instanceof AnalysisMarket);
    }
}
