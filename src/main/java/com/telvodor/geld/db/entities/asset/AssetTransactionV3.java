/*
 * Abstract base for one asset transaction in a portfolio. It holds the ISIN, the type, the trade
 * day and timestamp, bonus details, the price and a signed unit count. Units are rounded by a
 * shared static multiplier: with the default of 10000, four decimal places survive setUnits and
 * convert to whole numbers in getLongUnits. The two constructors for new transactions derive the
 * date from the timestamp, make units negative for negative-unit types and stamp creation and
 * update times. The full constructor takes stored values exactly as given. merge folds a
 * same-type, same-day, same-currency transaction into this one, and subclasses supply the DAOs for
 * their own tables.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public abstract class AssetTransactionV3 {
    /**
     * Static and reassignable through setUnitsMultiplier, so a change affects the unit conversion
     * of every instance at once, including values already held as doubles when they are later read
     * through getLongUnits.
     */
    private static Long UNITS_MULTIPLIER = 10000L;

    /**
     * Package-private so subclasses and helpers in this package can reach it directly.
     */
    long portfolioId;

    /**
     * The two constructors for new transactions leave this at 0, so it is only meaningful after
     * setId or the full constructor.
     */
    long id;

    /**
     * ISIN when transaction is created
     */
    private String isin;

    private AssetTransactionTypes type;

    /**
     * Kept in step with timestamp by the first two constructors and setTimestamp. setDate changes
     * only this field, so the two can then disagree.
     */
    private Date date;

    private Timestamp timestamp;

    /**
     * Whether the units were received as a bonus
     */
    private boolean isBonus;

    /**
     * Date for which bonus was given
     */
    private Date bonusRecDate;

    private Money price;

    /**
     * Signed: negative for types that AssetTransactionTypes.isNegativeUnitsTransaction reports,
     * when built by the first two constructors.
     */
    private Double units;

    private Long expenseId;

    private Timestamp creationTimestamp;

    private Timestamp lastUpdatedTimestamp;

    /**
     * Check if the passed transaction has same type, date and currency as this and if can be merged then merge and return true
     * Else return false
     */
    public boolean merge(AssetTransactionV3 transaction) {
        // Only type, day and currency are compared, and in that order. ISIN, portfolio and bonus
        // fields are not checked here.
        if (!this.getType().equals(transaction.getType())) {
            return false;
        }
        if (!DateTimeUtil.isDateEqual(this.getDate(), transaction.getDate())) {
            return false;
        }
        if (!this.getPrice().getCurrencyCode().equals(transaction.getPrice().getCurrencyCode())) {
            return false;
        }

        // The combined price is the unit-weighted average. For example, 10 units at 100 merged
        // with 30 units at 120 gives 40 units at (1000 + 3600) / 40 = 115.
        Double units = this.getUnits() + transaction.getUnits();
        Double priceValue = (this.getUnits() * this.getPrice().getValue() + transaction.getUnits() * transaction.getPrice().getValue()) / units;
        // Keeps this transaction's currency, which the check above has already matched to the
        // other one's code.
        Money price = new Money(this.getPrice().getCurrency(), priceValue);
        this.setPrice(price);
        // setUnits rounds the sum to the multiplier's precision, while the price above was
        // computed from the unrounded units.
        this.setUnits(units);
        return true;
    }

    public AssetTransactionV3(long portfolioId, String isin, AssetTransactionTypes type, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units) {
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.type = type;
        // The timestamp must be non-null. Its epoch milliseconds are reduced to a calendar date by
        // DateTimeUtil.
        this.date = DateTimeUtil.getDateFromTimestamp(timestamp.getTime());
        this.timestamp = timestamp;
        this.isBonus = isBonus;
        this.bonusRecDate = bonusRecDate;
        this.price = price;
        // Stored without the rounding that setUnits applies.
        this.units = units;
        // abs followed by negation makes both 5 and -5 become -5 for a negative-unit type. Other
        // types keep the sign as passed.
        if (AssetTransactionTypes.isNegativeUnitsTransaction(type)) {
            this.units = -Math.abs(units);
        }
        this.expenseId = null;
        // Creation and last-updated times come from two separate calls, so they can differ
        // slightly.
        this.creationTimestamp = DateTimeUtil.getCurrentTimestamp();
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Same as the constructor above, but with isBonus false and bonusRecDate left null.
     */
    public AssetTransactionV3(long portfolioId, String isin, AssetTransactionTypes type, Timestamp timestamp, Money price, Double units) {
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.type = type;
        this.date = DateTimeUtil.getDateFromTimestamp(timestamp.getTime());
        this.timestamp = timestamp;
        this.isBonus = false;
        this.price = price;
        this.units = units;
        if (AssetTransactionTypes.isNegativeUnitsTransaction(type)) {
            this.units = -Math.abs(units);
        }
        this.expenseId = null;
        this.creationTimestamp = DateTimeUtil.getCurrentTimestamp();
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Used for stored rows. It does not normalise the sign, derive the date or round, so the
     * caller's values must already be consistent.
     */
    public AssetTransactionV3(long portfolioId, long id, String isin, AssetTransactionTypes type, Date date, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        this.portfolioId = portfolioId;
        this.id = id;
        this.isin = isin;
        this.type = type;
        this.date = date;
        this.timestamp = timestamp;
        this.isBonus = isBonus;
        this.bonusRecDate = bonusRecDate;
        this.price = price;
        this.units = units;
        this.expenseId = expenseId;
        this.creationTimestamp = creationTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public static Long getUnitsMultiplier() {
        return UNITS_MULTIPLIER;
    }

    public static void setUnitsMultiplier(Long unitsMultiplier) {
        UNITS_MULTIPLIER = unitsMultiplier;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public AssetTransactionTypes getType() {
        return type;
    }

    public void setType(AssetTransactionTypes type) {
        this.type = type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
        // The date is re-derived whenever the timestamp changes, which keeps merge and equals
        // comparing the new day.
        this.date = DateTimeUtil.getDateFromTimestamp(timestamp.getTime());
    }

    public boolean isBonus() {
        return isBonus;
    }

    public void setBonus(boolean bonus) {
        isBonus = bonus;
    }

    public Date getBonusRecDate() {
        return bonusRecDate;
    }

    public void setBonusRecDate(Date bonusRecDate) {
        this.bonusRecDate = bonusRecDate;
    }

    public Money getPrice() {
        return price;
    }

    public void setPrice(Money price) {
        this.price = price;
    }

    public Double getUnits() {
        return units;
    }

    public Long getLongUnits() {
        // Multiplies, then rounds half up. With the default multiplier, 2.5 gives 25000 and
        // -1.23456 gives round(-12345.6) = -12346.
        return Math.round(getUnits() * UNITS_MULTIPLIER);
    }

    public void setUnits(Double units) {
        // Rounds to the multiplier's precision, for example 1.23456 → 12345.6 → 12346 → 1.2346.
        // The cast makes the division floating-point rather than long division.
        this.units = (double) Math.round(units * UNITS_MULTIPLIER) / UNITS_MULTIPLIER;
    }

    /**
     * units shall be given in ten thousandths format
     * AKA 2.5 units should be given as 25000
     */
    public void setLongUnits(long units) {
        // No rounding is needed because the input is already an integer count of multiplier steps.
        this.units = (double) units / UNITS_MULTIPLIER;
    }

    public Long getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(Long expenseId) {
        this.expenseId = expenseId;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public Date getCreationDate() {
        // Requires a non-null creationTimestamp. Only the calendar day is kept.
        return DateTimeUtil.getDateFromTimestamp(creationTimestamp.getTime());
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so two different subclasses can compare equal when their shared fields
        // match.
        if (!(o instanceof AssetTransactionV3)) return false;

        AssetTransactionV3 that = (AssetTransactionV3) o;
        // Ignores id, time of day, bonus fields, expenseId and the audit timestamps. The date is
        // compared by day, and price and units are compared as exact Double values.
        if (getPortfolioId() != that.getPortfolioId()) return false;
        if (!getIsin().equals(that.getIsin())) return false;
        if (!getType().equals(that.getType())) return false;
        if (!DateTimeUtil.isDateEqual(this.getDate(), that.getDate())) return false;
        if (!this.getPrice().getCurrencyCode().equals(that.getPrice().getCurrencyCode())) return false;
        if (!this.getPrice().getValue().equals(that.getPrice().getValue())) return false;
        return this.getUnits().equals(that.getUnits());
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields equals compares, so objects that are equal get the same
        // hash even though the date is left out.
        return Objects.hash(getPortfolioId(), getIsin(), getType(), getPrice().getCurrencyCode(), getPrice().getValue(), getUnits());
    }

    /**
     * Each subclass returns the DAO for its own transaction table, found through the given
     * database.
     */
    public abstract <Dao extends AssetTransactionsDao> Dao getDao(GeldDatabase geldDb);

    public abstract <Dao extends AssetPriceHistoryDao> Dao getPriceHistoryDao(GeldDatabase geldDb);

    @Override
    public String toString() {
        return "AssetTransactionV3{" +
                "portfolioId=" + portfolioId +
                ", id=" + id +
                ", isin='" + isin + '\'' +
                ", type=" + type +
                ", date=" + date +
                ", timestamp=" + timestamp +
                ", isBonus=" + isBonus +
                ", bonusRecDate=" + bonusRecDate +
                ", price=" + price +
                ", units=" + units +
                ", expenseId=" + expenseId +
                ", creationTimestamp=" + creationTimestamp +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
