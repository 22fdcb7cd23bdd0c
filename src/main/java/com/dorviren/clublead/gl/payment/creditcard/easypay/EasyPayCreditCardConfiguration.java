/*
 * Declares the EasyPay configuration for credit cards. It reuses the generic EasyPay settings,
 * names EasyPayCreditCardPlugin as its owner and reports the credit-card clearing house type.
 */
package com.dorviren.clublead.gl.payment.creditcard.easypay;

import com.dorviren.clublead.gl.payment.generic.easypay.EasyPayConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;

public class EasyPayCreditCardConfiguration extends EasyPayConfiguration {
    private static final long serialVersionUID = 1L;

    EasyPayCreditCardConfiguration() {
        super(EasyPayCreditCardPlugin.class);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }
}
