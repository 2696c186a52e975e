/*
 * Pairs a string id with a value of any type; both are fixed at construction, and only the value
 * has a getter.
 */
package com.telvodor.geld.assets.common.ui;

/**
 * Model of one table cell: an id and the value the cell shows.
 */
public class BaseCellTableView<T> {

    private final String id;
    private final T data;

    public BaseCellTableView(String id, T data) {
        this.id = id;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
