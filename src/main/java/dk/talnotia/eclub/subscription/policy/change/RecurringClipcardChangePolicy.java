package dk.talnotia.eclub.subscription.policy.change;

import com.dorviren.clublead.server.subscription.SubscriptionBindingEndDateCalculator;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.support.SubscriptionPolicySupport;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;
import dk.talnotia.eclub.time.SimpleDateList;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Change to a recurring clipcard subscription: sells up to the billed-until date, keeps the end
 * date and offers only period start dates as change dates.
 */
public final class RecurringClipcardChangePolicy extends AbstractChangePolicy {

    private static final Logger log = LoggerFactory.getLogger(RecurringClipcardChangePolicy.class);

    @Override
    public SimpleDate getInitialPeriodEndDate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate) {
        SimpleDate bud = info.getExistingSubscription().getBilledUntilDate();
        // A start equal to the billed-until date still sells that day. A later start, or no
        // billed-until date, returns null.
        if (bud == null || startDate.after(bud)) {
            log.debug("the change date is after BUD or BUD is NULL. Dont sell any period parts on the new subscription");
            return null;
        } else {
            return bud;
        }
    }

    /**
     * Prices the given period using the actual unit period price at the start of the period.
     *
     */
    @Override
    public BigDecimal getPeriodPrice(final ChangeInfo info, final SimpleDate startDate, final SimpleDateInterval period) {

        // The unit price is taken at the period's own from date, not at startDate, so a later
        // period uses the price valid when it begins.
        BigDecimal unitPeriodPrice = SubscriptionPolicySupport.getActualUnitPeriodPrice(info, period.getFromDate());
        return PriceCalculator.getPeriodPrice(unitPeriodPrice,
        		info,
                info.getRenewalPolicy(),
                info.getPaymentCycleFactory(), period, startDate);
    }


    /*
     * Uses the given existing end date, or the end date of the existing subscription if none is given.
     */
    @Override
    public SimpleDate getEndDate(ChangeInfo info, SimpleDate startDate,  SimpleDate existingEndDate) {
        return existingEndDate != null ? existingEndDate : info.getExistingSubscription().getEndDate(); 
    }

    /**
     * Keeps the binding end date of the existing subscription, unless a renewal binding period applies and the
     * binding settings for subscription changes are configured; then the binding end date is calculated from the
     * new subscription product, starting at the start date.
     *
     * @param info
     * @param startDate
     * @return
     */
    @Override
    public SimpleDate getBindingEndDate(ChangeInfo info, SimpleDate startDate) {
        // Settings are looked up per subscription center.
        RenewalBindingPeriodSettings bindingPeriodSettings = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, info.getSubscriptionCenter());
        SimpleDate newBindingEndDate = info.getExistingSubscription().getBindingEndDate();
        if (info.isRenewalBindingPeriod() && bindingPeriodSettings != null) {

            SimpleDateIntervalList extendedBindingPeriod = new SimpleDateIntervalList();

            // If the start date is not the first of the month, round up to the end of the month
            if (bindingPeriodSettings.isRoundUpMonth() && !startDate.isFirstOfMonth()) {
                // For example, a start on 15 Mar adds 15–31 Mar ahead of the product's binding
                // period.
                extendedBindingPeriod.add(new SimpleDateInterval(startDate, startDate.getFirstOfMonth().add(TimeUnit.MONTH, 1).getPreviousDay()));
            }

            // If the calculator yields no date, orNull replaces the existing binding end date with
            // null.
            newBindingEndDate = new SubscriptionBindingEndDateCalculator(info.getSubscriptionProduct()).calculateBindingEndDate(
                    startDate, extendedBindingPeriod, Optional.absent(), Optional.absent(), Optional.absent()).orNull();
        }
        return newBindingEndDate;
    }

    @Override
    public SimpleDateList getAllowedStartDate(Subscription existingSubscription) {
        // A null subscription throws NullPointerException here instead of failing later.
        Preconditions.checkNotNull(existingSubscription);
        SimpleDateList restrictedStartDateList = new SimpleDateList();

        SubscriptionPeriodIntervalService periodIntervalService = ServiceLookup.byType(SubscriptionPeriodIntervalService.class);
        // Today is taken in the existing subscription's center.
        SimpleDate today = SimpleDate.getToday(existingSubscription.getCenterKey());
        // Existing end date can be null, take a date in the far future (5 years)
        SimpleDate lastDate = Optional.fromNullable(existingSubscription.getEndDate()).or(today.add(TimeUnit.YEAR, 5));

        // The allowed start dates are the from dates of the subscription's period intervals
        // between today and the last date. Any duplicates are handled by SimpleDateList.
        List<SimpleDateInterval> periodIntervals = periodIntervalService.getSubscriptionPeriodIntervals(SubscriptionKey.fromFederatedIntegerKey(existingSubscription.getKey()),
                new SimpleDateInterval(today, lastDate));
        for (SimpleDateInterval period: periodIntervals) {
            restrictedStartDateList.add(period.getFromDate());
        }
        // Today is never offered, even when a period starts on it.
        restrictedStartDateList.remove(today);
        return restrictedStartDateList;
    }

	@Override
	public BigDecimal getNormalPeriodPrice(final ChangeInfo info, final SimpleDate startDate, final SimpleDateInterval period) {
    	// The normal price comes from the shared support, independent of the actual unit price
    	// used in getPeriodPrice.
    	return SubscriptionPolicySupport.getNormalPeriodPrice(info, startDate, period);
	}

    @Override
    public String getResourceKeyName() {
        return "policy.subscription.change.recurringclipcard";
    }
}
