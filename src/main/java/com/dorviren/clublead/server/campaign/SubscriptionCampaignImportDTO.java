/*
 * Describes one subscription campaign for SubscriptionCampaignFacade.importSubscriptionCampaigns:
 * scope, name, configuration, time interval, period, web text, available scopes, the campaign
 * codes plugin id and configuration, its subscriptions and its state. The constructor stores every
 * argument without checks. All fields except availableScopes are final, and availableScopes can be
 * replaced afterwards through its setter.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.List;

public class SubscriptionCampaignImportDTO implements Serializable {

  /**
   * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
   * field layout stays compatible; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = -8527099635266597685L;
  private final Scope scope;
  private final String name;
  private final MultiplePropertyConfiguration configuration;
  private final TimeInterval interval;
  private final SubscriptionCampaignPeriod period;
  private final String webText;
  /**
   * The only non-final field, so it can differ from the value the constructor received if
   * setAvailableScopes is called later.
   */
  private ScopeList availableScopes;
  private final String campaignCodesPluginId;
  private final PropertyConfiguration campaignCodesPluginConfiguration;
  /**
   * Kept as the same list the caller passed and returned as is by getSubscriptions, so changes
   * made through either reference show in this object.
   */
  private final List<SubscriptionCampaignSubscriptionDTO> subscriptions;
  private final SubscriptionCampaignState state;
  
  public SubscriptionCampaignImportDTO(Scope scope,
      String name,
      MultiplePropertyConfiguration configuration,
      TimeInterval interval,
      SubscriptionCampaignPeriod period, 
      String webText,
      ScopeList availableScopes,
      String campaignCodesPluginId, 
      PropertyConfiguration campaignCodesPluginConfiguration,
      List<SubscriptionCampaignSubscriptionDTO> subscriptions,
      SubscriptionCampaignState state) {
    this.scope = scope;
    this.name = name;
    this.configuration = configuration;
    this.interval = interval;
    this.period = period;
    this.webText = webText;
    this.availableScopes = availableScopes;
    this.campaignCodesPluginId = campaignCodesPluginId;
    this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
    this.subscriptions = subscriptions;
    this.state = state;
  }
  
  public ScopeList getAvailableScopes() {
    return availableScopes;
  }
  
  public void setAvailableScopes(ScopeList availableScopes) {
    this.availableScopes = availableScopes;
  }
  
  public Scope getScope() {
    return scope;
  }
  
  public String getName() {
    return name;
  }
  
  public MultiplePropertyConfiguration getConfiguration() {
    return configuration;
  }
  
  public TimeInterval getInterval() {
    return interval;
  }
  
  public String getWebText() {
    return webText;
  }
  
  public String getCampaignCodesPluginId() {
    return campaignCodesPluginId;
  }
  
  public PropertyConfiguration getCampaignCodesPluginConfiguration() {
    return campaignCodesPluginConfiguration;
  }

  public SubscriptionCampaignPeriod getPeriod() {
    return period;
  }

  public List<SubscriptionCampaignSubscriptionDTO> getSubscriptions() {
    return subscriptions;
  }
  
  public SubscriptionCampaignState getState() {
    return state;
  }


}
