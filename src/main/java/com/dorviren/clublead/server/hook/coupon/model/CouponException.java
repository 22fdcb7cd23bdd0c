/*
 * Unchecked exception carrying a coupon provider's failure message, optionally with the underlying
 * cause.
 */
package com.dorviren.clublead.server.hook.coupon.model;

/**
 * The external coupon provider refused or failed a coupon request; the message is the provider's
 * text and is shown to the user as it is.
 */
public class CouponException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CouponException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause alongside the message.
     */
    public CouponException(String message, Throwable cause) {
        super(message, cause);
    }
}
