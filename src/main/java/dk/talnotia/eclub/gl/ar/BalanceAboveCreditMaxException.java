/*
 * Client exception carrying a balance and a limit, both formatted as amounts for its localized
 * message in that order. Unlike BalanceBelowDebitMaxException, it shows the limit with its sign
 * unchanged.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class BalanceAboveCreditMaxException extends ClientException {
    private final BigDecimal balance;
    private final BigDecimal debitMax;

    public BalanceAboveCreditMaxException(BigDecimal balance, BigDecimal debitMax) {
        this.balance = balance;
        this.debitMax = debitMax;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter){
        return new Object[] { formatter.formatAmount(balance), formatter.formatAmount(debitMax)};
    }
}
