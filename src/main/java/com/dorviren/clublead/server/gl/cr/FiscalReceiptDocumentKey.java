package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Identity of a fiscal receipt source document, built from the document type
 * and the center and id of an existing entity key.
 *
 * <p>
 * The type is part of the identity, so the same center and id reported under
 * different types (for example {@link FiscalReceiptDocumentType#INVOICE} and
 * {@link FiscalReceiptDocumentType#SETTLED_INVOICE}) are distinct keys.
 * </p>
 */
public final class FiscalReceiptDocumentKey implements Serializable {

	/**
	 * Kept fixed so that serialized keys stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private final @NonNull FiscalReceiptDocumentType type;
	private final int center;
	private final int id;

	public FiscalReceiptDocumentKey(@NonNull FiscalReceiptDocumentType type, int center, int id) {
		this.type = type;
		this.center = center;
		this.id = id;
	}

	/**
	 * Only the center and id are taken from the entity key; the type comes from the factory used.
	 */
	public static @NonNull FiscalReceiptDocumentKey invoice(@NonNull FederatedIntegerKey invoiceKey) {
		return new FiscalReceiptDocumentKey(FiscalReceiptDocumentType.INVOICE, invoiceKey.getCenter(), invoiceKey.getId());
	}

	public static @NonNull FiscalReceiptDocumentKey creditNote(@NonNull FederatedIntegerKey creditNoteKey) {
		return new FiscalReceiptDocumentKey(FiscalReceiptDocumentType.CREDIT_NOTE, creditNoteKey.getCenter(), creditNoteKey.getId());
	}

	/**
	 * Identity of a settled invoice. It uses the invoice's own key under the
	 * {@link FiscalReceiptDocumentType#SETTLED_INVOICE} type, so it never
	 * equals the {@link FiscalReceiptDocumentType#INVOICE} key of the same
	 * invoice.
	 */
	public static @NonNull FiscalReceiptDocumentKey settledInvoice(@NonNull FederatedIntegerKey invoiceKey) {
		return new FiscalReceiptDocumentKey(FiscalReceiptDocumentType.SETTLED_INVOICE, invoiceKey.getCenter(), invoiceKey.getId());
	}

	public static @NonNull FiscalReceiptDocumentKey cashRegisterLog(int cashRegisterCenter, int logId) {
		return new FiscalReceiptDocumentKey(FiscalReceiptDocumentType.CASH_REGISTER_LOG, cashRegisterCenter, logId);
	}

	public @NonNull FiscalReceiptDocumentType getType() {
		return type;
	}

	public int getCenter() {
		return center;
	}

	public int getId() {
		return id;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FiscalReceiptDocumentKey)) {
			return false;
		}
		FiscalReceiptDocumentKey that = (FiscalReceiptDocumentKey) other;
		// The type is part of the identity. Example: invoice and settledInvoice on a key with
		// center 100 and id 5 give INVOICE(100,5) and SETTLED_INVOICE(100,5), which are not equal.
		return type == that.type && center == that.center && id == that.id;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal keys always hash alike.
		return Objects.hash(type, center, id);
	}

	@Override
	public String toString() {
		// The format is TYPE(center,id), for example CREDIT_NOTE(3,42).
		return type + "(" + center + "," + id + ")";
	}

}
