/*
 * Exposes a KPI field plugin that counts person state transitions on a day. It publishes a
 * from-status, a to-status and a person type selection. getCalculator copies the three configured
 * lists into a PersonStateChangePluginCalculator in that order.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonStatus;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Calculates the number of person state changes between two states in a specified period.
 */
public final class PersonStateChangePlugin extends BaseSystemFieldPlugin {
  
  /**
   * The from and to properties share a class but are built with different strings. getCalculator
   * reads each one back through its own instance, so the two lists stay separate.
   */
  private static final PersonStatusesProperty STATES_FROM_PROPERTY = new PersonStatusesProperty(
      "PersonStatusFrom", "PersonStateChangePlugin.stateFrom", true);
  
  private static final PersonStatusesProperty STATES_TO_PROPERTY = new PersonStatusesProperty(
      "PersonStatusTo", "PersonStateChangePlugin.stateTo", true);
  
  private static final PersonTypesProperty TYPES_PROPERTY = new PersonTypesProperty();
  
  @Override
  public String getId() {
    return "PersonStateChange";
  }
  
  @Override
  public FieldDisplayType getDisplayType() {
    return FieldDisplayType.COUNT;
  }
  
  @Override
  public Collection< ? extends Property< ? >> getProperties() {
    // Returns the three properties in the order from, to, types.
    return Arrays.asList(STATES_FROM_PROPERTY, STATES_TO_PROPERTY, TYPES_PROPERTY);
  }
  
  @Override
  public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration config) {
    List<PersonStatus> statesFrom = config.getValue(STATES_FROM_PROPERTY);
    List<PersonStatus> statesTo = config.getValue(STATES_TO_PROPERTY);
    List<PersonType> types = config.getValue(TYPES_PROPERTY);
    // The argument order must match the calculator constructor: from-states, to-states, types.
    return new PersonStateChangePluginCalculator(statesFrom, statesTo, types);
  }
  
  @Override
  public String getResourceKeyName() {
    return "systemFieldPlugin.personStateChange";
  }
  
}
