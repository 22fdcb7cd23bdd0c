/*
 * Configures a stub clearing house that is reached through an API. It reuses the default API
 * configuration base and reports whichever clearing house type it was built with. Agreements start
 * in CS_AGR_CREATED with API signup and card-on-file support, and no properties, creditor fields
 * or countries are declared.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class StubAPIConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {
    private final ClearingHouseType clearingHouseType;

    public StubAPIConfiguration(@NonNull ClearingHouseType clearingHouseType) {
        super(StubAPIPlugin.class);

        this.clearingHouseType = clearingHouseType;
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        // This hands back the type given to the constructor, so a stub standing in for another
        // plugin keeps that plugin's type.
        return clearingHouseType;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_CREATED;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.emptyList();
    }

    @Override
    public String[] getSupportedCountries() {
        // A new empty array is created per call, so no country is listed and no array is shared
        // between callers.
        return new String[0];
    }

    @Override
    public boolean supportsCardOnFile() {
        return true;
    }
}
