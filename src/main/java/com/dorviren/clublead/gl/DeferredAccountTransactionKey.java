/*
 * Immutable key for an account transaction given by center, id and sub-id. Storage, equality,
 * hashing, ordering and text form all delegate to a wrapped CenterAndIdAndSubId, with conversions
 * to and from the federated sub-key and string forms.
 */
package com.dorviren.clublead.gl;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

public final class DeferredAccountTransactionKey implements Key<DeferredAccountTransactionKey> {

	private final CenterAndIdAndSubId key;

	/**
	 * This constructor is private, so every instance wraps a triple built from three ints, a
	 * federated sub-key or a parsed string.
	 */
	private DeferredAccountTransactionKey(final CenterAndIdAndSubId key) {
		this.key = key;
	}

	public DeferredAccountTransactionKey(final int center,
							 final int id,
							 final int subId) {
		this(new CenterAndIdAndSubId(center, id, subId));
	}

	public int getCenter() {
		return key.getCenter();
	}

	public int getId() {
		return key.getId();
	}

	public int getSubId() {
		return key.getSubId();
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also returns false for null. A ReversalAccountTransactionKey holding
		// the same triple is never equal, because the check is on this exact type.
		if (!(obj instanceof DeferredAccountTransactionKey)) {
			return false;
		}

		final DeferredAccountTransactionKey other = (DeferredAccountTransactionKey) obj;
		return this.key.equals(other.key);
	}

	@Override
	public String toString() {
		return this.key.toString(SubLoginNameType.ACCOUNT_TRANSACTION);
	}

	@Override
	public int compareTo(final DeferredAccountTransactionKey o) {
		return this.key.compareTo(o.key);
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		return this.key.toFederatedIntegerSubKey();
	}

	public static DeferredAccountTransactionKey fromFederatedIntegerSubKey(final FederatedIntegerSubKey key) {
		return new DeferredAccountTransactionKey(new CenterAndIdAndSubId(key));
	}

	/**
	 * Parses with ACCOUNT_TRANSACTION, the same sub-login type toString prints with.
	 */
	public static DeferredAccountTransactionKey fromString(final String str) {
		return new DeferredAccountTransactionKey(CenterAndIdAndSubId.parse(str, SubLoginNameType.ACCOUNT_TRANSACTION));
	}
}
