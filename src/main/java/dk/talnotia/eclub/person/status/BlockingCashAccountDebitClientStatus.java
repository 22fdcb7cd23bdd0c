/*
 * Blocking client status raised by a debit balance on a cash account. Only the formatted balance
 * enters the message, while getters also expose the account key.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class BlockingCashAccountDebitClientStatus extends BaseClientStatus {

	/**
	 * These fields are not final, but no method changes them after construction.
	 */
	private BigDecimal cashAccountBalance;
	private FederatedIntegerKey accountKey;

	public BlockingCashAccountDebitClientStatus(BigDecimal cashAccountBalance, FederatedIntegerKey accountKey) {
		this.cashAccountBalance = cashAccountBalance;
		this.accountKey = accountKey;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.BLOCKER;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Only the balance reaches the message; the account key is left out of it.
		return new Object[] { formatter.formatAmount(cashAccountBalance) };
	}

	@Override
	public String getResourceKeyName() {
		// The name differs from the derived default "ClientStatus.BlockingCashAccountDebit", so
		// this override must stay in place.
		return "ClientStatus.BlockedByDebitOnCashAccount";
	}

	public BigDecimal getCashAccountBalance() {
		return cashAccountBalance;
	}

	public FederatedIntegerKey getAccountKey() {
		return accountKey;
	}
}
