/*
 * Returned by PaymentCycleConfigDataIntf.getType; both constants are plain enum values with no
 * extra data.
 */
package com.dorviren.clublead.common.payment;

/**
 * How the periods of a payment cycle are placed: on fixed dates, or relative to each agreement's
 * own start.
 */
public enum PaymentCycleType {
    FIXED,
    RELATIVE
}
