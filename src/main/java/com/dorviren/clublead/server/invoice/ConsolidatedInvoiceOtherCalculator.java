/*
 * Works out how far a requested amount differs from what an invoice adds up to, and passes that
 * difference with the specification key to an update callback. The invoice adds up to a fixed
 * total plus the five category totals of a SummaryLineContentProvider. All four constructor
 * arguments are required and are checked non-null.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.util.NullableBigDecimals;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

public final class ConsolidatedInvoiceOtherCalculator {

  private final BigDecimal totalInvoiceAmount;

  private final BigDecimal requestedAmount;

  private final SummaryLineContentProvider summary;

  private final FederatedIntegerSubKey specificationKey;

  public ConsolidatedInvoiceOtherCalculator(final BigDecimal totalInvoiceAmount, final BigDecimal requestedAmount,
    final SummaryLineContentProvider summary, final FederatedIntegerSubKey specificationKey) {
    this.totalInvoiceAmount = Preconditions.checkNotNull(totalInvoiceAmount);
    this.requestedAmount = Preconditions.checkNotNull(requestedAmount);
    this.summary = Preconditions.checkNotNull(summary);
    this.specificationKey = Preconditions.checkNotNull(specificationKey);
  }

  public BigDecimal calculateInvoiceDifference() {
    // amountToPay is the invoice total plus the paid, withdrawn, overdue, credit and installment
    // plan totals, read from summary on each call. For example, requested 100, total 120 and
    // category totals summing to -30 give amountToPay 90 and a difference of 10.
    final BigDecimal amountToPay = NullableBigDecimals.sum(
      totalInvoiceAmount,
      summary.getPaidAmount(),
      summary.getWithdrawnAmount(),
      summary.getOverdueAmount(),
      summary.getCreditAmount(),
      summary.getInstallmentPlanAmount()
    );

    return NullableBigDecimals.subtract(requestedAmount, amountToPay);
  }

  public void performCallback(final UpdatePRSWithInvoiceDifferenceCallback callback) {
    callback.update(specificationKey, calculateInvoiceDifference());
  }

}
