/*
 * Contract for rebuilding a ShoppingBasketSession from bytes, reporting any failure through one
 * checked exception.
 */
package com.dorviren.clublead.server.shoppingbasket.deserialize;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketSession;

public interface ShoppingBasketSessionDeserializer {
	ShoppingBasketSession deserialize(byte[] serialized)
			throws CannotDeserializeShoppingBasketSessionException;
}
