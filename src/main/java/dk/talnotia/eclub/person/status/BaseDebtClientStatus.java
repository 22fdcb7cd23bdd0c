/*
 * Base for client statuses about money owed on a receivable account. It keeps the account key,
 * account type and amount for subclasses and callers, and defaults the severity to NORMAL.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;

import java.math.BigDecimal;

public abstract class BaseDebtClientStatus extends BaseClientStatus {

	private final FederatedIntegerKey accountKey;
	private final AccountReceivableType accountType;
	private final BigDecimal amount;

	/**
	 * Protected, so only subclasses build instances.
	 */
	protected BaseDebtClientStatus(FederatedIntegerKey accountKey, AccountReceivableType accountType, BigDecimal amount) {
		this.accountKey = accountKey;
		this.accountType = accountType;
		this.amount = amount;
	}

	public FederatedIntegerKey getAccountKey() {
		return accountKey;
	}

	public AccountReceivableType getAccountType() {
		return accountType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		// Subclasses may raise this level; CashCollectionCaseReminderClientStatus returns MAJOR.
		return ClientStatusSeverity.NORMAL;
	}

}
