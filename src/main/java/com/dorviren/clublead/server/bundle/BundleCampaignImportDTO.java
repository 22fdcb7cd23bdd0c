/*
 * Describes one bundle campaign to import: its scope, name and time interval, plus the id and
 * property configuration of the plugin that handles its campaign codes. All fields are final and
 * set once by the constructor, which stores its arguments without checks.
 */
package com.dorviren.clublead.server.bundle;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

public class BundleCampaignImportDTO implements Serializable{
  
  private final Scope scope;
  private final String name;
  private final TimeInterval interval;
  /**
   * Travels with campaignCodesPluginConfiguration as a pair; nothing here checks that both or
   * neither are set.
   */
  private final String campaignCodesPluginId;
  private final PropertyConfiguration campaignCodesPluginConfiguration;
  
  public BundleCampaignImportDTO(Scope scope,String name, TimeInterval interval, String campaignCodesPluginId,
      PropertyConfiguration campaignCodesPluginConfiguration) {
    this.scope = scope;
    this.name = name;
    this.interval = interval;
    this.campaignCodesPluginId = campaignCodesPluginId;
    this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
  }
  
  public Scope getScope() {
    return scope;
  }
  
  public String getName() {
    return name;
  }

  public TimeInterval getInterval() {
    return interval;
  }

  public String getCampaignCodesPluginId() {
    return campaignCodesPluginId;
  }

  public PropertyConfiguration getCampaignCodesPluginConfiguration() {
    return campaignCodesPluginConfiguration;
  }

}
