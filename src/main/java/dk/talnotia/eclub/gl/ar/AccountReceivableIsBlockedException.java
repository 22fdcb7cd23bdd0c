package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Is thrown if an operation is attempted on an account receivable that is blocked.
 */
public final class AccountReceivableIsBlockedException extends ClientRuntimeException {
    private final FederatedIntegerKey accountKey;

    public AccountReceivableIsBlockedException(final FederatedIntegerKey accountId) {
        // The message is built here from accountId, so a null key fails at construction.
        super("AccountReceivable " + accountId.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + " is blocked.");
        this.accountKey = accountId;
    }

    public FederatedIntegerKey getAccountKey() {
        return accountKey;
    }

    /**
     * @return the account login name as resource key argument, or null if no account key is set
     */
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The single resource argument is the same account receivable login name used in the
        // message.
        if (accountKey != null) {
            return new Object[] { accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) };
        } else {
            return null;
        }
    }

}
