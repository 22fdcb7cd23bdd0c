package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

/**
 * Key of a shopping basket: its id and, for a basket started outside the client, the external id
 * (null otherwise). Equality rests on the id alone.
 */
public final class ShoppingBasketKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int shoppingBasketId;
	private final String externalID;

	public ShoppingBasketKey(final int shoppingBasketId) {
		this(shoppingBasketId, null);
	}

	public ShoppingBasketKey(final int shoppingBasketId, final String externalID) {
		this.shoppingBasketId = shoppingBasketId;
		this.externalID = externalID;
	}

	public int getShoppingBasketId() {
		return shoppingBasketId;
	}

	public String getExternalID() {
		return externalID;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(shoppingBasketId);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ShoppingBasketKey && ((ShoppingBasketKey) obj).shoppingBasketId == shoppingBasketId;
	}

	@Override
	public String toString() {
		return externalID == null ? String.valueOf(shoppingBasketId) : shoppingBasketId + " (" + externalID + ")";
	}
}
