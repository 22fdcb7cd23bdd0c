/*
 * Defines a configurable property whose value is an array of PersonTarget. It is shown as a
 * multi-select over every constant, with an empty array as the default, and its name and
 * description come from the resource bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class PersonTargetsProperty implements Property<PersonTarget[]> {
  
  @Override
  public String getId() {
    return "PersonTargets";
  }
  
  @Override
  public String getName(final BundleHandle bundleHandle) {
    return bundleHandle.getText("PersonTargetsProperty.name");
  }
  
  @Override
  public String getDescription(final BundleHandle bundleHandle) {
    return bundleHandle.getText("PersonTargetsProperty.description");
  }
  
  @Override
  public PropertyType<PersonTarget[]> getType() {
    // A new type object is built on each call, offering the values in declaration order.
    return new SelectEnumMultiplePropertyType<PersonTarget>(Arrays.asList(PersonTarget.values()),
        new PersonTarget[0]);
  }
  
  /**
   * Every value is accepted, including an empty array.
   */
  @Override
  public void validateValue(final PersonTarget[] value, final BundleHandle bundleHandle) {
  }

  public void setRequired(final boolean isRequired) {
  }

  public boolean isInitialRequired() {
    return false;
  }

}
