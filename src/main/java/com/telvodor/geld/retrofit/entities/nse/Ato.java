package com.telvodor.geld.retrofit.entities.nse;

/**
 * Nested "ato" object of the NSE reply. No field of it is read.
 */
public class Ato {

}
