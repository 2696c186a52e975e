/*
 * Serializes one portfolio's financial records into a DataOutputStream as a flat binary sequence,
 * which a reader must consume in exactly the same order and with the same primitive types. Each
 * public backup method loads one kind of record for a portfolio id from GeldDatabase, writes an
 * int count, then writes each record's fields in a fixed order. Child records follow their parent
 * right away as their own count-prefixed lists: balance histories, expenses, PPF/SSY transactions
 * and price histories. Private helpers share the encodings for Money and for nullable dates and
 * businesses. No tags or lengths are written beyond the counts, so the order of fields and of
 * calls is the format.
 */
package com.telvodor.geld.backup_restore;

import android.util.Log;

import com.google.gson.Gson;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Businesses;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.DefaultCategory;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BackupHelper {

    /**
     * Writes one UTF string either way: the literal "null" for a missing date, else
     * java.sql.Date.toString() (yyyy-mm-dd). The reader must compare against this same literal to
     * restore null.
     */
    private static void backupNullableDate(Date date, DataOutputStream outputStream) throws IOException {
        if(date == null)
        {
            outputStream.writeUTF("null");
        }
        else
        {
            outputStream.writeUTF(date.toString());
        }

    }

    /**
     * Uses the sentinel "__null__", not the "null" used for dates, so a reader needs the matching
     * sentinel for each field. A present business is stored by its enum name.
     */
    private static void backupNullableBusiness(Businesses businesses, DataOutputStream outputStream) throws IOException {
        if(businesses == null) {
            outputStream.writeUTF("__null__");
        } else {
            outputStream.writeUTF(businesses.name());
        }
    }

    /**
     * Money always takes two fields: the currency enum name as UTF, then the value as an 8-byte
     * double. A null Money throws NullPointerException and aborts the backup mid-stream.
     */
    private static void backupMoney(Money money, DataOutputStream outputStream) throws IOException {
        outputStream.writeUTF(money.getCurrency().name());
        outputStream.writeDouble(money.getValue());
    }

    /**
     * Changes the passed Expenses object in place before writing, so callers holding the same
     * instance see the rewritten type, category, account and amount. After the rewrite every
     * record is INCOME or EXPENSE from the point of view of the account being backed up. For
     * example, a TRANSFER of 500 into this account becomes INCOME of 500 under INCOME_OTHERS. The
     * same transfer seen from the sending account becomes EXPENSE under EXPENSE_OTHERS with its
     * amount left as stored.
     */
    private static void backupExpense(Expenses expense, long portfolioId, long accountId, AccountType accountType, DataOutputStream outputStream) throws IOException {
        // Transfers are stored relative to this account: incoming ones as income, outgoing ones as expense
        if(expense.getExpenseType() == ExpenseType.TRANSFER)
        {
            // All three of portfolio id, account id and account type must match. A cash account
            // and a credit card could otherwise share an id and both be treated as the receiver.
            if(expense.getToAccount().getPortfolioId() == portfolioId && expense.getToAccount().getId() == accountId && expense.getToAccount().getAccountType() == accountType)
            {
                expense.setExpenseType(ExpenseType.INCOME);
                expense.setCategoryV2(DefaultCategory.INCOME_OTHERS.getTitle());
                // Swapping in the destination account makes the account type written below
                // describe this account rather than the sender.
                expense.setFromAccount(expense.getToAccount());
                // Math.abs makes the incoming amount non-negative, whatever sign the transfer was
                // stored with.
                expense.setAmount(new Money(expense.getAmount().getCurrency(), Math.abs(expense.getAmount().getValue())));
            } else {
                expense.setExpenseType(ExpenseType.EXPENSE);
                expense.setCategoryV2(DefaultCategory.EXPENSE_OTHERS.getTitle());
            }
        }

        // Record layout: title, timestamp string, type name, account type of fromAccount, category
        // title, business or its sentinel, then Money.
        outputStream.writeUTF(expense.getTitle());
        outputStream.writeUTF(expense.getTimestamp().toString());
        outputStream.writeUTF(expense.getExpenseType().name());
        outputStream.writeUTF(expense.getFromAccount().getAccountType().name());
        outputStream.writeUTF(expense.getCategoryV2());
        backupNullableBusiness(expense.getBusiness(), outputStream);
        backupMoney(expense.getAmount(), outputStream);
    }

    /**
     * Portfolio header: name, age as an int, and currency enum name. No database id is written, so
     * ids in the restored data come from whatever the restore assigns.
     */
    public static void backupPortfolio(Portfolio portfolio, DataOutputStream outputStream) throws IOException {
        outputStream.writeUTF(portfolio.getName());
        outputStream.writeInt(portfolio.getAge());
        outputStream.writeUTF(portfolio.getPortfolioCurrency().name());
    }

    /**
     * Shared layout for every asset kind: portfolio id, ISIN, type name, timestamp, price
     * currency, price value, units. The price matches backupMoney's layout (currency name then
     * double), so the reader may decode it as Money. Each call also logs the whole transaction at
     * error level.
     */
    public static void backupAssetTransaction(AssetTransactionV3 transaction, DataOutputStream outputStream) throws IOException {
        Log.e("BAKCUP_HELPER", "Backing up transaction: " + transaction.toString());
        outputStream.writeLong(transaction.getPortfolioId());
        outputStream.writeUTF(transaction.getIsin());
        outputStream.writeUTF(transaction.getType().name());
        outputStream.writeUTF(transaction.getTimestamp().toString());
        outputStream.writeUTF(transaction.getPrice().getCurrency().name());
        outputStream.writeDouble(transaction.getPrice().getValue());
        outputStream.writeDouble(transaction.getUnits());
    }

    public static void backupStockTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // The DAO's second argument is false here and in the other asset list calls.
        List<StockTransactions> transactions = db.getStockTransactionsV2Dao().list(portfolioId, false);
        // Sorting happens in place before the count and records are written, so the stream holds
        // stock transactions in the order sortTransactions gives. The ETF, NPS, crypto and ULIP
        // lists below are written in the order their DAOs return.
        StockTransactionsDao.sortTransactions(transactions);
        // The count comes first so the reader knows how many fixed-layout records follow. An empty
        // list writes just 0.
        outputStream.writeInt(transactions.size());

        for(StockTransactions transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupMutualFundTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<MutualFundTransactions> transactions = db.getMutualFundTransactionsV2Dao().list(portfolioId, false);
        // Mutual fund transactions get the same in-place sort as stocks, through their own DAO's
        // sortTransactions.
        MutualFundTransactionsDao.sortTransactions(transactions);
        outputStream.writeInt(transactions.size());

        for(MutualFundTransactions transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupEtfTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<EtfTransactions> transactions = db.getEtfTransactionsDao().list(portfolioId, false);
        outputStream.writeInt(transactions.size());

        for(EtfTransactions transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupNpsTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<NpsTransactions> transactions = db.getNpsTransactionsDao().list(portfolioId, false);
        outputStream.writeInt(transactions.size());

        for(NpsTransactions transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupCashAccounts(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Each cash account record is followed by its balance history and, for expense accounts
        // only, its expenses. The reader must therefore finish one account's nested lists before
        // the next account starts.
        List<CashAccounts> cashAccounts = db.getCashAccountsDao().list(portfolioId);
        outputStream.writeInt(cashAccounts.size());

        for(CashAccounts cashAccount : cashAccounts)
        {
            outputStream.writeUTF(cashAccount.getName());
            outputStream.writeUTF(cashAccount.getType().name());
            // A missing organization is written as an empty string, so on read an empty string
            // stands for none.
            outputStream.writeUTF(cashAccount.getOrganization() == null ? "" : cashAccount.getOrganization().name());
            // A null or empty account number is normalised to "" so that writeUTF always gets a
            // non-null value.
            outputStream.writeUTF(StringUtils.isEmpty(cashAccount.getAccountNumber()) ? "" : cashAccount.getAccountNumber());
            // The reader needs this flag to decide whether an expense list follows the balance
            // history.
            outputStream.writeBoolean(cashAccount.isExpenseAccount());
            outputStream.writeBoolean(cashAccount.isUpdateViaSms());
            backupMoney(cashAccount.getBalance(), outputStream);
            // The balance timestamp comes after the Money pair, not before it as in the history
            // entries below.
            outputStream.writeUTF(cashAccount.getBalanceTimestamp().toString());

            // History is fetched in ascending order using the account's own portfolio id and
            // account id. Entries are written as timestamp then Money.
            List<CashAccountBalanceHistory> cabhs = db.getCashAccountBalanceHistoryDao().listAsc(cashAccount.getPortfolioId(), cashAccount.getId());
            outputStream.writeInt(cabhs.size());

            for(CashAccountBalanceHistory cabh : cabhs)
            {
                outputStream.writeUTF(cabh.getTimestamp().toString());
                backupMoney(cabh.getBalance(), outputStream);
            }

            if(cashAccount.isExpenseAccount())
            {
                // The cash account type is mapped to the expense AccountType. The same value is
                // used for the query and passed to backupExpense, so the transfer-direction check
                // compares against it.
                AccountType accountType = AccountType.getExpenseAccountTypeFromCashAccountType(cashAccount.getType());
                List<Expenses> expenses = db.getExpenseDao().listAsc(cashAccount.getPortfolioId(), cashAccount.getId(), accountType);
                outputStream.writeInt(expenses.size());

                for(Expenses expense : expenses)
                {
                    backupExpense(expense, cashAccount.getPortfolioId(), cashAccount.getId(), accountType, outputStream);
                }
            }
        }
    }

    public static void backupEpfTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<EpfTransactions> transactions = db.getEpfTransactionsDao().list(portfolioId);
        // EPF rows are sorted ascending in place by a DAO instance method before counting and
        // writing.
        db.getEpfTransactionsDao().sortTransactionsAsc(transactions);

        outputStream.writeInt(transactions.size());

        for(EpfTransactions transaction : transactions)
        {
            // Layout per row: portfolio id, date, type name, then three Money pairs in the order
            // employee share, employer share, pension contribution.
            outputStream.writeLong(transaction.getPortfolioId());
            outputStream.writeUTF(transaction.getDate().toString());
            outputStream.writeUTF(transaction.getType().name());
            backupMoney(transaction.getEmployeeShare(), outputStream);
            backupMoney(transaction.getEmployerShare(), outputStream);
            backupMoney(transaction.getPensionContribution(), outputStream);

            // Logging comes after the row's fields are written, so a logged row has already gone
            // into the stream.
            Log.e("BACKUP_HELPER", "Backing up EPF transaction: " + transaction.toString());
        }
    }

    public static void backupDeposits(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<Deposits> deposits = db.getDepositsDao().list(portfolioId);
        // Deposits have no child lists. Each one is a single fixed-length run of fields.
        outputStream.writeInt(deposits.size());

        for(Deposits deposit : deposits)
        {
            Log.e("BACKUP_HELPER", "Backing up deposits: " + deposit.toString());
            outputStream.writeLong(deposit.getPortfolioId());
            outputStream.writeUTF(deposit.getName());
            outputStream.writeUTF(deposit.getDepositType().name());
            outputStream.writeUTF(deposit.getStartDate().toString());
            backupMoney(deposit.getInitialInvestment(), outputStream);
            // Duration is stored as two separate ints, months then days, and neither is derived
            // from the other here.
            outputStream.writeInt(deposit.getDurationMonths());
            outputStream.writeInt(deposit.getDurationDays());
            outputStream.writeDouble(deposit.getRateOfInterestPerAnnum());
            outputStream.writeUTF(deposit.getInterestType().name());
            outputStream.writeUTF(deposit.getReinvestmentPeriod().name());
            // The three enum names (interest type, reinvestment period, compounding period) must
            // be read back in this order.
            outputStream.writeUTF(deposit.getCompoundingPeriod().name());
        }
    }

    public static void backupPpfTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<Ppf> ppfs = db.getPpfDao().list(portfolioId);
        outputStream.writeInt(ppfs.size());

        for(Ppf ppf : ppfs)
        {
            // Each PPF is written with its own database id, then name, organization, start and
            // maturity dates, opening balance and duration in years.
            outputStream.writeLong(ppf.getId());
            outputStream.writeUTF(ppf.getName());
            outputStream.writeUTF(ppf.getOrganization());
            outputStream.writeUTF(ppf.getStartDate().toString());
            outputStream.writeUTF(ppf.getMaturityDate().toString());
            backupMoney(ppf.getOpeningBalance(), outputStream);
            outputStream.writeInt(ppf.getDurationYears());

            // Transactions are fetched per PPF in ascending order. Each is written as date, type
            // and total Money.
            List<PpfTransactions> transactions = db.getPpfTransactionsDao().listAsc(ppf);
            outputStream.writeInt(transactions.size());

            for(PpfTransactions transaction : transactions)
            {
                outputStream.writeUTF(transaction.getDate().toString());
                outputStream.writeUTF(transaction.getType().name());
                backupMoney(transaction.getTotal(), outputStream);
            }
        }
    }

    public static void backupSsyTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Each SSY writes its id, name and start date, then the opening investment amount, then
        // the later transactions.
        List<Ssy> ssys =  db.getSsyDao().list(portfolioId);
        outputStream.writeInt(ssys.size());

        for(Ssy ssy : ssys)
        {
            outputStream.writeLong(ssy.getId());
            outputStream.writeUTF(ssy.getName());
            outputStream.writeUTF(ssy.getStartDate().toString());

            // Transactions are fetched by the SSY's own portfolio id and id, unsorted, and
            // filtered below.
            List<SsyTransactions> transactions = db.getSsyTransactionsDao().list(ssy.getPortfolioId(), ssy.getId());

            // The opening investment is the one made on the start date
            SsyTransactions firstTransaction = transactions.stream()
                    .filter(t -> t.getType() == SavingsSchemeTransactionType.INVESTMENT)
                    .filter(t -> DateTimeUtil.isDateEqual(t.getDate(), ssy.getStartDate()))
                    .findFirst()
                    .get();

            // The stream's findFirst().get() throws NoSuchElementException when no INVESTMENT
            // falls on the start date, which stops the whole backup. Only the amount is written;
            // its date is the start date already written.
            backupMoney(firstTransaction.getAmount(), outputStream);

            // A second list keeps only transactions that DateTimeUtil.isDateAfter places after the
            // start date, and drops INTEREST and INTEREST_ACCUMULATE. For example, an investment
            // of 1000 on the start date, 80 of interest later and 500 invested a month later gives
            // an opening 1000, a count of 1 and one record of 500.
            transactions = transactions.stream()
                    .filter(t -> t.getType() != SavingsSchemeTransactionType.INTEREST && t.getType() != SavingsSchemeTransactionType.INTEREST_ACCUMULATE)
                    .filter(t -> DateTimeUtil.isDateAfter(t.getDate(), ssy.getStartDate()))
                    .collect(Collectors.toList());

            // The count is taken after filtering, so it matches the number of records written
            // below.
            outputStream.writeInt(transactions.size());

            for(SsyTransactions transaction : transactions)
            {
                outputStream.writeUTF(transaction.getDate().toString());
                outputStream.writeUTF(transaction.getType().name());
                backupMoney(transaction.getAmount(), outputStream);
            }
        }
    }

    public static void backupGoldTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Gold transactions of type INTEREST are dropped before counting, so the written count and
        // records both exclude them.
        List<GoldTransactions> transactions = db.getGoldTransactionsDao().list(portfolioId, false)
                .stream()
                .filter(t -> t.getType() != AssetTransactionTypes.INTEREST)
                .collect(Collectors.toList());

        outputStream.writeInt(transactions.size());

        // The loop variable is typed as the base AssetTransactionV3, which is the type
        // backupAssetTransaction accepts.
        for(AssetTransactionV3 transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupCryptoTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<CryptoTransactions> transactions = db.getCryptoTransactionsDao().list(portfolioId, false);
        outputStream.writeInt(transactions.size());

        for(CryptoTransactions transaction : transactions)
        {
            backupAssetTransaction(transaction, outputStream);
        }
    }

    public static void backupUlipTransactions(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        List<UlipTransactions> transactions = db.getUlipTransactionsDao().list(portfolioId, false);
        outputStream.writeInt(transactions.size());

        for(UlipTransactions ut : transactions)
        {
            backupAssetTransaction(ut,  outputStream);
        }
    }

    public static void backupOtherAssets(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Layout per asset: name, type, purchase timestamp, cost Money, balance Money, optional
        // company name, then price history.
        List<OtherAssets> otherAssets = db.getOtherAssetsDao().list(portfolioId);
        outputStream.writeInt(otherAssets.size());

        for(OtherAssets otherAsset : otherAssets)
        {
            outputStream.writeUTF(otherAsset.getName());
            outputStream.writeUTF(otherAsset.getType().name());
            outputStream.writeUTF(otherAsset.getPurchaseTimestamp().toString());
            backupMoney(otherAsset.getCost(), outputStream);
            backupMoney(otherAsset.getBalance(), outputStream);

            // The flag is true when the company name is empty, and only then is no string written.
            // The reader must read a UTF string only after reading false.
            outputStream.writeBoolean(StringUtils.isEmpty(otherAsset.getCompanyName()));
            if(!StringUtils.isEmpty(otherAsset.getCompanyName()))
                outputStream.writeUTF(otherAsset.getCompanyName());

            // Price history comes from the other-asset balance history DAO, keyed by the asset's
            // portfolio id and id. Entries are written as timestamp then Money.
            List<OtherAssetPriceHistory> otherAssetPriceHistories = db.getOtherAssetBalanceHistoryDao().list(otherAsset.getPortfolioId(), otherAsset.getId());
            outputStream.writeInt(otherAssetPriceHistories.size());

            for(OtherAssetPriceHistory otherAssetPriceHistory : otherAssetPriceHistories)
            {
                outputStream.writeUTF(otherAssetPriceHistory.getTimestamp().toString());
                backupMoney(otherAssetPriceHistory.getBalance(), outputStream);
            }
        }
    }

    public static void backupLoans(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Loans, like deposits and credit cards, write the portfolio id inside every record as
        // well as the count up front.
        List<Loans> loans  = db.getLoansDao().list(portfolioId);
        outputStream.writeInt(loans.size());

        for(Loans loan : loans)
        {
            Log.e("BACKUP_HELPER", "Backing up loan: " + loan.toString());
            outputStream.writeLong(loan.getPortfolioId());
            outputStream.writeLong(loan.getId());
            outputStream.writeUTF(loan.getName());
            outputStream.writeUTF(loan.getLender());
            outputStream.writeUTF(loan.getType().name());
            // The currency is written with getCurrencyCode() instead of the enum name() used by
            // backupMoney. A reader cannot decode this pair with the shared Money reader unless
            // both give the same text.
            outputStream.writeUTF(loan.getAmount().getCurrencyCode());
            outputStream.writeDouble(loan.getAmount().getValue());
            outputStream.writeUTF(loan.getStartDate().toString());
            outputStream.writeInt(loan.getDurationMonths());
            outputStream.writeDouble(loan.getRateOfInterestPerAnnum());
            outputStream.writeUTF(loan.getCompoundingPeriod().name());
            outputStream.writeUTF(loan.getPaymentSchedule().name());
            // The reminder is stored as its type name followed by the last reminder date, using
            // the "null" sentinel when it was never set.
            outputStream.writeUTF(loan.getReminder().getReminderType().name());
            backupNullableDate(loan.getReminder().getLastReminderDate(), outputStream);
        }
    }

    public static void backupCreditCards(long portfolioId, GeldDatabase db, DataOutputStream outputStream) throws IOException {
        // Layout per card: portfolio id, name, balance, balance timestamp, card name, card number,
        // credit limit, settlement and payment ints, two flags, reminder, then history and
        // optional expenses.
        List<CreditCards> creditCards = db.getCreditCardsDao().list(portfolioId);
        outputStream.writeInt(creditCards.size());

        for(CreditCards creditCard : creditCards)
        {
            Log.e("BACKUP_HELPER", "Backing up credit card: " + creditCard.toString());
            outputStream.writeLong(creditCard.getPortfolioId());
            outputStream.writeUTF(creditCard.getName());
            backupMoney(creditCard.getBalance(), outputStream);
            outputStream.writeUTF(creditCard.getBalanceTimestamp().toString());
            outputStream.writeUTF(creditCard.getCard().name());
            outputStream.writeUTF(creditCard.getCardNumber());
            backupMoney(creditCard.getCreditLimit(), outputStream);
            // Settlement and payment dates are written as plain ints, exactly as the entity
            // returns them.
            outputStream.writeInt(creditCard.getSettlementDate());
            outputStream.writeInt(creditCard.getPaymentDate());
            outputStream.writeBoolean(creditCard.isExpenseAccount());
            outputStream.writeBoolean(creditCard.isUpdateViaSms());
            outputStream.writeUTF(creditCard.getReminder().getReminderType().name());
            backupNullableDate(creditCard.getReminder().getLastReminderDate(), outputStream);

            // Balance history is fetched ascending by the card's portfolio id and id. Entries are
            // written as timestamp then Money, like the cash account history.
            List<CreditCardBalanceHistory> creditCardBalanceHistories = db.getCreditCardBalanceHistoryDao().listAsc(creditCard.getPortfolioId(), creditCard.getId());
            outputStream.writeInt(creditCardBalanceHistories.size());

            for(CreditCardBalanceHistory ccbh : creditCardBalanceHistories)
            {
                outputStream.writeUTF(ccbh.getTimestamp().toString());
                backupMoney(ccbh.getBalance(), outputStream);
            }

            // As with cash accounts, the expense list appears only when the flag written above is
            // true. AccountType.CREDIT_CARD is passed so transfers into this card become income.
            if(creditCard.isExpenseAccount())
            {
                List<Expenses> expenses = db.getExpenseDao().listAsc(creditCard.getPortfolioId(), creditCard.getId(), AccountType.CREDIT_CARD);
                outputStream.writeInt(expenses.size());

                for(Expenses expense : expenses)
                {
                    backupExpense(expense, creditCard.getPortfolioId(), creditCard.getId(), AccountType.CREDIT_CARD, outputStream);
                }
            }
        }
    }

    /**
     * Categories are not filtered by portfolio: every category in the database is considered, and
     * those whose title equals a restricted default category's title are skipped.
     */
    public static void backupCustomCategories(GeldDatabase db, DataOutputStream outputStream) throws IOException
    {
        List<DefaultCategory> restrictedCategories = DefaultCategory.getRestrictedCategories();

        List<Category> categories = new ArrayList<>();

        for(Category category : db.getCategoriesDao().list())
        {
            boolean isRestricted = false;

            for(DefaultCategory dc : restrictedCategories)
            {
                // The match is exact and case-sensitive String.equals on titles. A custom category
                // titled differently only by case is still written.
                if(dc.getTitle().equals(category.getTitle()))
                {
                    isRestricted = true;
                    break;
                }
            }

            if(!isRestricted)
            {
                categories.add(category);
            }
        }

        // The count is written only after filtering, which is why the kept categories are first
        // gathered into a list.
        outputStream.writeInt(categories.size());

        for(Category category : categories)
        {
            outputStream.writeUTF(category.getTitle());
            outputStream.writeUTF(category.getExpenseType().name());

            Gson gson = new Gson();

            // The matching titles are stored as one JSON string by Gson. The reader needs Gson, or
            // compatible JSON parsing, to rebuild the collection.
            String matchingTitles = gson.toJson(category.getMatchingTitles());
            // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes,
            // which a long list of matching titles could reach. That would end the backup at this
            // category.
            outputStream.writeUTF(matchingTitles);
        }
    }
}
