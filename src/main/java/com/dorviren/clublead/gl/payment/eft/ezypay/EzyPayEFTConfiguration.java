/*
 * Adapts the shared Ezypay configuration to EFT. The constructor binds it to EzypayEFTPlugin, the
 * clearing house type is reported as EFT, and agreement sign-ups are sent through the API.
 */
package com.dorviren.clublead.gl.payment.eft.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.EzypayConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

public class EzyPayEFTConfiguration extends EzypayConfiguration {

    private static final long serialVersionUID = 5363631L;

    /**
     * Package-private; EzypayEFTPlugin creates a new instance on each request.
     */
    EzyPayEFTConfiguration() {
        super(EzypayEFTPlugin.class);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }
}
