/*
 * Carries one checkout charge: the selling center, the amount and two references. All are fixed at
 * construction, and nothing is validated.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A payment asked for at a shop checkout, charged at once on a stored card or account.
 */
public class ShopCheckoutRequestDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a nullable Integer and only wrapped when read, so null here is the no-center case.
	 */
	private final Integer centerKey;

	private final BigDecimal requestedAmount;

	private final String paymentRequestReference;

	private final String clearingHousePaymentReference;

	/**
	 * @param centerKey the center that sells, or null when the sale belongs to no center
	 */
	public ShopCheckoutRequestDO(Integer centerKey, BigDecimal requestedAmount, String paymentRequestReference,
			String clearingHousePaymentReference) {
		this.centerKey = centerKey;
		this.requestedAmount = requestedAmount;
		this.paymentRequestReference = paymentRequestReference;
		this.clearingHousePaymentReference = clearingHousePaymentReference;
	}

	public Optional<Integer> getCenterKey() {
		// A new Optional on each call, with null turned into absent, so readers never see a null
		// center key.
		return Optional.fromNullable(centerKey);
	}

	public BigDecimal getRequestedAmount() {
		return requestedAmount;
	}

	public String getPaymentRequestReference() {
		return paymentRequestReference;
	}

	public String getClearingHousePaymentReference() {
		return clearingHousePaymentReference;
	}
}
