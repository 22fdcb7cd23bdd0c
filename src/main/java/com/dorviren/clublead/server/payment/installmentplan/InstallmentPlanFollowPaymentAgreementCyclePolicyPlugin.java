/*
 * Derives installment due dates from the payment collection cycles supplied by a
 * PaymentCycleProvider. init finds the first collection cycle after today. When a first
 * installment date is requested, it checks that date against the suggested start dates and
 * advances the cycle to it. Each getNextInstallmentDate call then returns the current cycle's
 * deduction date and moves to the next cycle, so init must run before any such call. Both cycle
 * searches give up after 100 cycles.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.InvalidStartDateForInstallmentPlanException;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyCacheSystemPropertyProvider;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.ServerTimeClock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Installment Plan Follow Payment Agreement Cycle Policy Plugin implementation
 *
 * @see InstallmentPlanFollowPaymentAgreementCyclePolicyDescriptor
 */
public class InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin
    implements InstallmentPlanCollectionPolicyPlugin {

  private final Clock clock;
  private final SystemPropertyProvider systemPropertyProvider;
  /**
   * The current cycle is set in init and moved forward one cycle by each getNextInstallmentDate
   * call.
   */
  private PaymentCycle paymentCycle;
  private PaymentCycleProvider paymentCycleFactory;

  /**
   * Uses the server time clock and the cached system property provider; this is the constructor
   * the descriptor calls.
   */
  public InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin() {
    this.clock = new ServerTimeClock();
    this.systemPropertyProvider = new SystemPropertyCacheSystemPropertyProvider();
  }

  /**
   * Support use of mock clock.
   */
  InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin(final Clock clock,
      final SystemPropertyProvider systemPropertyProvider) {
    this.clock = clock;
    this.systemPropertyProvider = systemPropertyProvider;
  }

  @Override
  public void init(final CenterKey centerKey, final PaymentCycleProvider paymentCycleFactory,
      final SimpleDate firstInstallmentDate, final InstallmentPlanType type,
      final @Nullable SimpleDate bookingStartDate) throws InvalidStartDateForInstallmentPlanException {
    SimpleDate collectAfterDate = clock.today(centerKey).getNextDay();
    // The provider is kept because getNextInstallmentDate goes on advancing cycles with it after
    // init returns.
    this.paymentCycleFactory = paymentCycleFactory;
    this.paymentCycle = paymentCycleFactory.getNextPaymentCollectionCycle(
        collectAfterDate, centerKey);

    // Without a requested first date, installments start at the cycle found just above.
    if (firstInstallmentDate != null) {
      this.paymentCycle = forwardPaymentCycleForInstallmentPlan(firstInstallmentDate,
          centerKey, type, paymentCycleFactory, paymentCycle);
    }
  }

  @Override
  public SimpleDate getNextInstallmentDate(final int installments) {
    // The installments argument is not used; three calls return the deduction dates of three
    // consecutive cycles.
    SimpleDate collectAfterDate = paymentCycle.getPaymentDeductionDate();
    this.paymentCycle = paymentCycleFactory.getNextPaymentCycle(paymentCycle);
    return collectAfterDate;
  }

  /**
   * If a start date is specified ensure a valid start date is chosen and forward the payment cycle
   * accordingly.
   */
  private PaymentCycle forwardPaymentCycleForInstallmentPlan(final SimpleDate requestedStartDate,
      final CenterKey centerKey, final InstallmentPlanType type,
      final PaymentCycleProvider paymentCycleFactory, PaymentCycle paymentCycle)
      throws InvalidStartDateForInstallmentPlanException {
    // Checked before any date search, so an unsupported plan type fails with
    // UnsupportedOperationException even when the requested date would be allowed.
    if (!type.supportStartDate()) {
      throw new UnsupportedOperationException(String
          .format("Start dates on installment plans is only supported for %s (was: %s)",
              InstallmentPlanType.TYPES_SUPPORT_START_DATE, type));
    }

    // The suggestion search reassigns only its own parameter, so the loop below walks the cycles
    // again from the same starting cycle.
    Collection<SimpleDate> allowedStartDates =
        getInstallmentStartDateSuggestions(centerKey, paymentCycleFactory, paymentCycle);

    if (!allowedStartDates.contains(requestedStartDate)) {
      // The exception carries both the requested date and the allowed dates.
      throw new InvalidStartDateForInstallmentPlanException(requestedStartDate, allowedStartDates);
    }

    int sanityCheck = 0;
    // Walks forward until a deduction date equals the requested one. Passing it without a match,
    // or exceeding 100 cycles, throws RuntimeException. Because the date was just found among
    // suggestions walked from this same cycle, a match is expected.
    while (sanityCheck++ < 100) {
      SimpleDate date = paymentCycle.getPaymentDeductionDate();
      if (date.equals(requestedStartDate)) {
        return paymentCycle;
      } else if (date.after(requestedStartDate)) {
        throw new RuntimeException(
            String.format("Date '%s' not found in payment cycles", requestedStartDate));
      }
      paymentCycle = paymentCycleFactory.getNextPaymentCycle(paymentCycle);
    }

    throw new RuntimeException("Used 100 iterations finding payment cycle");
  }

  /**
   * Generate InstallmentPlan start date suggestions
   * - Payment deduction dates after today and up to the start date limit
   * - If there are none, the first deduction date after the limit
   */
  public List<SimpleDate> getInstallmentStartDateSuggestions(final CenterKey centerKey,
      final PaymentCycleProvider paymentCycleFactory, PaymentCycle paymentCycle) {
    List<SimpleDate> installmentStartDates = new ArrayList<>();
    // The limit is read per center from a system property and added to today to bound how far
    // ahead suggestions may go.
    TimeSpan startDateLimit = systemPropertyProvider
        .getValue(SystemPropertyKey.INSTALLMENT_PLAN_START_LIMIT, centerKey);
    SimpleDate today = clock.today(centerKey);
    SimpleDate latestStartDate = today.add(startDateLimit);

    int sanityCheck = 0;
    while (sanityCheck++ < 100) {
      SimpleDate collectAfterDate = paymentCycle.getPaymentDeductionDate();

      // Example: today is the 1st, the limit is one month, and deductions fall on the 1st and the
      // 15th of each month. The 1st is skipped as not after today. The 15th and next month's 1st
      // are collected, the latter being equal to the limit and so not after it. The search stops
      // at the following 15th, which lies past the limit.
      if (collectAfterDate.after(latestStartDate)) {
        // No date within the limit, so suggest the first one after it
        if (installmentStartDates.isEmpty()) {
          // Because this runs only when nothing fell inside the limit, the returned list always
          // holds at least one date.
          installmentStartDates.add(collectAfterDate);
        }

        return installmentStartDates;
      } else if (collectAfterDate.compareTo(today) > 0) {
        // Only dates after today are suggested
        installmentStartDates.add(collectAfterDate);
      }

      // Dates on or before today still advance the cycle, so the walk always moves forward.
      paymentCycle = paymentCycleFactory.getNextPaymentCycle(paymentCycle);
    }

    // Reached only if 100 cycles pass without any deduction date beyond the limit.
    throw new RuntimeException(
        "Used 100 iterations on calculating latest start date for installment plan");
  }

  @Override
  public CollectionMode getCollectionMode() {
    // The only policy in this package that reports BY_PAYMENT_CYCLE; the date-based ones report
    // BY_DUE_DATE.
    return CollectionMode.BY_PAYMENT_CYCLE;
  }
}
