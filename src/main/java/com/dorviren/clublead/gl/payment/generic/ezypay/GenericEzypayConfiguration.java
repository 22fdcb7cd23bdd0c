package com.dorviren.clublead.gl.payment.generic.ezypay;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

/**
 * Defines the general configuration for a particular PSP.
 * Belongs together with a PSP.
 */
public class GenericEzypayConfiguration extends EzypayConfiguration {

    /**
     * Binds this configuration to GenericEzypayPlugin.
     */
    protected GenericEzypayConfiguration() {
        super(GenericEzypayPlugin.class);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        // This configuration gives no clearing-house type and no signup send type, so both are
        // null.
        return null;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return null;
    }
}
