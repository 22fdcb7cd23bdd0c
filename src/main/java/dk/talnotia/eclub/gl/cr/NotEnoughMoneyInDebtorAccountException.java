/*
 * Checked exception recording the cash account key and the maximum debit. No message text is
 * passed to Exception.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

public class NotEnoughMoneyInDebtorAccountException extends Exception {

	private static final long serialVersionUID = 538753608423210582L;

	FederatedIntegerKey cashAccountPk;
	BigDecimal debitMax;
	
	public NotEnoughMoneyInDebtorAccountException(FederatedIntegerKey cashAccountPk, BigDecimal debitMax){
		this.cashAccountPk = cashAccountPk;
		this.debitMax = debitMax;
	}

}
