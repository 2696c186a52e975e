/*
 * Turns the text lines of an EPF passbook into EpfTransactions for one portfolio. The constructor
 * drops page-counter lines. getParsedTransactions then finds each line that starts an entry,
 * groups the untyped lines that follow it, and passes each group to getTransactionFromLines to
 * read the date and amounts. Some entries reuse lastTransactionDate instead of carrying their own
 * date, so groups must be parsed in passbook order.
 */
package com.telvodor.geld.parsers;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UmangEpfPassbookParser {

	private List<String> lines;
	private long portfolioId;

	private Date lastTransactionDate;
	private Date lastWithdrawalDate;

	/**
	 * True for page-counter lines such as "Page 2 of 5", where "of" appears anywhere after the
	 * first "page".
	 */
	private boolean shouldSkipLine(String line) {
		int foundPos = line.toLowerCase().indexOf("page");
		if (foundPos == -1)
			return false;
		line = line.substring(foundPos + "page".length());
		if (line.toLowerCase().contains("of"))
			return true;
		return false;
	}

	public UmangEpfPassbookParser(long portfolioId, String[] lines) {
		this.portfolioId = portfolioId;
		this.lines = Arrays.stream(lines).filter(line -> !shouldSkipLine(line)).collect(Collectors.toList());
		// Starting date for an entry that borrows the previous transaction's date when no dated
		// entry has come before it.
		lastTransactionDate = DateTimeUtil.getCurrentDate();
		lastWithdrawalDate = DateTimeUtil.getCurrentDate();
	}

	/**
	 * The checks run in order. An interest line that mentions "against claim" must be caught
	 * before the broader "claim" test, or it would be typed as a withdrawal. Null marks a
	 * continuation line of the current entry.
	 */
	private EpfTransactionType getEpfTransactionType(String line) {
		if (line.toLowerCase().contains("cont. for ")) {
			return EpfTransactionType.CONTRIBUTION;
		}
		if (line.toLowerCase().contains("int. updated upto ") || (line.toLowerCase().contains("int.") && line.toLowerCase().contains("against claim"))) {
			return EpfTransactionType.INTEREST;
		}
		if (line.toLowerCase().contains("claim")) {
			return EpfTransactionType.WITHDRAWAL;
		}
		if (line.toLowerCase().contains("transfer in ")) {
			return EpfTransactionType.TRANSFER;
		}
		return null;
	}

	/**
	 * Takes the last space-separated token and tries dd/MM/yyyy, then the EPF contribution format.
	 * Parse failures are swallowed, and null means neither format worked.
	 */
	private Date getDateFromLine(String line) {
		String splits[] = line.split(" ");
		String dateStr = splits[splits.length - 1];
		Date date = null;
		try {
			date = DateTimeUtil.getSqlDateFromFormttedString(dateStr, "dd/MM/yyyy");
			if (date != null)
				return date;
		} catch (Exception exception) {

		}
		try {
			date = DateTimeUtil.getDateFromEpfContributionString(dateStr);
		} catch (Exception exception) {

		}
		return date;
	}

	private EpfTransactions getTransactionFromLines(EpfTransactionType epfTransactionType, List<String> lines) {
		if (lines.size() < 2)
			return null;
		String info = lines.get(0);
		Date date;
		// Transfers and para-claim withdrawals reuse the previous entry's date instead of reading
		// the second line.
		if (epfTransactionType == EpfTransactionType.TRANSFER || (epfTransactionType == EpfTransactionType.WITHDRAWAL && lines.get(0).toLowerCase().contains("claim against para")) )
			date = this.lastTransactionDate;
		else
			date = getDateFromLine(lines.get(1));
		if (date == null || DateTimeUtil.getYear(date) < 1975)
			return null;
		this.lastTransactionDate = date;
		// Amounts are read by position from the end of the first line. For a non-withdrawal line
		// ending "... 1800 550 1250 0 52000", employee is 1800, employer is 550 and balance is
		// 52000. Withdrawals take their amounts from the third- and second-to-last tokens instead.
		String[] splits = info.split(" ");
		Double employee = 0d, employer = 0d, pension = 0d;
		if (epfTransactionType == EpfTransactionType.WITHDRAWAL) {
			employee = Math.abs(StringUtils.getDoubleValueFromAccountingNumberString(splits[splits.length - 3]));
			employer = Math.abs(StringUtils.getDoubleValueFromAccountingNumberString(splits[splits.length - 2]));
		} else {
			employee = Math.abs(StringUtils.getDoubleValueFromAccountingNumberString(splits[splits.length - 5]));
			employer = Math.abs(StringUtils.getDoubleValueFromAccountingNumberString(splits[splits.length - 4]));
		}
		Double balance = StringUtils.getDoubleValueFromAccountingNumberString(splits[splits.length - 1]);
		// A transfer group that mentions "interest amount" on any of its lines is stored as
		// interest.
		if (epfTransactionType == EpfTransactionType.TRANSFER) {
			for (String line : lines) {
				if (line.toLowerCase().contains("interest amount")) {
					epfTransactionType = EpfTransactionType.INTEREST;
				}
			}
		}
		return new EpfTransactions(portfolioId, date, epfTransactionType, new Money(employee), new Money(employer), new Money(balance));
	}

	public List<EpfTransactions> getParsedTransactions() {
		List<EpfTransactions> result = new ArrayList<>();
		int MAX_LINES_PER_ENTRY = 6;
		for (int i = 0; i < lines.size(); i++) {
			EpfTransactionType type = getEpfTransactionType(lines.get(i));
			if (type == null)
				continue;
			List<String> transactionLines = new ArrayList<>();
			transactionLines.add(lines.get(i));
			// Absorbs at most five following untyped lines and advances i so they aren't scanned
			// again; the next typed line ends the group early.
			for (int j = 1; j < MAX_LINES_PER_ENTRY; j++) {
				if (i + 1 < lines.size() && getEpfTransactionType(lines.get(i + 1)) == null) {
					transactionLines.add(lines.get(++i));
				} else {
					break;
				}
			}
			EpfTransactions transactions = getTransactionFromLines(type, transactionLines);
			if (transactions != null)
				result.add(transactions);
		}
		return result;
	}

}
