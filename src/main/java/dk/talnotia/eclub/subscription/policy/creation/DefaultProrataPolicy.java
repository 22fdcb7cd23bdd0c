/*
 * Computes where the prorata period of a new subscription ends. Annual EFT subscriptions are
 * delegated to AnnualSubscriptionPolicyUtil. All others move a bill-from date forward by the
 * configured number of prorata periods and take the end of billing from that date from the renewal
 * policy.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.Nullable;

/**
 * @see ProrataPolicy
 */
public class DefaultProrataPolicy implements ProrataPolicy {

    @Override
    public SimpleDate getProrataPeriodEndDate(CreationInfoIntf info, SimpleDate startDate) {
        PaymentCycleFactory paymentCycleFactory = info.getPaymentCycleFactory();
        boolean isAnnualPaymentApplicable = AnnualSubscriptionPolicyUtil.isAnnualPaymentApplicable(info.getSubscriptionCenter().getId(), info.getSubscriptionProduct(), paymentCycleFactory);
        if (isAnnualPaymentApplicable) {
            return AnnualSubscriptionPolicyUtil.getAnnualProrataPeriodEndDate(startDate, paymentCycleFactory);
        }
        // The start date serves both as the start and as the initial bill-from date.
        return resolveNonAnnualProrataPeriodEndDate(info, startDate, startDate, info.getRenewalPolicy(), paymentCycleFactory);
    }

    @Nullable
    private static SimpleDate resolveNonAnnualProrataPeriodEndDate(CreationInfoIntf info, SimpleDate startDate, SimpleDate billFromDate, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory) {
        Integer prorataPeriods = info.getProrataPeriodCount();
        PaymentCycle cycle = info.getPaymentCycleFactory().getPaymentCycle(startDate);
        // A non-zero count advances bill-from by that many product units, one fewer when starting
        // on the 1st, e.g. two periods from 1 March give 1 April, from 15 March give 15 May.
        if (prorataPeriods != null && prorataPeriods != 0) {
            if (billFromDate.getDay() == 1) {
                billFromDate = billFromDate.add(info.getTimeSpan().getUnit(), prorataPeriods - 1);
            } else {
                billFromDate = billFromDate.add(info.getTimeSpan().getUnit(), prorataPeriods);
            }
        } else if (prorataPeriods != null && prorataPeriods == 0
                && billFromDate.getDay() == 1 && SystemPropertyProviderUtil.getValue(SystemPropertyKey.DEFAULT_ONE_MONTH_PRORRATA_PERIOD, info.getPerson().getCenter().getKey())) {
            // With a zero count, a start on the 1st and the center property set, bill-from stays
            // at the start and the renewal policy below picks the end.
            billFromDate = startDate;
        } else {
            // Otherwise, a start on the 1st of a non-relative cycle yields null for no prorata;
            // any other case falls through to the renewal lookup from the start date.
            if (billFromDate.getDay() == 1 && !cycle.isTypeRelative()) {
                return null;
            }
        }
        // The prorata end is the bill-until date the renewal policy computes for billing from
        // bill-from.
        RenewalData renewalData = renewalPolicy.getData(paymentCycleFactory, billFromDate, info.getToday(), startDate, info.getTimeSpan());
        return renewalData.getBillUntil();
    }
}
