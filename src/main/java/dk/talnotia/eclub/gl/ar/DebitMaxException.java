/*
 * Signals that a debit would take a receivable account past its allowed limit. It keeps the
 * account key, the limit, the balance and the requested amount both for a plain text message and
 * for localised message arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

import javax.ejb.ApplicationException;

/**
 * Thrown from an EJB, this rolls the container transaction back; inherited = false means
 * subclasses such as the age and agreement variants do not take this setting from here.
 */
@ApplicationException(rollback = true, inherited = false)
public class DebitMaxException extends ClientException {
    private final FederatedIntegerKey accountKey;
    private final BigDecimal debitMax;
    private final BigDecimal balance;
    private final BigDecimal amount;

    public DebitMaxException(final FederatedIntegerKey accountKey, final BigDecimal debitMax, final BigDecimal balance, final BigDecimal amount) {
        // Builds the default text from the account's receivable login name and the three amounts,
        // then delegates to the full constructor.
        this(accountKey, debitMax, balance, amount, "Not enough money on account " + accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + ", requested " + amount + ", balance was " + balance + " and debit max was " + debitMax);
    }

    public DebitMaxException(final FederatedIntegerKey accountKey, final BigDecimal debitMax, final BigDecimal balance, final BigDecimal amount, String text) {
        super(text);
        this.accountKey = accountKey;
        this.debitMax = debitMax;
        this.balance = balance;
        this.amount = amount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Localised arguments, in order: account login name, then debit max, balance and requested
        // amount, each formatted as an amount.
        return new Object[]{
                accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE),
                formatter.formatAmount(debitMax),
                formatter.formatAmount(balance),
                formatter.formatAmount(amount)
        };
    }
}
