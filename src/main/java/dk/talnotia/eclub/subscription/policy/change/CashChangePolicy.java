package dk.talnotia.eclub.subscription.policy.change;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.SubscriptionStopService;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.renewal.CASHRenewalPolicy;
import dk.talnotia.eclub.subscription.policy.support.SubscriptionPolicySupport;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Change to a cash subscription: the end date follows the length of the new period, and is then
 * pushed further out while the credit from the existing subscription still covers the price.
 */
public class CashChangePolicy extends AbstractCashChangePolicy {
    private static final Logger log = LoggerFactory.getLogger(CashChangePolicy.class);

    @Override
    public SimpleDate getInitialPeriodEndDate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate) {

        TimeUnit subscriptionTypePeriodUnit = info.getTimeSpan().getUnit();
        int subscriptionTypePeriodCount = info.getTimeSpan().getValue();
        TimeUnit existingSubscriptionTypePeriodUnit = info.getExistingSubscription().getSubscriptionType().getPeriodUnit();
        int existingSubscriptionTypePeriodCount = info.getExistingSubscription().getSubscriptionType().getPeriodCount();


        // Default end date is startDate plus the new time span. It is used as is when the existing
        // subscription has no start date.
        SimpleDate endDate = startDate.add(subscriptionTypePeriodUnit, subscriptionTypePeriodCount);

        if (info.getExistingSubscription().getStartDate() != null) {
            // With the same unit, the existing end date moves by the difference in period counts.
            // For example, going from 3 to 12 months moves it 9 months later.
            if (subscriptionTypePeriodUnit == existingSubscriptionTypePeriodUnit) {
                endDate = calcInitPeriodEnddate(info, startDate, existingEndDate, subscriptionTypePeriodCount - existingSubscriptionTypePeriodCount, subscriptionTypePeriodUnit);
            } else {
                // With different units, both lengths are measured in days from startDate, so the
                // real month and year lengths at the change date decide the difference.
                int newSubscriptionLengthInDays = new SimpleDateInterval(startDate, endDate).getUnits(TimeUnit.DAY);
                int existingSubscriptionLengthInDays = new SimpleDateInterval(startDate,
                        startDate.add(existingSubscriptionTypePeriodUnit, existingSubscriptionTypePeriodCount)).getUnits(TimeUnit.DAY);
                endDate = calcInitPeriodEnddate(info, startDate, existingEndDate, newSubscriptionLengthInDays - existingSubscriptionLengthInDays, TimeUnit.DAY);
            }
        } else {
            log.debug("existing subscription is NULL");
        }

        log.debug("getInitialPeriodEndDate() before extent " + endDate);
        // Credit extension is applied last, on top of whichever end date was chosen above.
        endDate = getExtendedEndDateFromCreditedAmount(info, startDate, endDate);

        log.debug("getInitialPeriodEndDate() returning " + endDate);
        return endDate;
    }

    private SimpleDate calcInitPeriodEnddate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate, int diff, TimeUnit periodUnit) {
        log.debug("diff is " + diff);
        // An explicit existingEndDate wins over the stored end date. A null reference is only
        // returned as is when diff is zero; the other branches dereference it.
        SimpleDate refEndDate = existingEndDate != null ? existingEndDate : info.getExistingSubscription().getEndDate();
        SimpleDate endDate;
        if (diff == 0) {
            endDate = refEndDate;
        } else if (diff > 0) {
            endDate = refEndDate.add(periodUnit, diff);
        } else {
            // A shorter period pulls the end date back, but never to before startDate. For
            // example, with end 31 Dec, diff -6 months and start 1 Sep, 30 Jun would precede the
            // start, so 31 Dec is kept.
            endDate = startDate.after(refEndDate.remove(periodUnit, -diff)) ? refEndDate : refEndDate.remove(periodUnit, -diff);
        }
        return endDate;
    }

    @Override
    public BigDecimal getPeriodPrice(ChangeInfo info, SimpleDate startDate, SimpleDateInterval period) {
        // A fresh CASHRenewalPolicy is used instead of the info's renewal policy, so cash renewal
        // rules apply here. The end-date extension below prices through this method too.
        BigDecimal periodPriceForCASH = PriceCalculator.getPeriodPrice(SubscriptionPolicySupport.getActualUnitPeriodPrice(info),
                		info,
                        new CASHRenewalPolicy(),
                        info.getPaymentCycleFactory(), period, startDate);
        log.debug("price for " + period + " is " + periodPriceForCASH);
        return periodPriceForCASH;
    }

    @Override
    public SimpleDate getEndDate(ChangeInfo info, SimpleDate startDate, SimpleDate existingEndDate) {
        return getInitialPeriodEndDate(info, startDate, existingEndDate); //CASH always paid for the full period added to the new subscription
    }

    @Override
    public String getResourceKeyName() {
        return "policy.subscription.change.cash";
    }

    /**
     *
     * Calculates the new end date of the new subscription taking into consideration the amount of unspent CASH it is possible to
     * change from the old to the new product.
     *
     * If the amount credited from the existing subscription covers more than the normal price of the new period,
     * the new subscription is extended until the period price reaches the credited amount.
     *
     * @param info The change info
     * @param startDate the new start date
     * @param endDate the new end date before any extra days are added (if any)
     * @return the new extended end date
     */
    private SimpleDate getExtendedEndDateFromCreditedAmount(ChangeInfo info, SimpleDate startDate, SimpleDate endDate) {

        // Without a start date there is nothing to credit against, so the end date is kept.
        if (startDate == null)
            return endDate;

        SubscriptionStopService subscriptionStopService = ServiceLookup.byType(SubscriptionStopService.class);

        // The stop price of the existing subscription, ending the day before startDate, is negated
        // to give the amount credited to the new one.
        BigDecimal creditedFromExisting = subscriptionStopService
                .getStopPrice(info.getExistingSubscription(), startDate.getPreviousDay(), false, false).getTotalPrice().negate().getFullAmount();
        log.debug("Credited from existing: " + creditedFromExisting);

        // Calculate the normal price for the new subscription.
        // If it is less than creditedFromExisting then the new subscription can simply be extended by adding an extra day and try again
        BigDecimal normalPrice = getPeriodPrice(info, startDate, new SimpleDateInterval(startDate, endDate));

        // If the credit does not cover the normal period, no days are added.
        if (normalPrice.compareTo(creditedFromExisting) > 0) {
            log.debug("New subscription is more expensive (longer or price higher)");
            return endDate;
        }
        else if (normalPrice.compareTo(BigDecimal.ZERO) == 0)
        {
            // A zero price can never use up the credit. The end date is counted from today rather
            // than startDate: today plus the time span, minus one day.
            log.debug("New subscription product price is zero (set the default end date based on today and the product period)");
            // just set the end date to the normal subscription length
            SimpleDate newEndDate = SimpleDate.getToday(info.getSubscriptionCenter()).add(info.getTimeSpan());
            return newEndDate.getPreviousDay();
        }

        // Initialize endDate
        SimpleDate newEndDate = endDate.getNextDay();
        BigDecimal previousPeriodPrice = normalPrice;
        BigDecimal periodPrice = getPeriodPrice(info, startDate, new SimpleDateInterval(startDate, newEndDate));
        // The one-day price step serves as the daily price estimate for the jump below.
        BigDecimal dailyPriceIncrease = periodPrice.subtract(previousPeriodPrice);
        BigDecimal toCreditAmont = creditedFromExisting.subtract(periodPrice);

        // Precision 2, rounding down, keeps two significant digits before truncating to whole
        // days. For example, 1234 / 10 = 123.4 becomes 1.2E+2, so 120 days. The jump therefore
        // undershoots, and the loop walks the rest one day at a time.
        MathContext mc = new MathContext(2, RoundingMode.DOWN);
        // Force additional days addition
        int daysToAddToPeriod = toCreditAmont.divide(dailyPriceIncrease, mc).setScale(0, RoundingMode.DOWN).intValueExact();

        // From this point on till the end of the method we know that the new subscription
        // can be afforded based on normal prices
        boolean first = true;
        // The first pass jumps by the estimate, later passes add one day, until the price reaches
        // the credit. If the one-day extension already costs at least the credit, the loop is
        // skipped and endDate is returned.
        while (periodPrice.compareTo(creditedFromExisting) < 0) {
            // Try adding more days and get the correspondent price
            newEndDate = first ? newEndDate.add(TimeUnit.DAY, daysToAddToPeriod) : newEndDate.getNextDay();
            first = false;
            periodPrice = getPeriodPrice(info, startDate, new SimpleDateInterval(startDate, newEndDate));
        }
        // Step back by one day since the loop above always make one iteration more than possible
        return newEndDate.getPreviousDay();
    }

}
