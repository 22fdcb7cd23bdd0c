/*
 * A capture note for an installment plan payment; it records the account key alongside the
 * register, center, time and amount held by the base capture note.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;

public class InstallmentPlanPaymentCaptureNote extends PaymentCaptureNote {


    private final FederatedIntegerKey accountId;

    public InstallmentPlanPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount, FederatedIntegerKey accountId) {
        super(cashRegister, transactionTime, amount);
        this.accountId = accountId;
    }

    public final FederatedIntegerKey getAccountId() {
        return accountId;
    }

}
