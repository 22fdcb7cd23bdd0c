package dk.talnotia.eclub.gl.payment.eft.dataobjects;

// SKELETON
public enum ConsolidatedInvoiceLineGroupType {
	INVOICE,
	CREDIT_NOTE,
	PRODUCT,
	MEMBER,
	TRANSACTION,
	MEMBER_EXTERNAL_ID;
}
