/*
 * An authorization note for a payment made through an installment plan; it keeps the account key
 * with the base time and amount.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.sql.Date;

public class InstallmentPlanPaymentAuthorizeNote extends PaymentAuthorizeNote {


    private final FederatedIntegerKey accountId;

    public InstallmentPlanPaymentAuthorizeNote(Date transactionTime, BigDecimal amount, FederatedIntegerKey accountId) {
        super(transactionTime, amount);
        this.accountId = accountId;
    }

    public final FederatedIntegerKey getAccountId() {
        return accountId;
    }
}
