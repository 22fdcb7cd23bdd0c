package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * The kinds of summary line of a consolidated invoice: amounts from outside the invoice's own
 * lines that change what is to be paid.
 */
public enum ConsolidatedInvoiceSummaryType {
	/** Unpaid amounts of earlier invoices, collected with this one. */
	OVERDUE_AMOUNT_FROM_PREVIOUS_INVOICES,
	/** Credit left from earlier invoices. */
	CREDIT_FROM_PREVIOUS_INVOICES,
	/** Amounts taken from the member's account. */
	WITHDRAWN_FROM_ACCOUNT,
	/** Amounts paid onto the member's account. */
	PAID_ON_ACCOUNT,
	/** Instalments of instalment plans. */
	INSTALLMENT_PLANS
}
