/*
 * Sales result for creating a payment agreement. It holds the person key and the resulting
 * agreement, and reports success or failure based on the agreement alone.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/**
 * Response from creating a payment agreement
 */
public final class PaymentAgreementSalesResult extends BaseSalesResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PaymentAgreementDTO paymentAgreementDTO;
    private final PersonKey personKey;

    public PaymentAgreementSalesResult(PersonKey personKey, PaymentAgreementDTO paymentAgreementDTO) {
        this.personKey = personKey;
        this.paymentAgreementDTO = paymentAgreementDTO;
    }

    @Override
    public SalesResultType getSalesResultType() {
        // A null agreement reports FAIL even when a person key is set. Any non-null agreement
        // reports SUCCESS.
        return paymentAgreementDTO == null ? SalesResultType.FAIL : SalesResultType.SUCCESS;
    }

    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return paymentAgreementDTO;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    @Override
    public String toString() {
        // Prints both fields through Guava's toStringHelper, with null shown as "null".
        return MoreObjects.toStringHelper(this)
                .add("paymentAgreementDTO", paymentAgreementDTO)
                .add("personKey", personKey)
                .toString();
    }
}
