/*
 * Prepayment renewal policy. Renewal data pairs the payment cycle before the one containing the
 * given date with the end date of that containing cycle. The sync date is the subscription start
 * date rounded down to the product period's unit, so a monthly product starting mid-month syncs to
 * the first of that month. The three-argument getSyncDate passes a null override to the
 * four-argument form.
 */
package dk.talnotia.eclub.subscription.policy.renewal;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;

import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFTRenewalPrePaymentPolicy implements RenewalPolicy
{
    private final static Logger log = LoggerFactory.getLogger( EFTRenewalPrePaymentPolicy.class );

    public RenewalData getData( PaymentCycleFactory cycleFactory, SimpleDate date, SimpleDate creationDate, 
                SimpleDate startDate, TimeSpan productPeriod )
    {
        // nextCycle is the cycle containing date. The data uses the cycle before it, but takes its
        // end date from nextCycle.
        PaymentCycle nextCycle = cycleFactory.getCycle( date );
        return new RenewalData( cycleFactory.getPreviousPaymentCycle( nextCycle ), 
                    nextCycle.getPaymentCycleEndDate(), this, cycleFactory );
    }

    public String getResourceKeyName()
    {
        return "policy.subscription.renewal.eft.pre";
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate subscriptionStartDate, PaymentCycleFactory cycleFactory )
    {
        return getSyncDate(productPeriod, subscriptionStartDate, null, cycleFactory);
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate subscriptionStartDate, @Nullable SimpleDate syncDateOverride, PaymentCycleFactory paymentCycleFactory )
    {
        // Only the product period's unit is used here. The period's count, the override and the
        // factory play no part.
        return subscriptionStartDate.roundDown( productPeriod.getUnit() );
    }
    
    public boolean adjustDiffLengthFromFirstPeriod()
    {
        return false;
    }

    @Override
    public EFTRenewalPolicyType getType()
    {
        return EFTRenewalPolicyType.PRE;
    }
}
