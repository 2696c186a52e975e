package com.telvodor.geld.retrofit.entities.nse;

/**
 * Nested "meta" object of the NSE reply. No field of it is read.
 */
public class PriceHistoryMeta {

}
