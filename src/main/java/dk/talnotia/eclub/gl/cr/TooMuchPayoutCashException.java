/*
 * Carries an allowed cash maximum and a requested amount for a localized refusal of a cash payout.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class TooMuchPayoutCashException extends ClientException {

    private final BigDecimal payoutMaxCash;
    private final BigDecimal amountRequested;

    public TooMuchPayoutCashException(final BigDecimal payoutMaxCash, final BigDecimal amountRequested) {
        super("Not authorized to pay that amount by cash");
        this.payoutMaxCash = payoutMaxCash;
        this.amountRequested = amountRequested;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
                formatter.formatAmount(this.payoutMaxCash),
                formatter.formatAmount(this.amountRequested)
        };
    }
}
