package dk.talnotia.eclub.subscription.policy.info;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Subscription info plus data used only when creating a new subscription.
 */
public interface CreationInfoIntf extends SubscriptionInfo {
    
    /** Explicit binding end date or end date override */
    @Nullable SimpleDate getBindingEndDateSlashEndDateOverride();

    boolean isProrataEnabled();

    Integer getProrataPeriodCount();
}
