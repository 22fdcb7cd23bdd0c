package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

/**
 * This class provides a default pattern for matching the period of a
 * subscription to the time between two cycles. This implementation will match a
 * subscription period that is a multiple of the distance between two cycles of
 * the same unit, provided by the {@link PaymentCycleConfigDTO}, see table
 * below. A missing subscription period always matches. In all other cases, no
 * match is done.
 * 
 * <blockquote> <b>PaymentCycleConfigDTO</b>
 * <table>
 * <tr>
 * <th>Value</th>
 * <th>Unit</th>
 * <th>Days</th>
 * <th>Result</th>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Month</td>
 * <td>30</td>
 * <td>30</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>Week</td>
 * <td>7</td>
 * <td>14</td>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Day</td>
 * <td>1</td>
 * <td>1</td>
 * </tr>
 * <caption>Result</caption> </table> <b>Subscription at Recurring Payment</b> <table>
 * <tr>
 * <th></th>
 * <th>Unit</th>
 * <th>Days</th>
 * <th>Result</th>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Month (30 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 30/30 = 1)</td>
 * </tr>
 * <tr>
 * <td>3</td>
 * <td>Months (90 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 90/30 = 3)</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>Months (60 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 60/30 = 2)</td>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Week (7 days)</td>
 * <td>14</td>
 * <td>false (due 14 does not match unit and 14/7 = 2)</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>Weeks (14 days)</td>
 * <td>14</td>
 * <td>true (due multiple matches unit and 14/14 = 1)</td>
 * </tr>
 * <tr>
 * <td>14</td>
 * <td>Days</td>
 * <td>1</td>
 * <td>true (due multiple matches unit and 14/1 = 14)</td>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Month (30 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 30/30 = 1)</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>Months (60 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 60/30 = 2)</td>
 * </tr>
 * <tr>
 * <td>3</td>
 * <td>Months (90 days)</td>
 * <td>30</td>
 * <td>true (due multiple matches unit and 90/30 = 3)</td>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>Week (7 days)</td>
 * <td>14</td>
 * <td>false (due 14 does not match unit and 14/7 = 2)</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>Weeks (14 days)</td>
 * <td>14</td>
 * <td>true (due multiple matches unit and 14/14 = 1)</td>
 * </tr>
 * <tr>
 * <td>14</td>
 * <td>Days</td>
 * <td>1</td>
 * <td>true (due multiple matches unit and 14/1 = 14)</td>
 * </tr>
 * </table>
 * </blockquote>
 */
public final class PaymentCycleIntervalDefaultMatcher implements IPaymentCycleIntervalMatcher {

  /**
   * Rejects a null config with a NullPointerException before it reads the interval. The match
   * itself is made only by the TimeSpan overload.
   */
  @Override
  public boolean isMatch(final @Nullable TimeSpan subscriptionPeriodSpan,
      final PaymentCycleConfigDTO cycleConfigDTO) {
    Preconditions.checkNotNull(cycleConfigDTO, "Can not match on null configuration");
    return this.isMatch(subscriptionPeriodSpan, cycleConfigDTO.getInterval());
  }

  @Override
  public boolean isMatch(final @Nullable TimeSpan subscriptionPeriodSpan, final TimeSpan cycleSpan) {
    // This check runs before the null-period shortcut, so a null cycle fails even when no
    // subscription period is given.
    Preconditions.checkNotNull(cycleSpan, "Can not match on null interval");
    // Units are compared by id and never converted. A 14-day period against a 2-week cycle is
    // false, even though the day counts agree.
    if (subscriptionPeriodSpan != null) {
      // When the units agree, the period matches if it is a whole multiple of the cycle. A 3-month
      // period against a 1-month cycle gives 3 % 1 == 0 and matches. A 3-week period against a
      // 2-week cycle gives 3 % 2 == 1 and does not.
      if (subscriptionPeriodSpan.getUnit().getId() != cycleSpan.getUnit().getId()) {
        // The units do not match, no match.
        return false;
      }
      // Units match, match if multiple.
      return subscriptionPeriodSpan.getValue() % cycleSpan.getValue() == 0;
    }
    // No subscription period, cycle is matched to other properties of
    // subscription.
    return true;
  }

}
