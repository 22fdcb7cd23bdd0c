/*
 * Carries one subscription campaign's full settings as an immutable, serializable value: every
 * field is set once by the constructor and read back through getters, with no checks or derived
 * values. Two of those getters fulfil CampaignCodeConfigurationProvider, so code that handles
 * campaign codes can read the codes plugin and its configuration from this object without knowing
 * the rest of it. The collections and configuration objects are stored as passed in, so the object
 * is only as fixed as those arguments, and a caller that mutates a collection after construction
 * changes what the getters return.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collection;

/**
 * Serializing an instance serializes every field, so each runtime object placed in a field must
 * itself be serializable, or writing fails with NotSerializableException.
 */
public final class SubscriptionCampaignDTO implements Serializable, CampaignCodeConfigurationProvider {
  private static final long serialVersionUID = 1L;

  private final int id;
  private final Scope scope;
  private final String name;
  private final String webText;
  private final SubscriptionCampaignApplyFor campaignApplyFor;
  private final SubscriptionCampaignState state;
  private final MultiplePropertyConfiguration configuration;
  private final TimeInterval interval;
  private final SubscriptionCampaignPeriod period;
  private final SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate;
  private final Collection<SubscriptionCampaignSubscriptionDTO> subscriptions;
  private final Collection<PrivilegeGrantDTO> privilegeGrants;
  private final ScopeList availableScopes;
  private final CampaignCodesPlugin campaignCodesPlugin;
  private final PropertyConfiguration campaignCodesPluginConfiguration;
  private final SubscriptionFreePeriodDTO freePeriod;
  private final boolean applyToExistingAddonSales;

  /**
   * Takes all seventeen values by position and assigns them unchanged, with no null checks; name
   * and webText are both String, so swapping them at a call site still compiles and silently
   * stores each in the other's field.
   */
  public SubscriptionCampaignDTO(final int id, final Scope scope, final String name, final String webText,
      final SubscriptionCampaignApplyFor campaignApplyFor, final SubscriptionCampaignState state,
      final MultiplePropertyConfiguration configuration, final TimeInterval interval,
      final SubscriptionCampaignPeriod period,
      final SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate,
      final Collection<SubscriptionCampaignSubscriptionDTO> subscriptions, final Collection<PrivilegeGrantDTO> privilegeGrants,
      final ScopeList availableScopes, final CampaignCodesPlugin campaignCodesPlugin,
      final PropertyConfiguration campaignCodesPluginConfiguration, final SubscriptionFreePeriodDTO freePeriod, final boolean applyToExistingAddonSales) {
    this.id = id;
    this.scope = scope;
    this.name = name;
    this.webText = webText;
    this.campaignApplyFor = campaignApplyFor;
    this.state = state;
    this.configuration = configuration;
    this.interval = interval;
    this.period = period;
    this.privilegeChangesBindingEndDate = privilegeChangesBindingEndDate;
    // The caller's collection instances are kept as they are, not copied, and getSubscriptions and
    // getPrivilegeGrants hand out those same instances.
    this.subscriptions = subscriptions;
    this.privilegeGrants = privilegeGrants;
    this.availableScopes = availableScopes;
    this.campaignCodesPlugin = campaignCodesPlugin;
    this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
    this.freePeriod = freePeriod;
    this.applyToExistingAddonSales = applyToExistingAddonSales;
  }

  public int getId() {
    return id;
  }

  public Scope getScope() {
    return scope;
  }


  public String getName() {
    return name;
  }

  public String getWebText() {
    return webText;
  }

  public SubscriptionCampaignState getState() {
    return state;
  }

  public MultiplePropertyConfiguration getConfiguration() {
    return configuration;
  }

  public TimeInterval getInterval() {
    return interval;
  }

  public SubscriptionCampaignPeriod getPeriod() {
    return period;
  }

  public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO getPrivilegeChangesBindingEndDate() {
    return privilegeChangesBindingEndDate;
  }

  public Collection<SubscriptionCampaignSubscriptionDTO> getSubscriptions() {
    return subscriptions;
  }

  public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
    return privilegeGrants;
  }

  public ScopeList getAvailableScopes() {
    return availableScopes;
  }

  /**
   * Together with getCampaignCodesPluginConfiguration this implements
   * CampaignCodeConfigurationProvider; both return exactly what the constructor received, which
   * may be null.
   */
  @Override
  public CampaignCodesPlugin getCampaignCodesPlugin() {
    return campaignCodesPlugin;
  }

  @Override
  public PropertyConfiguration getCampaignCodesPluginConfiguration() {
    return campaignCodesPluginConfiguration;
  }

  public SubscriptionFreePeriodDTO getFreePeriod() {
    return freePeriod;
  }

  public SubscriptionCampaignApplyFor getCampaignApplyFor() {
    return campaignApplyFor;
  }

  /**
   * A primitive boolean with no null state, unlike the object-typed fields, so it reads false
   * unless the constructor was given true.
   */
  public boolean isApplyToExistingAddonSales() {
    return applyToExistingAddonSales;
  }

}
