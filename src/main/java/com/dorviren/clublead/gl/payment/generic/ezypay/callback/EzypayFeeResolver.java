/*
 * Sums Ezypay line-item amounts by item type. For a credit note it sums the transaction-fee items.
 * For an invoice it sums the on-demand-payment items and subtracts what was already refunded.
 * Items with a null type are dropped before the case-insensitive type comparison.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;

import java.math.BigDecimal;
import java.util.Objects;

public class EzypayFeeResolver {

    public BigDecimal getIncludedTransactionFees(EzypayCreditNoteEvent event) {
        BigDecimal transactionFee = event.getCreditNote().getItems().stream()
                .filter(item -> Objects.nonNull(item.getType()))
                .filter(item -> item.getType().equalsIgnoreCase("transaction_fee"))
                .map(item -> item.getEzypayItemAmount().getValue())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // A zero sum is returned as null. For example, a refund with no fee items yields null
        // rather than 0, and the handler passes that value straight into the refund confirmation.
        return transactionFee.compareTo(BigDecimal.ZERO) == 0 ? null : transactionFee;
    }

    public BigDecimal getNotRefundedAmount(EzypayInvoice invoice) {
        BigDecimal amountWithoutFees = invoice.getItems().stream()
                .filter(item -> Objects.nonNull(item.getType()))
                .filter(item -> item.getType().equalsIgnoreCase("on_demand_payment"))
                .map(item -> item.getEzypayItemAmount().getValue())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // A null refunded value counts as zero. For example, on-demand items of 30 and 20 with
        // nothing refunded give 50; with 15 refunded they give 35.
        BigDecimal refundedAmount = invoice.getTotalRefunded().getValue() == null ? BigDecimal.ZERO : invoice.getTotalRefunded().getValue();

        return amountWithoutFees.subtract(refundedAmount);
    }

}
