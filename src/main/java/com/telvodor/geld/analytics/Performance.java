/*
 * Builds day-by-day "what if this money had gone into an index" value series for a portfolio, to
 * compare against its real holdings. Each holding's cash flows are replayed in date order against
 * the index history: money put in buys notional index units at that day's level, money taken out
 * removes units, and each day's value is units times the level. getComparisonReturns does this for
 * priced assets and also returns the asset's own daily value, while the deposit, provident-fund,
 * savings-scheme, cash and other-asset methods value the index side only. Per-holding series are
 * summed by mergeLists, which drops dates on or before the cutoff.
 * getIndexValuesForComparisonForPortfolio is the entry point and picks categories from the
 * portfolio's include config. Replaying asset sales shrinks partly sold buy transactions in place
 * through setUnits.
 */
package com.telvodor.geld.analytics;

import android.util.Pair;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.fixed_income.BasePfTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stateless holder of static methods; every method reads what it needs from the database handle it
 * is given and keeps nothing between calls.
 */
public class Performance {

    /**
     * Returns a pair of daily series from the later of the first index date and the first
     * transaction date up to today: first the asset's market value (units times price), then the
     * value of the same cash flows held in the index. Transactions must be in ascending date order
     * and non-empty. Returns null when the index has fewer than two points or the index level at
     * the start is null.
     */
    public static <A extends Asset, T extends AssetTransactionV3> Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>> getComparisonReturns(A asset, List<T> transactions, IndicesV3 index, CurrencyEnum portfolioCurrency, GeldDatabase db){
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        // Fewer than two index points gives nothing to compare, so the caller receives null and
        // skips this asset.
        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        // Daily prices already in the portfolio currency, so units times price needs no further
        // conversion.
        List<Pair<Date, Double>> priceHistory = asset.getPriceHistoryDao(db).listAsPair(asset.getIsin(), portfolioCurrency, TimePeriodsV2.ONE_DAY, db);

        Double price = 0.0;
        Double indexValue = 0.0;
        Double investedValue = 0.0;
        Double totalUnits = 0.0;
        // Number of notional index units held; its value on a day is returnsFactor times that
        // day's index level.
        Double returnsFactor = 0.0;

        // Buy-type transactions still holding units, consumed first-in first-out from openLotIndex
        // by sales; factors records each purchase of index units with the index level it was
        // bought at.
        List<AssetTransactionV3> openLots = new ArrayList<>();
        List<Pair<Double, Double>> factors = new ArrayList<>();

        // Forward-only cursors into the transaction, open-lot, index and price lists; each list is
        // walked once, which is why all inputs must be sorted by date.
        int txIndex = 0;
        int openLotIndex = 0;
        int indexIndex = 0;
        int priceIndex = 0;

        // Start at whichever is later: the first index date or the first transaction. Transactions
        // before an index exists cannot be priced in the index individually.
        Date date = indexValues.get(0).first;
        if(DateTimeUtil.isDateBefore(date, transactions.get(0).getDate()))
            date = transactions.get(0).getDate();

        // Replays transactions dated strictly before the start to get the units held and their
        // cost on the start date. All of that cost is converted into index units in one step
        // below, at the start level.
        while(txIndex < transactions.size() && DateTimeUtil.isDateBefore(transactions.get(txIndex).getDate(), date)){
            AssetTransactionV3 transaction = transactions.get(txIndex);
            if(AssetTransactionTypes.isPositiveNetWorthTransaction(transaction.getType())){
                openLots.add(transaction);
                totalUnits += Math.abs(transaction.getUnits());
                // Cost basis in portfolio currency, converted at the rate on the transaction date.
                investedValue += transaction.getUnits() * transaction.getPrice().getValueInCurrencyOnDate(portfolioCurrency,transaction.getDate(),db);
            }
            else{
                // Any other type removes units: diff is walked through open lots oldest first,
                // taking cost out at each lot's own purchase price.
                Double diff = Math.abs(transaction.getUnits());
                totalUnits -= Math.abs(transaction.getUnits());
                // The 0.0001 tolerance stops floating-point leftovers from forcing a step into a
                // lot past the end of the list.
                while(diff>0.0001){
                    if(openLots.get(openLotIndex).getUnits() > diff ){
                        // The lot is only partly used, so its remaining units are reduced on the
                        // transaction object itself and it stays at openLotIndex for the next
                        // sale.
                        openLots.get(openLotIndex).setUnits(openLots.get(openLotIndex).getUnits() - diff);
                        investedValue -= diff * openLots.get(openLotIndex).getPrice().getValueInCurrencyOnDate(portfolioCurrency,openLots.get(openLotIndex).getDate(),db);
                        diff=0.0;
                    }
                    else{
                        diff-=openLots.get(openLotIndex).getUnits();
                        investedValue -= openLots.get(openLotIndex).getUnits() * openLots.get(openLotIndex).getPrice().getValueInCurrencyOnDate(portfolioCurrency,openLots.get(openLotIndex).getDate(),db);
                        // The whole lot is used up; the cursor moves on, and the lot's units are
                        // left unchanged because it will not be read again.
                        openLotIndex++;
                    }
                }
            }
            txIndex++;
        }

        // Carries the last price strictly before the start, so day one has a price even if no
        // price row falls on it.
        while(priceIndex < priceHistory.size() && DateTimeUtil.isDateBefore(priceHistory.get(priceIndex).first, date)){
            price = priceHistory.get(priceIndex).second;
            priceIndex++;
        }

        while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
            indexValue = indexValues.get(indexIndex).second;
            indexIndex++;
        }
        // With no index value before the start, the start is the first index date, so use its level.
        if(indexIndex == 0)
            indexValue = indexValues.get(0).second;

