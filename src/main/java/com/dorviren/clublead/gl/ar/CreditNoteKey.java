/*
 * A value key over a CenterAndId. It is created from two ints, from a FederatedIntegerKey, from a
 * possibly null FederatedIntegerKey wrapped in an Optional, or by parsing text with the
 * CREDIT_NOTE login name type. Equality, hashing and ordering delegate to the CenterAndId.
 * toString writes the CREDIT_NOTE login name, the same type fromString parses with. getCenterKey
 * and toCenterKey both read the center key from the CenterAndId.
 */
package com.dorviren.clublead.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable key of a customer credit note (center and id); its text form is the credit note login name.
 */
public final class CreditNoteKey implements Key<CreditNoteKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndId centerAndId;

	private CreditNoteKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	public static CreditNoteKey from(final int center, final int id) {
		return new CreditNoteKey(new CenterAndId(center, id));
	}

	public static CreditNoteKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
		// A null key goes straight to the CenterAndId constructor. Use
		// fromNullableFederatedIntegerKey when null is possible.
		return new CreditNoteKey(new CenterAndId(key));
	}

	/**
	 * A null key gives an absent value instead of throwing.
	 */
	public static Optional<CreditNoteKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
		return key == null ? Optional.<CreditNoteKey>absent() : Optional.of(fromFederatedIntegerKey(key));
	}

	/**
	 * Parses the login name form that toString gives.
	 */
	public static CreditNoteKey fromString(final String str) {
		// Checking the text is left to CenterAndId.parse with the CREDIT_NOTE type, so any
		// malformed input fails there.
		return new CreditNoteKey(CenterAndId.parse(str, LoginNameType.CREDIT_NOTE));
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
		// instanceof keeps a CreditNoteKey and an InvoiceKey with the same center and id unequal,
		// and rejects null.
		return obj instanceof CreditNoteKey && centerAndId.equals(((CreditNoteKey) obj).centerAndId);
	}

	@Override
	public int compareTo(final CreditNoteKey o) {
		// Ordering follows CenterAndId.compareTo; a null argument throws NullPointerException when
		// its field is read.
		return centerAndId.compareTo(o.centerAndId);
	}

	@Override
	public String toString() {
		return centerAndId.toString(LoginNameType.CREDIT_NOTE);
	}
}
