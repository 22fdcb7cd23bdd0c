/*
 * Debit refusal for a holder below an age threshold, reusing DebitMaxException with a debit max of
 * zero, so the localised arguments show zero as the limit.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.math.BigDecimal;

public class DebtNotAllowedBelowAgeThresholdException extends DebitMaxException {
    public DebtNotAllowedBelowAgeThresholdException(final FederatedIntegerKey accountKey, final BigDecimal balance, final BigDecimal amount) {
        super(accountKey, new BigDecimal(0), balance, amount, "Age is below threshold and there is not enough money on account " + accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + ", requested " + amount + ", balance was " + balance);
    }
}
