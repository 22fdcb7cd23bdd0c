/*
 * Turns one FiscalizedPaymentDO into a pay item entry that Gson serializes under the annotated
 * names. Its case ID comes from PayItemCaseFactory for the payment's country and type, combined
 * with the fixed flag string "00000000".
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentDO;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public final class PayItem {
	
	@SerializedName("Quantity")
	private final int quantity;
	
	@SerializedName("Description")
	private final String description;

	@SerializedName("Amount")
	private final BigDecimal amount;

	@SerializedName("ftPayItemCase")
	private final long payItemCaseID;
	
	
	private PayItem(
			int quantity, 
			String description, 
			BigDecimal amount, 
			long payItemCaseID) {
		
		this.quantity = quantity;
		this.description = description;
		this.amount = amount;
		this.payItemCaseID = payItemCaseID;
	}
	
	
	public static @NonNull PayItem fromFiscalizedPayment(FiscalizedPaymentDO payment) {
		
		final int quantity = payment.getQuantity();
		// A null payment text is replaced by "Payment", so the description is never null.
		final String description = MoreObjects.firstNonNull(payment.getText(), "Payment");
		final BigDecimal amount = payment.getAmount();
		// An unsupported country or payment type throws UnsupportedOperationException from the
		// factory.
		final long payItemCaseID = PayItemCaseFactory.get(payment.getCountryCode(), payment.getType()).getFullCaseID("00000000");
		
		return new PayItem(
				quantity,
				description,
				amount,
				payItemCaseID);		
	}
	
}
