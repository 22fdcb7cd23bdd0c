/*
 * Hands out a configured set of due dates in ascending order, one per call. The constructor copies
 * and sorts the dates, and init does nothing. Each getNextInstallmentDate call checks that the
 * plan's installment count equals the number of dates, then returns the next date by advancing a
 * counter kept on the instance.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.InvalidStartDateForInstallmentPlanException;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * InstallmentPlanCollectionPolicyPlugin implementation
 *
 * @see InstallmentPlanFixedDueDatesPolicyDescriptor
 *
 */
public class InstallmentPlanFixedDueDatesPolicyPlugin
    implements InstallmentPlanCollectionPolicyPlugin {

  private final List<SimpleDate> dueDates;

  private int dateCount = 0;

  public InstallmentPlanFixedDueDatesPolicyPlugin(Collection<SimpleDate> dueDates) {
    // Sorting uses SimpleDate's natural order, so dates configured out of order still come out
    // earliest first; duplicates are kept.
    this.dueDates = dueDates.stream().sorted().collect(Collectors.toList());
  }

  @Override
  public void init(final CenterKey centerKey, final PaymentCycleProvider paymentCycleFactory,
      final SimpleDate firstInstallmentDate, final InstallmentPlanType type,
      final SimpleDate bookingStartDate) throws InvalidStartDateForInstallmentPlanException {
    // No initialization needed
  }

  @Override
  public SimpleDate getNextInstallmentDate(final int installments) {
    // With three configured dates only installments == 3 passes; any other count throws
    // IllegalArgumentException naming the count and the sorted dates.
    Preconditions.checkArgument(installments == dueDates.size(),
        String.format("Wrong number of installments (%s) for configured due dates: %s",
        installments, this.dueDates));

    // Post-increment returns the dates in order; a call after the last date makes the list's get
    // throw IndexOutOfBoundsException.
    return dueDates.get(dateCount++);
  }

  @Override
  public CollectionMode getCollectionMode() {
    return CollectionMode.BY_DUE_DATE;
  }
}
