/*
 * Carries a refused payment amount as a client-facing error. The constructor stores the person
 * key, the requested amount and the minimum amount, and getResourceKeyArguments turns them into
 * message arguments.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class RequestedAmountBelowMinimumException extends ClientException {

    private final FederatedIntegerKey personKey;
    private final BigDecimal requestedAmount;
    private final BigDecimal minimumAmount;

    public RequestedAmountBelowMinimumException(FederatedIntegerKey personKey, BigDecimal requestedAmount, BigDecimal minimumAmount) {
        this.personKey = personKey;
        this.requestedAmount = requestedAmount;
        this.minimumAmount = minimumAmount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{formatter.formatAmount(requestedAmount), formatter.formatAmount(minimumAmount), personKey.toLoginName(LoginNameType.PERSON)};
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public BigDecimal getRequestedAmount() {
        return requestedAmount;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }
}
