/*
 * Immutable record of the outcome of replacing one slide of a vending machine: the center key, the
 * machine and slide names, a success flag and an info text. The package-private constructor limits
 * creation to this package, for example through the addSuccess and addError methods of the results
 * collection.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import java.io.Serializable;

/**
 * Result from override VendingMachineSlide Inventory,
 * sent from bizlogic back to client.
 *
 */
public class VendingMachineReplaceSlideResultDTO
        implements
            Serializable
{

    private final int centerKey;
    private final String vendingMachineName;
    private final String vendingMachineSlideName;
    /**
     * Read through isSuccess; false marks a slide that could not be replaced.
     */
    private final boolean isSuccess;
    private final String info;


    VendingMachineReplaceSlideResultDTO (final int centerKey,
                                         final String vendingMachineName,
                                         final String vendingMachineSlideName,
                                         final boolean isSuccess,
                                         final String info)
    {
        this.centerKey = centerKey;
        this.vendingMachineName = vendingMachineName;
        this.vendingMachineSlideName = vendingMachineSlideName;
        this.isSuccess = isSuccess;
        // Info is null for results made by addSuccess, and holds the given error text for results
        // made by addError.
        this.info = info;
    }


    public int getCenterKey ()
    {
        return centerKey;
    }


    public String getVendingMachineName ()
    {
        return vendingMachineName;
    }


    public String getVendingMachineSlideName ()
    {
        return vendingMachineSlideName;
    }


    public boolean isSuccess ()
    {
        return isSuccess;
    }


    public String getInfo ()
    {
        return info;
    }


    @Override
    public String toString ()
    {
        return "VendingMachineOverrideSlideResultDTO [centerKey=" + centerKey + ", vendingMachineName="
            + vendingMachineName + ", vendingMachineSlideName=" + vendingMachineSlideName + ", isSuccess=" + isSuccess
            + ", info=" + info + "]";
    }

}
