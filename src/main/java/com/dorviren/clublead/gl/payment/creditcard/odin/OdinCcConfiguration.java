/*
 * Credit-card configuration for Odin: it hands OdinCcPlugin to the generic Odin configuration and
 * reports the credit-card clearing house type and API signup sending.
 */
package com.dorviren.clublead.gl.payment.creditcard.odin;

import com.dorviren.clublead.gl.payment.generic.odin.OdinConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

public class OdinCcConfiguration extends OdinConfiguration {

    /**
     * Package-private; OdinCcPlugin builds a new instance on each configuration request.
     */
    OdinCcConfiguration() {
        super(OdinCcPlugin.class);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }
}
