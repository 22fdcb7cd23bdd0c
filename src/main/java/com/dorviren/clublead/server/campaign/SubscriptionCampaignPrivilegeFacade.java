package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * This is a remote EJB interface. In applyRetentionCampaign the campaign code may be null, but the
 * subscription key may not, and the result is declared non-null.
 */
@Remote
public interface SubscriptionCampaignPrivilegeFacade {

  /**
   * Find the best retention campaign to use for the specified Subscription.
   * 
   * @param subscriptionKey
   * @param campaignCode
   * @return Matching {@link AvailableRetentionCampaignDTO}
   */
  AvailableRetentionCampaignDTO getBestRetentionCampaign(SubscriptionKey subscriptionKey, String campaignCode) throws ClientException;
  
  /**
   * Applies a retention campaign to the specified Subscription.
   * 
   * @param subscriptionKey {@link SubscriptionKey} to apply the campaign to
   * @param campaignCode optional campaign code
   */
  @NonNull
  AvailableRetentionCampaignDTO applyRetentionCampaign(@NonNull SubscriptionKey subscriptionKey, @Nullable String campaignCode) throws ClientException;
  
}
