/*
 * Immutable value that identifies a shopping basket. equals and hashCode both branch on whether
 * the id is set, so the two stay consistent when keys are used in hash maps and sets.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a shopping basket: its id and, for a basket started outside the client, the external id
 * (null otherwise). A basket known only by its external id has no id. Equality rests on the id,
 * and on the external id for keys without an id.
 */
public final class ShoppingBasketKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer shoppingBasketId;
	private final String externalID;

	public ShoppingBasketKey(final Integer shoppingBasketId) {
		this(shoppingBasketId, null);
	}

	public ShoppingBasketKey(final Integer shoppingBasketId, final String externalID) {
		this.shoppingBasketId = shoppingBasketId;
		this.externalID = externalID;
	}

	/**
	 * @return the id, null for a basket known only by its external id
	 */
	public Integer getShoppingBasketId() {
		return shoppingBasketId;
	}

	public String getExternalID() {
		return externalID;
	}

	@Override
	public int hashCode() {
		// Hashes the id when present, otherwise the external id, and gives 0 when both are null.
		// This matches equals: keys with id 5 but different external ids share a hash.
		return shoppingBasketId != null ? shoppingBasketId.hashCode() : Objects.hashCode(externalID);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ShoppingBasketKey)) {
			return false;
		}
		final ShoppingBasketKey other = (ShoppingBasketKey) obj;
		// When the ids are set and equal, the external ids are ignored, so (5,"a") equals (5,"b").
		// Only when both ids are null do the external ids decide: (null,"a") equals (null,"a"),
		// but never (5,"a").
		return Objects.equals(shoppingBasketId, other.shoppingBasketId)
				&& (shoppingBasketId != null || Objects.equals(externalID, other.externalID));
	}

	@Override
	public String toString() {
		// With an external id this prints, for example, "5 (abc)", or "null (abc)" when there is
		// no id.
		return externalID == null ? String.valueOf(shoppingBasketId) : shoppingBasketId + " (" + externalID + ")";
	}
}
