/*
 * Serializable holder for one payout line: the account receivable key, the customer key and name,
 * and the arBalance amount.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayoutDTO implements Serializable {

    private final FederatedIntegerKey accountReceivableKey;
    private final FederatedIntegerKey customerKey;
    private final String customerName;
    private final BigDecimal arBalance;

    /**
     * The account receivable key comes first in the arguments, before the customer key; both are
     * FederatedIntegerKey, so a swap compiles.
     */
    public PayoutDTO(FederatedIntegerKey accountReceivableKey, FederatedIntegerKey customerKey, String customerName, BigDecimal arBalance) {
        this.accountReceivableKey = accountReceivableKey;
        this.customerKey = customerKey;
        this.customerName = customerName;
        this.arBalance = arBalance;
    }

    public FederatedIntegerKey getCustomerKey() {
        return customerKey;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BigDecimal getArBalance() {
        return arBalance;
    }

    public FederatedIntegerKey getAccountReceivableKey() {
        return accountReceivableKey;
    }
}
