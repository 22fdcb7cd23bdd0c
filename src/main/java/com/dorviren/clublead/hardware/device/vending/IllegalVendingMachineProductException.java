package com.dorviren.clublead.hardware.device.vending;

/**
 * When trying to sell a product that cannot be bought with specified slide-dispense config.
 */
public class IllegalVendingMachineProductException extends VendingMachineException {
    /**
     * Declared explicitly so serialization does not depend on a generated version id.
     */
    static final long serialVersionUID = 1L;

    public IllegalVendingMachineProductException(String msg) {
        super(msg);
    }

    public IllegalVendingMachineProductException(String msg, Throwable cause) {
        super(msg,cause);
    }
}
