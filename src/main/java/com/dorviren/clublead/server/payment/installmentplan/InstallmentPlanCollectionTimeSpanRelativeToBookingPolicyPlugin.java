/*
 * Produces a single installment due date that lies a fixed time span before booking start. The
 * constructor builds the span from a value and a unit. init subtracts the span from the booking
 * start date and keeps the result. getNextInstallmentDate then returns that stored date when the
 * plan has exactly one installment.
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
import dk.talnotia.eclub.time.TimeSpan;

/**
 * InstallmentPlanCollectionPolicyPlugin implementation
 *
 * @see InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyDescriptor
 *
 */
public class InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyPlugin
    implements InstallmentPlanCollectionPolicyPlugin {

  // CONFIGURATION properties
  private final TimeSpan timeSpan;

  // CALCULATED properties
  private SimpleDate installmentPlanEndDate;

  public InstallmentPlanCollectionTimeSpanRelativeToBookingPolicyPlugin(int value, TimeUnit unit) {
    timeSpan = new TimeSpan(value, unit);
  };

  @Override
  public void init(final CenterKey centerKey, final PaymentCycleProvider paymentCycleFactory,
      final SimpleDate firstInstallmentDate, final InstallmentPlanType type,
      final SimpleDate bookingStartDate) throws InvalidStartDateForInstallmentPlanException {
    // Fails with this message when the booking start date is absent, before any date arithmetic is
    // done.
    Preconditions.checkNotNull(bookingStartDate,
        "Booking start date required for installment plans collection policy");

    // With a span of 3 DAY, a booking start on the 10th gives a due date on the 7th of the same
    // month.
    installmentPlanEndDate = bookingStartDate.remove(timeSpan);

  }

  @Override
  public SimpleDate getNextInstallmentDate(final int installments) {
    // Returns the same date on every call; any count other than 1, 0 included, ends in
    // IllegalStateException, so plans using this policy must have exactly one installment.
    if (installments == 1) {
      return installmentPlanEndDate;
    } else {
      throw new IllegalStateException(
          "More than one installments not supported for timespan relative to booking policy");
    }
  }

  @Override
  public CollectionMode getCollectionMode() {
    // Same mode as the other date-based policies here; only the cycle-following policy reports
    // BY_PAYMENT_CYCLE.
    return CollectionMode.BY_DUE_DATE;
  }
}
