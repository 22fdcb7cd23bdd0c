/*
 * Five categories that PaymentRequestState assigns to its states and switches on for its
 * transition rules.
 */
package dk.talnotia.eclub.gl.payment.eft.states;

/**
 * Groups the payment request states by what they mean for the debtor: still open, sent to the
 * clearing house, paid, failed or cancelled.
 */
public enum PaymentRequestStateCategory {
	OPEN,
	SENT,
	PAID,
	FAILED,
	CANCELLED
}
