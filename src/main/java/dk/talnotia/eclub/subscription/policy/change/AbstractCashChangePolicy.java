/*
 * Provides the cash-specific parts shared by cash change policies: there is no binding end date,
 * and both period prices come from the cash policy support helpers. Subclasses supply the
 * remaining ChangePolicy methods.
 */
package dk.talnotia.eclub.subscription.policy.change;

import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.support.CashSubscriptionPolicySupport;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

public abstract class AbstractCashChangePolicy extends AbstractChangePolicy {

    @Override
    public SimpleDate getBindingEndDate(ChangeInfo info, SimpleDate startDate) {
        // Null means a cash change never gives the new subscription a binding end date.
        return null;
    }

    @Override
    public BigDecimal getPeriodPrice(ChangeInfo info, SimpleDate startDate, SimpleDateInterval period) {
        return CashSubscriptionPolicySupport.getPeriodPrice(info, startDate, period);
    }

    @Override
    public BigDecimal getNormalPeriodPrice(ChangeInfo info, SimpleDate startDate, SimpleDateInterval period) {
        return CashSubscriptionPolicySupport.getNormalPeriodPrice(info, startDate, period);
    }
}
