package com.dorviren.clublead.server.inventory.vendingmachine;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Business interface for vending machine entity service.
 *
 */
@Local
public interface VendingMachineEntityService
{

    /**
     * Create a new vending machine.
     *
     * @return The new vending machine.
     */
    VendingMachine create (VendingMachineCreateDTO createDTO);


    Collection<? extends VendingMachine> findByCenter (Integer centerKey);


    /**
     * Throws ObjectNotFoundException when nothing matches, instead of returning null.
     */
    VendingMachine findByExternalId (String externalId) throws ObjectNotFoundException;


    Collection<? extends VendingMachine> findByOperatorId (String operatorId);


    /**
     * Throws ObjectNotFoundException for an unknown key.
     */
    VendingMachine findByPrimaryKey (Integer key) throws ObjectNotFoundException;


    Collection<? extends VendingMachine> findAll ();

}
