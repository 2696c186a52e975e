/*
 * Models a cash account on top of BaseCashAccounts, adding its type, organization, account number
 * and the SMS-update and linked flags. Most behaviour is a switch on type and organization. These
 * switches pick the icon, decide whether statement import and SMS balance updates are offered,
 * choose the import activity class and build the bank SMS parser. updateBalanceViaSms joins these:
 * it gets a parser from getSmsParser and feeds it inbox messages newer than the stored balance
 * timestamp. Every organization switch that is reached throws NullPointerException on a null
 * organization, so bank accounts need one set.
 */
package com.telvodor.geld.db.entities.cash_accounts;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.parsers.sms.banks.AuSmsParser;
import com.telvodor.geld.parsers.sms.banks.AxisSmsParser;
import com.telvodor.geld.parsers.sms.banks.BaseBankSmsParser;
import com.telvodor.geld.parsers.sms.banks.HdfcSmsParser;
import com.telvodor.geld.parsers.sms.banks.IciciSmsParser;
import com.telvodor.geld.parsers.sms.banks.KotakSmsParser;
import com.telvodor.geld.parsers.sms.banks.SbiSmsParser;
import com.telvodor.geld.ui.activities.cash_accounts.ImportHdfcStatement;
import com.telvodor.geld.ui.activities.cash_accounts.ImportSbiStatement;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CashAccounts extends BaseCashAccounts
{
	/**
	 * Account kind; BANK and CASH get their own handling below, and any other value, including
	 * null, is treated like a wallet for icons.
	 */
	CashAccountTypes type;
	/**
	 * Read through getOrganization() by every switch in this class, so it must be non-null
	 * wherever one of those switches runs.
	 */
	Organizations organization;
	String accountNumber;
	private boolean isLinked;
	/**
	 * Only stored and exposed through isUpdateViaSms and setUpdateViaSms here; updateBalanceViaSms
	 * does not consult it.
	 */
	boolean updateViaSms;
	
	/**
	 * Builds a fresh list on each call with one parser per bank, all wrapping the same sms and
	 * context, in a fixed order from AxisSmsParser to SbiSmsParser. It is static and uses no
	 * account state.
	 */
	public static List<BaseBankSmsParser> listBankSmsParsers(Sms sms, Context context)
	{
		List<BaseBankSmsParser> parsers = new ArrayList<>();
		parsers.add(new AxisSmsParser(sms, context));
		parsers.add(new AuSmsParser(sms, context));
		parsers.add(new HdfcSmsParser(sms, context));
		parsers.add(new IciciSmsParser(sms, context));
		parsers.add(new KotakSmsParser(sms, context));
		parsers.add(new SbiSmsParser(sms, context));
		return parsers;
	}

	/**
	 * Looks only at the organization: true for SBI and HDFCBANK, false otherwise. Unlike
	 * canUpdateBalanceViaSmsBanking it does not require type BANK, and a null organization throws
	 * NullPointerException at the switch.
	 */
	public static boolean isSmsUpdateAvailable(Organizations organization) {

		switch (organization) {
			case SBI:
				return true;
			case HDFCBANK:
				return true;
			default:
				return false;

		}
	}
	
	/**
	 * Only reached for BANK accounts through getIconDrawable; AUBANK, OTHERS and any organization
	 * not listed fall back to the generic bank icon.
	 */
	private int getBankAccountIconDrawable() {
		
		switch (getOrganization()) 
		{
			case HDFCBANK:
			return R.drawable.ic_hdfc_bank;
			case SBI:
			return R.drawable.ic_sbi;
			case AXISBANK:
			return R.drawable.ic_axis_bank;
			case ICICIBANK:
			return R.drawable.ic_icici_bank;
			case KOTAK_MAHINDRA_BANK:
			return R.drawable.ic_logo_kotak_mahindra_bank;
			default:
			return R.drawable.ic_bank_account;			
		}
	}
	
	
	/**
	 * Example: type CASH returns ic_cash, a BANK account with organization SBI returns ic_sbi, and
	 * any other type or a null type returns ic_wallet.
	 */
	public int getIconDrawable() {
		if (getType() == CashAccountTypes.BANK)
			return getBankAccountIconDrawable();
		else if (getType() == CashAccountTypes.CASH)
			return R.drawable.ic_cash;
		else
			return R.drawable.ic_wallet;
	}

	/**
	 * Built from the balance timestamp's epoch milliseconds, so a null balance timestamp throws
	 * NullPointerException here.
	 */
	@Override
	public java.sql.Date getBalanceDate() {
		return new java.sql.Date(getBalanceTimestamp().getTime());
	}

	/**
	 * Checking the type first means non-bank accounts return false without reaching the
	 * organization switch; among banks only HDFCBANK and SBI qualify.
	 */
	public boolean isStatementImportAvailable() 
	{
		if (getType() != CashAccountTypes.BANK)
			return false;
		
		switch (getOrganization()) {
		case HDFCBANK:
			return true;
		case SBI:
			return true;			
		default:
			return false;
		}
	}

  /**
   * Returns the activity class that imports this bank's statement, or null when
   * isStatementImportAvailable is false, so callers must null-check before launching it.
   */
  public Class getStatementImportClass() {
		
	  if (!isStatementImportAvailable())
		  return null;
	  
		switch (getOrganization()) {
		case HDFCBANK:
			return ImportHdfcStatement.class;
		case SBI:
			return ImportSbiStatement.class;
		default:
			return null;
		}
  }
  
  /**
   * Currently the same rule as isStatementImportAvailable, BANK with HDFCBANK or SBI. It is a
   * separate switch, so changing one capability leaves the others as they are.
   */
  public boolean canUpdateBalanceFromInbox() 
  {
		if (getType() != CashAccountTypes.BANK)
			return false;
		
		switch (getOrganization()) {
		case HDFCBANK:
			return true;
		case SBI:
			return true;			
		default:
			return false;
		}
  }
  
  /**
   * Same BANK plus HDFCBANK or SBI rule as canUpdateBalanceFromInbox; unlike the static
   * isSmsUpdateAvailable it also requires type BANK.
   */
  public boolean canUpdateBalanceViaSmsBanking()
  {
	  
		if (getType() != CashAccountTypes.BANK)
			return false;
		
		switch (getOrganization()) {
		case HDFCBANK:
			return true;
		case SBI:
			return true;			
		default:
			return false;
		}  	  
  }
  
  
  /**
   * Builds a new parser bound to the database and context for HDFCBANK or SBI, else null; unlike
   * the capability checks it ignores the account type.
   */
  public BaseBankSmsParser getSmsParser(GeldDatabase db, Context context)
  {
	    switch (getOrganization()) {
			case HDFCBANK:
				return new HdfcSmsParser(db, context);
			case SBI:
				return new SbiSmsParser(db, context);
			default:
				return null;
		}	  
  }
  
  // Feeds inbox messages newer than the current balance timestamp to the bank's parser.
  public Status updateBalanceViaSms(GeldDatabase db, Context context)
  {
	  // A null parser means the organization has no SMS support, and the method reports OK rather
	  // than an error.
	  BaseBankSmsParser parser = getSmsParser(db, context);
	  if (parser == null)
		  return Status.OK;
	  		
      // Sorted by date ascending so messages reach the parser oldest first.
      Cursor msgInboxCursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, "date ASC"); 
      try {
      while (msgInboxCursor.moveToNext())
      {
    	  Sms sms = Sms.fromCursor(msgInboxCursor);
    	  // The test is >=, so a message stamped exactly at the balance timestamp is skipped.
    	  // Example: with a balance timestamp of 1000 ms and messages at 900, 1000 and 1100 ms,
    	  // only the 1100 message is parsed. The timestamp is re-read on each iteration, not
    	  // cached before the loop.
    	  if (getBalanceTimestamp().getTime() >= sms.getTimestamp().getTime())
    		  continue;
    	  
    	  parser.parseSms(sms);
      }
      } finally {
    	  // Runs even if parseSms throws, so the cursor is closed on every exit path.
    	  msgInboxCursor.close();
      }
	  // OK is returned once the loop ends whatever the parser did with each message.
	  return Status.OK;	  
  }    
  
  
	/**
	 * Passes -1L as the id to the base class. Parameter order differs from the other constructor,
	 * where balance and timestamp come before type, so check positions when switching between
	 * them.
	 */
	public CashAccounts(long portfolioId, String name, CashAccountTypes type,
			Organizations organization, String accountNumber, boolean isExpense, boolean updateViaSms, boolean isLinked,
			Money balance, Timestamp balanceTimestamp) {
		super(portfolioId, -1L, name, balance, isExpense, balanceTimestamp);
		this.type = type;
		this.organization = organization;
		this.accountNumber = accountNumber;
		this.updateViaSms = updateViaSms;
		this.isLinked = isLinked;
	}
	

	/**
	 * Takes every stored value, including the real id and the creation and last-updated
	 * timestamps, and hands the shared ones to the base constructor.
	 */
	public CashAccounts(Timestamp creation_timestamp,
			Timestamp last_updated_timestamp,
			long portfolioId,
			long id,
			String name,
			Money balance,
			boolean isExpense,
			Timestamp balanceTimestamp, CashAccountTypes type,
			Organizations organization,
			String accountNumber,
			boolean updateViaSms,
			boolean isLinked) {
		super(creation_timestamp, last_updated_timestamp, portfolioId, id, name, balance, isExpense, balanceTimestamp);
		this.type = type;
		this.organization = organization;
		this.accountNumber = accountNumber;
		this.updateViaSms = updateViaSms;
		this.isLinked = isLinked;
	}
	

	public CashAccountTypes getType() {
		return type;
	}
	public void setType(CashAccountTypes type) {
		this.type = type;
	}
	public Organizations getOrganization() {
		return organization;
	}
	public void setOrganization(Organizations organization) {
		this.organization = organization;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	
	/**
	 * Returns the balanceTimestamp field inherited from BaseCashAccounts, the value
	 * updateBalanceViaSms compares message times against.
	 */
	@Override
	public Timestamp getBalanceTimestamp() {
		return balanceTimestamp;
	}

	@Override
	public void setBalanceTimestamp(Timestamp balanceTimestamp) {
		this.balanceTimestamp = balanceTimestamp;
	}	


	public boolean isUpdateViaSms() {
		return updateViaSms;
	}

	public void setUpdateViaSms(boolean updateViaSms) {
		this.updateViaSms = updateViaSms;
	}

	public boolean isLinked() {
		return isLinked;
	}

	public void setLinked(boolean isLinked) {
		this.isLinked = isLinked;
	}

	/**
	 * Leaves out updateViaSms; organization is printed through Organizations.toString, which gives
	 * its display name rather than the constant name.
	 */
	@Override
	public String toString() {
		return "CashAccounts{" +super.toString() +", type=" + type + ", organization=" + organization
				+ ", accountNumber='" + accountNumber + "', isLinked=" + isLinked + "}";
	}


	
}
