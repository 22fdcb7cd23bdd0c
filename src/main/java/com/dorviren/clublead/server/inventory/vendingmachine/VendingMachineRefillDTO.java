/*
 * Describes one refill of a vending machine for a template: the center, the machine name, the
 * refill time and a list of per-inventory groups of product lines. toTemplateData builds a Data
 * tree, and each inventory DTO and its lines supply their own nested template data. Static helpers
 * build a fixed sample with two inventories for template tests.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This DTO contains data needed to refill a vending machine.
 *
 */
public class VendingMachineRefillDTO
        implements
            Serializable,
            Formattable
{
    private final int centerKey;
    private final String vendingMachineName;
    /**
     * A raw long time value; it is paired with the center key when wrapped in SimpleDateTime for
     * the template.
     */
    private final long refillTime;
    private final List<VendingMachineRefillInventoryDTO> refillInventoryDTOs;
    /**
     * Kept apart from the inventory list. getAlreadyFull reports this flag while refillingPossible
     * looks only at the list, so both can be false at once.
     */
    private final boolean alreadyFull;


    public VendingMachineRefillDTO (final int centerKey,
                                    final String vendingMachineName,
                                    final long refillTime,
                                    final List<VendingMachineRefillInventoryDTO> refillInventoryDTOs,
                                    final boolean alreadyFull)
    {
        this.centerKey = centerKey;
        this.refillTime = refillTime;
        this.vendingMachineName = vendingMachineName;
        // The list is stored as given, not copied, so later changes made by the caller show up in
        // this DTO.
        this.refillInventoryDTOs = refillInventoryDTOs;
        this.alreadyFull = alreadyFull;
    }


    public boolean getAlreadyFull ()
    {
        return alreadyFull;
    }


    public boolean refillingPossible ()
    {
        // True when at least one inventory group exists; an empty list means there is nothing to
        // refill.
        return !refillInventoryDTOs.isEmpty();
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
        // The center is looked up by key through the global scope and expanded into its attribute
        // nodes, so the key must name a center that this scope knows.
        data.addNode("center", CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(centerKey)));
        data.addNode("vendingMachineName", vendingMachineName);
        data.addNode("refillTime", new SimpleDateTime(refillTime, centerKey));
        data.addNodes("refillInventory", refillInventoryDTOs);
        return data;
    }

    ///////////////////////////////////////////////////////////////////////////

    //
    // Static test handling
    //

    ///////////////////////////////////////////////////////////////////////////

    /**
     * Gets a default test instance.
     *
     * @return a test instance
     */

    public static VendingMachineRefillDTO getDefaultTestInstance ()
    {
        // Builds two inventories with two lines each; one product appears in both, with counts 22
        // and 5 and the same three slides.
        final List<VendingMachineRefillInventoryDTO> refillInventoryDTOs = new ArrayList<>();

        final List<VendingMachineRefillLineDTO> refillLineDTOs1 = new ArrayList<>();
        refillLineDTOs1.add(new VendingMachineRefillLineDTO("Mars bar", 22, Arrays.asList("31", "32", "33")));
        refillLineDTOs1.add(new VendingMachineRefillLineDTO("Yankie bar", 10, Arrays.asList("42", "43")));
        refillInventoryDTOs.add(new VendingMachineRefillInventoryDTO("Big store room", refillLineDTOs1));

        final List<VendingMachineRefillLineDTO> refillLineDTOs2 = new ArrayList<>();
        refillLineDTOs2.add(new VendingMachineRefillLineDTO("Bounty bar", 8, Arrays.asList("28")));
        refillLineDTOs2.add(new VendingMachineRefillLineDTO("Mars bar", 5, Arrays.asList("31", "32", "33")));
        refillInventoryDTOs.add(new VendingMachineRefillInventoryDTO("Small store room", refillLineDTOs2));

        // Uses a fixed center key, the shared test start time and alreadyFull set to false; the
        // list is non-empty, so refillingPossible is true.
        return new VendingMachineRefillDTO(100, "Chocolate bars", TestDataConstants.START_TIME.getTime(), refillInventoryDTOs, false);
    }


    /**
     * @return instances of this dto for test purposes.
     */
    public static TestData[] getTestDataInstances ()
    {
        // A single entry holding the default instance, with an empty third argument.
        return new TestData[]
            {
                new TestData(getDefaultTestInstance(), "Default test instance", ""),
            };
    }

}
