/*
 * Local EJB contract for storing slides: create one from creation data, find slides by machine or
 * by slide key, and remove one or many.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface VendingMachineSlideEntityService {
    VendingMachineSlide create(VendingMachineSlideCreateDTO slideDTO); // NOPMD

    Collection<? extends VendingMachineSlide> findByVendingMachine(Integer vendingMacineKey);

    /**
     * An unknown key is signalled with the checked ObjectNotFoundException, which callers must
     * handle.
     */
    VendingMachineSlide findByPrimaryKey(Integer slideKey) throws ObjectNotFoundException;

    void remove(VendingMachineSlide slideToRemove);

    void removeAll(Collection<? extends VendingMachineSlide> slidesToRemove);
}
