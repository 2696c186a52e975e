/*
 * Declares an empty public type with no fields, methods or behaviour.
 */
package com.telvodor.geld;

public class DataBindingTriggerClass {}
