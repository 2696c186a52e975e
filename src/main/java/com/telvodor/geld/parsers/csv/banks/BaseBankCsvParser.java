/*
 * Template for bank statement CSVs. Subclasses choose the transaction rows and turn one row into a
 * dated balance, and getBalanceHistory runs each row in the order the subclass returns it.
 */
package com.telvodor.geld.parsers.csv.banks;

import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBankCsvParser {

	protected List<String[]> lines;

	public BaseBankCsvParser(List<String[]> lines) {
		this.lines = lines;
	}

	protected abstract List<String[]> getTransactionLines();

	protected abstract CashAccountBalanceHistory getBalanceHistoryFromLine(String[] line, CashAccounts account);

	public List<CashAccountBalanceHistory> getBalanceHistory(CashAccounts account) {
		List<String[]> transactionLines = getTransactionLines();
		if (CommonUtils.isEmpty(transactionLines))
			return null;
		List<CashAccountBalanceHistory> balanceHistory = new ArrayList<>();
		for (String[] line : transactionLines) {
			CashAccountBalanceHistory balanceHistoryPoint = getBalanceHistoryFromLine(line, account);
			// Null points are skipped, and a point is kept only if its date differs from the last
			// kept one. Within a run of equal dates, the first row in the returned order wins.
			if (balanceHistoryPoint != null && (CommonUtils.isEmpty(balanceHistory) || !DateTimeUtil.isDateEqual(balanceHistoryPoint.getDate(), balanceHistory.get(balanceHistory.size() - 1).getDate())))
				balanceHistory.add(balanceHistoryPoint);
		}
		return balanceHistory;
	}

}