        // A null level at the start cannot be divided by, so there is no comparison for this
        // asset.
        if(indexValue == null)
            return null;

        // Holdings bought before the start buy index units at the start level. For example, a cost
        // basis of 1000 at a level of 200 gives 5 units.
        returnsFactor = investedValue/indexValue;

        factors.add(new Pair<>(returnsFactor,indexValue));

        List<Pair<Date, Double>> assetReturns = new ArrayList<>();
        List<Pair<Date, Double>> compReturns = new ArrayList<>();

        int factorIndex = 0;

        // One step per calendar day through today inclusive. Days without a price or index row
        // reuse the last known value.
        while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
            while(priceIndex < priceHistory.size() && DateTimeUtil.isDateBeforeOrEqual(priceHistory.get(priceIndex).first, date)){
                price = priceHistory.get(priceIndex).second;
                priceIndex++;
            }
            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                // A null index entry keeps the previous level, so a gap in the history never
                // zeroes the comparison.
                indexValue = indexValues.get(indexIndex).second != null?indexValues.get(indexIndex).second:indexValue;
                indexIndex++;
            }
            while(txIndex < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(txIndex).getDate(), date)){
                AssetTransactionV3 transaction = transactions.get(txIndex);
                if(AssetTransactionTypes.isPositiveNetWorthTransaction(transaction.getType())){
                    // Money put in is units times the transaction's own price, converted at that
                    // date's rate.
                    Double value = transaction.getUnits() * transaction.getPrice().getValueInCurrencyOnDate(portfolioCurrency,transaction.getDate(),db);
                    // Only buys and contributions open an asset lot. Other positive types still
                    // buy index units below without adding asset units.
                    if(transaction.getType() == AssetTransactionTypes.BUY || transaction.getType() == AssetTransactionTypes.CONTRIBUTION){
                        openLots.add(transaction);
                        totalUnits += transaction.getUnits();
                        investedValue += value;
                    }
                    // For example, 500 invested at an index level of 250 adds 2 index units.
                    Double factor = value/indexValue;
                    factors.add(new Pair<>(factor, indexValue));
                    returnsFactor += factor;
                }
                else{
                    // The index units given up follow the share of units sold and use totalUnits
                    // before it is reduced. For example, selling 4 of 10 units while holding 5
                    // index units gives 4 × 5 / 10 = 2 index units.
                    Double value = Math.abs(transaction.getUnits()) * returnsFactor/totalUnits;
                    Double diff = Math.abs(transaction.getUnits());
                    totalUnits -= diff;
                    while(diff>0.0001){
                        if(openLots.get(openLotIndex).getUnits() > diff ){
                            openLots.get(openLotIndex).setUnits(openLots.get(openLotIndex).getUnits() - diff);
                            investedValue -= diff * openLots.get(openLotIndex).getPrice().getValueInCurrencyOnDate(portfolioCurrency,openLots.get(openLotIndex).getDate(),db);
                            diff=0.0;
                        }
                        else{
                            diff-=openLots.get(openLotIndex).getUnits();
                            investedValue -= openLots.get(openLotIndex).getUnits() * openLots.get(openLotIndex).getPrice().getValueInCurrencyOnDate(portfolioCurrency,openLots.get(openLotIndex).getDate(),db);
                            openLotIndex++;
                        }
                    }
                    if( transaction.getType() == AssetTransactionTypes.SELL || transaction.getType() == AssetTransactionTypes.WITHDRAWAL ) {
                        // Only sells and withdrawals remove index units. Other negative types
                        // reduce asset units and cost basis but leave the comparison holding
                        // unchanged.
                        returnsFactor -= value;
                        while(value>0.0001){
                            if(factors.get(factorIndex).first > value){
                                factors.add(factorIndex,new Pair<>(factors.get(factorIndex).first - value,factors.get(factorIndex).second));
                                value = 0.0;
                            }
                            else{
                                value -= factors.get(factorIndex).first;
                                factorIndex++;
                            }
                        }
                    }
                }
                txIndex++;
            }
            // Once the position is fully closed, both series read 0 for the day, whatever index
            // units remain.
            if(totalUnits < 0.0001){
                assetReturns.add(new Pair<>(date, 0.0));
                compReturns.add(new Pair<>(date, 0.0));
            }
            else{
                // Asset value uses the latest price, and the comparison uses the latest level; for
                // example, 5 index units at 220 give 1100.
                assetReturns.add(new Pair<>(date, totalUnits * price));
                compReturns.add(new Pair<>(date, returnsFactor * indexValue));
            }
            date = DateTimeUtil.getNextDate(date);
        }
        return new Pair<>(assetReturns,compReturns);
    }
        
    /**
     * Builds one summed index-comparison series for every asset of one kind held in the portfolio.
     * The two DAOs choose the kind, such as stocks or funds. Only the comparison half of each
     * asset's result is used.
     */
    public static <A extends Asset, T extends AssetTransactionV3> List<Pair<Date,Double>> getIndexValuesForComparisonForAsset(Portfolio portfolio, Date cutoffDate, IndicesV3 index, BaseAssetV3Dao<A, T> assetDao, AssetTransactionsDao<T> transactionsDao, GeldDatabase db){
        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        // One row per asset in the portfolio; its identifier (getIsin) is used to load the asset
        // and its own transactions.
        List<AssetUnits> stocks = transactionsDao.listUnitsByAsset(portfolio.getId());
        for (AssetUnits units:stocks) {
            A asset = assetDao.get(units.getIsin());
            List<T> transactions = transactionsDao.list(portfolio.getId(),asset.getIsin());
            Pair<List<Pair<Date,Double>>,List<Pair<Date,Double>>> returns = getComparisonReturns(asset,transactions,index,portfolio.getPortfolioCurrency(),db);
            // Assets with no usable index data are left out of the sum rather than ending the
            // whole calculation.
            if(returns == null)
                continue;
            // Merging one asset at a time builds a running daily total over all assets, with dates
            // on or before the cutoff removed.
            comparisonReturns = mergeLists(comparisonReturns, returns.second, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Index comparison for fixed deposits. Each deposit's investments buy index units, and a
     * maturity sells everything. The per-deposit daily series are summed. Returns null when the
     * index history has fewer than two points.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForDeposits(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        List<Deposits> depositsList = db.getDepositsDao().list(portfolio.getId());


        for (int i=0;i<depositsList.size();i++) {
            Deposits deposits = depositsList.get(i);
            List<Pair<Date,Double>> assetReturns = new ArrayList<>();

            int txIndex = 0;
            int indexIndex = 0;

            Date date;
            // Each deposit's series starts at its first transaction, so that list is expected to
            // be non-empty and in ascending date order.
            List<DepositTransactions> transactions = db.getDepositTransactionsDao().list(portfolio.getId(), deposits.getId());
            date = transactions.get(0).getDate();

            // The level stays 0 until an index row is reached, and a level of 0 makes that day's
            // value 0.
            Double indexValue = 0.0;
            Double totalUnits = 0.0;
            Double pendingInvestmentValue = 0.0;

            // Takes the last non-null level strictly before the start; days inside the loop then
            // add rows up to and including the day.
            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
                if(indexValues.get(indexIndex).second != null){
                    indexValue = indexValues.get(indexIndex).second;
                }
                indexIndex++;
            }

            while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
                while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                    if(indexValues.get(indexIndex).second != null){
                        indexValue = indexValues.get(indexIndex).second;
                    }
                    indexIndex++;
                }
                while(txIndex < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(txIndex).getDate(), date)){
                    DepositTransactions transaction = transactions.get(txIndex);
                    txIndex++;
                    if(transaction.getType() == DepositTransactionType.INVESTMENT){
                        // Investments collect in pendingInvestmentValue and are turned into index
                        // units only after all of the day's transactions are read.
                        pendingInvestmentValue += transaction.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                    }
                    else if(transaction.getType() == DepositTransactionType.MATURITY){
                        // Maturity clears the holding. The break leaves later transactions dated
                        // the same day for the next day's pass, since txIndex has already moved
                        // past the maturity.
                        pendingInvestmentValue = 0.0;
                        totalUnits = 0.0;
                        break;
                    }
                }
                // With no positive level yet, the pending amount carries over and buys units on
                // the first day a level is known.
                if(indexValue > 0.0 && pendingInvestmentValue > 0.0 ){
                    totalUnits += pendingInvestmentValue/indexValue;
                    pendingInvestmentValue = 0.0;
                }

                // Daily value of the deposit's index holding; it is 0 after maturity until a new
                // investment.
                assetReturns.add(new Pair<>(date, totalUnits * indexValue));
                date = DateTimeUtil.getNextDate(date);
            }
            comparisonReturns = mergeLists(comparisonReturns, assetReturns, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Index comparison for one list of provident-fund style transactions, which must be in
     * ascending date order. Returns null if the list is empty or the index has fewer than two
     * points. Interest raises the tracked balance but buys no index units, so the series reflects
     * only money paid in or taken out.
     */
    public static List<Pair<Date,Double>> getIndexValuesForPfTransactions(Portfolio portfolio, List<? extends BasePfTransactions> transactions, IndicesV3 index, GeldDatabase db){
        if(CommonUtils.isEmpty(transactions))
            return null;

        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> assetReturns = new ArrayList<>();

        int txIndex = 0;
        int indexIndex = 0;

        // The series runs from the first transaction date to today.
        Date date = transactions.get(0).getDate();

        Double indexValue = 0.0;
        Double totalUnits = 0.0;
        Double pendingInvestmentValue = 0.0;
        Double currentValue = 0.0;

        while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
            if(indexValues.get(indexIndex).second != null){
                indexValue = indexValues.get(indexIndex).second;
            }
            indexIndex++;
        }

        while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                if(indexValues.get(indexIndex).second != null){
                    indexValue = indexValues.get(indexIndex).second;
                }
                indexIndex++;
            }
            while(txIndex < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(txIndex).getDate(), date)){
                BasePfTransactions transaction = transactions.get(txIndex);
                // Each flow type here changes both the pending amount and the running balance. A
                // withdrawal lowers units only if its total is stored as a negative number; a
                // positive total counts like a contribution.
                if(transaction.getType() == EpfTransactionType.CONTRIBUTION ||
                        transaction.getType() == EpfTransactionType.TRANSFER ||
                        transaction.getType() == EpfTransactionType.OTHERS ||
                        transaction.getType() == EpfTransactionType.WITHDRAWAL){
                    pendingInvestmentValue += transaction.getTotal().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                    currentValue += transaction.getTotal().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                }
                else if (transaction.getType() == EpfTransactionType.INTEREST){
                    // Interest grows the running balance used to size withdrawals, but it is not
                    // added to the invested amount.
                    currentValue += transaction.getTotal().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                }
                txIndex++;
            }
            // Pending flows wait for a positive level. A day whose flows net to zero changes
            // nothing.
            if(indexValue > 0.0){

                if(pendingInvestmentValue > 0.0){
                    totalUnits += pendingInvestmentValue/indexValue;
                }
                else if (pendingInvestmentValue < 0.0){
                    // Reduce units in proportion to the share withdrawn from the value before the withdrawal
                    Double value = currentValue - pendingInvestmentValue;
                    // For example, a balance of 1000 with a 200 withdrawal leaves currentValue at
                    // 800, so value is 1000 and units fall by 200 / 1000, which is 20%.
                    totalUnits += pendingInvestmentValue / value * totalUnits;
                }
                pendingInvestmentValue = 0.0;
            }
            // Days before any index row record 0, because indexValue is still 0.
            assetReturns.add(new Pair<>(date, totalUnits * indexValue));
            date = DateTimeUtil.getNextDate(date);
        }
        return assetReturns;
    }


    /**
     * Index comparison for all PPF accounts in the portfolio. Each account's ascending
     * transactions go through getIndexValuesForPfTransactions, and the results are summed.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForPpf(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        // This history is only checked for length here; getIndexValuesForPfTransactions loads it
        // again for each account.
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        List<Ppf> ppfList = db.getPpfDao().list(portfolio.getId());


        for (int i=0;i<ppfList.size();i++) {
            Ppf ppf = ppfList.get(i);
            List<? extends BasePfTransactions> ppfTransactions = db.getPpfTransactionsDao().listAsc(portfolio.getId(), ppf.getId());

            // An account with no transactions yields null, and mergeLists then keeps the running
            // total unchanged.
            List<Pair<Date, Double>> assetReturns = getIndexValuesForPfTransactions(portfolio,ppfTransactions,index,db);
            comparisonReturns = mergeLists(comparisonReturns, assetReturns, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Index comparison for all SSY accounts: the same units logic as
     * getIndexValuesForPfTransactions, plus a maturity that clears the holding. Per-account series
     * are summed. Returns null when the index has fewer than two points.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForSsy(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        List<Ssy> ssyList = db.getSsyDao().list(portfolio.getId());


        for (int i=0;i<ssyList.size();i++) {
            Ssy ssy = ssyList.get(i);
            List<Pair<Date,Double>> assetReturns = new ArrayList<>();

            int txIndex = 0;
            int indexIndex = 0;

            Date date;
            // Each account's series starts at its first transaction, so the list is expected to be
            // non-empty and in ascending date order.
            List<SsyTransactions> transactions = db.getSsyTransactionsDao().list(portfolio.getId(), ssy.getId());
            date = transactions.get(0).getDate();

            Double indexValue = 0.0;
            Double totalUnits = 0.0;
            Double pendingInvestmentValue = 0.0;
            Double currentValue = 0.0;

            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
                if(indexValues.get(indexIndex).second != null){
                    indexValue = indexValues.get(indexIndex).second;
                }
                indexIndex++;
            }

            while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
                while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                    if(indexValues.get(indexIndex).second != null){
                        indexValue = indexValues.get(indexIndex).second;
                    }
                    indexIndex++;
                }
                while(txIndex < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(txIndex).getDate(), date)){
                    SsyTransactions transaction = transactions.get(txIndex);
                    txIndex++;
                    if(transaction.getType() == SavingsSchemeTransactionType.INVESTMENT ||
                            transaction.getType() == SavingsSchemeTransactionType.OTHERS ||
                            transaction.getType() == SavingsSchemeTransactionType.WITHDRAWAL){
                        pendingInvestmentValue += transaction.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                        currentValue += transaction.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                    }
                    else if (transaction.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE){
                        // Accumulated interest raises the balance used to size withdrawals but
                        // buys no index units.
                        currentValue += transaction.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),transaction.getDate(),db);
                    }
                    else if (transaction.getType() == SavingsSchemeTransactionType.MATURITY){
                        // Maturity clears both the pending flow and the units. The break defers
                        // that day's later transactions to the next day's pass.
                        pendingInvestmentValue = 0.0;
                        totalUnits = 0.0;
                        break;
                    }
                }
                if(indexValue > 0.0){
                    if(pendingInvestmentValue > 0.0){
                        totalUnits += pendingInvestmentValue/indexValue;
                    }
                    else if (pendingInvestmentValue < 0.0){
                        // Balance before the outflow; the units shrink by the fraction of it that
                        // was taken out.
                        Double value = currentValue - pendingInvestmentValue;
                        totalUnits += pendingInvestmentValue / value * totalUnits;
                    }
                    pendingInvestmentValue = 0.0;
                }

                assetReturns.add(new Pair<>(date, totalUnits * indexValue));
                date = DateTimeUtil.getNextDate(date);
            }
            comparisonReturns = mergeLists(comparisonReturns, assetReturns, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Index comparison for cash accounts, built from balance snapshots rather than transactions.
     * Each change in balance is treated as money in or out. Accounts without snapshots are
     * skipped, and the rest are summed.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForCashAccounts(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        List<CashAccounts> cashAccountsList = db.getCashAccountsDao().list(portfolio.getId());

        for (int i=0;i<cashAccountsList.size();i++) {
            CashAccounts cashAccount = cashAccountsList.get(i);
            List<Pair<Date,Double>> assetReturns = new ArrayList<>();

            int txIndex = 0;
            int indexIndex = 0;

            Date date;
            // Snapshots must be in ascending date order; listAsc provides that order.
            List<CashAccountBalanceHistory> balances = db.getCashAccountBalanceHistoryDao().listAsc(portfolio.getId(), cashAccount.getId());
            if(CommonUtils.isEmpty(balances))
                continue;
            date = balances.get(0).getDate();

            Double indexValue = 0.0;
            Double totalUnits = 0.0;
            Double pendingInvestmentValue = 0.0;
            Double currentValue = 0.0;

            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
                if(indexValues.get(indexIndex).second != null){
                    indexValue = indexValues.get(indexIndex).second;
                }
                indexIndex++;
            }

            while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
                while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                    if(indexValues.get(indexIndex).second != null){
                        indexValue = indexValues.get(indexIndex).second;
                    }
                    indexIndex++;
                }
                while(txIndex < balances.size() && DateTimeUtil.isDateBeforeOrEqual(balances.get(txIndex).getDate(), date)){
                    CashAccountBalanceHistory balance = balances.get(txIndex);
                    Double balanceValue = balance.getBalance().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),balance.getDate(),db);
                    // The flow is the change from the previous snapshot. The first snapshot is
                    // compared against 0, so it counts in full as money put in. Several snapshots
                    // on one day net into a single flow.
                    Double diff = balanceValue - currentValue;
                    pendingInvestmentValue += diff;
                    currentValue = balanceValue;
                    txIndex++;
                }
                if(indexValue > 0.0){
                    if(pendingInvestmentValue > 0.0){
                        totalUnits += pendingInvestmentValue/indexValue;
                    }
                    else if (pendingInvestmentValue < 0.0){
                        // currentValue already holds the new balance, so subtracting the negative
                        // flow gives the old one. For example, a drop from 500 to 300 keeps 300 /
                        // 500 of the units.
                        totalUnits += pendingInvestmentValue/(currentValue - pendingInvestmentValue) * totalUnits;
                    }
                    pendingInvestmentValue = 0.0;
                }

                assetReturns.add(new Pair<>(date, totalUnits * indexValue));
                date = DateTimeUtil.getNextDate(date);
            }
            comparisonReturns = mergeLists(comparisonReturns, assetReturns, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Index comparison for other assets: each asset's cost, converted at its purchase date, buys
     * index units once on or after the purchase date. They are held until today, and the per-asset
     * series are summed.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForOtherAssets(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        List<Pair<Date,Double>> indexValues = db.getIndexHistoryDao().listAsPair(index.getTicker());

        if(CommonUtils.isEmpty(indexValues) || indexValues.size() < 2)
            return null;

        List<Pair<Date,Double>> comparisonReturns = new ArrayList<>();
        List<OtherAssets> otherAssetsList = db.getOtherAssetsDao().list(portfolio.getId());


        for (int i=0;i<otherAssetsList.size();i++) {
            OtherAssets otherAsset = otherAssetsList.get(i);
            List<Pair<Date,Double>> assetReturns = new ArrayList<>();

            int indexIndex = 0;

            Date date;
            date = otherAsset.getPurchaseDate();

            Double indexValue = 0.0;
            Double totalUnits = 0.0;
            // The cost starts as pending and becomes units on the first day with a positive index
            // level, which may be later than the purchase if the index history starts later.
            Double pendingInvestmentValue = otherAsset.getCost().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), otherAsset.getPurchaseDate(),db);

            while(indexIndex < indexValues.size() && DateTimeUtil.isDateBefore(indexValues.get(indexIndex).first, date)){
                if(indexValues.get(indexIndex).second != null){
                    indexValue = indexValues.get(indexIndex).second;
                }
                indexIndex++;
            }

            while(DateTimeUtil.isDateBeforeOrEqual(date, DateTimeUtil.getCurrentDate())){
                while(indexIndex < indexValues.size() && DateTimeUtil.isDateBeforeOrEqual(indexValues.get(indexIndex).first, date)){
                    if(indexValues.get(indexIndex).second != null){
                        indexValue = indexValues.get(indexIndex).second;
                    }
                    indexIndex++;
                }
                if(indexValue > 0.0){
                    if(pendingInvestmentValue > 0.0) {
                        totalUnits += pendingInvestmentValue / indexValue;
                        pendingInvestmentValue = 0.0;
                    }
                }

                // There are no sales for these assets, so after the purchase the value moves only
                // with the index.
                assetReturns.add(new Pair<>(date, totalUnits * indexValue));
                date = DateTimeUtil.getNextDate(date);
            }
            comparisonReturns = mergeLists(comparisonReturns, assetReturns, cutoffDate);
        }
        return comparisonReturns;
    }

    /**
     * Sums the index-comparison series of every category enabled in the portfolio's include config
     * into one daily series after the cutoff. Starting from an empty list, a category that returns
     * null leaves the total as it was.
     */
    public static List<Pair<Date,Double>> getIndexValuesForComparisonForPortfolio(Portfolio portfolio, Date cutoffDate, IndicesV3 index, GeldDatabase db){
        List<Pair<Date,Double>> combined = new ArrayList<>();

        if(portfolio.getNetWorthIncludeConfig().isStocksEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getStocksV3Dao(), db.getStockTransactionsV2Dao(), db),cutoffDate);

        if(portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getMutualFundsV3Dao(), db.getMutualFundTransactionsV2Dao(), db),cutoffDate);

        if(portfolio.getNetWorthIncludeConfig().isEtfsEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getEtfsDao(), db.getEtfTransactionsDao(), db),cutoffDate);

        if(portfolio.getNetWorthIncludeConfig().isNpsEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getNpsDao(), db.getNpsTransactionsDao(), db),cutoffDate);

        // Fixed income covers deposits, EPF, PPF and SSY. Each is merged separately because each
        // has its own transaction model.
        if(portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled()) {
            combined = mergeLists(combined,getIndexValuesForComparisonForDeposits(portfolio,cutoffDate, index, db),cutoffDate);

            // Each EPF transaction's total is replaced by its employee share before replay, so
            // only that share counts as money put in. The loaded entities are changed in place.
            combined = mergeLists(combined, getIndexValuesForPfTransactions(portfolio,db.getEpfTransactionsDao().listByDateAsc(portfolio.getId()).stream().map(epfTransactions -> {epfTransactions.setTotal(epfTransactions.getEmployeeShare());return epfTransactions;}).collect(Collectors.toList()), index, db),cutoffDate);

            combined = mergeLists(combined, getIndexValuesForComparisonForPpf(portfolio,cutoffDate, index, db), cutoffDate);

            combined = mergeLists(combined, getIndexValuesForComparisonForSsy(portfolio,cutoffDate, index, db), cutoffDate);
        }

        if(portfolio.getNetWorthIncludeConfig().isGoldEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getGoldV2Dao(), db.getGoldTransactionsDao(), db),cutoffDate);


        if(portfolio.getNetWorthIncludeConfig().isCashEnabled()){
            combined = mergeLists(combined, getIndexValuesForComparisonForCashAccounts(portfolio,cutoffDate, index, db), cutoffDate);
        }

        if(portfolio.getNetWorthIncludeConfig().isCryptoEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getCryptoDao(), db.getCryptoTransactionsDao(), db),cutoffDate);

        if(portfolio.getNetWorthIncludeConfig().isUlipsEnabled())
            combined = mergeLists(combined,getIndexValuesForComparisonForAsset(portfolio,cutoffDate, index, db.getUlipsDao(), db.getUlipTransactionsDao(), db),cutoffDate);

        if(portfolio.getNetWorthIncludeConfig().isOthersEnabled()){
            combined = mergeLists(combined, getIndexValuesForComparisonForOtherAssets(portfolio,cutoffDate, index, db), cutoffDate);
        }

        return combined;
    }

    /**
     * Adds two date-ascending series into one. On each date, each side contributes its most recent
     * value, and only dates strictly after cutOffDate are kept. If exactly one input is null, the
     * other is returned as it is, without the cutoff filter; if both are null, the result is an
     * empty list.
     */
    private static List<Pair<Date,Double>> mergeLists(List<Pair<Date,Double>> list1, List<Pair<Date,Double>> list2, Date cutOffDate){
        List<Pair<Date,Double>> merged = new ArrayList<>();
        if(list1 == null && list2 != null)
            return list2;
        if(list1 != null && list2 == null)
            return list1;
        if(list1 == null && list2 == null)
            return merged;

        // l1 and l2 carry each list's latest value forward and start at 0. A date present in only
        // one list therefore adds the other's last known value, or 0 before its first entry.
        int i=0,j=0;
        Double l1 = 0.0;
        Double l2 = 0.0;
        // Standard two-pointer merge. For example, list1 (d1: 10, d3: 30) and list2 (d2: 5) give
        // d1: 10, d2: 15, d3: 35.
        while(i<list1.size() && j<list2.size()){
            Date date = null;
            if(DateTimeUtil.isDateBefore(list1.get(i).first,list2.get(j).first)){
                date = list1.get(i).first;
                l1 = list1.get(i).second;
                i++;
            }
            else if(DateTimeUtil.isDateBefore(list2.get(j).first,list1.get(i).first)){
                date = list2.get(j).first;
                l2 = list2.get(j).second;
                j++;
            }
            else {
                // Equal dates are consumed from both lists together, so the output has one entry
                // per distinct date.
                date = list1.get(i).first;
                l1 = list1.get(i).second;
                l2 = list2.get(j).second;
                i++;
                j++;
            }
            // Values are still carried forward for dates at or before the cutoff, so the first
            // kept date includes amounts from earlier entries.
            if(date != null && DateTimeUtil.isDateAfter(date,cutOffDate))
                merged.add(new Pair<>(date, l1+l2));
        }
        // Once list2 runs out, its last value l2 is added to each remaining list1 entry.
        while(i<list1.size()){
            l1 = list1.get(i).second;
            if(DateTimeUtil.isDateAfter(list1.get(i).first,cutOffDate))
                merged.add(new Pair<>(list1.get(i).first, l1+l2));
            i++;
        }
        // Likewise, each remaining list2 entry is added to list1's last value.
        while(j<list2.size()){
            l2 = list2.get(j).second;
            if(DateTimeUtil.isDateAfter(list2.get(j).first,cutOffDate))
                merged.add(new Pair<>(list2.get(j).first, l1+l2));
            j++;
        }
        return merged;
    }
}
