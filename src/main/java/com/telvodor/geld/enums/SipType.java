/*
 * Three plain constants, SIP, SWP and STP, that carry no data or behaviour.
 */
package com.telvodor.geld.enums;

public enum SipType {
    SIP, SWP, STP
}
