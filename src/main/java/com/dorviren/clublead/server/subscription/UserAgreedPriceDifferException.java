/*
 * Raised when the price the user agreed to does not equal the calculated price; it keeps both
 * prices so the localized message can show them. As an EJB application exception it rolls back the
 * container transaction and reaches the client unwrapped, while inherited = false keeps subclasses
 * from getting this handling.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * This exception is thrown when user agreed price is not equal to the calculated price.
 */
@ApplicationException(rollback = true, inherited = false)
public class UserAgreedPriceDifferException extends ClientRuntimeException {

    private final Price userAgreedPrice;
    private final Price calculatedPrice;
    
    public UserAgreedPriceDifferException(Price userAgreedPrice, Price calculatedPrice) {
        super("The user agreed price and the calculated price differ.");
        this.userAgreedPrice = userAgreedPrice;
        this.calculatedPrice = calculatedPrice;
    }
    
    public UserAgreedPriceDifferException(Price userAgreedPrice, Price calculatedPrice, Throwable cause) {
        super("The user agreed price and the calculated price differ.", cause);
        this.userAgreedPrice = userAgreedPrice;
        this.calculatedPrice = calculatedPrice;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Order matters: the first argument is the agreed price and the second the calculated one,
        // each formatted by the formatter the caller passes in.
        return new Object[] {
                formatter.formatPrice(userAgreedPrice),
                formatter.formatPrice(calculatedPrice)
        };
    }
}
