/*
 * Immutable, serializable input for a card refund as a whole: the center, the terminal's report
 * and the card-on-file flag. Unlike CreditCardRefundAllocationDTO, it carries no amount and no
 * original transaction.
 */
package com.dorviren.clublead.cards.creditcard;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;

/**
 * How a refund to a payment card was made: in which center, the terminal's report of it (null
 * when no terminal was used), and whether it went to a card on file.
 */
public class CreditCardRefundInfoCreateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CenterKey centerKey;

    /**
     * Null when no terminal was used, so callers test it before reading the report.
     */
    private final TerminalRefundResultDTO terminalRefund;

    private final boolean cardOnFile;

    public CreditCardRefundInfoCreateDTO(final CenterKey centerKey, final TerminalRefundResultDTO terminalRefund,
            final boolean cardOnFile) {
        this.centerKey = centerKey;
        this.terminalRefund = terminalRefund;
        this.cardOnFile = cardOnFile;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public TerminalRefundResultDTO getTerminalRefund() {
        return terminalRefund;
    }

    public boolean isCardOnFile() {
        return cardOnFile;
    }
}
