package com.dorviren.clublead.hardware.device.vending;

/**
 * Used for when a system wants to register a {@link VendingMachineException} from the model after completing the purchase fully.
 */
public interface VendingMachineExceptionCallback {
    /**
     * Tells the machine that an exception happened.
     * @param e The caught exception from the VendingMachineModel.
     */
    public void handleException(VendingMachineException e);
}
