/*
 * Serializable holder for reversing an external payment, made up of the center, the transaction
 * reference and the amount.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExternalReverseDetailsDTO implements Serializable {

    private CenterInfo centerInfo;
    private final String transactionReference;
    private final BigDecimal amount;

    /**
     * The reference parameter is stored as transactionReference.
     */
    public ExternalReverseDetailsDTO(CenterInfo centerInfo, String reference, BigDecimal amount) {
        this.centerInfo = centerInfo;
        this.transactionReference = reference;
        this.amount = amount;
    }

    public CenterInfo getCenterInfo() {
        return centerInfo;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
