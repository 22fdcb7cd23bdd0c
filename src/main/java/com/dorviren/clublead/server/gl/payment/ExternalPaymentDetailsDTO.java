/*
 * Serializable holder for an external payment request: center, card id, amount and sales lines.
 * The sales line list is stored as passed, so later changes made by the caller show through
 * getSalesLine.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ExternalPaymentDetailsDTO implements Serializable {

    private final CenterInfo centerInfo;
    private final String cardId;
    private final BigDecimal amount;
    private final List<SalesLine> salesLine;

    public ExternalPaymentDetailsDTO(CenterInfo centerInfo, String cardId, BigDecimal amount, List<SalesLine> salesLine) {

        this.centerInfo = centerInfo;
        this.cardId = cardId;
        this.amount = amount;
        this.salesLine = salesLine;
    }

    public CenterInfo getCenterInfo() {
        return centerInfo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public List<SalesLine> getSalesLine() {
        return salesLine;
    }

    @Override
    public String toString() {
        // The sales lines are labelled "saleLines" in this output, which differs from the field
        // name.
        return MoreObjects.toStringHelper(this).add("centerInfo", centerInfo).add("cardId", cardId).add("amount", amount).add("saleLines", salesLine)
                .toString();
    }
}
