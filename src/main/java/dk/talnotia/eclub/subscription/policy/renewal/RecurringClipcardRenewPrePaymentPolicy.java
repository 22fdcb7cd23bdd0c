/*
 * A prepayment renewal policy that differs from its parent only in the resource key it returns.
 */
package dk.talnotia.eclub.subscription.policy.renewal;

public class RecurringClipcardRenewPrePaymentPolicy extends EFTRenewalPrePaymentPolicy
{
    public String getResourceKeyName()
    {
        return "policy.subscription.renewal.recurringclipcard.pre";
    }
}
