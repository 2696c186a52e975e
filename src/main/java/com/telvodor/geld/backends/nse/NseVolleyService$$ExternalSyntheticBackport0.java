/*
 * Declares an empty final class with no members, state or behaviour.
 */
package com.telvodor.geld.backends.nse;

public final class NseVolleyService$$ExternalSyntheticBackport0 {
}
