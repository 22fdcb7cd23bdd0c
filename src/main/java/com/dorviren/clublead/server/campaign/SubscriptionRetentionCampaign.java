/*
 * Read-only view linking a subscription to a retention campaign, with an id and privilege start
 * date.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.subscription.Subscription;

import java.sql.Date;

public interface SubscriptionRetentionCampaign {
    public int getId();

    Subscription getSubscription();

    SubscriptionCampaign getRetentionCampaign();

    Date getPrivilegeStartDate();
}
