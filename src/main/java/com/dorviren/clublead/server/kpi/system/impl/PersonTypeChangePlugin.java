/*
 * Exposes a KPI field plugin that counts person type transitions on a day, optionally limited to
 * persons in given states. getCalculator reads the from-type, to-type and status lists and hands
 * them to a PersonTypeChangePluginCalculator.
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
 * Calculates the number of person type changes between two types in a specified period with an optional state.
 */
public final class PersonTypeChangePlugin extends BaseSystemFieldPlugin {
  
  /**
   * The from and to type properties share a class but are built with different strings. Each is
   * read back through its own instance, so the two lists stay separate.
   */
  private static final PersonTypesProperty TYPES_FROM_PROPERTY =
      new PersonTypesProperty("PersonTypeFrom", "PersonTypeChangePlugin.typeFrom");
  
  private static final PersonTypesProperty TYPES_TO_PROPERTY =
      new PersonTypesProperty("PersonTypeTo", "PersonTypeChangePlugin.typeTo");
  
  private static final PersonStatusesProperty STATES_PROPERTY = new PersonStatusesProperty();
  
  @Override
  public String getId() {
    return "PersonTypeChange";
  }
  
  @Override
  public FieldDisplayType getDisplayType() {
    return FieldDisplayType.COUNT;
  }
  
  @Override
  public Collection<? extends Property<?>> getProperties() {
    return Arrays.asList(TYPES_FROM_PROPERTY, TYPES_TO_PROPERTY, STATES_PROPERTY);
  }
  
  @Override
  public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration config) {
    List<PersonType> typesFrom = config.getValue(TYPES_FROM_PROPERTY);
    List<PersonType> typesTo = config.getValue(TYPES_TO_PROPERTY);
    List<PersonStatus> states = config.getValue(STATES_PROPERTY);
    // Types come first and states last here, the reverse of PersonStateChangePlugin. The
    // constructor expects typesFrom, typesTo, then states.
    return new PersonTypeChangePluginCalculator(typesFrom, typesTo, states);
  }
  
  @Override
  public String getResourceKeyName() {
    return "systemFieldPlugin.personTypeChange";
  }
  
}
