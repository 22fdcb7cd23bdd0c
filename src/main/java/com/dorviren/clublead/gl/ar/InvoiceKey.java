/*
 * A value key over a CenterAndId with four ways in: two ints, a FederatedIntegerKey, a possibly
 * null FederatedIntegerKey giving an Optional, or text parsed with the INVOICE login name type.
 * equals, hashCode and compareTo all delegate to the CenterAndId. toString writes the INVOICE
 * login name, and getCenterKey and toCenterKey return the same center key.
 */
package com.dorviren.clublead.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable key of a customer invoice (center and id); its text form is the invoice login name.
 */
public final class InvoiceKey implements Key<InvoiceKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndId centerAndId;

	private InvoiceKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	public static InvoiceKey from(final int center, final int id) {
		return new InvoiceKey(new CenterAndId(center, id));
	}

	public static InvoiceKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
		// A null key is passed on to CenterAndId unchecked. fromNullableFederatedIntegerKey is the
		// entry point when the key may be missing.
		return new InvoiceKey(new CenterAndId(key));
	}

	/**
	 * A null key gives an absent value instead of throwing.
	 */
	public static Optional<InvoiceKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
		return key == null ? Optional.<InvoiceKey>absent() : Optional.of(fromFederatedIntegerKey(key));
	}

	/**
	 * Parses the login name form that toString gives.
	 */
	public static InvoiceKey fromString(final String str) {
		// Malformed text is rejected inside CenterAndId.parse, which is given the INVOICE type.
		return new InvoiceKey(CenterAndId.parse(str, LoginNameType.INVOICE));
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
		// The class check keeps an InvoiceKey unequal to a CreditNoteKey with the same numbers,
		// and makes equals(null) false.
		return obj instanceof InvoiceKey && centerAndId.equals(((InvoiceKey) obj).centerAndId);
	}

	@Override
	public int compareTo(final InvoiceKey o) {
		// Keys sort as their CenterAndId values do; comparing with null throws
		// NullPointerException.
		return centerAndId.compareTo(o.centerAndId);
	}

	@Override
	public String toString() {
		return centerAndId.toString(LoginNameType.INVOICE);
	}
}
