/*
 * A payment exception signalling that the requested cash back is larger than the permitted
 * maximum.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

/**
 * Thrown when the requested cash back exceeds the allowed maximum.
 */
public final class TooBigCashBackException extends PaymentException {
    private final BigDecimal attemptedCashBack;
    private final BigDecimal maxCashBack;

    public TooBigCashBackException(BigDecimal attemptedCashBack, BigDecimal maxCashBack) {
        this.attemptedCashBack = attemptedCashBack;
        this.maxCashBack = maxCashBack;
    }

    /**
     * Returns two formatted amounts, the attempted cash back first and the maximum second; for
     * example, 500 attempted against a 200 limit gives the formatted 500 followed by the formatted
     * 200.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ formatter.formatAmount(attemptedCashBack), formatter.formatAmount(maxCashBack) };
    }
}
