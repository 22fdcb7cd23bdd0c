/*
 * Local EJB contract for creating and finding retention-campaign records tied to a subscription;
 * creation takes a required subscription and campaign plus an optional campaign code.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.CampaignCode;

import dk.talnotia.eclub.subscription.Subscription;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionRetentionCampaignEntityService {
    public int create(@NonNull Subscription subscription, @NonNull SubscriptionCampaign productGroup,
            @Nullable CampaignCode campaignCode);

    public SubscriptionRetentionCampaign get(@NonNull Integer id);

    /**
     * Unlike get, this declares the checked ObjectNotFoundException, so callers must handle the
     * case where the key matches nothing.
     */
    public SubscriptionRetentionCampaign findByPrimaryKey(@NonNull Integer primaryKey)
            throws ObjectNotFoundException;

    public List<SubscriptionRetentionCampaign> findBySubscription(@NonNull Subscription subscription);
}
