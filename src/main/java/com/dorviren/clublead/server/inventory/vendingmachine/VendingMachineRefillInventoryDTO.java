/*
 * Groups the refill lines that draw on one inventory. For templates it renders them as an
 * inventoryName node plus refillLine nodes taken from the line DTOs. Instances sort by inventory
 * name, ignoring case.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.List;

/**
 * This DTO contains data needed to for refilling a vending machine, in this case inventory related.
 *
 */
public class VendingMachineRefillInventoryDTO
        implements
            Serializable,
            Formattable,
            Comparable<VendingMachineRefillInventoryDTO>
{
    private final String inventoryName;
    private final List<VendingMachineRefillLineDTO> refillLineDTOs;


    public VendingMachineRefillInventoryDTO (final String inventoryName,
                                             final List<VendingMachineRefillLineDTO> refillLineDTOs)
    {
        this.inventoryName = inventoryName;
        // The line list is kept as passed, without copying.
        this.refillLineDTOs = refillLineDTOs;
    }


    public String getInventoryName ()
    {
        return inventoryName;
    }

    ///////////////////////////////////////////////////////////////////////////

    //
    // Templateable
    //

    ///////////////////////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public Data toTemplateData ()
    {
        final Data data = new Data();
        data.addNode("inventoryName", inventoryName);
        data.addNodes("refillLine", refillLineDTOs);
        return data;
    }


    /** {@inheritDoc} */
    @Override
    public int compareTo (final VendingMachineRefillInventoryDTO other)
    {
        // Case-insensitive, so "Attic" sorts before "basement" and "Store" ties with "store".
        return inventoryName.compareToIgnoreCase(other.inventoryName);
    }

}
