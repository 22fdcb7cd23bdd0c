/*
 * Base for debt statuses tied to a cash collection case. It adds the case key to the account, type
 * and amount kept by BaseDebtClientStatus. Its message arguments are the case as a login name and
 * the formatted amount. Subclasses choose the key name and severity.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public abstract class BaseCashCollectionCaseClientStatus extends BaseDebtClientStatus {

	private final FederatedIntegerKey caseKey;

	public BaseCashCollectionCaseClientStatus(FederatedIntegerKey accountKey, AccountReceivableType accountType, BigDecimal amount, FederatedIntegerKey caseKey) {
		super(accountKey, accountType, amount);

		this.caseKey = caseKey;
	}

	public FederatedIntegerKey getCaseKey() {
		return caseKey;
	}

	@Override
	public String getStatusText() {
		return null;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The first argument is the case rendered as a CASHCOLLECTIONCASE login name, and the
		// second is the amount formatted by the caller's formatter.
		return new Object[] { caseKey.toLoginName(LoginNameType.CASHCOLLECTIONCASE), formatter.formatAmount(getAmount()) };
	}

}
