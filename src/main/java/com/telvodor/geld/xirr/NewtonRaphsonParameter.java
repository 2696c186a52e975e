/*
 * Holds the settings for the Newton-Raphson root search: the maximum number of iterations, the
 * tolerance on the function value that ends the search early, and the starting rate.
 */
package com.telvodor.geld.xirr;

public class NewtonRaphsonParameter {

  long iterations;
  Double error;
  Double guess;

  /**
   * Defaults are 100 iterations, a tolerance of 1e-7 and a starting guess of 0.1, written as a
   * fractional rate.
   */
  public NewtonRaphsonParameter() {
    this.iterations = XirrConstants.NR_ITERATIONS;
    this.error = XirrConstants.NR_ERROR;
    this.guess = XirrConstants.XIRR_INITIAL_GUESS;
  }

  public NewtonRaphsonParameter(long iterations, Double error, Double guess) {
    this.iterations = iterations;
    this.error = error;
    this.guess = guess;
  }

  public long getIterations() {
    return iterations;
  }

  public void setIterations(long iterations) {
    this.iterations = iterations;
  }

  public Double getError() {
    return error;
  }

  public void setError(Double error) {
    this.error = error;
  }

  public Double getGuess() {
    return guess;
  }

  public void setGuess(Double guess) {
    this.guess = guess;
  }
}
