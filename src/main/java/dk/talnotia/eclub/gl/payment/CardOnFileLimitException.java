/*
 * Client exception that carries a limit and an amount and supplies them as message arguments.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CardOnFileLimitException extends ClientException {

    private static final long serialVersionUID = -9167359161397485564L;
    private final BigDecimal limit;
    private final BigDecimal amount;

    public CardOnFileLimitException(BigDecimal limit, BigDecimal amount) {
        super();
        this.limit = limit;
        this.amount = amount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Returns the limit first, then the amount, each as a string rounded to two decimals half
        // up. For example, a limit of 500 gives "500.00" and an amount of 512.345 gives "512.35".
        return new Object[]{limit.setScale(2, RoundingMode.HALF_UP).toString(),
            amount.setScale(2, RoundingMode.HALF_UP).toString()};
    }
}
