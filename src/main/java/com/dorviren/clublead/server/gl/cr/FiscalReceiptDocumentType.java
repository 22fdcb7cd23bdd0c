package com.dorviren.clublead.server.gl.cr;

/**
 * The kind of source document a fiscal receipt describes.
 */
public enum FiscalReceiptDocumentType {

	/** An invoice. */
	INVOICE,

	/** A credit note. */
	CREDIT_NOTE,

	/** A cash register log entry. */
	CASH_REGISTER_LOG,

	/**
	 * A settled invoice, kept distinct from {@link #INVOICE} so both never
	 * share an identity.
	 */
	SETTLED_INVOICE

}
