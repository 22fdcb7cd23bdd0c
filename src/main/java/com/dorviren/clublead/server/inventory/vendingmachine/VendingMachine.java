package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.util.List;

/**
 * Business interface for vending machine.
 *
 */
public interface VendingMachine
        extends
            KeyedEntity<Integer>
{

    /** {@inheritDoc} */
    @Override
    Integer getKey ();


    /**
     * @return the center of the vending machine
     */
    CenterInfo getCenter ();


    /**
     * @return The name of the vending machine
     */
    String getName ();


    /**
     * The cash register entity. getCashRegisterKey gives its federated key.
     */
    CashRegister getCashRegister ();


    /** Federated key to the cash register */
    FederatedIntegerKey getCashRegisterKey ();


    /**
     * @return The current state of the vending machine
     */
    VendingMachineState getState ();


    /**
     * Set the state of this vending machine.
     */
    void setState (VendingMachineState state);


    /**
     * Vending machine slides has unique inventory (rather than all slides using
     * a common inventory).
     *
     * @return True if inventory is unique.
     */
    boolean hasUniqueInventory ();


    /**
     * The slides of this machine. hasUniqueInventory tells whether each slide keeps its own
     * inventory or all slides share one.
     */
    List<? extends VendingMachineSlide> getVendingMachineSlides ();


    /**
     * Creates a new {@link VendingMachineDTO} reflecting data from this
     * entity.
     *
     * @return a new {@link VendingMachineDTO}
     */
    VendingMachineDTO getDTO ();


    /**
     * Applies the fields of the update DTO to this machine.
     */
    void update (VendingMachineUpdateDTO updateDTO);

}
