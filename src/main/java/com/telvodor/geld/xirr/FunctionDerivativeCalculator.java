package com.telvodor.geld.xirr;

import java.sql.Date;
import java.util.List;
import java.util.function.Function;

/**
 * This function calculates the derivative of the original function (f(r) in {@link FunctionCalculator})
 * <p>
 * <pre>
 * f'(r) =
 *     (transaction 1) * (difference in years between transaction 1 and last transaction) * (1+r)^((difference in years between transaction 1 and last transaction) - 1) +
 *     ... +
 *     (transaction n) * (difference in years between transaction n and last transaction) * (1+r)^((difference in years between transaction n and last transaction) - 1)
 * </pre>
 */
public class FunctionDerivativeCalculator implements Function<Double, Double> {

  List<XirrTransaction> transactions;

  public FunctionDerivativeCalculator(List<XirrTransaction> transactions) {
    this.transactions = transactions;
  }

  @Override
  public Double apply(Double input) {
    Double returnValue = 0.0;
    // Same precondition as FunctionCalculator: a non-empty list sorted by date, with the end date
    // last.
    Date endDate = transactions.get(transactions.size() - 1).getDate();

    for (XirrTransaction t : transactions) {
      Double value = t.getValue();
      Date transactionDate = t.getDate();
      Double timeToAdjust = XirrUtils.findDifferenceInYears(
        transactionDate,
        endDate
      );
      // Power rule: the derivative of v(1+r)^t is v·t·(1+r)^(t-1). At input -1 the t = 0 term is 0
      // × infinity, which is NaN.
      Double product = value *
        Math.pow(
          1.0 + input,
          timeToAdjust - 1
        );
      returnValue += (timeToAdjust * product);
    }

    return returnValue;
  }
}
