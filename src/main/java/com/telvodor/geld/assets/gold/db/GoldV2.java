/*
 * Represents a gold holding (physical 22K, physical 24K or an India sovereign gold bond) as a
 * bond-like asset, and drives its setup, price refresh and interest reminders. isSetUp and
 * isFetchFromFirestoreRequired decide, from database rows, the age of the price history and the
 * gold config stored in shared preferences, whether setUpGold must run. setUpGold seeds the two
 * physical rows, refreshes tickers, clears the config's update flags, and loads currency and gold
 * price history. updatePrice and updatePriceHistory branch on goldType to pick a price source,
 * fall back to stored history, and then update holdings.
 */
package com.telvodor.geld.assets.gold.db;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.BaseBond;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.assets.gold.ui.ActivityGold;
import com.telvodor.geld.background.WorkGoldUpdate;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.data.GoldOrgHelper;
import com.telvodor.geld.data.KuveraHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Adds goldType and reminder to the bond fields of BaseBond; goldType selects the price, history
 * and autocomplete behaviour in the overrides below.
 */
public class GoldV2 extends BaseBond {
    /**
     * Chooses the branch taken by the price, history and autocomplete methods; a type matching no
     * branch makes updatePriceHistory return OK without fetching and gives an empty autocomplete
     * description.
     */
    private GoldTypes goldType;
    /**
     * Holds the reminder window and the last sent date that sendReminder reads and updates; it has
     * package visibility.
     */
    Reminder reminder;


