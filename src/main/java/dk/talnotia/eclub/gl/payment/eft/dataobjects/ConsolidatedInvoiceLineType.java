package dk.talnotia.eclub.gl.payment.eft.dataobjects;

// SKELETON
public enum ConsolidatedInvoiceLineType {
	CREDIT_LINE,
	INVOICE_LINE;
}
