/*
 * Configures the EasyPay clearing house for EFT use. It reuses the shared EasyPay configuration
 * and ties it to EasyPaySEPAPlugin. It overrides a few settings so that agreements start in
 * CS_AGR_CREATED and sign-ups are sent through the API.
 */
package com.dorviren.clublead.gl.payment.eft.easypay;

import com.dorviren.clublead.gl.payment.generic.easypay.EasyPayConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

public class EasyPaySEPAConfiguration extends EasyPayConfiguration {

    private static final long serialVersionUID = 5363631L;

    /**
     * Package-private, so instances come from EasyPaySEPAPlugin, which builds a new one on each
     * call.
     */
    EasyPaySEPAConfiguration() {
        super(EasyPaySEPAPlugin.class);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_CREATED;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }

    @Override
    public boolean isUsingSpecializedAgreementCreationOnWeb() {
        return true;
    }

    @Override
    public boolean isGenerateNewRefWhenResend() {
        // Each resend of an agreement gets a new reference instead of reusing the previous one.
        return true;
    }
}
