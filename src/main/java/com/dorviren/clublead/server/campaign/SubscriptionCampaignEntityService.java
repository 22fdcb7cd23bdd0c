/*
 * Declares the local EJB contract for creating and loading subscription campaigns: create takes
 * the same settings as SubscriptionCampaignDTO minus the id and the subscription list, and the get
 * overloads look campaigns up by scope, by scope plus name, or by campaign key.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionCampaignEntityService {

  /**
   * There is no id parameter, so the returned SubscriptionCampaign is the caller's only handle on
   * the new campaign's identity.
   */
  SubscriptionCampaign create(Scope scope, String name, String webText, SubscriptionCampaignApplyFor campaignApplyFor,
      SubscriptionCampaignState state, MultiplePropertyConfiguration configuration,
      TimeInterval interval, SubscriptionCampaignPeriod period,
      SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate,
      Collection<PrivilegeGrantDTO> privilegeGrants, ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin,
      PropertyConfiguration campaignCodesPluginConfiguration, SubscriptionFreePeriodDTO freePeriod, boolean applyToExistingAddonSales);
  
  /**
   * Returns every campaign for the scope as a list that the annotation promises is never null.
   */
  public @NonNull List<SubscriptionCampaign> get(@NonNull ScopeKey key);
  
  public @NonNull SubscriptionCampaign get(@NonNull ScopeKey key, @NonNull String name);
  public @NonNull SubscriptionCampaign get(@NonNull SubscriptionCampaignKey key);
  public @NonNull SubscriptionCampaign getJoinFetchSubscriptions(@NonNull SubscriptionCampaignKey key);
}
