/*
 * Client error that carries the amount an installment plan could not use. That amount is handed
 * back as the single argument for building the localized message.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class MissingPositiveAmountForInstallmentPlanException extends ClientRuntimeException {
    
    private static final long serialVersionUID = 1L;
    
    private final BigDecimal amount;
    
    /**
     * Ctor.
     * 
     * @param amount The incorrect amount.
     */
    public MissingPositiveAmountForInstallmentPlanException(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * The formatter is not used; the raw amount is returned.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { amount };
    }
}