    /**
     * Returns true only when every condition holds: both physical rows exist, the gold table has
     * more than 10 rows, each physical grade has a one-day price on or before now that is dated
     * after 30 days ago, and no config fetch is pending. For example, a latest 24K price that is
     * 45 days old makes the result false even when all rows exist.
     */
    public static boolean isSetUp(GeldDatabase db, Context context) {
        // This does not check if a price update is required, that is done between activities
        GoldPriceHistory sovereignGoldPriceHistory22K = db.getGoldPriceHistoryDao().getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getCurrentDate().getTime()));
        GoldPriceHistory sovereignGoldPriceHistory24K = db.getGoldPriceHistoryDao().getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getCurrentDate().getTime()));
        // TODO make "> 10" function of how many entities (like bonds or REITs) we have
        return (db.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) != null) &&
                (db.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) != null) &&
                db.getGoldV2Dao().list().size() > 10 &&
                sovereignGoldPriceHistory22K != null &&
                sovereignGoldPriceHistory24K != null &&
                DateTimeUtil.isDateAfter(sovereignGoldPriceHistory22K.getDate(), DateTimeUtil.getDateBeforeDays(30L)) &&
                DateTimeUtil.isDateAfter(sovereignGoldPriceHistory24K.getDate(), DateTimeUtil.getDateBeforeDays(30L)) &&
                !isFetchFromFirestoreRequired(db, context)
                ;
    }

    /**
     * Decides whether gold entities must be reloaded. An empty SGB list always forces a reload, a
     * missing stored config means no reload, and otherwise any config entity whose firestore flag
     * is set forces one. The config is parsed again from its JSON string on each call.
     */
    public static boolean isFetchFromFirestoreRequired(GeldDatabase db, Context context) {
        if (CommonUtils.isEmpty(db.getGoldV2Dao().list(GoldTypes.SGB_INDIA))) {
            return true;
        }
        if (StringUtils.isEmpty(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG))) {
            return false;
        }
        String sgbAssetConfig = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG);
        Gson gson =
                new GsonBuilder()
                        .create();
        AssetConfig assetConfig =
                gson.fromJson(
                        sgbAssetConfig,
                        new TypeToken<AssetConfig>() {
                        }.getType());
        for (AssetEntity newEntity : assetConfig.getEntities()) {
            if (newEntity.getFirestore().isNeedsUpdate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts only the physical rows that are missing, so repeated calls do not duplicate them.
     * The steps run in order: tickers first (then the stored config's update flags are cleared),
     * then the currency rate history, then the gold price history.
     */
    public static Status setUpGold(GeldDatabase db, Context context) {
        // Both physical rows are created with no external codes or countries, USD currency and no
        // reminder; the null checks leave any existing rows and their state untouched.
        if (db.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) == null) {
            db.getGoldV2Dao().insert(
                    new GoldV2(
                            SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(),
                            "Gold (22K)",
                            GoldTypes.PHYSICAL_GOLD_22K,
                            0.00D,
                            null, // external codes
                            null, // listed countries
                            CurrencyEnum.USD,
                            new Reminder(ReminderType.NONE)
                    )
            );
        }
        if (db.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) == null) {
            db.getGoldV2Dao().insert(
                    new GoldV2(
                            SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(),
                            "Gold (24K)",
                            GoldTypes.PHYSICAL_GOLD_24K,
                            0.00D,
                            null, // external codes
                            null, // listed countries
                            CurrencyEnum.USD,
                            new Reminder(ReminderType.NONE)
                    )
            );
        }
        // The flags are cleared only when the ticker update reports OK and a config is stored, so
        // a failed update leaves isFetchFromFirestoreRequired true for the next call.
        if (new WorkGoldUpdate(context).updateTickers().isOk()
                && !StringUtils.isEmpty(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG))) {
            // The entities flagged in the stored config are updated now; clearing the flags lets
            // isFetchFromFirestoreRequired pass.
            AssetConfig goldConfig = new GsonBuilder().create().fromJson(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG),
                    new TypeToken<AssetConfig>() {
                    }.getType());
            for (AssetEntity entity : goldConfig.getEntities()) {
                entity.getFirestore().setNeedsUpdate(false);
            }
            // The cleared config is written back under the same preference key, replacing the
            // stored JSON.
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.GOLD_CONFIG, new Gson().toJson(goldConfig));
        }
        // Get Gold & update history
        CurrencyEnum currencyEnum = db.getPotfolioDao().getDefaultPortfolio().getPortfolioCurrency();
        // INR and USD portfolios skip the exchange-rate step. Any other currency needs its rate
        // history first, and a failure there returns FAILURE without touching the gold price
        // history.
        if ((currencyEnum != CurrencyEnum.INR) && (currencyEnum != CurrencyEnum.USD)) {
            // Update currency price history
            Status status =
                    new YahooFinanceHelper(context).updateCurrencyRateHistory(db.getCurrenciesDao().getCurrency(currencyEnum.getCode()));
            if (!status.isOk()) return Status.FAILURE;
        }
        // For both physical grades, updatePriceHistory runs the same GoldOrgHelper request, so
        // calling it on the 24K row covers physical gold history; its status becomes the setup
        // result.
        return db.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()).updatePriceHistory(context);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    public GoldTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getGoldTransactionsDao();
    }

    @Override
    public GoldV2Dao getAssetDao(GeldDatabase db) {
        return db.getGoldV2Dao();
    }

    /**
     * Refreshes the latest price from the source matching goldType, then recomputes holdings from
     * the price stored in the database.
     */
    @Override
    public Status updatePrice(GeldDatabase db, Context context) {
        // Status starts OK, so a gold type matched by neither branch goes straight to the holdings
        // update.
        Status status = Status.OK;
        // SGB
        if (this.goldType == GoldTypes.SGB_INDIA) {
            status = new NseHelper(context).updateSovereignGoldBondPrices(db);
        }
        // Gold
        else if ((this.goldType == GoldTypes.PHYSICAL_GOLD_24K) || (this.goldType == GoldTypes.PHYSICAL_GOLD_22K)) {
            status = new KuveraHelper(context).updateGoldPrice();
            // If update failed, fall back to the price history
            if (!status.isOk()) {
                GoldPriceHistoryDao goldPriceHistoryDao = this.getPriceHistoryDao(db);
                // History is fetched only when the DAO reports it as not yet updated for this
                // ISIN. The status of that fetch is ignored, and the status of the history lookup
                // decides the outcome.
                if (!goldPriceHistoryDao.isPriceHistoryUpdated(this.getIsin())) {
                    // Update price history
                    this.updatePriceHistory(context);
                }
                status = this.getAssetDao(db).updatePriceFromHistory(this, db).getStatus();
            }
        }
        // If status is error, try getting price from price history table
        if (!status.isOk() && this.getLastTradedPriceV2() == null) {
            // Update last traded price
            status = this.getAssetDao(db).updatePriceFromHistory(this, db).getStatus();
        }
        // Any remaining failure returns before holdings change. The holdings update then reads the
        // row again, so it uses the persisted price rather than this instance's field.
        if (!status.isOk()) return status;
        // Update holdings
        updateHoldings(db.getGoldV2Dao().get(this.getIsin()).getLastTradedPriceV2(), db);
        return Status.OK;
    }

    @Override
    public GoldPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getGoldPriceHistoryDao();
    }

    /**
     * SGB rows with no NSE code return OK without fetching. With a code, a minimal history pass
     * runs before the full one, and only the status of the full pass is returned.
     */
    @Override
    public Status updatePriceHistory(Context context) {
        if (this.goldType == GoldTypes.SGB_INDIA) {
            if (!StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.NSE))) {
                new NseHelper(context).updateSovereignGoldPriceHistoryMinimal(this);
                return new NseHelper(context).updateSovereignGoldPriceHistory(this);
            } else {
                return Status.OK;
            }
        } else if ((this.goldType == GoldTypes.PHYSICAL_GOLD_22K) || (this.goldType == GoldTypes.PHYSICAL_GOLD_24K)) {
            // Physical history is requested in the currency of the portfolio with id 0.
            CurrencyEnum currencyEnum = GeldDatabase.getDatabase(context).getPotfolioDao().get(0L).getPortfolioCurrency();
            return new GoldOrgHelper(context).updateGoldPriceHistory(currencyEnum);
        }
        return Status.OK;
    }

    /**
     * SGB rows show their NSE code, physical grades show a fixed label, and any other type gives
     * an empty list.
     */
    @Override
    public List<String> getAutocompleteDescription() {
        // We might need to handle cases for other entities separately
        List<String> description = new ArrayList<>();
        if (this.goldType == GoldTypes.SGB_INDIA) {
            description.add(this.getEntityCode(DataEntitiesEnum.NSE));
        } else if ((this.goldType == GoldTypes.PHYSICAL_GOLD_22K) || (this.goldType == GoldTypes.PHYSICAL_GOLD_24K)) {
            description.add("Physical Gold");
        }
        return description;
    }

    @Override
    public String getAutocompleteCode() {
        // The search code is the NSE code for SGB rows and the ISIN for every other type.
        return this.goldType == GoldTypes.SGB_INDIA ? this.getEntityCode(DataEntitiesEnum.NSE) : this.getIsin();
    }

    /**
     * Does nothing without an active subscription or when the reminder type is NONE.
     */
    public void sendReminder(GeldDatabase db, Context context) {
        if (!SubscriptionUtils.isSubscriptionEnabled(context)) return;
        if (this.getReminder().getReminderType() == ReminderType.NONE) return;
        Date lastNotificationDate = this.getReminder().getLastReminderDate();
        List<GoldTransactions> goldTransactions = db.getGoldTransactionsDao().list(this.getIsin());
        // Keeps interest transactions dated from today up to the reminder's window ahead, and
        // drops any whose window start (date minus window) is not after the last reminder date.
        // For example, with a 7-day window and interest due on the 20th, a last reminder on the
        // 12th lets it through, but one on the 13th does not.
        List<GoldTransactions> filteredTransactions = goldTransactions
                .stream()
                .filter(t -> t.getType() == AssetTransactionTypes.INTEREST)
                .filter(t -> DateTimeUtil.isDateEqualOrAfter(t.getDate(), DateTimeUtil.getCurrentDate())) // Date should be today or later
                .filter(t -> DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getDateAfterDays(DateTimeUtil.getCurrentDate(), this.getReminder().getReminderType().getDays())))
                .filter(t ->
                        (lastNotificationDate == null) || (
                                DateTimeUtil.isDateBefore(
                                        lastNotificationDate,
                                        DateTimeUtil.getDateBeforeDays(
                                                t.getDate(),
                                                this.getReminder().getReminderType().getDays()
                                        )
                                )
                        )
                )
                .collect(Collectors.toList());
        // Orders the matches with the DAO's transaction ordering before posting.
        GoldTransactionsDao.sortTransactions(filteredTransactions);
        for (GoldTransactions t : filteredTransactions) {
            NotificationsEnum title = NotificationsEnum.SGB_INTEREST_DATE;
            String notificationText = "You have an upcoming interest (" + t.getInterest().getDisplayString() + ") for " + this.getName() + " on " + DateTimeUtil.getFormattedDate(t.getDate());
            // The id combines the gold channel, (portfolio id + 1) × 10 and the transaction id;
            // portfolio 0 gives 10 and portfolio 2 gives 30. The same id is reused as the request
            // code of the pending intent.
            int uniqueNumber = NotificationUtils.getNotificationId(NotificationChannelsEnum.GOLD_CHANNEL, ((t.getPortfolioId() + 1L) * 10L), t.getId());
            sendReminderNotification(title, uniqueNumber, notificationText, context);
        }
        // If any notifications sent, update last reminder date
        if (!CommonUtils.isEmpty(filteredTransactions)) {
            // Stamping today means every transaction that was just posted has a window start on or
            // before today, so the last filter drops it on later runs. The DAO update also
            // refreshes the row's update timestamp.
            this.getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
            db.getGoldV2Dao().update(this);
        }
    }

    /**
     * Tapping opens ActivityGold for this ISIN with its parent stack. FLAG_UPDATE_CURRENT replaces
     * the extras of an existing intent with the same request code, and FLAG_IMMUTABLE stops the
     * receiver from altering it.
     */
    private void sendReminderNotification(NotificationsEnum title, int id, String reminder, Context context) {
        Intent i = new Intent(context, ActivityGold.class);
        i.putExtra(BundleConstants.ASSET_ISIN, this.getIsin());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(i);
        // Prepare a pending intent
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils.showNotification(id, title, reminder, pendingIntent, context);
    }

    /**
     * Builds a gold asset without bond terms; the asset type is fixed to AssetType.GOLD.
     */
    public GoldV2(String isin, String name, GoldTypes goldType, Double interestRate, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum currency, Reminder reminder) {
        super(isin, AssetType.GOLD, name, externalCodes, listedCountries, currency);
        this.goldType = goldType;
        this.reminder = reminder;
    }
    /**
     * Passes face value, interest rate, interest period, and issue and maturity dates to the bond
     * base, for rows that carry bond terms.
     */
    public GoldV2(
            String isin, String name, GoldTypes goldType, Money faceValue, Double interestRate,
            RecurringPeriods recurringPeriods, Date issueDate, Date maturityDate,
            List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum currency, Reminder reminder) {
        super(isin, AssetType.GOLD, name, externalCodes, listedCountries, currency,
                faceValue, interestRate, recurringPeriods, issueDate, maturityDate
        );
        this.goldType = goldType;
        this.reminder = reminder;
    }
    /**
     * Restores every stored field as given, including asset type, prices, change data and the held
     * and watch-listed flags.
     */
    public GoldV2(
            String isin, AssetType assetType, String name, boolean isActive,
            List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency,
            Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp, Double changePercentage,
            Change changeYears, boolean isHeld,
            boolean isWatchListed, Timestamp lastUpdateTimestamp,
            Money faceValue, Double interestRate,
            RecurringPeriods interestPeriod, Date issueDate, Date maturityDate, GoldTypes goldType, Reminder reminder) {
        super(isin, assetType, name, isActive, externalCodes, listedCountries, defaultCurrency,
                lastTradedPriceV2, lastTradedPriceUpdateTimestamp, changePercentage, changeYears,
                isHeld, isWatchListed, lastUpdateTimestamp, faceValue, interestRate,
                interestPeriod, issueDate, maturityDate);
        this.goldType = goldType;
        this.reminder = reminder;
    }

    public GoldTypes getGoldType() {
        return goldType;
    }

    public void setGoldType(GoldTypes goldType) {
        this.goldType = goldType;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public String toString() {
        return "Gold{" + super.toString() + ", goldType=" + goldType + ", reminder=" + reminder + "}";
    }

    @Override
    public String getAssetClassTitle() {
        return "Gold";
    }

    @Override
    public String getAssetHomeDescription() {
        return "";
    }
}
