package com.telvodor.geld.backends.zerodha_console.entities;

/**
 * Paging block of a tradebook page. None of its fields is read.
 */
public class Pagination {

}
