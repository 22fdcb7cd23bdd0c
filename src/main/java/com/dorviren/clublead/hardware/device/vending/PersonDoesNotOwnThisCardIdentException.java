/*
 * Vending failure raised when the given person does not own the presented identification card; its
 * message is fixed.
 */
package com.dorviren.clublead.hardware.device.vending;

public class PersonDoesNotOwnThisCardIdentException extends VendingMachineException {

    public PersonDoesNotOwnThisCardIdentException() {
        super("Given person does not own the provided identification card");
    }
}
