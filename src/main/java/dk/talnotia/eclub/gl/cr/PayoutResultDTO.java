/*
 * Immutable result of a payout: the amount, the signable receipt and the related cash-register
 * transaction.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public final class PayoutResultDTO implements Serializable {

    private final BigDecimal amount;

    private final SignableReceiptDTO receipt;

    private final CashRegisterTransactionTO cashRegisterTransactionTO;

    /**
     * No argument is checked, so any of the three values may be null.
     */
    public PayoutResultDTO(final BigDecimal amount,
                           final SignableReceiptDTO receipt,
                           final CashRegisterTransactionTO cashRegisterTransactionTO) {
        this.amount = amount;
        this.receipt = receipt;
        this.cashRegisterTransactionTO = cashRegisterTransactionTO;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public SignableReceiptDTO getReceipt() {
        return receipt;
    }

    public CashRegisterTransactionTO getCashRegisterTransactionTO() {
        return cashRegisterTransactionTO;
    }

    /**
     * Prints all three fields in declaration order through their own toString; a null field prints
     * as "null".
     */
    @Override
    public String toString() {
        return "PayoutResultDTO{" +
                "amount=" + amount +
                ", receipt=" + receipt +
                ", cashRegisterTransactionTO=" + cashRegisterTransactionTO +
                '}';
    }
}
