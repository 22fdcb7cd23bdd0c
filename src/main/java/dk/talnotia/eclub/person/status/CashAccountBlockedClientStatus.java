/*
 * Major-severity status for a blocked cash account. The account appears in the message as a
 * receivable login name.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class CashAccountBlockedClientStatus extends BaseClientStatus {

	private final FederatedIntegerKey accountKey;

	public CashAccountBlockedClientStatus(FederatedIntegerKey accountKey) {
		this.accountKey = accountKey;
	}

	public FederatedIntegerKey getAccountKey() {
		return accountKey;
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
		// The key is rendered as an ACCOUNT_RECEIVABLE login name, so a null accountKey throws
		// here.
		return new Object[] { accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) };
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.CashAccountBlocked";
	}

}
