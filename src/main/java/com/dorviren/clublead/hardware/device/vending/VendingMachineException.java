/*
 * Checked exception, so callers must catch or declare it; both constructors pass the message, and
 * optionally the cause, to Exception.
 */
package com.dorviren.clublead.hardware.device.vending;

/**
 * Failure while serving a vending machine: unknown person or machine, invalid state, or a failed
 * sale.
 */
public class VendingMachineException extends Exception {

    static final long serialVersionUID = 1L;

    public VendingMachineException(String msg) {
        super(msg);
    }

    public VendingMachineException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
