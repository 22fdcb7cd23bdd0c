package dk.talnotia.eclub.subscription.policy.change;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.ChangePolicy;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;

import java.math.BigDecimal;

public abstract class AbstractChangePolicy implements ChangePolicy {

    /**
     * Returns the saved freedays.
     */
    @Override
    public int getSavedFreeDays(ChangeInfo info, SimpleDate startDate) {
        Subscription subscription = info.getExistingSubscription();
        LimitedSubscriptionInfo subInfo = new LimitedSubscriptionInfo(subscription);

        // Add the saved freeday-information
        return subInfo.getSavedFreeDaysAvailable() + subInfo.getSavedFreeDaysUsedOnOrAfter(startDate);
    }

    @Override
    public BigDecimal getNewPrice(ChangeInfo info) {
        // if a price override is given just assign it to the new Subscription
        if (info.getNewPriceOverride() != null) {
            return info.getNewPriceOverride();
        }
        // Get the price from the new product
        BigDecimal minPrice = info.getNewProduct().getMinPrice();
        if (minPrice == null) { // if price is not defined in the product assume zero
            minPrice = Prices.ZERO;
        }
        // setScale(2) has no rounding mode, so a min price with more than two decimals throws
        // ArithmeticException. For example, 199.5 becomes 199.50.
        return minPrice.setScale(2);  // CHECKSTYLE IGNORE THIS LINE: MagicNumber
    }

    @Override
    public ResolvedPrivilege getPeriodPrivilege(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval period) {
        return changeInfo.getPeriodPrivilege();
    }

    @Override
    public SimpleDateList getAllowedStartDate(Subscription existingSubscription) {
        // By default the list is empty; subclasses override this to offer specific start dates.
        return new SimpleDateList();
    }

   }
