/*
 * An immutable value passed with a card-on-file refund: the amount, the clearing house's reference
 * of the payment, the system's reference of the refund, the agreement and the debtor's external
 * account, all stored exactly as the constructor gets them.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A refund or cancellation of a card-on-file payment, named by the clearing house's reference of
 * that payment.
 */
public class CardOnFileRefundRequestDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, unlike the int center of a payment request, so it can be null; callers that
	 * unbox it must handle that.
	 */
	private final Integer center;

	private final BigDecimal amount;

	private final String originalExternalReference;

	private final String internalReference;

	private final PaymentAgreementKey paymentAgreementKey;

	private final String externalAccountId;

	/**
	 * @param originalExternalReference the clearing house's reference of the payment to refund
	 * @param internalReference the system's own reference of the refund
	 * @param externalAccountId the debtor's account at the clearing house
	 */
	public CardOnFileRefundRequestDO(Integer center, BigDecimal amount, String originalExternalReference, String internalReference,
			PaymentAgreementKey paymentAgreementKey, String externalAccountId) {
		// No values are checked; the sign and scale of amount are kept as passed.
		this.center = center;
		this.amount = amount;
		this.originalExternalReference = originalExternalReference;
		this.internalReference = internalReference;
		this.paymentAgreementKey = paymentAgreementKey;
		this.externalAccountId = externalAccountId;
	}

	public Integer getCenter() {
		return center;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getOriginalExternalReference() {
		return originalExternalReference;
	}

	public String getInternalReference() {
		return internalReference;
	}

	public PaymentAgreementKey getPaymentAgreementKey() {
		return paymentAgreementKey;
	}

	public String getExternalAccountId() {
		return externalAccountId;
	}
}
