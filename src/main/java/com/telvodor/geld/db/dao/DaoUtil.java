/*
 * Recomputes one portfolio's net worth and writes three records for it: the current NetWorth, a
 * dated NetWorthHistory snapshot and a dated InvestmentHistory. The single static method first
 * reads every asset class value and cost through the database's DAOs, whether or not the class
 * counts. It then sums only the classes that the portfolio's net-worth include config enables,
 * subtracting loans when they are enabled. Costs are requested in the portfolio currency, and the
 * sums are rewrapped in that currency. No state is kept between calls.
 */
package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.utils.DateTimeUtil;

/**
 * Holds no fields, so each call depends only on the portfolio ID and the GeldDatabase passed in.
 */
public class DaoUtil {
    /**
     * Recalculate the net worth of the portfolio from its asset classes and store the
     * net worth together with its net worth and investment history snapshots.
     * @param portfolioId Portfolio ID whose net worth should be updated
     * @param mGeldDb Database to read the assets from and to write the results to
     */
    public static Void updatePortfolioWeights(long portfolioId, final GeldDatabase mGeldDb){
        // Step 0: get portfolio
        Portfolio portfolio = mGeldDb.getPotfolioDao().get(portfolioId);
        // An unknown portfolio ID ends the call before any other query or write, so no history
        // rows are written for it. Every path returns null because the return type is the boxed
        // Void.
        if (portfolio == null) return null;

        // step 1: Fetch the assets and cash value in the portfolio
        Money totalStocksValue = mGeldDb.getStocksV3Dao().getTotalValue(portfolio, mGeldDb);
        // Every class is fetched even if the include config later leaves it out, because NetWorth
        // and NetWorthHistory store each class value on its own.
        Money totalMutualFundsValue = mGeldDb.getMutualFundsV3Dao().getTotalValue(portfolio, mGeldDb);
        Money totalEtfsValue = mGeldDb.getEtfsDao().getTotalValue(portfolio, mGeldDb);
        Money totalNpsValue = mGeldDb.getNpsDao().getTotalValue(portfolio, mGeldDb);
        Money totalDepositsValue = mGeldDb.getDepositsDao().getTotalValue(portfolio, mGeldDb);
        Money totalEpfValue = mGeldDb.getEpfTransactionsDao().getTotalValue(portfolio, mGeldDb);
        Money totalPpfValue = mGeldDb.getPpfDao().getTotalValue(portfolio, mGeldDb);
        Money totalSsyValue = mGeldDb.getSsyDao().getTotalValue(portfolio, mGeldDb);
        Money totalGoldValue = mGeldDb.getGoldV2Dao().getTotalValue(portfolio, mGeldDb);
        Money cashValue = mGeldDb.getCashAccountsDao().getTotalValue(portfolio, mGeldDb);
        Money totalCryptoValue = mGeldDb.getCryptoDao().getTotalValue(portfolio, mGeldDb);
        Money totalUlipsValue = mGeldDb.getUlipsDao().getTotalValue(portfolio, mGeldDb);
        Money totalOthersValue = mGeldDb.getOtherAssetsDao().getTotalValue(portfolio, mGeldDb);
        // The credit card total is added to the net worth sum below exactly as returned, so the
        // sign this call gives it decides whether it raises or lowers the total.
        Money totalCcDue = mGeldDb.getCreditCardsDao().getTotalValue(portfolio, mGeldDb);
        // Loans are the only total looked up by portfolio ID instead of the Portfolio object, and
        // the amount due is subtracted below when loans are enabled.
        Money totalLoanAmtDue = mGeldDb.getLoansDao().getTotalAmountDue(portfolioId, mGeldDb);

        // Step 2: Fetch the invested amount in assets and cash in the portfolio
        Double totalStocksCost = mGeldDb.getStockTransactionsV2Dao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        // Traded classes take their cost from their transactions DAO in the portfolio currency,
        // and the Money result is unwrapped to a Double for the sums.
        Double totalMutualFundsCost = mGeldDb.getMutualFundTransactionsV2Dao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        Double totalEtfsCost = mGeldDb.getEtfTransactionsDao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        Double totalNpsCost = mGeldDb.getNpsTransactionsDao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        Double totalDepositsCost = mGeldDb.getDepositsDao().getTotalInvestment(portfolio, false, mGeldDb).getValue();
        // Epf and Ppf return a pair, and only its first element is used as cost here.
        Double totalEpfCost = mGeldDb.getEpfTransactionsDao().getInvestmentAndInterest(portfolio, mGeldDb).first.getValue();
        Double totalPpfCost = mGeldDb.getPpfDao().getInvestmentAndInterest(portfolio, mGeldDb).first.getValue();
        Double totalSsyCost = mGeldDb.getSsyDao().getTotalInvestment(portfolio, false, mGeldDb).getValue();
        Double totalGoldCost = mGeldDb.getGoldTransactionsDao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        Double totalCryptoCost = mGeldDb.getCryptoTransactionsDao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        Double totalUlipsCost = mGeldDb.getUlipTransactionsDao().getCost(portfolioId, null, portfolio.getPortfolioCurrency(), mGeldDb).getValue();
        // Other assets have no cost query, so each listed asset's cost is converted into the
        // portfolio currency and summed; an empty list gives 0.
        Double totalOthersCost = mGeldDb.getOtherAssetsDao().list(portfolioId).stream().mapToDouble(as -> as.getCost().getValueInCurrency(portfolio.getPortfolioCurrency(), mGeldDb)).sum();

        // sum up value and investment of the asset classes included in the net worth
        Double totalNetWorthValue = 0D;
        // Both sums start at zero, so with every switch off the total stays 0 and the zero branch
        // below is taken.
        Double totalInvestment = 0D;
        // Worked example: with only stocks (value 1200, cost 1000) and cash (300) enabled, net
        // worth is 1500 and investment 1300, because cash counts in both sums.
        if(portfolio.getNetWorthIncludeConfig().isStocksEnabled()){
            totalNetWorthValue += totalStocksValue.getValue();
            totalInvestment += totalStocksCost;
        }
        if(portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled()) {
            totalNetWorthValue += totalMutualFundsValue.getValue();
            totalInvestment += totalMutualFundsCost;
        }
        if(portfolio.getNetWorthIncludeConfig().isEtfsEnabled()) {
            totalNetWorthValue += totalEtfsValue.getValue();
            totalInvestment += totalEtfsCost;
        }
        if(portfolio.getNetWorthIncludeConfig().isNpsEnabled()) {
            totalNetWorthValue += totalNpsValue.getValue();
            totalInvestment += totalNpsCost;
        }
        // One switch covers four sources, deposits, Epf, Ppf and Ssy, for both value and cost.
        if(portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled()) {
            totalNetWorthValue += (totalDepositsValue.getValue() + totalEpfValue.getValue() + totalPpfValue.getValue() + totalSsyValue.getValue());
            totalInvestment += (totalDepositsCost + totalEpfCost + totalPpfCost + totalSsyCost);
        }
        if(portfolio.getNetWorthIncludeConfig().isGoldEnabled()) {
            totalNetWorthValue += totalGoldValue.getValue();
            totalInvestment += totalGoldCost;
        }
        // Cash has no separate cost, so its current value goes into investment as well and adds
        // equally to both totals.
        if(portfolio.getNetWorthIncludeConfig().isCashEnabled()) {
            totalNetWorthValue += cashValue.getValue();
            totalInvestment += cashValue.getValue();
        }
        if(portfolio.getNetWorthIncludeConfig().isCryptoEnabled()) {
            totalNetWorthValue += totalCryptoValue.getValue();
            totalInvestment += totalCryptoCost;
        }
        if(portfolio.getNetWorthIncludeConfig().isUlipsEnabled()) {
            totalNetWorthValue += totalUlipsValue.getValue();
            totalInvestment += totalUlipsCost;
        }
        if(portfolio.getNetWorthIncludeConfig().isOthersEnabled()) {
            totalNetWorthValue += totalOthersValue.getValue();
            totalInvestment += totalOthersCost;
        }
        // The credit card and loan switches change only the net worth sum, never investment.
        if(portfolio.getNetWorthIncludeConfig().isCreditCardsEnabled()) {
            totalNetWorthValue += totalCcDue.getValue();
        }
        if(portfolio.getNetWorthIncludeConfig().isLoanEnabled()) {
            // Example: 500 of enabled assets with 800 due on loans gives -300, which takes the
            // negative branch below.
            totalNetWorthValue = totalNetWorthValue - totalLoanAmtDue.getValue();
        }

        // The total is the filtered sum, while each per-class setter below gets the class value
        // whether or not the config included it.
        NetWorth netWorth = new NetWorth(portfolioId, new Money(portfolio.getPortfolioCurrency(), totalNetWorthValue));
        netWorth.setStocksValue(totalStocksValue);
        netWorth.setMutualFundsValue(totalMutualFundsValue);
        netWorth.setEtfsValue(totalEtfsValue);
        netWorth.setNpsValue(totalNpsValue);
        // Fixed income is stored as one Money built from the same four sources grouped in the sum.
        netWorth.setFixedIncomeValue(
                new Money(portfolio.getPortfolioCurrency(), (totalDepositsValue.getValue() + totalEpfValue.getValue() + totalPpfValue.getValue() + totalSsyValue.getValue())));
        netWorth.setGoldValue(totalGoldValue);
        netWorth.setCashValue(cashValue);
        netWorth.setCryptoValue(totalCryptoValue);
        netWorth.setUlipsValue(totalUlipsValue);
        netWorth.setOthersValue(totalOthersValue);
        netWorth.setCreditCardsValue(totalCcDue);
        netWorth.setLoansValue(totalLoanAmtDue);

        // create investment history
        InvestmentHistory investment = new InvestmentHistory(portfolioId, DateTimeUtil.getCurrentDate(),
                totalInvestment,
                totalStocksCost,
                totalMutualFundsCost,
                totalEtfsCost,
                totalNpsCost,
                totalDepositsCost,
                totalEpfCost,
                totalPpfCost,
                totalSsyCost,
                totalGoldCost,
                cashValue.getValue(), // investment in cash
                totalCryptoCost,
                totalUlipsCost,
                totalOthersCost);

        // Positive and negative totals write the full per-class snapshot; only a total of exactly
        // 0.0 takes the short form in the last branch.
        if (totalNetWorthValue > 0D) {
            // create history snapshot for the above value
            NetWorthHistory netWorthHistory = new NetWorthHistory(
                    portfolioId,
                    DateTimeUtil.getCurrentDate(),
                    totalNetWorthValue,
                    totalStocksValue.getValue(),
                    totalMutualFundsValue.getValue(),
                    totalEtfsValue.getValue(),
                    totalNpsValue.getValue(),
                    totalDepositsValue.getValue(),
                    totalEpfValue.getValue(),
                    totalPpfValue.getValue(),
                    totalSsyValue.getValue(),
                    totalGoldValue.getValue(),
                    cashValue.getValue(),
                    totalCryptoValue.getValue(),
                    totalUlipsValue.getValue(),
                    totalOthersValue.getValue(),
                    totalCcDue.getValue(),
                    totalLoanAmtDue.getValue());
            // Inserts run as net worth history, investment history, then current net worth; this
            // method itself opens no transaction around the three calls.
            mGeldDb.getNetWorthHistoryDao().insert(netWorthHistory);

            mGeldDb.getInvestmentHistoryDao().insert(investment);

            mGeldDb.getNetWorthDao().insert(netWorth);
        } else if (totalNetWorthValue < 0D) {
            // create history snapshot for the above value
            NetWorthHistory netWorthHistory = new NetWorthHistory(
                    portfolioId,
                    DateTimeUtil.getCurrentDate(),
                    totalNetWorthValue,
                    totalStocksValue.getValue(),
                    totalMutualFundsValue.getValue(),
                    totalEtfsValue.getValue(),
                    totalNpsValue.getValue(),
                    totalDepositsValue.getValue(),
                    totalEpfValue.getValue(),
                    totalPpfValue.getValue(),
                    totalSsyValue.getValue(),
                    totalGoldValue.getValue(),
                    cashValue.getValue(),
                    totalCryptoValue.getValue(),
                    totalUlipsValue.getValue(),
                    totalOthersValue.getValue(),
                    totalCcDue.getValue(),
                    totalLoanAmtDue.getValue());
            // Same three inserts in the same order as the positive branch.
            mGeldDb.getNetWorthHistoryDao().insert(netWorthHistory);

            mGeldDb.getInvestmentHistoryDao().insert(investment);

            mGeldDb.getNetWorthDao().insert(netWorth);
        } else {
            // create history snapshot for the above value
            NetWorthHistory netWorthHistory = new NetWorthHistory(
                    portfolioId,
                    DateTimeUtil.getCurrentDate(),
                    0.0);
            // A zero total writes a history row with only the date and 0.0, and the investment row
            // uses the two-argument constructor, so per-class values and totalInvestment are not
            // written here even if nonzero.
            mGeldDb.getNetWorthHistoryDao().insert(netWorthHistory);

            mGeldDb.getInvestmentHistoryDao().insert(new InvestmentHistory(portfolioId, DateTimeUtil.getCurrentDate()));

            // The NetWorth built above, with all per-class values set, is still inserted in this
            // case.
            mGeldDb.getNetWorthDao().insert(netWorth);
        }
        return null;
    }
}
