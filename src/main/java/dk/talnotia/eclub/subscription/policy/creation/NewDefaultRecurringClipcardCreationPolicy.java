/*
 * EFT creation policy for recurring clipcards that keeps all EFT behaviour except prorata, which
 * always comes from a NoProrataForFullPeriodPolicy instead of the provider, skipping the
 * isProrataEnabled check. Because getBindingEndDate calls getProrataPeriodEndDate, this override
 * also shapes the binding end.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyProvider;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;

public class NewDefaultRecurringClipcardCreationPolicy extends NewDefaultEFTCreationPolicy {

    private final ProrataPolicy recurringClipcardProrataPolicy = new NoProrataForFullPeriodPolicy();

    public NewDefaultRecurringClipcardCreationPolicy(SubscriptionPolicyProvider subscriptionPolicyProvider) {
        super(subscriptionPolicyProvider);
    }

    @Override
    public String getResourceKeyName() {
        return "policy.subscription.creation.recurring.default";
    }

    @Override
    public SimpleDate getProrataPeriodEndDate(CreationInfoIntf info, SimpleDate startDate) {
        return recurringClipcardProrataPolicy.getProrataPeriodEndDate(info, startDate);
    }
}
