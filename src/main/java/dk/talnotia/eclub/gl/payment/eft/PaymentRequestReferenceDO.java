package dk.talnotia.eclub.gl.payment.eft;

import com.google.common.base.Optional;

/**
 * Holds the parts of a payment request reference.
 */
public class PaymentRequestReferenceDO {

    /**
     * Agreement identifier part of the reference.
     */
    public String clubleadAgreementIdentifier;

    /**
     * Paymentkey part of the reference.
     */
    public String paymentId;

    /**
     * The invoice reference.
     */
    public String invoiceReference;

    /**
     * Full payment request reference, if available.
     */
    public Optional<String> fullPaymentRequestReference;

    /**
     * Arguments are stored as given, with no null or format checks, and the fields stay public and
     * mutable. fullPaymentRequestReference is Guava's Optional, not java.util.Optional.
     */
    public PaymentRequestReferenceDO(String clubleadAgreementIdentifier, String paymentId, String invoiceReference, Optional<String> fullPaymentRequestReference) {
        this.clubleadAgreementIdentifier = clubleadAgreementIdentifier;
        this.paymentId = paymentId;
        this.invoiceReference = invoiceReference;
        this.fullPaymentRequestReference = fullPaymentRequestReference;
    }


}
