/*
 * Gathers the camp basket bags of one owner, identified by a person key, into a list that only
 * grows. Callers add bags one at a time and read them back as a copied list.
 */
package com.dorviren.clublead.server.booking.camp;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Collections of where all info for the {@code CampShoppingBasket} for a {@code PersonKey} is present
 *
 */
public class CampShoppingBasketBagsCollectionDTO implements Serializable {
    
    
    private final PersonKey ownerKey;
    private final Collection<CampShoppingBasketBagDTO> shoppingBasketBagDTOs;

    public CampShoppingBasketBagsCollectionDTO(@NonNull final PersonKey ownerKey) {
        this.ownerKey = ownerKey;
        // Starts empty; entries arrive only through addShoppingBasketBag, in call order,
        // duplicates kept.
        this.shoppingBasketBagDTOs = Lists.newArrayList();
    }

	public PersonKey getOwnerKey() {
		return ownerKey;
	}

	public Collection<CampShoppingBasketBagDTO> getShoppingBasketBagDTOs() {
		// Returns a new list on each call, so changing the result never touches the stored bags.
		return Lists.newArrayList(shoppingBasketBagDTOs);
	}
	
	public void addShoppingBasketBag(final CampShoppingBasketBagDTO shoppingBasketBagDTO) {
	    this.shoppingBasketBagDTOs.add(shoppingBasketBagDTO);
	}
	
}
