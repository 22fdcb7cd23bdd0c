/*
 * An authorization note for a cash payment; it stores the key of the cash register that takes the
 * cash, along with the base note's time and amount.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.sql.Date;

public class CashPaymentAuthorizeNote extends PaymentAuthorizeNote {

	private static final long serialVersionUID = -1514149679919829929L;

	private final FederatedIntegerKey cashRegisterId;

	public CashPaymentAuthorizeNote(Date transactionTime, BigDecimal amount, FederatedIntegerKey cashRegisterId) {
		super(transactionTime, amount);
		this.cashRegisterId = cashRegisterId;
	}

	public final FederatedIntegerKey getCashRegisterId() {
		return cashRegisterId;
	}

}
