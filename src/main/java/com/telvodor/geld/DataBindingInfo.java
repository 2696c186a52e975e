/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvodor.geld;

public class DataBindingInfo {
}
