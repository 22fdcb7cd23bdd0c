/*
 * Debt status whose message uses the fixed key ClientStatus.InDebt and fills it from the account
 * key, account type and amount held by the base class.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class InDebtClientStatus extends BaseDebtClientStatus {
	public InDebtClientStatus(FederatedIntegerKey accountKey, AccountReceivableType accountType, BigDecimal amount) {
		super(accountKey, accountType, amount);
    }

	@Override
    public String getStatusText() {
		return null;
    }

	@Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The arguments are positional for the resource text: the account key as an
        // accounts-receivable login name, then the localized account type, then the formatted
        // amount.
        return new Object[] {
        	getAccountKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE),
            formatter.getGeneralBundle().getText(getAccountType()),
            formatter.formatAmount(getAmount())
        };
	}

	@Override
    public String getResourceKeyName() {
        return "ClientStatus.InDebt";
    }
}
