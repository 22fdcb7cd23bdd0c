/*
 * Contract for an Integer-keyed slide of a vending machine that holds one product up to a
 * capacity; getDTO exports its state and update applies a VendingMachineSlideDTO back onto it.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.gl.ic.Product;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public interface VendingMachineSlide extends KeyedEntity<Integer> {
    String getName();

    Product getProduct();

    int getProductCapacity();

    VendingMachineSlideDTO getDTO();

    void update(VendingMachineSlideDTO dto);
}
