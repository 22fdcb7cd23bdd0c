/*
 * Client exception carrying an amount; its only message argument is that amount formatted by the
 * localizer, and the raw BigDecimal stays available through getAmount.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class NegativeInvoicingException extends ClientException {

    private final BigDecimal amount;


    public NegativeInvoicingException(final BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter localizer) {
        return new Object[]{ localizer.formatAmount(getAmount()) };
    }
}
