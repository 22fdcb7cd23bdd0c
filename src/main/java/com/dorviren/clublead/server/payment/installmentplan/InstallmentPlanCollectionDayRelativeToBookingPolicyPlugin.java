/*
 * Computes installment due dates that fall on a configured day of month, one month apart, ending a
 * configured number of months before booking start. init must run first, because it fixes the end
 * date from the booking start date. Each getNextInstallmentDate call then moves the stored date
 * forward one month from a point installments months before the end date. As a result, the last of
 * n calls returns the end date itself.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.InvalidStartDateForInstallmentPlanException;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * InstallmentPlanCollectionPolicyPlugin implementation
 *
 * @see InstallmentPlanCollectionDayRelativeToBookingPolicyDescriptor
 *
 */
public class InstallmentPlanCollectionDayRelativeToBookingPolicyPlugin
    implements InstallmentPlanCollectionPolicyPlugin {

  // CONFIGURATION properties
  private Integer dayOfMonth;
  private Integer monthBeforeFirstBooking;

  // CALCULATED properties
  private SimpleDate installmentPlanEndDate;
  private SimpleDate installmentDate;

  public InstallmentPlanCollectionDayRelativeToBookingPolicyPlugin(Integer dayOfMonth,
      Integer monthBeforeFirstBooking) {
    this.dayOfMonth = dayOfMonth;
    this.monthBeforeFirstBooking = monthBeforeFirstBooking;
  };

  @Override
  public void init(final CenterKey centerKey, final PaymentCycleProvider paymentCycleFactory,
      final SimpleDate firstInstallmentDate, final InstallmentPlanType type,
      final SimpleDate bookingStartDate) throws InvalidStartDateForInstallmentPlanException {
    Preconditions.checkNotNull(bookingStartDate,
        "Booking Start date required for installment plans collection policy");

    // Example: a booking start in May, 2 months before and day 15 go back to March, take its first
    // day and add 14 days, giving the 15th of March. Taking the first of the month after
    // subtracting means the day of the booking start never affects the result.
    installmentPlanEndDate = bookingStartDate.remove(TimeUnit.MONTH, this.monthBeforeFirstBooking)
        .getFirstOfMonth().add(TimeUnit.DAY, (this.dayOfMonth - 1));
  }

  @Override
  public SimpleDate getNextInstallmentDate(final int installments) {
    // Seeded only on the first call, with that call's installments value; later arguments are
    // ignored. For 3 installments and an end date of the 15th of March, the seed is the 15th of
    // December and three calls return January, February and March.
    if (installmentDate == null) {
      installmentDate = installmentPlanEndDate.remove(TimeUnit.MONTH, installments);
    }

    installmentDate = installmentDate.add(TimeUnit.MONTH, 1);

    return installmentDate;
  }

  @Override
  public CollectionMode getCollectionMode() {
    return CollectionMode.BY_DUE_DATE;
  }
}
