/*
 * Immutable value key whose equality and hash cover the person key, product key and product info
 * together, so it can identify a basket item in hash-based collections. Two items for the same
 * person and product but with different product info, for example gift cards with different card
 * ids, are different keys.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Who a shopping basket item is for, which product, and with which product info (for example an
 * overridden price). Items with equal keys are the same purchase.
 */
public final class PersonAndProductKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey productKey;
	private final ProductInfoTO productInfo;

	public PersonAndProductKey(final FederatedIntegerKey personKey, final FederatedIntegerKey productKey, final ProductInfoTO productInfo) {
		this.personKey = personKey;
		this.productKey = productKey;
		this.productInfo = productInfo;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public ProductInfoTO getProductInfo() {
		return productInfo;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof PersonAndProductKey)) {
			return false;
		}
		final PersonAndProductKey other = (PersonAndProductKey) obj;
		// Each field is compared with Objects.equals, so nulls match nulls. Product info is
		// compared through its own equals, such as that of GiftCardInfoTO.
		return Objects.equals(personKey, other.personKey) && Objects.equals(productKey, other.productKey)
				&& Objects.equals(productInfo, other.productInfo);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal keys always hash alike.
		return Objects.hash(personKey, productKey, productInfo);
	}

	@Override
	public String toString() {
		return "PersonAndProductKey[" + personKey + ", " + productKey + ", " + productInfo + "]";
	}
}
