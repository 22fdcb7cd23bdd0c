/*
 * Each constant carries a fixed refund flag set in its constructor, so callers ask
 * isRefundPermitted instead of comparing constants. The resource key uses getDeclaringClass, which
 * stays the enum class even for a constant that has its own body.
 */
package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether a payment cycle may pay money back to the payer when the balance is in the payer's
 * favour.
 */
public enum RefundsEnablementMode implements Localizable {
    NONE(false),
    ENABLED(true);

    private final boolean refundPermitted;

    RefundsEnablementMode(final boolean refundPermitted) {
        this.refundPermitted = refundPermitted;
    }

    public boolean isRefundPermitted() {
        return refundPermitted;
    }

    /**
     * Keys such as "RefundsEnablementMode.ENABLED".
     */
    @Override
    public String getResourceKeyName() {
        return getDeclaringClass().getSimpleName() + "." + name();
    }
}
