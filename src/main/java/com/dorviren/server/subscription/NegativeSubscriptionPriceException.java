/*
 * Client exception carrying the rejected price, which getResourceKeyArguments returns unformatted
 * as the single message argument.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class NegativeSubscriptionPriceException extends ClientException {

    private static final long serialVersionUID = -3109300210142471027L;

    private final BigDecimal price;

    public NegativeSubscriptionPriceException(BigDecimal price) {
        this.price = price;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{price};
    }

}
