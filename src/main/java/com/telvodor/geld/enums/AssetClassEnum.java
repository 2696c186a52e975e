/*
 * Lists the asset classes the app tracks, each with a display title, an icon resource and flags
 * for screener and watch-list support. Static helpers map a class to its field in
 * InvestmentHistory and NetWorthHistory records, fix the order in which classes are restored,
 * return third-party entity lists, and resolve a holding's name from its identifier string through
 * that class's DAO. When a constant is added, these switches need a matching case, or the default
 * branch applies.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;

import java.util.ArrayList;
import java.util.List;

public enum AssetClassEnum {
    /**
     * Constructor order is title, icon, screener flag, watch-list flag. Only MUTUAL_FUNDS and
     * STOCKS enable the screener. CRYPTO, ETFS, MUTUAL_FUNDS and STOCKS enable the watch list.
     */
    CASH("Cash", R.drawable.ic_cash, false, false),
    CREDIT_CARDS("Credit Cards", R.drawable.ic_credit_cards, false, false),
    CRYPTO("Crypto", R.drawable.ic_asset_crypto, false, true),
    EPF("EPF", R.drawable.ic_fixed_income, false, false),
    ETFS("ETFs", R.drawable.ic_etfs, false, true),
    DEPOSITS("Deposits", R.drawable.ic_fixed_income, false, false),
    GOLD("Gold", R.drawable.ic_gold, false, false),
    LOANS("Loans", R.drawable.ic_loans, false, false),
    MUTUAL_FUNDS("Mutual Funds", R.drawable.ic_mutual_funds, true, true),
    NPS("NPS", R.drawable.ic_nps, false, false),
    OTHER_ASSETS("Other Assets", R.drawable.ic_mutual_funds, false, false),
    PPF("PPF", R.drawable.ic_fixed_income, false, false),
    SSY("SSY", R.drawable.ic_fixed_income, false, false),
    STOCKS("Stocks", R.drawable.ic_stocks, true, true),
    ULIPS("ULIPs", R.drawable.ic_nps, false, false);

    private String title;
    private int icon;
    private boolean isScreenerEnabled;
    private boolean isWatchListEnabled;

    /**
     * Returns a new mutable list on each call, in this fixed order: STOCKS first, OTHER_ASSETS
     * last. CREDIT_CARDS and LOANS are not included.
     */
    public static List<AssetClassEnum> getAssetClassesForRestore() {
        List<AssetClassEnum> assetClasses = new ArrayList<>();

        assetClasses.add(STOCKS);
        assetClasses.add(MUTUAL_FUNDS);
        assetClasses.add(ETFS);
        assetClasses.add(NPS);
        assetClasses.add(DEPOSITS);
        assetClasses.add(EPF);
        assetClasses.add(PPF);
        assetClasses.add(SSY);
        assetClasses.add(GOLD);
        assetClasses.add(CASH);
        assetClasses.add(CRYPTO);
        assetClasses.add(ULIPS);
        assetClasses.add(OTHER_ASSETS);

        return assetClasses;
    }

    /**
     * SSY, CREDIT_CARDS and LOANS have no case, so they fall through to the default branch and
     * yield 0.
     */
    public static Double getInvestmentAmount(
            InvestmentHistory investmentHistory, AssetClassEnum assetClassEnum
    ) {
        switch (assetClassEnum) {
            case STOCKS: return investmentHistory.getStocksInvestment();
            case MUTUAL_FUNDS: return investmentHistory.getMutualFundsInvestment();
            case ETFS: return investmentHistory.getEtfsInvestment();
            case NPS: return investmentHistory.getNpsInvestment();
            case DEPOSITS: return investmentHistory.getDepositsInvestment();
            case EPF: return investmentHistory.getEpfInvestment();
            case PPF: return investmentHistory.getPpfInvestment();
            case GOLD: return investmentHistory.getGoldInvestment();
            case CASH: return investmentHistory.getCashInvestment();
            case CRYPTO: return investmentHistory.getCryptoInvestment();
            case ULIPS: return investmentHistory.getUlipsInvestment();
            case OTHER_ASSETS: return investmentHistory.getOthersInvestment();
            default: return 0d;
        }
    }

    /**
     * Same mapping for NetWorthHistory. CREDIT_CARDS and LOANS yield 0 here, even though
     * updateNetWorthAmount writes their fields.
     */
    public static Double getNetWorthAmount(
            NetWorthHistory netWorthHistory, AssetClassEnum assetClassEnum
    ) {
        switch (assetClassEnum) {
            case STOCKS: return netWorthHistory.getStocksValue();
            case MUTUAL_FUNDS: return netWorthHistory.getMutualFundsValue();
            case ETFS: return netWorthHistory.getEtfsValue();
            case NPS: return netWorthHistory.getNpsValue();
            case DEPOSITS: return netWorthHistory.getDepositsValue();
            case EPF: return netWorthHistory.getEpfValue();
            case PPF: return netWorthHistory.getPpfValue();
            case GOLD: return netWorthHistory.getGoldValue();
            case CASH: return netWorthHistory.getCashValue();
            case CRYPTO: return netWorthHistory.getCryptoValue();
            case ULIPS: return netWorthHistory.getUlipsValue();
            case OTHER_ASSETS: return netWorthHistory.getOthersValue();
            case SSY: return netWorthHistory.getSsyValue();
            default: return 0d;
        }
    }

    /**
     * Adds newBalance to the running value for the class and returns the same history instance,
     * changed in place. For example, a stocks value of 1000 with newBalance 250 becomes 1250. All
     * fifteen constants have a case. A null newBalance fails when it is unboxed, and a null
     * assetClass fails in the switch.
     */
    public static NetWorthHistory updateNetWorthAmount(
            Double newBalance, NetWorthHistory history, AssetClassEnum assetClass
    ) {
        switch (assetClass) {
            case STOCKS: {
                history.setStocksValue(history.getStocksValue() + newBalance);
                break;
            }
            case MUTUAL_FUNDS: {
                history.setMutualFundsValue(history.getMutualFundsValue() + newBalance);
                break;
            }
            case ETFS: {
                history.setEtfsValue(history.getEtfsValue() + newBalance);
                break;
            }
            case NPS: {
                history.setNpsValue(history.getNpsValue() + newBalance);
                break;
            }
            case DEPOSITS: {
                history.setDepositsValue(history.getDepositsValue() + newBalance);
                break;
            }
            case EPF: {
                history.setEpfValue(history.getEpfValue() + newBalance);
                break;
            }
            case PPF: {
                history.setPpfValue(history.getPpfValue() + newBalance);
                break;
            }
            case GOLD: {
                history.setGoldValue(history.getGoldValue() + newBalance);
                break;
            }
            case CASH: {
                history.setCashValue(history.getCashValue() + newBalance);
                break;
            }
            case CRYPTO: {
                history.setCryptoValue(history.getCryptoValue() + newBalance);
                break;
            }
            case ULIPS: {
                history.setUlipsValue(history.getUlipsValue() + newBalance);
                break;
            }
            case OTHER_ASSETS: {
                history.setOthersValue(history.getOthersValue() + newBalance);
                break;
            }
            case SSY: {
                history.setSsyValue(history.getSsyValue() + newBalance);
                break;
            }
            case CREDIT_CARDS: {
                history.setCreditCardsValue(history.getCreditCardsValue() + newBalance);
                break;
            }
            case LOANS: {
                history.setLoansValue(history.getLoansValue() + newBalance);
                break;
            }
        }

        return history;
    }

    /**
     * A null type gives an empty list. Only STOCKS, MUTUAL_FUNDS and ETFS return the entity lists
     * defined on their entity classes. Every other class gets a new empty list.
     */
    public static List<DataEntitiesEnum> getThirdPartyAccountEntities(AssetClassEnum type) {
        if (type == null) return new ArrayList<>();

        switch (type) {
            case STOCKS: return Stocks.getThirdPartyEntities();
            case MUTUAL_FUNDS: return MutualFunds.getThirdPartyEntities();
            case ETFS: return Etfs.getThirdPartyEntities();
            default: return new ArrayList<>();
        }
    }

    /**
     * For CASH, DEPOSITS, PPF, SSY and OTHER_ASSETS, the identifier is split on "_" and the first
     * two parts are parsed as longs for the DAO's two-argument get. For example, "3_42" becomes
     * get(3, 42). STOCKS, ETFS, MUTUAL_FUNDS, NPS, CRYPTO, GOLD and ULIPS pass the whole string to
     * their DAO. A null class returns "" straight away.
     */
    public static String getAssetNameFromIsin(String ISIN, AssetClassEnum classEnum, GeldDatabase db) {
        if (classEnum == null) return "";

        // Any exception is swallowed and the method returns "". This covers a missing row (getName
        // on null), a string without an underscore (index out of range) and a non-numeric part
        // (NumberFormatException).
        try {
            switch (classEnum) {
                case STOCKS: return db.getStocksV3Dao().get(ISIN).getName();
                case ETFS: return db.getEtfsDao().get(ISIN).getName();
                case MUTUAL_FUNDS: return db.getMutualFundsV3Dao().get(ISIN).getName();
                case NPS: return db.getNpsDao().get(ISIN).getName();
                case CRYPTO: return  db.getCryptoDao().get(ISIN).getName();
                case CASH: {
                    return db.getCashAccountsDao().get(
                            Long.parseLong(ISIN.split("_")[0]),
                            Long.parseLong(ISIN.split("_")[1])
                    ).getName();
                }
                case DEPOSITS: {
                    return db.getDepositsDao().get(
                            Long.parseLong(ISIN.split("_")[0]),
                            Long.parseLong(ISIN.split("_")[1])
                    ).getName();
                }
                case PPF: {
                    return db.getPpfDao().get(
                            Long.parseLong(ISIN.split("_")[0]),
                            Long.parseLong(ISIN.split("_")[1])
                    ).getName();
                }
                case SSY: {
                    return db.getSsyDao().get(
                            Long.parseLong(ISIN.split("_")[0]),
                            Long.parseLong(ISIN.split("_")[1])
                    ).getName();
                }
                // EPF needs no lookup; every EPF identifier gets the same fixed name.
                case EPF: return "EPF";
                case GOLD: return db.getGoldV2Dao().get(ISIN).getName();
                case ULIPS: return db.getUlipsDao().get(ISIN).getName();
                case OTHER_ASSETS: return db.getOtherAssetsDao().get(
                        Long.parseLong(ISIN.split("_")[0]),
                        Long.parseLong(ISIN.split("_")[1])
                ).getName();
            }
        } catch (Exception ignored) {}

        // Reached by CREDIT_CARDS and LOANS, which have no case, and after any caught exception.
        return "";
    }

    /**
     * Only STOCKS returns a DAO; every other constant gets null. The generic type is inferred at
     * the call site, so the cast is unchecked.
     */
    public <Dao extends BaseAssetV3Dao> Dao getAssetDao(GeldDatabase db) {
        if (this == STOCKS) return (Dao) db.getStocksV3Dao();
        return null;
    }

    AssetClassEnum(String title, int icon, boolean isScreenerEnabled, boolean isWatchListEnabled) {
        this.title = title;
        this.icon = icon;
        this.isScreenerEnabled = isScreenerEnabled;
        this.isWatchListEnabled = isWatchListEnabled;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isScreenerEnabled() {
        return isScreenerEnabled;
    }

    public boolean isWatchListEnabled() {
        return isWatchListEnabled;
    }
}
