/*
 * Wraps a CenterAndIdAndSubId as an immutable invoice-line key. The key is built either from a
 * federated sub-key or from three ints. Accessors, equality, hashing, ordering and federated
 * conversion are all handed straight to that wrapped value.
 */
package com.dorviren.clublead.gl.ar;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

/**
 * Immutable key of an invoice line (invoice center and id, line sub-id).
 */
public final class InvoiceLineKey implements Key<InvoiceLineKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndIdAndSubId key;

	/**
	 * Private, so instances come only from the two from factories, and each of them always builds
	 * a fresh wrapped key.
	 */
	private InvoiceLineKey(final CenterAndIdAndSubId key) {
		this.key = key;
	}

	public static InvoiceLineKey from(final FederatedIntegerSubKey key) {
		return new InvoiceLineKey(new CenterAndIdAndSubId(key));
	}

	public static InvoiceLineKey from(final int center, final int id, final int subId) {
		return new InvoiceLineKey(new CenterAndIdAndSubId(center, id, subId));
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

	/**
	 * The key of the invoice the line is on.
	 */
	public InvoiceKey getInvoiceKey() {
		// Drops the sub-id: lines (3, 10, 1) and (3, 10, 2) both give InvoiceKey.from(3, 10).
		return InvoiceKey.from(key.getCenter(), key.getId());
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		return key.toFederatedIntegerSubKey();
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// Null or any other type gives false; the class is final, so the check stays symmetric.
		return obj instanceof InvoiceLineKey && key.equals(((InvoiceLineKey) obj).key);
	}

	@Override
	public int compareTo(final InvoiceLineKey o) {
		return key.compareTo(o.key);
	}

	@Override
	public String toString() {
		return key.toString(SubLoginNameType.INVOICE_LINE);
	}
}
