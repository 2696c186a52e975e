/*
 * Holds one dated cash-flow amount; compareTo looks at the date alone, so sorting puts flows in
 * time order, and two flows on the same day compare equal whatever their amounts.
 */
package com.telvodor.geld.xirr;

import java.sql.Date;

/**
 * One cash flow: its date and amount (investments positive, the current value negative, as the
 * callers pass them). Ordered by date, earliest first.
 */
public class XirrTransaction implements Comparable<XirrTransaction> {

  private Date date;
  private Double value;

  public XirrTransaction(Date date, Double value) {
    this.date = date;
    this.value = value;
  }

  public Date getDate() {
    return date;
  }

  public Double getValue() {
    return value;
  }

  @Override
  public int compareTo(XirrTransaction other) {
    // Both dates must be non-null, or this throws NullPointerException.
    return date.compareTo(other.date);
  }

  @Override
  public String toString() {
    return "XirrTransaction{" +
        "date=" + date +
        ", value=" + value +
        '}';
  }
}
