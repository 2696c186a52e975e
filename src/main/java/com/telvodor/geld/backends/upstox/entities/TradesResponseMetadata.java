package com.telvodor.geld.backends.upstox.entities;

/**
 * "metaData" of a trade list (paging). None of it is read: one page of 5000 trades is asked for.
 */
public class TradesResponseMetadata {

}
