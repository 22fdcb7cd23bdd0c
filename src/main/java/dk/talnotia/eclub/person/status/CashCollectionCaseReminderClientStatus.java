/*
 * Reminder-stage cash collection case status. It passes all its data to the base class and raises
 * the severity from the debt default of NORMAL to MAJOR.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;

import java.math.BigDecimal;

public final class CashCollectionCaseReminderClientStatus extends BaseCashCollectionCaseClientStatus {

	public CashCollectionCaseReminderClientStatus(
			FederatedIntegerKey accountKey,
			AccountReceivableType accountType,
			BigDecimal amount,
			FederatedIntegerKey caseKey) {

		super(accountKey, accountType, amount, caseKey);
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.MAJOR;
	}

	@Override
	public String getResourceKeyName() {
		// The key matches the name that BaseClientStatus would derive from the class name.
		return "ClientStatus.CashCollectionCaseReminder";
	}

}
