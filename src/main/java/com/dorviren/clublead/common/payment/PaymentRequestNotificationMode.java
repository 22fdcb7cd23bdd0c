package com.dorviren.clublead.common.payment;

/**
 * Whether the payer is notified of each payment request: never, at the payer's choice (off or on
 * by default), or always.
 */
public enum PaymentRequestNotificationMode {
    NEVER,
    OPTIONAL,
    OPTIONAL_TRUE,
    ALWAYS
}
