/*
 * An unchecked exception type with no fields or constructors of its own.
 */
package com.telvodor.geld.ui.compound_views.loading_view.exception;

public class NullStateListenerException extends RuntimeException {
}
