/*
 * Immutable serializable value holding a payment agreement key, an amount and an optional
 * clearing-house payment reference. The constructors reject a null key or amount with Guava's
 * checkNotNull, which throws NullPointerException, while the reference may be null. The
 * two-argument constructor delegates to the three-argument one with a null reference.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public final class CardOnFilePaymentInfoDTO implements Serializable {

    private static final long serialVersionUID = 3081729015814411084L;
    private final PaymentAgreementKey paymentAgreementKey;
    private final BigDecimal amount;
    /**
     * This stays null when the object is built through the two-argument constructor, and toString
     * then prints it as null.
     */
    private final @Nullable String clearingHousePaymentReference;
    
    public CardOnFilePaymentInfoDTO(PaymentAgreementKey paymentAgreementKey,
	    BigDecimal amount) {
	this(paymentAgreementKey, amount, null);
    }

    public CardOnFilePaymentInfoDTO(PaymentAgreementKey paymentAgreementKey,
	    BigDecimal amount, @Nullable String clearingHousePaymentReference) {
	// The checks run in order, so a null key fails before the amount is examined.
	this.paymentAgreementKey = Preconditions.checkNotNull(paymentAgreementKey);
	this.amount = Preconditions.checkNotNull(amount);
	this.clearingHousePaymentReference = clearingHousePaymentReference;
    }

    public PaymentAgreementKey getPaymentAgreementKey() {
	return paymentAgreementKey;
    }

    public BigDecimal getAmount() {
	return amount;
    }
    
    public @Nullable String getClearingHousePaymentReference() {
        return clearingHousePaymentReference;
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(this)
		.add("paymentAgreementKey", paymentAgreementKey)
		.add("amount", amount)
		.add("clearingHousePaymentReference", clearingHousePaymentReference)
		.toString();
    }
}
