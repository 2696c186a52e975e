/*
 * Room entity for one portfolio: owner details, a stored and a display currency, per-asset-class
 * switches and access and update times, plus helpers that query GeldDatabase for figures about
 * this portfolio. The net-worth helpers read the NetWorth and NetWorthHistory rows for this id and
 * ask the per-asset DAOs for their daily change, passing this portfolio in. Figures are built in
 * portfolioCurrency and converted to viewCurrency for display and percentages. A new portfolio
 * comes from the Bitmap constructor with defaults filled in, while Room rebuilds stored rows
 * through the full constructor.
 */
package com.telvodor.geld.db.entities;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.portfolio.PortfolioUpdateTimestamps;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.ImageUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Entity(tableName = "portfolio", primaryKeys = "id")
@TypeConverters({TimestampConverter.class})
@Getter
@Setter
public class Portfolio {

    @ColumnInfo(name = "id")
    private long id;

    @NonNull
    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "age")
    private int age;

    // Holds the picture as an encoded string; the Bitmap constructor encodes it through
    // ImageUtils, and the full constructor takes the string as stored.
    @ColumnInfo(name = "user_age", defaultValue = "null")
    private String profilePicture;

    @NonNull
    @ColumnInfo(name = "portfolio_currency")
    private CurrencyEnum portfolioCurrency;

    // Currency that amounts are shown in; the Bitmap constructor starts it equal to
    // portfolioCurrency, and only the full constructor or the setter can make them differ.
    @ColumnInfo(name = "view_currency")
    private CurrencyEnum viewCurrency;

    // Per-asset-class flags that the three getVisible counters below read.
    @ColumnInfo(name = "home_page_card_visibility_config")
    AssetBooleanConfig homePageCardVisibilityConfig;

    @ColumnInfo(name = "include_in_networth_config")
    AssetBooleanConfig netWorthIncludeConfig;

    @ColumnInfo(name = "include_in_goals_config")
    AssetBooleanConfig goalsIncludeConfig;

    @ColumnInfo(name = "dividend_returns_include_config")
    AssetBooleanConfig dividendReturnsIncludeConfig;

    @ColumnInfo(name = "include_interest_config")
    AssetBooleanConfig interestIncludeConfig;

    @ColumnInfo(name = "include_pension_config")
    AssetBooleanConfig pensionIncludeConfig;

    @ColumnInfo(name = "invalidate_investment_history")
    AssetBooleanConfig invalidateInvestmentHistoryConfig;

    @ColumnInfo(name = "last_access_timestamp")
    private Timestamp lastAccessTimestamp;

    @ColumnInfo(name = "last_updated_timestamp")
    private Timestamp lastUpdatedTimestamp;

    @ColumnInfo(name = "portfolio_update_timestamps")
    PortfolioUpdateTimestamps portfolioUpdateTimestamps;

    // Falls back to "Default Portfolio" when StringUtils finds the name empty or the name is only
    // spaces, because "   ".split(" ") drops all trailing empty strings and has length 0.
    // Otherwise "Home" gives "Home's Portfolio".
    public String getDisplayName() {
        if (StringUtils.isEmpty(getName()) || getName().split(" ").length == 0) {
            return ("Default") + " Portfolio";
        }

        return name + "'s Portfolio";
    }

    // With no NetWorth row for this id this shows zero in viewCurrency; otherwise it converts the
    // stored value to viewCurrency through the database before formatting.
    public String getNetWorthString(GeldDatabase geldDatabase) {
        NetWorth netWorth = geldDatabase.getNetWorthDao().get(getId());
        if (netWorth == null) {
            return new Money(viewCurrency, 0d).getDisplayString();
        }
        return new Money(viewCurrency, netWorth.getValue().getValueInCurrency(viewCurrency, geldDatabase)).getDisplayString();
    }

    // Sums today's change in portfolioCurrency and returns zero when there is no NetWorth row or
    // no history entry on or before one day ago, since the snapshot differences below need that
    // base.
    public Money getTodayChange(GeldDatabase geldDatabase) {
        NetWorth netWorth = geldDatabase.getNetWorthDao().get(getId());
        if (netWorth == null) {
            return new Money(portfolioCurrency, 0d);
        }


        NetWorthHistory lastNetWorthHistory = geldDatabase.getNetWorthHistoryDao().getOnOrBeforeDate(id, DateTimeUtil.getDateBeforeDays(1));
        if (lastNetWorthHistory == null) {
            return new Money(portfolioCurrency, 0d);
        }

        // Market-priced classes ask their own DAO, and only when the current value is above zero,
        // so a zero holding adds nothing.
        Double todayChange = 0d;

        if (netWorth.getStocksValue().getValue() > 0) {
            todayChange += geldDatabase.getStocksV3Dao().getTodayChange(this, geldDatabase).getValue();
        }
        if (netWorth.getMutualFundsValue().getValue() > 0) {
            todayChange += geldDatabase.getMutualFundsV3Dao().getTodayChange(this, geldDatabase).getValue();
        }
        if (netWorth.getEtfsValue().getValue() > 0) {
            todayChange += geldDatabase.getEtfsDao().getTodayChange(this, geldDatabase).getValue();
        }
        if (netWorth.getNpsValue().getValue() > 0) {
            todayChange += geldDatabase.getNpsDao().getTodayChange(this, geldDatabase).getValue();
        }
        // Fixed income makes no DAO call: it is the current total minus the history's deposits,
        // EPF, PPF and SSY parts. For example, a current 10,500 against 6,000 + 2,000 + 1,500 +
        // 500 = 10,000 adds 500.
        todayChange += (netWorth.getFixedIncomeValue().getValue() - lastNetWorthHistory.getDepositsValue() - lastNetWorthHistory.getEpfValue() - lastNetWorthHistory.getPpfValue() - lastNetWorthHistory.getSsyValue());
        if (netWorth.getGoldValue().getValue() > 0) {
            todayChange += geldDatabase.getGoldV2Dao().getTodayChange(this, geldDatabase).getValue();
        }

        // Cash, loans and credit cards likewise add current value minus the history snapshot, with
        // no check that the value is above zero.
        todayChange += (netWorth.getCashValue().getValue() - lastNetWorthHistory.getCashValue());


        if (netWorth.getCryptoValue().getValue() > 0) {
            todayChange += geldDatabase.getCryptoDao().getTodayChange(this, geldDatabase).getValue();
        }

        if (netWorth.getUlipsValue().getValue() > 0) {
            todayChange += geldDatabase.getUlipsDao().getTodayChange(this, geldDatabase).getValue();
        }

        todayChange += (netWorth.getLoansValue().getValue() - lastNetWorthHistory.getLoansValue());

        todayChange += (netWorth.getCreditCardsValue().getValue() - lastNetWorthHistory.getCreditCardsValue());


        return new Money(portfolioCurrency, todayChange);
    }

    // Returns today's change as a percent of a base taken from the two latest history entries, and
    // zero when the change is zero or fewer than two entries come back.
    public Double getTodayChangePercentage(GeldDatabase geldDatabase) {
        Money todayChange = getTodayChange(geldDatabase);
        if (todayChange.getValue() == 0) {
            return 0d;
        }
        List<NetWorthHistory> netWorthHistoryList = geldDatabase.getNetWorthHistoryDao().getLastestNetWorthHistory(getId(), 2);
        if (CommonUtils.isEmpty(netWorthHistoryList) || netWorthHistoryList.size() == 1) {
            return 0d;
        }
        // The base is the entry at index 1 of the two returned, and its value is read as
        // portfolioCurrency.
        Money originalNetWorth = new Money(portfolioCurrency, netWorthHistoryList.get(1).getValue());
        Double originalNetWorthInViewCurrency = originalNetWorth.getValueInCurrency(viewCurrency, geldDatabase);
        // Both sides are converted to viewCurrency, so a change of 50 on a base of 1,000 gives 50
        // * 100 / 1000 = 5.0.
        return todayChange.getValueInCurrency(viewCurrency, geldDatabase) * 100 / originalNetWorthInViewCurrency;
    }

    // Counts enabled home-card flags over nine investment classes, so the result is 0 to 9.
    public int getVisibleInvestmentCount() {
        return (getHomePageCardVisibilityConfig().isStocksEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isMutualFundsEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isEtfsEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isFixedIncomeEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isNpsEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isGoldEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isCryptoEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isUlipsEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isOthersEnabled() ? 1 : 0);
    }

    // Always at least 1, and cash adds one more, so the result is 1 or 2.
    public int getVisibleAccountsCount() {
        return 1 + (getHomePageCardVisibilityConfig().isCashEnabled() ? 1 : 0);
    }

    // Either 0, 1 or 2, one each for loans and credit cards.
    public int getVisibleLiabilities() {
        return  (getHomePageCardVisibilityConfig().isLoanEnabled() ? 1 : 0) +
                (getHomePageCardVisibilityConfig().isCreditCardsEnabled() ? 1 : 0);
    }

    // Adds an asset class when its DAO lists at least one row for this id, working through fifteen
    // checks in this fixed order, so the list order is stable and a portfolio with no rows gives
    // an empty list.
    public List<AssetClassEnum> getAddedAssets(GeldDatabase geldDatabase) {
        List<AssetClassEnum> assets = new ArrayList<>();

        NetWorth netWorth = geldDatabase.getNetWorthDao().get(getId());

        if (geldDatabase.getStockTransactionsV2Dao().list(id).size() > 0) {
            assets.add(AssetClassEnum.STOCKS);
        }
        if (geldDatabase.getMutualFundTransactionsV2Dao().list(id).size() > 0) {
            assets.add(AssetClassEnum.MUTUAL_FUNDS);
        }
        if (geldDatabase.getEtfTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.ETFS);
        }
        if (geldDatabase.getNpsTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.NPS);
        }
        if (geldDatabase.getDepositsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.DEPOSITS);
        }
        if (geldDatabase.getEpfTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.EPF);
        }
        if (geldDatabase.getPpfDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.PPF);
        }
        if (geldDatabase.getSsyDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.SSY);
        }
        if (geldDatabase.getGoldTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.GOLD);
        }
        if (geldDatabase.getCashAccountsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.CASH);
        }
        if (geldDatabase.getCryptoTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.CRYPTO);
        }
        if (geldDatabase.getUlipTransactionsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.ULIPS);
        }
        if (geldDatabase.getOtherAssetsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.OTHER_ASSETS);
        }
        if (geldDatabase.getLoansDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.LOANS);
        }
        if (geldDatabase.getCreditCardsDao().list(id).size() > 0) {
            assets.add(AssetClassEnum.CREDIT_CARDS);
        }

        return assets;
    }

    // Builds a new portfolio, and @Ignore keeps Room from using it to read rows. The visibility,
    // net-worth and goals flags start all on, the dividend, interest, pension and
    // history-invalidation flags start off, and both timestamps are set to now.
    @Ignore
    public Portfolio(long id, String name, int age, Bitmap profilePicture, CurrencyEnum portfolioCurrency) {
        this.id = id;
        this.name = name;
        this.age = age;
        this.profilePicture = ImageUtils.getEncodedStringFromBitmap(profilePicture);
        this.portfolioCurrency = portfolioCurrency;
        this.viewCurrency = portfolioCurrency;
        this.homePageCardVisibilityConfig = new AssetBooleanConfig(true);
        this.netWorthIncludeConfig = new AssetBooleanConfig(true);
        this.goalsIncludeConfig = new AssetBooleanConfig(true);
        this.dividendReturnsIncludeConfig = new AssetBooleanConfig(false);
        this.interestIncludeConfig = new AssetBooleanConfig(false);
        this.pensionIncludeConfig = new AssetBooleanConfig(false);
        // Set after the all-false construction so that pension inclusion starts with fixed income
        // as its only enabled class.
        this.pensionIncludeConfig.setFixedIncomeEnabled(true);
        this.invalidateInvestmentHistoryConfig = new AssetBooleanConfig(false);
        this.lastAccessTimestamp = DateTimeUtil.getCurrentTimestamp();
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
        this.portfolioUpdateTimestamps = new PortfolioUpdateTimestamps();
    }

    // Room's constructor for stored rows, which takes every column as read and applies no
    // defaults.
    public Portfolio(long id, String name, int age, String profilePicture, CurrencyEnum portfolioCurrency,
                     CurrencyEnum viewCurrency, AssetBooleanConfig homePageCardVisibilityConfig,
                     AssetBooleanConfig netWorthIncludeConfig, AssetBooleanConfig goalsIncludeConfig,
                     AssetBooleanConfig dividendReturnsIncludeConfig, AssetBooleanConfig interestIncludeConfig,
                     AssetBooleanConfig pensionIncludeConfig, AssetBooleanConfig invalidateInvestmentHistoryConfig,
                     PortfolioUpdateTimestamps portfolioUpdateTimestamps, Timestamp lastAccessTimestamp,
                     Timestamp lastUpdatedTimestamp) {
        this.id = id;
        this.name = name;
        this.age = age;
        this.profilePicture = profilePicture;
        this.portfolioCurrency = portfolioCurrency;
        this.viewCurrency = viewCurrency;
        this.homePageCardVisibilityConfig = homePageCardVisibilityConfig;
        this.netWorthIncludeConfig = netWorthIncludeConfig;
        this.goalsIncludeConfig = goalsIncludeConfig;
        this.dividendReturnsIncludeConfig = dividendReturnsIncludeConfig;
        this.interestIncludeConfig = interestIncludeConfig;
        this.pensionIncludeConfig = pensionIncludeConfig;
        this.invalidateInvestmentHistoryConfig = invalidateInvestmentHistoryConfig;
        this.portfolioUpdateTimestamps = portfolioUpdateTimestamps;
        this.lastAccessTimestamp = lastAccessTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    // These two setters are written out, so Lombok's @Setter does not generate them.
    public void setName(String name) {
        this.name = name;
    }

    public void setPortfolioCurrency(CurrencyEnum portfolioCurrency) {
        this.portfolioCurrency = portfolioCurrency;
    }

    // Leaves out the encoded picture and the last access time.
    @Override
    public String toString() {
        return "Portfolio{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", age=" + age +
                ", portfolioCurrency=" + portfolioCurrency +
                ", viewCurrency=" + viewCurrency +
                ", homePageCardVisibilityConfig=" + homePageCardVisibilityConfig +
                ", netWorthIncludeConfig=" + netWorthIncludeConfig +
                ", goalsIncludeConfig=" + goalsIncludeConfig +
                ", dividendReturnsIncludeConfig=" + dividendReturnsIncludeConfig +
                ", interestIncludeConfig=" + interestIncludeConfig +
                ", pensionIncludeConfig=" + pensionIncludeConfig +
                ", invalidateInvestmentHistoryConfig=" + invalidateInvestmentHistoryConfig +
                ", portfolioUpdateTimestamps=" + portfolioUpdateTimestamps +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
