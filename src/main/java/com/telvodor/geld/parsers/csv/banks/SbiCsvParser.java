/*
 * Reads SBI statement CSV rows into balance points. The dash-separated date in the first column
 * has its middle part converted from a month name, and the balance comes from the last column.
 */
package com.telvodor.geld.parsers.csv.banks;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

public class SbiCsvParser extends BaseBankCsvParser {

	public SbiCsvParser(List<String[]> lines) {
		super(lines);
	}

	@Override
	protected List<String[]> getTransactionLines() {
		// Reverses the stored rows in place rather than a copy, so each call flips the order
		// again. Rows that don't parse are left for getBalanceHistoryFromLine to drop.
		Collections.reverse(lines);
		return lines;
	}

	private Date getDateFromLine(String[] line) throws ParseException {
		String[] dateStrSplits = line[0].split("-");
		// Fewer than three dash-separated parts gives null. The caller's getTime() then throws,
		// the catch below handles it, and the row is dropped.
		if (dateStrSplits.length < 3)
			return null;
		String dateStr = dateStrSplits[0] + "-" + DateTimeUtil.getMonthStringFromName(dateStrSplits[1]) + "-" + dateStrSplits[2];
		return DateTimeUtil.getSqlDateFromFormttedString(dateStr, "dd-MM-yy");
	}

	private Double getBalanceFromLine(String[] line) {
		return StringUtils.getDoubleValueFromAccountingNumberString(line[line.length - 1]);
	}

	@Override
	protected CashAccountBalanceHistory getBalanceHistoryFromLine(String[] line, CashAccounts account) {
		try {
			return new CashAccountBalanceHistory(account, new Timestamp(getDateFromLine(line).getTime()), new Money(getBalanceFromLine(line)));
		} catch (Exception e) {
			return null;
		}
	}

}
