/*
 * Full view of an existing vending machine, built on the create DTO. It adds the machine's own
 * key, the cash register's name, its current state and whether its slides each have their own
 * inventory. The constructor passes the shared fields up to the superclass and stores the four
 * extra ones itself.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

/**
 * Transfer object between vending machine and service.
 *
 */
public class VendingMachineDTO extends VendingMachineCreateDTO
{
    /**
     * A primitive int key, unlike the boxed Integer returned by the VendingMachine entity's
     * getKey.
     */
    private final int key;
    private final String cashRegisterName;
    private final VendingMachineState state;
    /**
     * Set only by the constructor and read through hasUniqueInventory.
     */
    private boolean hasUniqueInventory;


    public VendingMachineDTO (final int key,
                              final int centerKey,
                              final String name,
                              final String externalId,
                              final Boolean convertDecimalToHexadecimal,
                              final Boolean convDecToHexRFCard,
                              final FederatedIntegerKey cashRegisterKey,
                              final String cashRegisterName,
                              final VendingMachineState state,
                              final boolean hasUniqueInventory,
                              final List<VendingMachineSlideCreateDTO> vendingMachineSlideDTOs,
                              final String operatorId)
    {
        super(centerKey, name, externalId, convertDecimalToHexadecimal, convDecToHexRFCard, cashRegisterKey, vendingMachineSlideDTOs, operatorId);
        this.key = key;
        this.cashRegisterName = cashRegisterName;
        this.state = state;
        this.hasUniqueInventory = hasUniqueInventory;
    }


    public int getKey ()
    {
        return key;
    }


    public String getCashRegisterName ()
    {
        return cashRegisterName;
    }


    public VendingMachineState getState ()
    {
        return state;
    }


    public boolean hasUniqueInventory ()
    {
        return hasUniqueInventory;
    }


    @Override
    public String toString ()
    {
        // Nests the full parent string under "super". The output therefore shows the center key
        // and update fields first, then the four fields added here.
        return MoreObjects.toStringHelper(this)
                          .add("super", super.toString())
                          .add("key", key)
                          .add("cashRegisterName", cashRegisterName)
                          .add("state", state)
                          .add("hasUniqueInventory", hasUniqueInventory)
                          .toString();
    }
}
