/*
 * Czech direct-debit configuration built on CZCommonConfiguration. It adds the bank account
 * configuration and the mapping from agreement state to new payment request state. It switches the
 * identity number mode from UNUSED to REQUIRED and declares no extra clearing-house or creditor
 * properties.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.CZ.CZDDBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Collection;
import java.util.Collections;

/**
 * Czech Clearing House configuration for direct debit.
 */
public class CZDDConfiguration extends CZCommonConfiguration {
    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A fresh factory builds a new configuration on every call.
        return new CZDDBankAccountConfigurationFactory().get();
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(
            final PaymentAgreementState state, final PaymentRequestType type) {
        // Only agreements in CS_AGR_SENT or CS_AGREEMENT give PS_NEW requests; any other state,
        // including null, yields null. The request type plays no part.
        if (!(state == PaymentAgreementState.CS_AGR_SENT || state == PaymentAgreementState.CS_AGREEMENT)) {
            return null;
        } else {
            return PaymentRequestState.PS_NEW;
        }
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.REQUIRED;
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }
}
