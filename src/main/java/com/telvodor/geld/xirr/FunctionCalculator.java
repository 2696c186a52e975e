package com.telvodor.geld.xirr;

import java.sql.Date;
import java.util.List;
import java.util.function.Function;

/**
 * This implements the main function for which XIRR is to be calculated.
 * This function gives the sum of the transactions when the transactions are adjusted
 * by (1+r), where r is the required XIRR rate
 * <p>
 * <pre>
 * f(r) =
 *     (transaction 1) * (1+r)^(difference in years between transaction 1 and last transaction) +
 *     ... +
 *     (transaction n) * (1+r)^(difference in years between transaction n and last transaction)
 * </pre>
 */
public class FunctionCalculator implements Function<Double, Double> {

  /**
   * Must be non-empty and sorted by date ascending, because the last element is taken as the end
   * date.
   */
  List<XirrTransaction> transactions;

  public FunctionCalculator(List<XirrTransaction> transactions) {
    this.transactions = transactions;
  }

  @Override
  public Double apply(Double input) {
    Double returnValue = 0.0;
    // An empty list throws here. Exponents are the years from each date to this one, e.g. 1000 one
    // year earlier at r = 0.1 contributes 1100.
    Date endDate = transactions.get(transactions.size() - 1).getDate();

    for (XirrTransaction t : transactions) {
      Double value = t.getValue();
      Date transactionDate = t.getDate();
      returnValue += value *
          Math.pow(
              1.0 + input,
              XirrUtils.findDifferenceInYears(
                  transactionDate,
                  endDate
              )
          );
    }

    return returnValue;
  }
}
