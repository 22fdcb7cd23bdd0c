/*
 * Ezypay configuration for credit cards. It reuses the generic Ezypay settings, names
 * EzypayCreditCardPlugin as its owner, reports the credit-card clearing house type and has
 * agreement signup done by card capture.
 */
package com.dorviren.clublead.gl.payment.creditcard.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.EzypayConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

public class EzypayCreditCardConfiguration extends EzypayConfiguration {

    EzypayCreditCardConfiguration() {
        super(EzypayCreditCardPlugin.class);
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }
}
