/*
 * Exposes a KPI field plugin that counts person days. It publishes a status selection and a person
 * type selection. When given a configuration, it reads both lists and hands them to a
 * PersonDaysPluginCalculator, which does the database work.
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
 * Calculates the number of days the selected types have an active state.
 */
public final class PersonDaysPlugin extends BaseSystemFieldPlugin {
  
  private static final PersonStatusesProperty STATUSES_PROPERTY = new PersonStatusesProperty();
  
  private static final PersonTypesProperty TYPES_PROPERTY = new PersonTypesProperty();
  
  @Override
  public String getId() {
    return "PersonDays";
  }
  
  @Override
  public FieldDisplayType getDisplayType() {
    return FieldDisplayType.COUNT;
  }
  
  @Override
  public Collection< ? extends Property< ? >> getProperties() {
    // The statuses property comes first and the types property second. getCalculator reads the
    // values back through these same shared instances.
    return Arrays.asList(STATUSES_PROPERTY, TYPES_PROPERTY);
  }
  
  @Override
  public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration config) {
    List<PersonStatus> statuses = config.getValue(STATUSES_PROPERTY);
    List<PersonType> types = config.getValue(TYPES_PROPERTY);
    // The lists are passed on as read, and the calculator treats an empty list as no filter.
    return new PersonDaysPluginCalculator(statuses, types);
  }
  
  @Override
  public String getResourceKeyName() {
    return "systemFieldPlugin.personDays";
  }
}
