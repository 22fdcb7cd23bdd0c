/*
 * A daily-collection renewal policy that differs from its parent only in the resource key it
 * returns.
 */
package dk.talnotia.eclub.subscription.policy.renewal;

public class RecurringClipcardRenewalDailyCollectionPolicy extends EFTRenewalDailyCollectionPolicy
{
    public String getResourceKeyName()
    {
        return "policy.subscription.renewal.recurringclipcard.dailycollection";
    }
}
