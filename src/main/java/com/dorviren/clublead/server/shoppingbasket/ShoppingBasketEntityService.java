package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Reads stored shopping baskets.
 */
@Local
public interface ShoppingBasketEntityService {

    /** The basket with the key; ObjectNotFoundException when there is none. */
    ShoppingBasket findByPrimaryKey(ShoppingBasketKey key) throws ObjectNotFoundException;

    /** The basket with the key; NoSuchShoppingBasketException when there is none. */
    ShoppingBasket get(ShoppingBasketKey key) throws NoSuchShoppingBasketException;
}
