/*
 * Localization keys are built from the class's simple name and the constant name, e.g.
 * "PaymentRequestNotificationMode.OPTIONAL_TRUE". Renaming a constant therefore changes its key.
 */
package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether the payer is notified of each payment request: never, at the payer's choice (off or on
 * by default), or always.
 */
public enum PaymentRequestNotificationMode implements Localizable {
    NEVER,
    OPTIONAL,
    OPTIONAL_TRUE,
    ALWAYS;

    @Override
    public String getResourceKeyName() {
        return PaymentRequestNotificationMode.class.getSimpleName() + "." + name();
    }
}
