/*
 * Looks stored baskets up by the basket id inside their key; findByPrimaryKey and get share one
 * lookup and differ only in the exception thrown when no row exists.
 */
package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads stored shopping baskets by their id.
 */
@Stateless
public class ShoppingBasketEntityServiceBean implements ShoppingBasketEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public ShoppingBasket findByPrimaryKey(ShoppingBasketKey key) throws ObjectNotFoundException {
        ShoppingBasket basket = find(key);
        if (basket == null) {
            throw new ObjectNotFoundException("No shopping basket " + key);
        }
        return basket;
    }

    @Override
    public ShoppingBasket get(ShoppingBasketKey key) throws NoSuchShoppingBasketException {
        ShoppingBasket basket = find(key);
        if (basket == null) {
            throw new NoSuchShoppingBasketException(key);
        }
        return basket;
    }

    private ShoppingBasket find(ShoppingBasketKey key) {
        // em.find gives null for an unknown id, and each public method turns that into its own
        // exception; the rest of the key is not used.
        return em.find(ShoppingBasket.class, key.getShoppingBasketId());
    }
}
