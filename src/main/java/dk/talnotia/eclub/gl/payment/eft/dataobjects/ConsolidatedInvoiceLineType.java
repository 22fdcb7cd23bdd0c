package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * What a line of a consolidated invoice comes from.
 */
public enum ConsolidatedInvoiceLineType {
	/** A line of an invoice. */
	INVOICE_LINE,
	/** A line of a credit note. */
	CREDIT_LINE,
	/** An account transaction. */
	TRANSACTION_LINE,
	/** Lines of several invoices or credit notes summed. */
	AGGREGATED_LINE
}
