/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.telvodor.geld.backends.tickertape.entities;

public class ScreenerStats {
}
