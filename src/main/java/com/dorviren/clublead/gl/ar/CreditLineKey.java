/*
 * A value key over a CenterAndIdAndSubId, made by one of two factories: from a
 * FederatedIntegerSubKey or from three ints. Equality, hashing and ordering all delegate to the
 * wrapped value, and toString renders it as a CREDIT_NOTE_LINE sub login name. It has no parse
 * method and no nullable factory, so callers must handle text or null input themselves.
 */
package com.dorviren.clublead.gl.ar;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

/**
 * Immutable key of a credit note line (credit note center and id, line sub-id).
 */
public final class CreditLineKey implements Key<CreditLineKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndIdAndSubId key;

	private CreditLineKey(final CenterAndIdAndSubId key) {
		this.key = key;
	}

	public static CreditLineKey from(final FederatedIntegerSubKey key) {
		return new CreditLineKey(new CenterAndIdAndSubId(key));
	}

	public static CreditLineKey from(final int center, final int id, final int subId) {
		return new CreditLineKey(new CenterAndIdAndSubId(center, id, subId));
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

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		// Conversion back goes through the wrapped CenterAndIdAndSubId.
		return key.toFederatedIntegerSubKey();
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof rejects null and other key types, so a CreditLineKey never equals a key of
		// another class with the same numbers.
		return obj instanceof CreditLineKey && key.equals(((CreditLineKey) obj).key);
	}

	@Override
	public int compareTo(final CreditLineKey o) {
		// A null argument throws NullPointerException when its field is read.
		return key.compareTo(o.key);
	}

	@Override
	public String toString() {
		return key.toString(SubLoginNameType.CREDIT_NOTE_LINE);
	}
}
