package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * What the lines of a group of a consolidated invoice have in common.
 */
public enum ConsolidatedInvoiceLineGroupType {
	/** The lines of one invoice. */
	INVOICE,
	/** The lines of one credit note. */
	CREDIT_NOTE,
	/** One account transaction. */
	TRANSACTION,
	/** The lines of one product. */
	PRODUCT,
	/** The lines of one member. */
	MEMBER,
	/** The lines of one member external id. */
	MEMBER_EXTERNAL_ID
}
