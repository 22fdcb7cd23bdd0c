/*
 * Changes AutoGiroConfiguration in two ways: it reports that successful-payment notifications are
 * not supported, and it gives every payment request the PS_NEW state, whatever the agreement state
 * or request type.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

public class SveaConfiguration extends AutoGiroConfiguration {

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
        return PaymentRequestState.PS_NEW;
    }
}
