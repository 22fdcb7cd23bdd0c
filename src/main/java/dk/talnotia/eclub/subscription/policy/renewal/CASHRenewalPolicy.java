/*
 * Renewal policy for cash subscriptions. It computes no renewal data. Its sync date is the
 * override when one is given, and otherwise the subscription start date. The three-argument
 * getSyncDate passes a null override to the four-argument form, and neither form uses the product
 * period or the cycle factory.
 */
package dk.talnotia.eclub.subscription.policy.renewal;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

public class CASHRenewalPolicy implements RenewalPolicy
{
    @Override
    public RenewalData getData( PaymentCycleFactory cycleFactory, SimpleDate date, SimpleDate creationDate, 
                SimpleDate startDate, TimeSpan productPeriod )
    {
        // Cash subscriptions have no renewal data, so every call to this method fails instead of
        // returning a value.
        throw new UnsupportedOperationException(  );
    }

    public String getResourceKeyName()
    {
        return "policy.subscription.renewal.cash";
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate subscriptionStartDate, PaymentCycleFactory cycleFactory )
    {
        return getSyncDate(productPeriod, subscriptionStartDate, null, cycleFactory);
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate subscriptionStartDate, @Nullable SimpleDate syncDateOverride, PaymentCycleFactory paymentCycleFactory )
    {
        // The override, when present, replaces the start date unchanged.
        return (syncDateOverride != null) ? syncDateOverride : subscriptionStartDate;
    }
    
    public boolean adjustDiffLengthFromFirstPeriod()
    {
        return false;
    }

    @Override
    public EFTRenewalPolicyType getType()
    {
        return EFTRenewalPolicyType.CASH;
    }


}
