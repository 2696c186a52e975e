package com.telvodor.geld.xirr;

import java.util.function.Function;

/**
 * This calculates the root using Newton-Raphson's method as follows.
 * <p>
 * 1. An initial guess of the root is taken. We call it the current value of guess.<br>
 * 2. A new guess is computed as follows.<br>
 * <pre>
 *     newGuess = guess - (f(guess) / f'(guess))
 * </pre>
 * 3. The new guess is taken as the root if the absolute value of the original function at the
 *    new guess is within the allowed error, or once the maximum number of iterations is reached.
 * <p>
 * This method is a bit unstable. Sometimes it overshoots, and the guess may then not converge
 * within the allowed iterations.
 */
public class NewtonRaphson {

  NewtonRaphsonParameter newtonRaphsonParameter;

  /**
   * Raw types, but the casts below require both functions to take and return Double.
   */
  Function function;
  Function derivativeFunction;

  public NewtonRaphson(
    Function function,
    Function derivativeFunction,
    NewtonRaphsonParameter newtonRaphsonParameter
  ) {
    this.newtonRaphsonParameter = newtonRaphsonParameter;
    this.function = function;
    this.derivativeFunction = derivativeFunction;
  }

  public double findResult() {
    Double guess = newtonRaphsonParameter.getGuess();

    // With zero iterations the initial guess is returned unchanged.
    for (int i = 0; i < newtonRaphsonParameter.getIterations(); i++) {
      Double numerator = (Double) function.apply(guess);
      Double denominator = (Double) derivativeFunction.apply(guess);
      // A zero derivative makes the guess infinite or NaN. A NaN never passes the tolerance test,
      // so every remaining iteration still runs.
      guess = guess - (numerator * 1.0 / denominator);
      // Convergence is judged on |f| at the new guess, which costs one extra evaluation per step.
      if (Math.abs((Double) function.apply(guess)) <= newtonRaphsonParameter.getError()) {
        break;
      }
    }

    // Returns the last guess even if the tolerance was never reached; callers cannot tell the
    // difference.
    return guess;
  }
}
