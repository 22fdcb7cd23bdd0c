/*
 * Supplies summary lines and their totals in five categories: paid, withdrawn, overdue, credit and
 * installment plan. Each list getter is paired with a BigDecimal amount getter for the same
 * category.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;

import java.math.BigDecimal;
import java.util.List;

public interface SummaryLineContentProvider {

    List<SummaryLineDO> getPaidSummaryLines();

    List<SummaryLineDO> getWithdrawnSummaryLines();

    List<SummaryLineDO> getOverdueSummaryLines();

    List<SummaryLineDO> getCreditSummaryLines();

    List<SummaryLineDO> getInstallmentSummaryLines();

    BigDecimal getPaidAmount();

    BigDecimal getWithdrawnAmount();

    BigDecimal getOverdueAmount();

    BigDecimal getCreditAmount();

    BigDecimal getInstallmentPlanAmount();
}
