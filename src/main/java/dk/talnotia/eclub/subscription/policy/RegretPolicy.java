package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

/**
 * <p>
 * Interface for implementing regret policies.
 * </p>
 * <p>
 * Invocation order:
 * <ol>
 * <li>isRegrettable()</li>
 * <li>checkRegrettable()</li>
 * <li>getSubscriptionEndDateForRegret()</li>
 * <li>regret()</li>
 * <li>getDescriptionResourceKey()</li>
 * </ol>
 * </p>
 */
public interface RegretPolicy extends SubscriptionPolicy {

    /**
     * Returns only a yes or no, with no reason given.
     */
    boolean isRegrettable(Subscription sub);

    /**
     * Throws a ClientException that carries the reason, where isRegrettable would return false.
     */
    void checkRegrettable(Subscription sub) throws ClientException;

    /**
     * Can still throw even after checkRegrettable has passed.
     */
    void regret(CenterInfo center, CashRegister cashRegister, Subscription sub, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Returns the resource key to the regret description, used when regretting a subscription. The regret description can be used on the invoice line(s) of that regret.
     * 
     * @return resource key to the regret description
     */
    String getDescriptionResourceKey();

    /**
     * Must be invoked after {@link #checkRegrettable} and before {@link #regret}. Returns the end date the subscription will get after regret. This can be needed to prepare the campaign
     * processors which will be used in {@link #regret}.
     */
    SimpleDate getSubscriptionEndDateForRegret(Subscription sub);
}
