/*
 * Names a sales document by center, id and an invoice-or-credit-note flag, and hands out the typed
 * key only when the flag matches.
 */
package com.dorviren.clublead.gl.ar;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a sales document that is either an invoice or a credit note: center, id and which of the
 * two it is.
 */
public final class TransactionKey implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum TransactionType {
		INVOICE,
		CREDIT_NOTE
	}

	private final int center;
	private final int id;
	private final TransactionType type;

	public TransactionKey(final int center, final int id, final TransactionType type) {
		this.center = center;
		this.id = id;
		// A null type fails here, so the type checks and toString below never meet null.
		this.type = Objects.requireNonNull(type);
	}

	public boolean equalsType(final TransactionType other) {
		return type == other;
	}

	/**
	 * @throws IllegalStateException when this key is not an invoice's
	 */
	public InvoiceKey asInvoiceKey() {
		// Example: (1, 5, CREDIT_NOTE) throws here, while asCreditNoteKey returns
		// CreditNoteKey.from(1, 5).
		if (type != TransactionType.INVOICE) {
			throw new IllegalStateException("Not an invoice: " + this);
		}
		return InvoiceKey.from(center, id);
	}

	/**
	 * @throws IllegalStateException when this key is not a credit note's
	 */
	public CreditNoteKey asCreditNoteKey() {
		if (type != TransactionType.CREDIT_NOTE) {
			throw new IllegalStateException("Not a credit note: " + this);
		}
		return CreditNoteKey.from(center, id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(center, id, type);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof TransactionKey)) {
			return false;
		}
		final TransactionKey other = (TransactionKey) obj;
		// The type takes part, so an invoice and a credit note sharing center 1 and id 5 are
		// unequal; hashCode uses the same three fields.
		return center == other.center && id == other.id && type == other.type;
	}

	@Override
	public String toString() {
		// The text comes from the matching typed key, so each kind prints in its own key format.
		return type == TransactionType.INVOICE ? InvoiceKey.from(center, id).toString() : CreditNoteKey.from(center, id).toString();
	}
}
