/*
 * Two payment-agreement choices, each localized through a resource key.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import dk.talnotia.eclub.base.Localizable;

public enum InstallmentPlanPaymentAgreementOption implements Localizable {
    SELECT_EXISITING,
    NEW_PAYMENT_AGREEMENT;

    @Override
    public String getResourceKeyName() {
        // The key is the simple class name and the constant name, e.g.
        // "InstallmentPlanPaymentAgreementOption.NEW_PAYMENT_AGREEMENT".
        return getClass().getSimpleName() + "." + name();
    }
}
