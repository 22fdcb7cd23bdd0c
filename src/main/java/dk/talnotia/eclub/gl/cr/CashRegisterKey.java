/*
 * Wraps a CenterAndId and hands equality, hashing, ordering and text to it, so keys made from the
 * same center and id by any factory are equal and sort together. The factories take plain ints, a
 * CenterKey, a federated key or the login name string. toFederatedIntegerKey and
 * fromFederatedIntegerKey convert in both directions.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable key of a cash register (center and id); its text form is the cash register login name.
 */
public final class CashRegisterKey implements Key<CashRegisterKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndId centerAndId;

	/**
	 * Private, so every key is made by one of the static factories.
	 */
	private CashRegisterKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	public static CashRegisterKey from(final int center, final int id) {
		return new CashRegisterKey(new CenterAndId(center, id));
	}

	public static CashRegisterKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
		// A null key goes straight to CenterAndId; use fromNullableFederatedIntegerKey or orNull
		// when null can occur.
		return new CashRegisterKey(new CenterAndId(key));
	}

	/**
	 * A null key gives an absent value instead of throwing.
	 */
	public static Optional<CashRegisterKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
		// Uses Guava's Optional, not java.util.Optional.
		return key == null ? Optional.<CashRegisterKey>absent() : Optional.of(fromFederatedIntegerKey(key));
	}

	/**
	 * Parses the login name form that toString gives.
	 */
	public static CashRegisterKey fromString(final String str) {
		// Parses with the cash register login name type, the same type that toString formats with.
		return new CashRegisterKey(CenterAndId.parse(str, LoginNameType.CASHREGISTER));
	}

	public static CashRegisterKey of(final FederatedIntegerKey key) {
		return fromFederatedIntegerKey(key);
	}

	public static CashRegisterKey of(final CenterKey center, final int id) {
		return from(center.toInt(), id);
	}

	/**
	 * The key of a federated key, or null for null.
	 */
	public static CashRegisterKey orNull(final FederatedIntegerKey key) {
		return key == null ? null : of(key);
	}

	/**
	 * The cash register's login name, the same text as toString.
	 */
	public String format() {
		return toString();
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

	@Override
	public int hashCode() {
		return centerAndId.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// False for null or for any other type; only the center and id are compared.
		return obj instanceof CashRegisterKey && centerAndId.equals(((CashRegisterKey) obj).centerAndId);
	}

	@Override
	public int compareTo(final CashRegisterKey o) {
		// Comparing with null throws NullPointerException, since o.centerAndId is read; the order
		// is the one CenterAndId defines.
		return centerAndId.compareTo(o.centerAndId);
	}

	@Override
	public String toString() {
		return centerAndId.toString(LoginNameType.CASHREGISTER);
	}
}
