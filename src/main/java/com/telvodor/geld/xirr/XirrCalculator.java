package com.telvodor.geld.xirr;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XirrCalculator {

  /**
   * Finds the XIRR of the list of transactions when we need a custom Newton-Raphson's parameters
   *
   * @param transactions            list of transactions for which XIRR needs to be calculated
   * @param newtonRaphsonParameters NR parameters like max iterations allowed and error in the calculation
   * @return XIRR value
   */
  public Double calculate(
    List<XirrTransaction> transactions,
    NewtonRaphsonParameter newtonRaphsonParameters
  ) {
    // Works on a copy, so sorting never reorders the caller's list.
    List<XirrTransaction> allTransactions = new ArrayList<>(transactions);

    // The natural order of XirrTransaction must put the latest date last, because both calculators
    // read the end date from the final element.
    Collections.sort(allTransactions);
    FunctionCalculator functionCalculator = new FunctionCalculator(allTransactions);
    FunctionDerivativeCalculator functionDerivativeCalculator = new FunctionDerivativeCalculator(allTransactions);
    NewtonRaphson newtonRaphson = new NewtonRaphson(
      functionCalculator,
      functionDerivativeCalculator,
      newtonRaphsonParameters
    );

    // Converts a fraction to a percent: 0.1 becomes 10.0.
    return newtonRaphson.findResult() * 100.0;
  }

  /**
   * Finds the XIRR of the list of transactions when we need a custom Newton-Raphson's parameters
   * and a set of current value and date
   *
   * @param transactions            list of transactions for which XIRR needs to be calculated
   * @param currentValue            current value of the transactions
   * @param currentDate             date of current value of the transactions
   * @param newtonRaphsonParameters NR parameters like max iterations allowed and error in the calculation
   * @return XIRR value
   */
  public Double calculate(
    List<XirrTransaction> transactions,
    Double currentValue,
    Date currentDate,
    NewtonRaphsonParameter newtonRaphsonParameters
  ) {
    List<XirrTransaction> allTransactions = new ArrayList<>(transactions);
    // The current value enters negated. Example: 1000 invested a year before currentDate with
    // current value 1100 gives f(0.1) = 1000·1.1 − 1100 = 0, so the result is 10.0.
    allTransactions.add(new XirrTransaction(currentDate, currentValue * -1.0));

    // Sorting places the current value by its date, not necessarily last.
    Collections.sort(allTransactions);
    FunctionCalculator functionCalculator = new FunctionCalculator(allTransactions);
    FunctionDerivativeCalculator functionDerivativeCalculator = new FunctionDerivativeCalculator(allTransactions);
    NewtonRaphson newtonRaphson = new NewtonRaphson(
      functionCalculator,
      functionDerivativeCalculator,
      newtonRaphsonParameters
    );

    return newtonRaphson.findResult() * 100.0;
  }
}
