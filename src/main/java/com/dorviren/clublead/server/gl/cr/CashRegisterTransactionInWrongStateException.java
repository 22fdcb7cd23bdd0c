/*
 * Runtime error raised when a cash register transaction finds the register in a state other than
 * the one it needs. It carries both states for the message and for localized formatting.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The container rolls back the current transaction when this is thrown; inherited = false keeps
 * subclasses from taking over that rule.
 */
@ApplicationException(rollback = true, inherited = false)
public class CashRegisterTransactionInWrongStateException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    
    private final CashRegisterState cashRegisterState;
    private final CashRegisterState expectedCashRegisterState;

    public CashRegisterTransactionInWrongStateException(CashRegisterState cashRegisterState,
            CashRegisterState expectedCashRegisterState) {
        super("Cash register in wrong state for transaction. " + "Current state: " + cashRegisterState + ", "
                + "Expected state: " + expectedCashRegisterState);
        this.cashRegisterState = cashRegisterState;
        this.expectedCashRegisterState = expectedCashRegisterState;
    }
    
    /**
     * Returns the current state first and the expected state second, the order that a localized
     * message must use for its placeholders.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { this.cashRegisterState, this.expectedCashRegisterState };
    }
}
