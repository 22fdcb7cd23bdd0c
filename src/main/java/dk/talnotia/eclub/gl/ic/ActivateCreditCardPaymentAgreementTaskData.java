/*
 * Task data, typed as ShoppingBasketPaymentCompletionTaskData, that pairs a person key with a
 * payment agreement key. Both keys are required and fixed at construction.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

public final class ActivateCreditCardPaymentAgreementTaskData implements ShoppingBasketPaymentCompletionTaskData {
    private static final long serialVersionUID = 1L;
    private final PersonKey personKey;
    private final PaymentAgreementKey agreementKey;

    public ActivateCreditCardPaymentAgreementTaskData(PersonKey personKey, PaymentAgreementKey agreementKey) {
        // Guava's checkNotNull throws NullPointerException with the class's simple name in the
        // message, so an instance can never hold a null key.
        this.personKey = Preconditions.checkNotNull(personKey, "Missing person for " + getClass().getSimpleName());
        this.agreementKey = Preconditions.checkNotNull(agreementKey, "Missing agreement for " + getClass().getSimpleName());
    }

    public PaymentAgreementKey getAgreementKey() {
        return agreementKey;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }
}
