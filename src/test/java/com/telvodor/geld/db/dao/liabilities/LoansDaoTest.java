/*
 * Stores a zero-interest loan in an in-memory GeldDatabase and checks the installments, the amount
 * still due and the net worth points the DAO derives from them. Inserting the loan is what creates
 * its installments, from the start date up to today.
 */
package com.telvodor.geld.db.dao.liabilities;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import androidx.room.Room;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoansDaoTest {
    private GeldDatabase database;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeldDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void balanceDueFallsByEachInstallmentPaid() {
        Portfolio portfolio = new Portfolio(0, "Test", 30, (android.graphics.Bitmap) null, CurrencyEnum.INR);
        // Portfolio 0 must exist before the loan is inserted against it.
        database.getPotfolioDao().insert(portfolio, database);
        // Read back so that the loan is inserted against the stored row.
        portfolio = database.getPotfolioDao().get(0);
        // 1200 at no interest over 12 monthly installments of 100; three fall before today.
        Date startDate = DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1), 3);
        Loans loan = new Loans(0, 0, "Car", "Bank", LoanTypes.AUTO, new Money(CurrencyEnum.INR, 1200.0), startDate, 12,
                0.0, CompoundingPeriods.MONTHLY, CompoundingPeriods.MONTHLY, new Reminder(ReminderType.NONE));
        database.getLoansDao().insert(loan, portfolio, database);

        // Three installments are recorded for the three past monthly dates.
        assertEquals(3, database.getLoanInstallmentsDao().list(0, 0).size());
        // 1200 − 3 × 100 = 900 still due.
        assertEquals(900.0, database.getLoansDao().getTotalAmountDue(0, database).getValue(), 0.001);
        List<Pair<Date, Double>> netWorth = database.getLoansDao().getDatesAndNetWorth(portfolio, database);
        // Four points, one more than the three installments; the first holds the full 1200 as a
        // liability and the last holds the 900 left after three payments.
        assertEquals(4, netWorth.size());
        assertEquals(-1200.0, netWorth.get(0).second, 0.001);
        assertEquals(-900.0, netWorth.get(3).second, 0.001);
    }
}
