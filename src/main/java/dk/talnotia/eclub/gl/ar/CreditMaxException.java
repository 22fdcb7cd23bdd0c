/*
 * Reports a requested amount against an accounts-receivable account's balance and credit max. It
 * carries both a plain English message and separately formatted arguments for a localized message.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class CreditMaxException extends ClientRuntimeException {

    private final FederatedIntegerKey accountKey;
    private final BigDecimal creditMax;
    private final BigDecimal balance;
    private final BigDecimal amount;

    public CreditMaxException(final FederatedIntegerKey accountKey, final BigDecimal creditMax, final BigDecimal balance, final BigDecimal amount) {
        // Building the message dereferences accountKey, so it must not be null. The message gives
        // the amount, then the balance, then the credit max.
        super("Too much money on account " + accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + ", requested " + amount + ", balance " +
                "was " + balance + " and credit max was " + creditMax);
        this.accountKey = accountKey;
        this.creditMax = creditMax;
        this.balance = balance;
        this.amount = amount;
    }

    /**
     * Arguments for the localized message, in the order account login name, credit max, balance,
     * amount, with the last three formatted by formatter. This order differs from the English
     * message.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{
            accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE),
            formatter.formatAmount(creditMax),
            formatter.formatAmount(balance),
            formatter.formatAmount(amount)
        };
    }
}
