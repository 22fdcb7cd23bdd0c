/*
 * Immutable, serializable record of the share of a refund that goes to one original card payment.
 * It ties the amount to that payment's transaction key and to the terminal's report, if there is
 * one.
 */
package com.dorviren.clublead.cards.creditcard;

import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The part of a refund that goes back to the card of one original card payment: the amount, the
 * terminal's report of the refund (null when no terminal was used), the original payment, and
 * whether the card is a card on file.
 */
public class CreditCardRefundAllocationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the amount's exact decimal value. The constructor does not check its sign
     * or scale.
     */
    private final BigDecimal amount;

    /**
     * Null when the refund did not go through a terminal, so readers test it before use.
     */
    private final TerminalRefundResultDTO terminalRefund;

    private final CreditCardTransactionKey originalCreditCardTransactionKey;

    private final boolean cardOnFile;

    public CreditCardRefundAllocationDTO(final BigDecimal amount, final TerminalRefundResultDTO terminalRefund,
            final CreditCardTransactionKey originalCreditCardTransactionKey, final boolean cardOnFile) {
        this.amount = amount;
        this.terminalRefund = terminalRefund;
        this.originalCreditCardTransactionKey = originalCreditCardTransactionKey;
        this.cardOnFile = cardOnFile;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public TerminalRefundResultDTO getTerminalRefund() {
        return terminalRefund;
    }

    public CreditCardTransactionKey getOriginalCreditCardTransactionKey() {
        return originalCreditCardTransactionKey;
    }

    public boolean isCardOnFile() {
        return cardOnFile;
    }
}
