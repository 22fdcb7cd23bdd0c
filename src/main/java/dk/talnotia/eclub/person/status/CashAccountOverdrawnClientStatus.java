/*
 * Major-severity status for an overdrawn cash account. The message arguments are the account's
 * receivable login name and the formatted balance.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class CashAccountOverdrawnClientStatus extends BaseClientStatus {

	private final FederatedIntegerKey accountKey;
	private final BigDecimal balance;

	public CashAccountOverdrawnClientStatus(FederatedIntegerKey accountKey, BigDecimal balance) {
		this.accountKey = accountKey;
		this.balance = balance;
	}

	public FederatedIntegerKey getAccountKey() {
		return accountKey;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	@Override
	public String getStatusText() {
		return null;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.MAJOR;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The order must match the placeholders of the resource text: the account first, then the
		// amount formatted by the caller's formatter.
		return new Object[] { accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE), formatter.formatAmount(balance) };
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.CashAccountOverdrawn";
	}

}
