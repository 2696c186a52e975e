/*
 * Reads HDFC statement CSV rows into daily balance points, taking the date from the first column
 * and the balance from the last column.
 */
package com.telvodor.geld.parsers.csv.banks;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class HdfcCsvParser extends BaseBankCsvParser {

	public HdfcCsvParser(List<String[]> lines) {
		super(lines);
	}

	private Date getDateFromLine(String[] line) {
		try {
			return DateTimeUtil.getSqlDateFromFormttedString(line[0], "dd/MM/yy");
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected List<String[]> getTransactionLines() {
		// Only rows with exactly 7 columns whose first field parses as dd/MM/yy count as
		// transactions, and all other rows are dropped. The list is then reversed, so with the
		// base class's same-date rule the last row of each date in file order is the one kept.
		List<String[]> transactionLines = lines.stream().filter(line -> line.length == 7).filter(line -> getDateFromLine(line) != null).collect(Collectors.toList());
		Collections.reverse(transactionLines);
		return transactionLines;
	}

	private Double getBalanceFromLine(String[] line) {
		return StringUtils.getDoubleValueFromAccountingNumberString(line[line.length - 1]);
	}

	@Override
	protected CashAccountBalanceHistory getBalanceHistoryFromLine(String[] line, CashAccounts account) {
		try {
			return new CashAccountBalanceHistory(account, DateTimeUtil.getStartOfDateTimestamp(getDateFromLine(line)), new Money(getBalanceFromLine(line)));
		} catch (Exception e) {
			return null;
		}
	}

}
