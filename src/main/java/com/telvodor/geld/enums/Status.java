/*
 * Outcome codes returned by operations across the app, each carrying a message that can be shown
 * to the user. The codes are grouped by area: transactions, market data, imports, backups, broker
 * login and a group of request errors. Callers test for success with isOk. They fold the results
 * of several steps into one with merge, where a failure replaces OK and a later failure replaces
 * an earlier one.
 */
package com.telvodor.geld.enums;

public enum Status {
  /**
   * Constants with no user text get an empty message rather than null.
   */
  OK(""),
  FAILURE(""),
  INTERNET_DISCONNECTED("Internet not connected. Please try again."),
  KEY_NOT_READY("Failed to set up secure key for encryption. Please try again in some time."),
  KEYSTORE_ERROR(""),
  MARKET_CLOSED("Market is closed."),
  SUBSCRIPTION_REQUIRED(""),
  MUTUAL_FUNDS_HOLDINGS_FETCH_FAILURE("Failed to fetch holdings for mutual fund."),
  SIP_TRANSACTIONS_EDITED("One or more SIP transactions have been manually edited. Can't proceed further."),
  TRANSACTIONS_EXIST_AFTER_SIP_END_DATE("Failed to update SIP. Some transactions were" +
      " already added after the new end date."),

  // Transaction related
  UNMARKING_EXPENSE_ACCOUNT(""),
  TRANSACTION_HISTORY_INCONSISTENT("Could not add transaction since this would" +
      " make transaction history inconsistent."),
  TRANSACTION_INSERT_FAILURE("Failed to add transaction. Please try again."),
  TRANSACTION_EXISTS("A similar transactions exists on this date. Please edit the existing transaction."),
  NOT_ENOUGH_UNITS("Not enough units to sell."),

  // Live market data related
  NSE_RESPONSE_NULL(""),
  SYMBOL_DELISTED(""),

  // Import transactions
  INVALID_FILE_FORMAT(""),
  ASSETS_MISSING(""),
  HEADER_PARSING_ERROR(""),
  INVALID_AMOUNT("Incorrectly formatted amount."),
  INVALID_COLUMN_INDEX("Invalid column number provided."),
  INVALID_CURRENCY("Invalid currency code provided."),
  INVALID_DATE_FORMAT("Please specify dates in the correct format."),
  INVALID_PRICE("Incorrectly formatted data in price column."),
  INVALID_TRANSACTION_TYPE("Invalid string for transaction type. Please read instructions carefully."),
  INVALID_UNITS("Incorrectly formatted data in units column."),
  INCOMPLETE_PARSING(""),
  NO_TRANSACTIONS_FOUND("No transaction lines were found."),

  // Import file
  FILE_NOT_FOUND("Could not find file on device. Please try again."),
  INCORRECT_PASSWORD("Incorrect password. Please try again."),
  PDF_PASSWORD_PROTECTED("PDF is password protected. Please enter password before importing."),
  READ_FAILURE("Failed to read file. Please try again or reach out to us at" +
      " support@mail.example if the issue persists."),

  // Backup
  PREVIOUS_BACKUP_IN_PROGRESS("Another backup is already in progress." +
      " Please try again after 30 minutes."),
  DRIVE_FILE_CREATION_FAILURE("Failed to create file on drive."),
  NO_DRIVE_FILE_FOUND("No backup files found on Drive."),
  BACKUP_FILE_NAME_ERROR("Could not generate filename for the backup."),
  BACKUP_FILE_FETCH_ERROR("Failed to fetch backup file. Please try again."),


  // Broker login errors
  API_KEY_NOT_WHITELISTED(""),
  FAILED_TO_READ_OTP("Failed to read OTP for login. If the issue persists, please" +
      " reach out to us at support@mail.example"),
  INVALID_API_KEY("Invalid API key. Please try again."),
  INVALID_DATE(""),
  INVALID_DEVICE("This device is not registered"),
  INVALID_OTP("We were unable to read the correct OTP. Please do not try again as this" +
      " may lead to your account getting blocked. Please reach out" +
      " to us at support@mail.example for resolution."),
  INVALID_PASSWORD("Incorrect password. Please try again."),
  INVALID_PHONE("Invalid phone number. Please try again."),
  INVALID_PIN("Incorrect PIN. Please try again."),
  LOGIN_ATTEMPTS_EXCEEDED("Login attempts exceeded. Please login into the platform directly" +
      " before trying to login again."),
  RESET_PASSWORD("You need to reset your password on the platform."),
  INVALID_RESPONSE(""),
  INVALID_TWO_FA(""),
  INVALID_USER_ID_OR_PASSWORD("Invalid user ID or Password."),
  LOGIN_EXPIRED("Your login has expired. Please login again"),
  NO_DATA_FOUND(""),

  // Yahoo
  TOO_MANY_TRANSACTIONS(""),
  TOO_MANY_REQUESTS(""),
  INVALID_COOKIE(""),
  INVALID_CRUMB(""),
  ;

  /**
   * Set by the constructor and replaceable through setDisplayMessage.
   */
  private String displayMessage;

  public String getDisplayMessage() {
    return displayMessage;
  }

  /**
   * Changes the message for every use of this constant, because each enum constant is a single
   * shared instance; no copy is made for a single result.
   */
  public void setDisplayMessage(String displayMessage) {
    this.displayMessage = displayMessage;
  }

  Status(String displayMessage) {
    this.displayMessage = displayMessage;
  }

  /**
   * Enum constants are singletons, so equals here acts as an identity check against OK.
   */
  public boolean isOk() {
    return equals(OK);
  }

  // Merges this status with another. Failures take precedence.
  public Status merge(Status another) {
    // Identical statuses come back unchanged. Another must not be null, because the next line
    // calls isOk on it.
    if (this == another) return this;
    if (another.isOk()) return this;
    // At this point another is a failure, so it wins even when this is also a failure.
    // FAILURE.merge(READ_FAILURE) gives READ_FAILURE, READ_FAILURE.merge(OK) stays READ_FAILURE,
    // and OK.merge(FAILURE) gives FAILURE.
    return another;
  }
}
