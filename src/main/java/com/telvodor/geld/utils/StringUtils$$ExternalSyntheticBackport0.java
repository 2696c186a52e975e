/*
 * Declares an empty final class in the utils package, with no fields or methods.
 */
package com.telvodor.geld.utils;

public final class StringUtils$$ExternalSyntheticBackport0 {
}
