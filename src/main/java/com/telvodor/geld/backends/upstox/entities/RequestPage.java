/*
 * Immutable page selector, fixed in the constructor and without getters. For example, new
 * RequestPage(1, 5000) asks for the first 5000 trades in a single page.
 */
package com.telvodor.geld.backends.upstox.entities;

/**
 * Page of a trade-list request; pages are numbered from 1.
 */
public class RequestPage {

    private int pageNumber;
    private int pageSize;

    public RequestPage(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "RequestPage{" +
                "pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                '}';
    }
}
