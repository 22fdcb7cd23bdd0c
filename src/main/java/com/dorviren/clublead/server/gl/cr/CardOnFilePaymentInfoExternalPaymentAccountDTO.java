/*
 * Serializable holder of an external payment account, the payer's external id and an amount. The
 * constructor checks all three for null, so a null argument throws NullPointerException. The
 * account and payer id fields are not final, but nothing in this class reassigns them, so each
 * instance keeps its constructor values.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CardOnFilePaymentInfoExternalPaymentAccountDTO implements
		Serializable {

	private static final long serialVersionUID = 3081729015814411084L;
	private PaymentAccount externalPaymentAccount;
	private final BigDecimal amount;
	private String payerExternalId;

	public CardOnFilePaymentInfoExternalPaymentAccountDTO(
			PaymentAccount externalPaymentAccount, String payerExternalId,
			BigDecimal amount) {
		// The checks run in argument order (account, then payer id, then amount), so the first
		// null found is the one reported.
		this.externalPaymentAccount = Preconditions.checkNotNull(externalPaymentAccount);
		this.payerExternalId = Preconditions.checkNotNull(payerExternalId);
		this.amount = Preconditions.checkNotNull(amount);
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public PaymentAccount getExternalPaymentAccount() {
		return externalPaymentAccount;
	}

	public String getPayerExternalId() {
		return payerExternalId;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("externalPaymentAccount", externalPaymentAccount)
				.add("amount", amount).add("payerExternalId", payerExternalId)
				.toString();
	}
}
