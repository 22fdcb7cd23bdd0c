/*
 * Extends the update transfer object with the key of the center that a new vending machine belongs
 * to; all other fields go unchanged to the superclass constructor.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

/**
 * Transfer object for creating a new vending machine.
 *
 */
public class VendingMachineCreateDTO extends VendingMachineUpdateDTO
{
    /**
     * A primitive int, so a create request always carries a center key and it can never be null.
     */
    private final int centerKey;


    public VendingMachineCreateDTO (final int centerKey,
                                    final String name,
                                    final String externalId,
                                    final Boolean convertDecimalToHexadecimal,
                                    final Boolean convDecToHexRFCard,
                                    final FederatedIntegerKey cashRegisterKey,
                                    final List<VendingMachineSlideCreateDTO> vendingMachineSlideDTOs,
                                    final String operatorId)
    {
        super(name, externalId, convertDecimalToHexadecimal, convDecToHexRFCard, cashRegisterKey, vendingMachineSlideDTOs, operatorId);
        this.centerKey = centerKey;
    }


    public int getCenterKey ()
    {
        return centerKey;
    }


    @Override
    public String toString ()
    {
        // The superclass's string is appended directly after the key, with no separator between
        // them.
        return "VendingMachineCreateDTO [centerKey=" + centerKey + super.toString() + "]";
    }
}
