/*
 * A savings scheme for the SSY asset class in INR with fixed terms: a 252-month duration, yearly
 * compounding with reinvested interest, and a built-in table of dated rates. It connects the base
 * class to SSY-specific parts: the transaction DAO, the scheme DAO used for saving, the two
 * notification kinds and the activity those notifications open. The short constructor fixes these
 * terms and derives maturity from the start date. The long constructor takes every value as given.
 */
package com.telvodor.geld.db.entities.fixed_income;

import android.util.Pair;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeTransactionsDao;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ssy extends SavingsScheme<Ssy, SsyTransactions> {

    /**
     * Returns pairs of effective-from date and rate in date order, each rate holding until the
     * next entry's date. If any date string fails to parse, the whole table becomes an empty list
     * rather than a partial one. Arrays.asList gives a fixed-size list, so callers cannot add to
     * it.
     */
    public static List<Pair<Date, Double>> getSsyInterestRates() {
        try {
            return Arrays.asList(
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2014"), 9.1), //1st April, 2014 to 31st March, 2015
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2015"), 9.2), //1st April, 2015 to 31st March, 2016
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2016"), 8.6), //1st April, 2016 to 30th September, 2016
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/10/2016"), 8.5), //1st October, 2016 to 31st March, 2017
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2017"), 8.4), //1st April, 2017 to 30th June, 2017
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/07/2017"), 8.3), //1st July, 2017 to 31st December, 2017
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/01/2018"), 8.1), //1st January, 2018 to 30th September, 2018
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/10/2018"), 8.5), //1st October, 2018 to 30th June, 2019
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/07/2019"), 8.4), //1st July, 2019 to 31st March, 2020
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2020"), 7.6), //1st April, 2020 to 31st March, 2023
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/04/2023"), 8.0), //1st April, 2023 to 31st December, 2023
                    new Pair<>(DateTimeUtil.getSqlDateFromDateString("01/01/2024"), 8.2) //1st January, 2024 onwards
            );
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Passes id -1 and computes maturity as start plus 252 months, e.g. a start in April 2020
     * gives maturity in April 2041.
     */
    public Ssy(long portfolioId, String name, Date startDate, Reminder reminder){
        super(
                portfolioId,
                -1L,
                name,
                CurrencyEnum.INR,
                startDate,
                252, //21 years, 0 months
                0,
                getSsyInterestRates(),
                DepositInterestTypes.REINVESTMENT,
                RecurringPeriods.YEARLY,
                DateTimeUtil.getDateAfterMonths(startDate,252),
                reminder
        );
    }

    /**
     * Unlike the short constructor, currency, duration, rates, interest type, compounding and
     * maturity are taken as given here instead of being fixed.
     */
    public Ssy(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, CurrencyEnum currency, Date startDate, int durationMonths, int durationDays, List<Pair<Date, Double>> interestRates, DepositInterestTypes interestType, RecurringPeriods compoundingPeriod, Date maturityDate, Date lastInvestmentUpdateDate, List<Long> taggedGoals, Reminder reminder) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, name, currency, startDate, durationMonths, durationDays, interestRates, interestType, compoundingPeriod, maturityDate, lastInvestmentUpdateDate, taggedGoals, reminder);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.SSY;
    }

    @Override
    public String toString() {
        return "Ssy{" + super.toString() + "}";
    }

    @Override
    public <TransactionDao extends SavingsSchemeTransactionsDao<Ssy, SsyTransactions>> TransactionDao getTransactionsDao(GeldDatabase database) {
        // The cast is unchecked; the returned DAO type is inferred at each call site.
        return (TransactionDao) database.getSsyTransactionsDao();
    }

    @Override
    public Class getNotificationClass(){
        // The fully qualified name is needed because this entity class is also named Ssy.
        return com.telvodor.geld.ui.activities.fixed_income.Ssy.class;
    }

    @Override
    public NotificationsEnum getInterestNotification() {
        return NotificationsEnum.SSY_INTEREST_DATE;
    }

    @Override
    public NotificationsEnum getMaturityNotification() {
        return NotificationsEnum.SSY_MATURITY_DATE;
    }

    @Override
    public String getDescription() {
        return "Sukanya Samridhi Yojana";
    }

    @Override
    public void update(GeldDatabase database) {
        // Saves through the SSY scheme DAO; the base sendReminder relies on this to store the new
        // last reminder date.
        database.getSsyDao().update(this);
    }
}
