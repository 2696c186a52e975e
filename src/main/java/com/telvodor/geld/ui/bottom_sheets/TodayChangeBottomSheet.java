/*
 * Builds a bottom sheet that shows today's change in value for each asset class of the active
 * portfolio, plus a header with the total change and the investment value. The constructor does
 * all the work once: it clones the activity's portfolio with four card flags cleared, then fills
 * the header, the per-asset amounts and the per-asset percentages. Per-asset figures come from one
 * DAO per asset class, and an asset is queried only when the passed net worth holds a positive
 * value for it. The header reads the cloned portfolio, while the DAO queries use the activity's
 * own portfolio.
 */
package com.telvodor.geld.ui.bottom_sheets;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telvodor.geld.databinding.BottomSheetTodayChangeBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.DateTimeUtil;

public class TodayChangeBottomSheet extends BaseBottomSheet<BottomSheetTodayChangeBinding> {

    /**
     * The net worth snapshot whose per-asset values decide which rows are queried; show() refuses
     * to display the sheet when it is null.
     */
    private NetWorth currentNetWorth;
    private Home activityHome;
    /**
     * Taken from the activity once and used for every DAO and currency lookup below.
     */
    private GeldDatabase database;

    public TodayChangeBottomSheet(@NonNull final NetWorth currentNetWorth, @NonNull final Home activity) {
        super(activity);
        this.activityHome = activity;
        this.database = activity.getDatabase();
        this.currentNetWorth = currentNetWorth;

        binding.setHomeActivity(activityHome);
        // Must run before populateHeader, because both populateHeader and getNumItems read the
        // cloned portfolio from the binding, which would not yet be set otherwise.
        setPortfolio();

        populateHeader(binding.getActivePortfolio());
        populateChange(currentNetWorth);
        populateChangePercentage();
    }

    @Override
    public void show() {
        // A null snapshot keeps the sheet hidden instead of showing empty rows.
        if (this.currentNetWorth != null) {
            super.show();
        }
    }

    @Override
    protected BottomSheetTodayChangeBinding inflateBinding() {
        return BottomSheetTodayChangeBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Subtracts one for each of the others and fixed income cards that is enabled; on the clone
     * both were cleared in setPortfolio, so a visible count of 5 yields 5.
     */
    private int getNumItems() {
        Portfolio portfolio = binding.getActivePortfolio();
        return portfolio.getVisibleInvestmentCount() -
                (portfolio.getHomePageCardVisibilityConfig().isOthersEnabled() ? 1 : 0) -
                (portfolio.getHomePageCardVisibilityConfig().isFixedIncomeEnabled() ? 1 : 0);
    }

    private void setPortfolio() {
        //  Deep copy.
        Gson gson = new Gson();
        // Round-tripping through JSON with Gson yields an independent object, so clearing flags
        // below leaves the activity's portfolio and its home page cards unchanged.
        Portfolio portfolio = gson.fromJson(gson.toJson(this.activityHome.getPortfolio()), Portfolio.class);
        portfolio.getHomePageCardVisibilityConfig().setFixedIncomeEnabled(false);
        portfolio.getHomePageCardVisibilityConfig().setCashEnabled(false);
        portfolio.getHomePageCardVisibilityConfig().setOthersEnabled(false);
        portfolio.getHomePageCardVisibilityConfig().setLoanEnabled(false);
        binding.setActivePortfolio(portfolio);
    }

    private void populateChange(@NonNull final NetWorth currentNetWorth) {
        // A zero or negative value skips the query and leaves the setter uncalled, so that row
        // keeps whatever the binding already holds; each DAO receives the activity's portfolio,
        // not the clone.
        if (currentNetWorth.getStocksValue().getValue() > 0) {
            binding.llToday.setStocksValue(this.database.getStocksV3Dao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getMutualFundsValue().getValue() > 0) {
            binding.llToday.setMfValue(this.database.getMutualFundsV3Dao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getEtfsValue().getValue() > 0) {
            binding.llToday.setEtfsValue(this.database.getEtfsDao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getNpsValue().getValue() > 0) {
            binding.llToday.setNpsValue(this.database.getNpsDao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getGoldValue().getValue() > 0) {
            binding.llToday.setGoldValue(this.database.getGoldV2Dao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getCryptoValue().getValue() > 0) {
            binding.llToday.setCryptoValue(this.database.getCryptoDao().getTodayChange(activityHome.getPortfolio(), this.database));
        }

        if (currentNetWorth.getUlipsValue().getValue() > 0) {
            binding.llToday.setUlipsValue(this.database.getUlipsDao().getTodayChange(activityHome.getPortfolio(), this.database));
        }
    }

    private void populateChangePercentage() {
        // Unlike populateChange, a non-positive value sets the percentage to null explicitly
        // rather than leaving it unset.
        binding.llToday.setStocksChange(this.currentNetWorth.getStocksValue().getValue() > 0 ?
                this.database.getStocksV3Dao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setMfChange(this.currentNetWorth.getMutualFundsValue().getValue() > 0 ?
                this.database.getMutualFundsV3Dao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setEtfsChange(this.currentNetWorth.getEtfsValue().getValue() > 0 ?
                this.database.getEtfsDao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setNpsChange(this.currentNetWorth.getNpsValue().getValue() > 0 ?
                this.database.getNpsDao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setGoldChange(this.currentNetWorth.getGoldValue().getValue() > 0 ?
                this.database.getGoldV2Dao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setCryptoChange(this.currentNetWorth.getCryptoValue().getValue() > 0 ?
                this.database.getCryptoDao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
        binding.llToday.setUlipsChange(this.currentNetWorth.getUlipsValue().getValue() > 0 ?
                this.database.getUlipsDao().getTodayChangePercentage(activityHome.getPortfolio(), this.database) : null);
    }

    private void populateHeader(@NonNull final Portfolio portfolio) {
        binding.setNumItems(getNumItems());
        // The total change is converted into the portfolio's view currency at today's date, then
        // wrapped in Money with that currency to get the display string.
        binding.tvTotalTodayChange.setText(
                new Money(portfolio.getViewCurrency(),
                        portfolio.getTodayChange(this.database).
                                getValueInCurrencyOnDate(
                                        portfolio.getViewCurrency(),
                                        DateTimeUtil.getCurrentDate(),
                                        this.database))
                        .getDisplayString());
        // Uses the cloned portfolio, so the investment value is computed with the fixed income,
        // cash, others and loan flags turned off.
        binding.llInvestmentsHeader.setValue(
                this.currentNetWorth.getInvestmentValue(
                        binding.getActivePortfolio(),
                        false,
                        this.activityHome.getDatabase()).
                        getDisplayString());

    }
}
