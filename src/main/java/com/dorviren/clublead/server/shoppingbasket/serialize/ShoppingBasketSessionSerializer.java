/*
 * Contract for turning a ShoppingBasketSession into bytes; the only checked failure is an oversize
 * result, while content that cannot be serialized is signalled by an unchecked assertion failure.
 */
package com.dorviren.clublead.server.shoppingbasket.serialize;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketSession;

public interface ShoppingBasketSessionSerializer {
	/**
	 * @throws {@linkplain AssertionFailedException} if the serialized form cannot be created and it
	 *         is discovered too late that classes or later their components do not conform to
	 *         {@linkplain java.io.Serializable}.
	 */
	byte[] serialize(ShoppingBasketSession shoppingBasketSession)
			throws ShoppingBasketSessionSerializedFormTooLargeException;
}
