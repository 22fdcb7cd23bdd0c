/*
 * Immutable: the three ints are copied out of the federated key at construction, and
 * toFederatedIntegerSubKey builds a fresh key on every call, so no caller can change a key through
 * it. Ordering is by center, then id, then sub id.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Key of a clip card: the federated sub key of the card (the owner's subscription center and id, and the
 * card's sub id). Equality, hashing and ordering rest on that key.
 */
public final class ClipcardKey implements Key<ClipcardKey>
{
	private static final long serialVersionUID = 1L;

	private final int center;
	private final int id;
	private final int subId;

	private ClipcardKey(FederatedIntegerSubKey key)
	{
		this.center = key.getCenter();
		this.id = key.getId();
		this.subId = key.getSubId();
	}

	public static ClipcardKey fromFederatedIntegerSubKey(FederatedIntegerSubKey key)
	{
		return new ClipcardKey(key);
	}

	/**
	 * A null key gives an absent value.
	 */
	public static Optional<ClipcardKey> fromNullableFederatedIntegerSubKey(FederatedIntegerSubKey key)
	{
		return key == null ? Optional.<ClipcardKey> absent() : Optional.of(new ClipcardKey(key));
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey()
	{
		return new FederatedIntegerSubKey(center, id, subId);
	}

	public com.dorviren.clublead.common.base.scope.CenterKey toCenterKey()
	{
		// Only the center is kept; the id and sub id are dropped.
		return com.dorviren.clublead.common.base.scope.CenterKey.of(center);
	}

	@Override
	public int compareTo(ClipcardKey other)
	{
		int result = Integer.compare(center, other.center);
		if (result == 0) {
			result = Integer.compare(id, other.id);
		}
		// For example, (1,5,2) sorts before (1,5,3): center and id tie, so the sub id decides.
		return result != 0 ? result : Integer.compare(subId, other.subId);
	}

	@Override
	public int hashCode()
	{
		// Overflow just wraps around; the value still agrees with equals because all three fields
		// feed it.
		return (center * 31 + id) * 31 + subId;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ClipcardKey)) {
			return false;
		}
		ClipcardKey other = (ClipcardKey) obj;
		return center == other.center && id == other.id && subId == other.subId;
	}

	@Override
	public String toString()
	{
		// The text comes from the federated sub key, so both print the same.
		return toFederatedIntegerSubKey().toString();
	}
}
