/*
 * Extends PaymentRequestDO with what a refund adds: the amount to return, the refunded request's
 * amount and clearing-house reference, and the debtor's external account. The constructor passes
 * the shared request fields up to the superclass and fixes the request type to REFUND. Each of
 * these values is set once and only read through getters.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * A refund of an earlier collected payment request, to be sent through the clearing house that
 * collected it.
 */
public class RefundDO extends PaymentRequestDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept separate from the inherited requested amount. Nothing here checks it against that
	 * amount or against originalRequestedAmount, so a refund larger than the original is stored as
	 * given.
	 */
	private final BigDecimal refundAmount;

	private final BigDecimal originalRequestedAmount;

	private final String originalPaymentRequestClearinghouseReference;

	private final String externalAccountId;

	/**
	 * @param refundAmount the amount to pay back
	 * @param originalRequestedAmount the amount the refunded request collected
	 * @param originalPaymentRequestClearinghouseReference the clearing house's reference of the refunded payment
	 * @param externalAccountId the debtor's account at the clearing house
	 */
	public RefundDO(int center, int id, int subid, SimpleDate requestedPaymentDate, BigDecimal requestedAmount,
			String paymentRequestReference, String paymentRequestFullReference, String paymentRequestSpecificationReference, String text,
			InvoiceDO invoice, BigDecimal refundAmount, BigDecimal originalRequestedAmount, String originalPaymentRequestClearinghouseReference,
			String externalAccountId) {
		// The type is always PaymentRequestType.REFUND, so code that handles this object as a
		// PaymentRequestDO can tell it is a refund. The null and false arguments fill superclass
		// parameters this constructor does not take.
		super(center, id, subid, requestedPaymentDate, requestedAmount, null, paymentRequestReference, paymentRequestFullReference,
				paymentRequestSpecificationReference, false, PaymentRequestType.REFUND, text, null, invoice, null, null, null);
		this.refundAmount = refundAmount;
		this.originalRequestedAmount = originalRequestedAmount;
		this.originalPaymentRequestClearinghouseReference = originalPaymentRequestClearinghouseReference;
		this.externalAccountId = externalAccountId;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public BigDecimal getOriginalRequestedAmount() {
		return originalRequestedAmount;
	}

	public String getOriginalPaymentRequestClearinghouseReference() {
		return originalPaymentRequestClearinghouseReference;
	}

	public String getExternalAccountId() {
		return externalAccountId;
	}
}
