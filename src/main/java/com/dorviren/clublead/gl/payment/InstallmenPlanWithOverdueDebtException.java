package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

/**
 * Runtime client exception carrying the person and that person's overdue amount for the localized
 * message.
 */
public class InstallmenPlanWithOverdueDebtException extends ClientRuntimeException {
    
    private static final long serialVersionUID = 1L;
    
    private final BigDecimal personOverdueAmount;
    private final PersonKey personKey;
    
    /**
     * @param personKey The person to whom the sale should have been sold.
     * @param personOverdueAmount The amount that person is overdue.
     */
    public InstallmenPlanWithOverdueDebtException(PersonKey personKey, BigDecimal personOverdueAmount) {
        this.personKey = personKey;
        this.personOverdueAmount = personOverdueAmount;
    }

    /**
     * Person key comes first and the overdue amount second. The formatter is not used.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { personKey, personOverdueAmount };
    }
}
