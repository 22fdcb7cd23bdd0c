/*
 * Declares the calculations a subscription change policy supplies from a ChangeInfo: initial
 * period, binding and end dates, saved free days, prices, the period privilege, and allowed start
 * dates. The date methods chain by type: an initial period end date feeds getBindingEndDate, whose
 * result can feed the binding end date of getEndDate.
 */
package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;

import java.math.BigDecimal;

/**
 * Interface for implementing change policies.
 */
public interface ChangePolicy extends SubscriptionPolicy {

    SimpleDate getInitialPeriodEndDate(ChangeInfo changeInfo, SimpleDate changeDate, SimpleDate startDate);

    int getSavedFreeDays(ChangeInfo changeInfo, SimpleDate changeDate);

    BigDecimal getNewPrice(ChangeInfo changeInfo);

    /**
     * getPeriodPrice, getPeriodPrivilege and getNormalPeriodPrice take the same start date and pro
     * rata interval, so a caller can pass one pair to all three.
     */
    BigDecimal getPeriodPrice(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval proRataPeriod);

    ResolvedPrivilege getPeriodPrivilege(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval proRataPeriod);

    BigDecimal getNormalPeriodPrice(ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval proRataPeriod);

    SimpleDate getEndDate(ChangeInfo changeInfo, SimpleDate startDate, SimpleDate bindingEndDate);

    SimpleDate getBindingEndDate(ChangeInfo changeInfo, SimpleDate initialPeriodEndDate);

    SimpleDateList getAllowedStartDate(Subscription subscription);
}
