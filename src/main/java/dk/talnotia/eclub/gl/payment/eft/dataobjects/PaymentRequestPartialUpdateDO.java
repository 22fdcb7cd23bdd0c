/*
 * Reports that part of a request already handed to a cash collection agency was paid. The base
 * class holds the request and its lowered open amount, and this class adds when the payment was
 * made and how much.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * A change to a request already handed to a cash collection agency: part of it was paid, so the
 * open amount is lower.
 */
public class PaymentRequestPartialUpdateDO extends BaseRequestDO {

	private static final long serialVersionUID = 1L;

	private final SimpleDate settledDate;

	private final BigDecimal settledAmount;

	public PaymentRequestPartialUpdateDO(int center, int id, int subid, SimpleDate requestedPaymentDate, BigDecimal requestedAmount,
			BigDecimal totalDebt, String paymentRequestReference, String paymentRequestFullReference,
			String paymentRequestSpecificationReference, String text, InvoiceDO invoice, BigDecimal openAmount, SimpleDate settledDate,
			BigDecimal settledAmount) {
		// The open amount passed to the base is the amount still due after settledAmount, as the
		// class comment states.
		super(center, id, subid, requestedPaymentDate, requestedAmount, totalDebt, paymentRequestReference, paymentRequestFullReference,
				paymentRequestSpecificationReference, text, invoice, openAmount);
		this.settledDate = settledDate;
		this.settledAmount = settledAmount;
	}

	public SimpleDate getSettledDate() {
		return settledDate;
	}

	public BigDecimal getSettledAmount() {
		return settledAmount;
	}
}
