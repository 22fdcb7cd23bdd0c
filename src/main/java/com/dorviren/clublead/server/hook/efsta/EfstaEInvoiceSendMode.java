package com.dorviren.clublead.server.hook.efsta;

/**
 * Why the invoice or credit note is sent to EFSTA, see {@link EfstaEInvoiceSender}
 */
public enum EfstaEInvoiceSendMode {

	/** Sent when the invoice is created */
	INVOICE_CREATED,

	/** Sent again, subscriptions only */
	RESEND_SUBSCRIPTIONS_ONLY,

	/** Sent again, any invoice or credit note */
	RESEND_ANY_DOCUMENT,

	/** Sent because a payment request was sent */
	PAYMENT_REQUEST_SENT;

	/** Whether a member's document has to sell or renew a subscription to be sent */
	boolean requiresSubscription() {
		// RESEND_ANY_DOCUMENT and PAYMENT_REQUEST_SENT skip the subscription check, so they send
		// every member's document.
		return this == INVOICE_CREATED || this == RESEND_SUBSCRIPTIONS_ONLY;
	}
}
