/*
 * Outcome codes, each holding a message meant for the user. OK and FAILURE carry no text, while
 * the other two explain the problem.
 */
package com.telvodor.geld.enums.status;

public enum YahooFinanceHelperStatus {
  OK(""),
  INTERNET_DISCONNECTED("Are you connected to the internet?"),
  FAILURE(""),
  SYMBOL_DELISTED("The symbol might be de-listed."),
  ;

  private String userVisibleMessage;

  YahooFinanceHelperStatus(String userVisibleMessage) {
    this.userVisibleMessage = userVisibleMessage;
  }

  public String getUserVisibleMessage() {
    return userVisibleMessage;
  }
}
