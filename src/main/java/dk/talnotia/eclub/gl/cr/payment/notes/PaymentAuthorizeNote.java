/*
 * The base authorization note, holding the transaction time and amount that each payment-type
 * authorization note shares; its getters are final, so subclasses can only add fields.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class PaymentAuthorizeNote implements Serializable {
	
	private final Date transactionTime;
	private final BigDecimal amount;

	public PaymentAuthorizeNote(Date transactionTime, BigDecimal amount) {
		this.transactionTime = transactionTime;
		this.amount = amount;
	}

	public final BigDecimal getAmount() {
		return amount;
	}

	public final Date getTransactionTime() {
		return transactionTime;
	}
	
	/**
	 * Uses Guava's toStringHelper, so the output is the runtime class's simple name followed by
	 * the two base fields, without subclass fields.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("transactionTime", transactionTime).add("amount", amount).toString();
	}
}
