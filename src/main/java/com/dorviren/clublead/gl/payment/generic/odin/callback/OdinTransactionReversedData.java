/*
 * Holds the data object of a reversed-transaction event, filled by Gson. Its code drives the
 * agreement-cancellation check, while its code, message and amount go into the revoked-payment
 * record.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

import com.dorviren.clublead.gl.payment.generic.odin.client.OdinAmount;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinTransactionReversedData {
    private String reversalTransactionId;
    /**
     * The amount is the integer cent value from the JSON; getAmount converts it on every call.
     */
    private BigInteger amount;
    private String status;
    private String paymentMethodType;
    /**
     * Error code passed to AgreementCancellationChecker and stored on both the agreement and the
     * payment records.
     */
    private String code;
    private String message;

    public String getReversalTransactionId() {
        return reversalTransactionId;
    }

    public BigDecimal getAmount() {
        return OdinAmount.ofCents(amount).toDollars();
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
