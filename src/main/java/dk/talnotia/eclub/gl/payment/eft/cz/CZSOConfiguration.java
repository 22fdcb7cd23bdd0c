/*
 * Configures one Czech clearing-house variant on top of CZCommonConfiguration. It takes its
 * bank-account settings from the CZDD factory and adds the ZERO request type to the types the
 * parent supports. It turns only a sent or active agreement into a sent payment request, treats
 * bank info as additional info, and exposes no clearing-house or creditor properties.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.CZ.CZDDBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

import java.util.Collection;
import java.util.Collections;

public class CZSOConfiguration extends CZCommonConfiguration {

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new factory is created on each call, so each call gets whatever that factory's get()
        // builds.
        return new CZDDBankAccountConfigurationFactory().get();
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType paymentRequestType) {
        // Any other agreement state, including null, yields null. The paymentRequestType argument
        // does not affect the result.
        if (agreementState != PaymentAgreementState.CS_AGR_SENT && agreementState != PaymentAgreementState.CS_AGREEMENT) {
            return null;
        }

        return PaymentRequestState.PS_SENT;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return true;
    }

    @Override
    public boolean supportsRequestType(PaymentRequestType requestType) {
        // ZERO is accepted on top of the parent's types, so a type the parent rejects still passes
        // if it is ZERO.
        return super.supportsRequestType(requestType) || requestType == PaymentRequestType.ZERO;
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // The immutable shared empty list means there are no clearing-house properties to edit.
        return Collections.emptyList();
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        // Same as above: creditors carry no extra properties, and the returned list cannot be
        // added to.
        return Collections.emptyList();
    }
}
