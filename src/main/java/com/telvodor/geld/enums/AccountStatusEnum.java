/*
 * Six plain account status constants, with no fields or behavior.
 */
package com.telvodor.geld.enums;

public enum AccountStatusEnum {
    DISABLED, LINKED, LOGIN_ERROR, LOGIN_EXPIRED, PASSWORD_VALIDATED, UNKNOWN
}
