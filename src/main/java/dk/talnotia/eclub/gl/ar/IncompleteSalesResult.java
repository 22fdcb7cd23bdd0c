/*
 * Final, serializable sales result that always reports SalesResultType.INCOMPLETE and carries a
 * payment request response. The response is set once in the constructor and is not checked for
 * null.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;

import java.io.Serializable;

public final class IncompleteSalesResult extends BaseSalesResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The payment request result
     */
    private final PaymentRequestResponseDTO paymentRequestResponseDTO;

    public IncompleteSalesResult(PaymentRequestResponseDTO paymentRequestResponseDTO) {
        super();
        this.paymentRequestResponseDTO = paymentRequestResponseDTO;
    }

    public PaymentRequestResponseDTO getPaymentRequestResponseDTO() {
        return paymentRequestResponseDTO;
    }

    @Override
    public SalesResultType getSalesResultType() {
        // Returns a constant, so every instance reports INCOMPLETE whatever its response contains.
        return SalesResultType.INCOMPLETE;
    }

}
