/*
 * An immutable value that identifies a card transaction by center and id. It wraps a CenterAndId,
 * to which every accessor, equality, hashing, ordering and the string form delegate. Instances are
 * made only through the static factories, from plain ints or from a FederatedIntegerKey, and
 * toFederatedIntegerKey converts back the other way.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Immutable key of a credit card transaction (center and id).
 */
public final class CreditCardTransactionKey implements Key<CreditCardTransactionKey> {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the key's only state, and because it is final the key cannot change once built.
	 */
	private final CenterAndId centerAndId;

	private CreditCardTransactionKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	public static CreditCardTransactionKey from(final int center, final int id) {
		return new CreditCardTransactionKey(new CenterAndId(center, id));
	}

	public static CreditCardTransactionKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
		return new CreditCardTransactionKey(new CenterAndId(key));
	}

	/**
	 * A null key gives an absent value instead of throwing.
	 */
	public static Optional<CreditCardTransactionKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
		// Returns Guava's Optional, not java.util.Optional, so callers test it with isPresent and
		// read it with get or or.
		return key == null ? Optional.<CreditCardTransactionKey>absent() : Optional.of(fromFederatedIntegerKey(key));
	}


	public FederatedIntegerKey toFederatedIntegerKey() {
		return centerAndId.toFederatedIntegerKey();
	}

	public int getCenter() {
		return centerAndId.getCenter();
	}

	public int getId() {
		return centerAndId.getId();
	}

	public CenterKey getCenterKey() {
		return centerAndId.getCenterKey();
	}

	/**
	 * Same value as getCenterKey.
	 */
	public CenterKey toCenterKey() {
		return centerAndId.getCenterKey();
	}

	/**
	 * hashCode and equals both delegate to centerAndId, which keeps them consistent with each
	 * other. equals returns false for null or for another class, because instanceof fails.
	 */
	@Override
	public int hashCode() {
		return centerAndId.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof CreditCardTransactionKey && centerAndId.equals(((CreditCardTransactionKey) obj).centerAndId);
	}

	@Override
	public int compareTo(final CreditCardTransactionKey o) {
		// The ordering is exactly the one CenterAndId.compareTo defines.
		return centerAndId.compareTo(o.centerAndId);
	}

	@Override
	public String toString() {
		return centerAndId.toString();
	}
}
