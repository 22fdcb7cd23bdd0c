/*
 * Lists the three outcomes a clearing house reports for a refund.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

/**
 * What a clearing house reports about a refund.
 */
public enum RefundMessageType {
	REFUND_EXECUTED,
	REFUND_REJECTED,
	REFUND_PENDING
}
