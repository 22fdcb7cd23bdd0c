/*
 * The base capture note, holding the cash register key, that register's center, the transaction
 * time and the amount. Each payment-type capture note extends it, and its final getters mean
 * subclasses can only add fields.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class PaymentCaptureNote implements Serializable {

	private final FederatedIntegerKey cashRegisterId;

	private final CenterInfo center;

	private final Date transactionTime;
	
	private final BigDecimal amount;

	/**
	 * Derives the register key from the register and looks up the center through the global scope
	 * provider using that key; a null cash register fails at the first call.
	 */
	public PaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount) {
		this.cashRegisterId = cashRegister.getPrimaryKey();
		this.center = ScopeProvider.getGlobal().getCenter(cashRegister.getPrimaryKey());
		this.transactionTime = transactionTime;
		this.amount = amount;
	}

	/**
	 * Takes the key and center as given, with no lookup and no check that they belong together.
	 */
	public PaymentCaptureNote(FederatedIntegerKey cashRegisterId, CenterInfo cashRegisterCenter, Date transactionTime, BigDecimal amount) {
		this.cashRegisterId = cashRegisterId;
		this.center = cashRegisterCenter;
		this.transactionTime = transactionTime;
		this.amount = amount;
	}
	public final BigDecimal getAmount() {
		return amount;
	}

	public final FederatedIntegerKey getCashRegisterId() {
		return cashRegisterId;
	}

	public final CenterInfo getCenter() {
		return center;
	}

	public final Date getTransactionTime() {
		return transactionTime;
	}

	@Override
	public String toString() {
		return "[PaymentCaptureNote: cashRegisterId=" + cashRegisterId + " center=" + center
				+ " transactionTime=" + transactionTime +
				" amount=" + amount + "]";
	}
}
