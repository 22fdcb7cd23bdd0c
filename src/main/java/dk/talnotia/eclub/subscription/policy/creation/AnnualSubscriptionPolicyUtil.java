/*
 * Decides whether the annual EFT billing rule applies to a subscription and, when it does, derives
 * the prorata end, initial period end and renewal start dates from a start date. The applicability
 * check is a chain of short-circuited predicates, so a later one runs only when the earlier ones
 * pass. Every date helper keys off the same deduction day, taken from the payment cycle factory's
 * individually selected day, else its configured day, else 0.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import com.dorviren.clublead.common.payment.PaymentCycleType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

public class AnnualSubscriptionPolicyUtil {

	private AnnualSubscriptionPolicyUtil() {
	}

	/**
	 * True only when the center property is on, the product is EFT, its period is exactly 12
	 * months, and the payment cycle is relative, monthly and deducts on day 1. isAnnualPeriod
	 * relies on isEftSubscription having already rejected a null subscription type, so the order
	 * of this chain matters.
	 */
	public static boolean isAnnualPaymentApplicable(int centerId, SubscriptionType subscriptionType, PaymentCycleFactory paymentCycleFactory) {
		return isAnnualEftSubscriptionsEnabled(centerId)
				&& isEftSubscription(subscriptionType)
				&& isAnnualPeriod(subscriptionType)
				&& isMonthlyInterval(paymentCycleFactory)
				&& isRelativeCycle(paymentCycleFactory)
				&& isDeductionDayFirstOfMonth(paymentCycleFactory);
	}

	private static boolean isAnnualEftSubscriptionsEnabled(int centerId) {
		// Boolean.TRUE.equals treats a missing or non-Boolean property value as disabled rather
		// than throwing.
		return Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_MONTHLY_PRORATA_ON_ANNUAL_EFT_SUBSCRIPTIONS, centerId));
	}

	private static boolean isEftSubscription(SubscriptionType subscriptionType) {
		return subscriptionType != null && subscriptionType.getType() == SubscriptionTypeType.EFT;
	}

	private static boolean isAnnualPeriod(SubscriptionType subscriptionType) {
		// Only a span stored as 12 in unit MONTH matches; a span in any other unit fails, even one
		// of the same length.
		TimeSpan period = subscriptionType.getPeriodSpan();
		return period.getUnit() == TimeUnit.MONTH && period.getValue() == 12;
	}

	private static boolean isMonthlyInterval(PaymentCycleFactory paymentCycleFactory) {
		// A null factory fails here, and isDeductionDayFirstOfMonth copes with null too because
		// resolveDeductionDay returns 0 for it.
		if (paymentCycleFactory == null) {
			return false;
		}
		TimeSpan interval = paymentCycleFactory.getInterval();
		return interval.getUnit() == TimeUnit.MONTH && interval.getValue() == 1;
	}

	private static boolean isRelativeCycle(PaymentCycleFactory paymentCycleFactory) {
		return paymentCycleFactory != null && paymentCycleFactory.getType() == PaymentCycleType.RELATIVE;
	}

	private static boolean isDeductionDayFirstOfMonth(PaymentCycleFactory paymentCycleFactory) {
		return resolveDeductionDay(paymentCycleFactory) == 1;
	}

	@Nullable
	public static SimpleDate getAnnualProrataPeriodEndDate(SimpleDate startDate, PaymentCycleFactory paymentCycleFactory) {
		int deductionDay = resolveDeductionDay(paymentCycleFactory);
		// A start on the deduction day leaves no partial month, so null means no prorata period.
		// Otherwise prorata runs to the last day of the start month, e.g. 14 March gives 1 March,
		// plus a month 1 April, previous day 31 March.
		return startDate.getDay() == deductionDay
				? null
				: startDate.getFirstOfMonth().add(TimeUnit.MONTH, 1).getPreviousDay();
	}

	public static SimpleDate getAnnualInitialPeriodEndDate(SimpleDate startDate, TimeSpan productPeriod, PaymentCycleFactory paymentCycleFactory) {
		// The period's value is always added as months, whatever its unit, e.g. start 14 March
		// with a 12-month period bills from 1 April and ends 31 March of the following year.
		return getAnnualBillingDate(startDate, paymentCycleFactory).add(TimeUnit.MONTH, productPeriod.getValue()).getPreviousDay();
	}

	public static SimpleDate resolveRenewalStartDate(boolean annualApplicable, SimpleDate startDate, PaymentCycleFactory paymentCycleFactory) {
		// With the annual rule, renewals are anchored at the first billing date instead of the raw
		// start date.
		return annualApplicable ? getAnnualBillingDate(startDate, paymentCycleFactory) : startDate;
	}

	private static SimpleDate getAnnualBillingDate(SimpleDate startDate, PaymentCycleFactory paymentCycleFactory) {
		int deductionDay = resolveDeductionDay(paymentCycleFactory);
		// Under the annual rule the deduction day is 1, so 1 May stays 1 May while 2 May becomes 1
		// June.
		return startDate.getDay() == deductionDay ? startDate : startDate.getFirstOfMonth().add(TimeUnit.MONTH, 1);
	}

	/**
	 * The selected day wins over the configured day. 0 means no day is known; no day of a month is
	 * 0, so callers treat such a start as off the deduction day.
	 */
	private static int resolveDeductionDay(PaymentCycleFactory paymentCycleFactory) {
		if (paymentCycleFactory == null) {
			return 0;
		}
		Integer selectedDay = paymentCycleFactory.getSelectedIndividualDeductionDay();
		if (selectedDay != null) {
			return selectedDay;
		}
		Integer configuredDay = paymentCycleFactory.getConfiguredDeductionDayInPeriod();
		if (configuredDay != null) {
			return configuredDay;
		}
		return 0;
	}
}
