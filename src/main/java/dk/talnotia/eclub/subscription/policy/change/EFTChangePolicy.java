/*
 * Defines how an EFT subscription change sets its dates, prices and privileges. The initial period
 * is sold only up to the existing subscription's billed-until date. The end date is carried over
 * from the existing subscription. Prices start from the new product's full period price and are
 * scaled by PriceCalculator using the info's renewal policy and payment cycle factory. The binding
 * end date is kept unless a renewal binding period applies and the change binding setting is
 * configured.
 */
package dk.talnotia.eclub.subscription.policy.change;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.subscription.SubscriptionBindingEndDateCalculator;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.support.SubscriptionPolicySupport;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFTChangePolicy extends AbstractChangePolicy {
    private static final Logger log = LoggerFactory.getLogger(EFTChangePolicy.class);

    @Override
    public SimpleDate getInitialPeriodEndDate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate) {
        SimpleDate bud = info.getExistingSubscription().getBilledUntilDate();
        // If the start falls after the billed-until date, for example start 15 March with
        // billed-until 10 March, or if there is no billed-until date, nothing already billed is
        // left to sell, so null is returned.
        if (bud == null || startDate.after(bud)) {
            log.debug("the change date is after BUD or BUD is NULL. Dont sell any period parts on the new subscription");
            return null;
        } else {
            return bud;
        }
    }

    /**
     * Only the period from and including the start date to BUD is sold.
     */
    @Override
    public BigDecimal getPeriodPrice(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval interval) {

            // The rebated full-period price of the new product becomes the unit price that
            // PriceCalculator scales to the interval.
            BigDecimal unitPeriodPrice = SubscriptionPolicySupport.getFullPeriodPrice(changeInfo, startDate, interval).getRebatedPrice();
            BigDecimal periodPrice = PriceCalculator.getPeriodPrice(unitPeriodPrice, changeInfo,
                                                                    changeInfo.getRenewalPolicy(),
                                                                    changeInfo.getPaymentCycleFactory(),
                                                                    interval, startDate);
            return periodPrice;
    }

    @Override
    public ResolvedPrivilege getPeriodPrivilege(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval period) {
        // Uses the same full period price lookup as getPeriodPrice, instead of the change info's
        // own privilege used by the base class.
        return SubscriptionPolicySupport.getFullPeriodPrice(changeInfo, startDate, period).getPrivilege();
    }

    @Override
    public SimpleDate getEndDate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate) {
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
        // Null when the change binding property is not set for the center; the existing binding
        // end date is then returned unchanged.
        RenewalBindingPeriodSettings bindingPeriodSettings = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, info.getSubscriptionCenter());
        SimpleDate newBindingEndDate = info.getExistingSubscription().getBindingEndDate();
        if (info.isRenewalBindingPeriod() && bindingPeriodSettings != null) {

            SimpleDateIntervalList extendedBindingPeriod = new SimpleDateIntervalList();

            // If the start date is not the first of the month, round up to the end of the month
            if (bindingPeriodSettings.isRoundUpMonth() && !startDate.isFirstOfMonth()) {
                // For example, start 14 May adds the interval 14 May to 31 May, the day before 1
                // June.
                extendedBindingPeriod.add(new SimpleDateInterval(startDate, startDate.getFirstOfMonth().add(TimeUnit.MONTH, 1).getPreviousDay()));
            }

            // An absent result becomes null, so the existing binding end date is replaced even
            // when the calculator finds none.
            newBindingEndDate = new SubscriptionBindingEndDateCalculator(info.getSubscriptionProduct()).calculateBindingEndDate(
                    startDate, extendedBindingPeriod, Optional.absent(), Optional.absent(), Optional.absent()).orNull();
        }
        return newBindingEndDate;
    }

    @Override
    public BigDecimal getNormalPeriodPrice(ChangeInfo info, SimpleDate startDate, SimpleDateInterval period) {
    	// Uses the generic support helper, not the cash-specific one used by the cash policies.
    	return SubscriptionPolicySupport.getNormalPeriodPrice(info, startDate, period);
    }

    @Override
    public String getResourceKeyName() {
        return "policy.subscription.change.eft";
    }
}
