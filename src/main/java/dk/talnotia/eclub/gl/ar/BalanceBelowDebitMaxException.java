/*
 * Client exception carrying a balance and a debit limit for its localized message. The limit is
 * negated before formatting, so a debitMax of 500 is shown as -500 beside the balance, which is
 * formatted as is.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class BalanceBelowDebitMaxException extends ClientException {
    private final BigDecimal balance;
    private final BigDecimal debitMax;

    public BalanceBelowDebitMaxException(BigDecimal balance, BigDecimal debitMax) {
        this.balance = balance;
        this.debitMax = debitMax;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter){
        return new Object[] { formatter.formatAmount(balance), formatter.formatAmount(debitMax.negate())};
    }
}
