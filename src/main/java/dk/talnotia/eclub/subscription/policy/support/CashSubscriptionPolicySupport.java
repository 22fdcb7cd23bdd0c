/*
 * Static cash-subscription pricing helpers. Each helper feeds a unit period price into
 * PriceCalculator together with the subscription's renewal policy, cycle factory, period and start
 * date. The private constructor prevents instances.
 */
package dk.talnotia.eclub.subscription.policy.support;

import dk.talnotia.eclub.subscription.policy.info.SubscriptionInfo;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

public class CashSubscriptionPolicySupport extends SubscriptionPolicySupport
{
    private CashSubscriptionPolicySupport()
    {
        // do nothing
    }


    public static BigDecimal getPeriodPrice( SubscriptionInfo info, SimpleDate startDate, 
            SimpleDateInterval period )
    {
        // The unit price is the override, or otherwise the campaign- or privilege-adjusted rebated
        // price as of today in the product's center.
        BigDecimal unitPeriodPrice = getActualUnitPeriodPrice( info );
        return PriceCalculator.getPeriodPrice( unitPeriodPrice, info, 
                info.getRenewalPolicy(), info.getPaymentCycleFactory(), period, startDate );
    }


    public static BigDecimal getNormalPeriodPrice( SubscriptionInfo info, SimpleDate startDate, SimpleDateInterval period )
    {
        // This uses the period product's list price, with no override, campaign or privilege
        // applied.
        BigDecimal unitPeriodPrice = info.getPeriodProduct().getPrice();
        return PriceCalculator.getPeriodPrice( unitPeriodPrice, info, 
                info.getRenewalPolicy(), info.getPaymentCycleFactory(), period, startDate );
    }


}
