package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import javax.ejb.Local;

/**
 * Local EJB view, so only callers inside the same application use it, and arguments are passed by
 * reference without serialization.
 */
@Local
public interface PaymentRequestSpecificationPaidStateService {

    /**
     * Method sets paid state for a particular payment request specification.
     *
     * @param specificationKey key of the payment request specification
     * @param paidState new paid state
     */
    void setPaymentRequestSpecificationPaidState(FederatedIntegerSubKey specificationKey, PaidState paidState);
}
