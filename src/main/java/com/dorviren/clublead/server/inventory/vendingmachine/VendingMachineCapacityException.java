package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a specified quantity of an item is larger than it fits in a vending machine slide
 */
public class VendingMachineCapacityException
        extends
            ClientException
{
    /**
     * Both names fill the localized message arguments, and null names are passed through.
     */
    private final String vendingMachineName;
    private final String inventoryName;


    /**
     * Creates a new VendingMachineCapacityException.
     *
     * @param vendingMachineName the name of the vending machine
     * @param inventoryName      the name of the inventory
     */
    public VendingMachineCapacityException (final String vendingMachineName, final String inventoryName)
    {
        this.vendingMachineName = vendingMachineName;
        this.inventoryName = inventoryName;
    }


    /** {@inheritDoc} */
    @Override
    public Object[] getResourceKeyArguments (final LocalizableArgumentsFormatter formatter)
    {
        // Position matters: index 0 is the machine name, index 1 the inventory name.
        return new String[]
                {
                        vendingMachineName,
                        inventoryName
                };
    }

}
