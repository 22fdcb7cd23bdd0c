/*
 * Collects per-slide results of replacing vending machine slides. Each add call appends one entry,
 * taking the center key and machine name from the machine DTO and the slide name from the slide
 * DTO. Results keep insertion order, and getResults hands out a copy.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * Result from override slide inventory,
 * sent from bizlogic back to client.
 *
 */
public class VendingMachineReplaceSlidesResultDTO
        implements
            Serializable
{
    /**
     * Starts empty, so isEmpty stays true until the first addError or addSuccess call.
     */
    private final List<VendingMachineReplaceSlideResultDTO> results = Lists.newArrayList();


    public void addError (final VendingMachineDTO vendingMachineDTO,
                          final VendingMachineSlideCreateDTO slideCreateDTO,
                          final String info)
    {
        results.add(new VendingMachineReplaceSlideResultDTO(vendingMachineDTO.getCenterKey(),
                                                            vendingMachineDTO.getName(),
                                                            slideCreateDTO.getName(),
                                                            false,
                                                            info));
    }


    public void addSuccess (final VendingMachineDTO vendingMachineDTO, final VendingMachineSlideCreateDTO slideCreateDTO)
    {
        // A success carries no info text, so its info is null.
        results.add(new VendingMachineReplaceSlideResultDTO(vendingMachineDTO.getCenterKey(),
                                                            vendingMachineDTO.getName(),
                                                            slideCreateDTO.getName(),
                                                            true,
                                                            null));
    }


    public boolean isEmpty ()
    {
        return results.isEmpty();
    }


    public List<VendingMachineReplaceSlideResultDTO> getResults ()
    {
        // Returns a new list on each call, so callers can change it without affecting these
        // results; the entries themselves are shared.
        return Lists.newArrayList(results);
    }

}
