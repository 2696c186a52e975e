/*
 * Home-page display settings with defaults, stored inside UserPreferences as nested Gson JSON, so
 * field names double as JSON keys and renaming one drops its saved value. getCutoffDateForChart
 * turns the chosen period into the first date the chart shows.
 */
package com.telvodor.geld.shared_prefs;

import com.telvodor.geld.enums.ChartTypes;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class UiPreferences {
    private TimePeriodsV2 chartPeriod;
    private ChartTypes homePageChartType;
    private boolean showNetWorthOnHomePage;
    private boolean showCompleteNetWorth;
    private boolean keepInvestmentAccordianOpen;

    /**
     * These defaults apply when nothing is stored and, because Gson calls this constructor, to any
     * field absent from stored JSON: net worth shown, complete net worth off, accordion closed,
     * ONE_YEAR period and the NET_WORTH chart.
     */
    public UiPreferences() {
        showNetWorthOnHomePage = true;
        showCompleteNetWorth = false;
        keepInvestmentAccordianOpen = false;
        chartPeriod = TimePeriodsV2.ONE_YEAR;
        homePageChartType = ChartTypes.NET_WORTH;
    }

    public UiPreferences(TimePeriodsV2 chartPeriod, ChartTypes homePageChartType, boolean showNetWorthOnHomePage, boolean showCompleteNetWorth, boolean keepInvestmentAccordianOpen) {
        this.chartPeriod = chartPeriod;
        this.homePageChartType = homePageChartType;
        this.showNetWorthOnHomePage = showNetWorthOnHomePage;
        this.showCompleteNetWorth = showCompleteNetWorth;
        this.keepInvestmentAccordianOpen = keepInvestmentAccordianOpen;
    }

    public TimePeriodsV2 getChartPeriod() {
        return chartPeriod;
    }

    /**
     * Passes the period's day count to DateTimeUtil.getDateBeforeDays, so the cutoff is computed
     * on each call rather than stored.
     */
    public Date getCutoffDateForChart() {
        return DateTimeUtil.getDateBeforeDays(chartPeriod.getNumDays());
    }

    public ChartTypes getHomePageChartType() {
        return homePageChartType;
    }

    public boolean isShowNetWorthOnHomePage() {
        return showNetWorthOnHomePage;
    }

    public void setChartPeriod(TimePeriodsV2 chartPeriod) {
        this.chartPeriod = chartPeriod;
    }

    public void setHomePageChartType(ChartTypes homePageChartType) {
        this.homePageChartType = homePageChartType;
    }

    public void setShowNetWorthOnHomePage(boolean showNetWorthOnHomePage) {
        this.showNetWorthOnHomePage = showNetWorthOnHomePage;
    }

    public boolean isShowCompleteNetWorth() {
        return showCompleteNetWorth;
    }

    public void setShowCompleteNetWorth(boolean showCompleteNetWorth) {
        this.showCompleteNetWorth = showCompleteNetWorth;
    }

    public boolean isKeepInvestmentAccordianOpen() {
        return keepInvestmentAccordianOpen;
    }

    public void setKeepInvestmentAccordianOpen(boolean keepInvestmentAccordianOpen) {
        this.keepInvestmentAccordianOpen = keepInvestmentAccordianOpen;
    }

    /**
     * Only the three booleans appear; chartPeriod and homePageChartType are left out.
     */
    @Override
    public String toString() {
        return "UiPreferences{" +
                "showNetWorthOnHomePage=" + showNetWorthOnHomePage +
                ", showCompleteNetWorth=" + showCompleteNetWorth +
                ", keepInvestmentAccordianOpen=" + keepInvestmentAccordianOpen +
                '}';
    }
}
