/*
 * Describes a count-type KPI field with no settings; its calculator counts the participations at a
 * center on one day that have a recorded show-up time.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;
import java.util.Collections;

public class ShowupsPlugin extends BaseSystemFieldPlugin {
  @Override
  public String getId() {
    return "Showups";
  }

  @Override
  public FieldDisplayType getDisplayType() {
    return FieldDisplayType.COUNT;
  }

  @Override
  public Collection<? extends Property<?>> getProperties() {
    // With an empty property set there is nothing to configure, which is why getCalculator ignores
    // its configuration argument.
    return Collections.emptySet();
  }

  @Override
  public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration configuration) {
    return new ShowupsPluginCalculator();
  }

  @Override
  public String getResourceKeyName() {
    return "systemFieldPlugin.showUps";
  }
}
