/*
 * Configuration property for choosing a CorporateInvoiceCategory. It carries the id, name,
 * description and default given at construction, and offers every enum constant as a global
 * choice. It accepts any of them without further checks and parses stored values with the generic
 * enum parser.
 */
package com.dorviren.clublead.server.hook.cleartax;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.EnumPropertyParser;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;

import java.util.Arrays;
import java.util.Collection;

public class CorporateInvoiceCategoryProperty extends BaseProperty<CorporateInvoiceCategory> {

  private static final long serialVersionUID = -6957890332337184018L;
  
  private final String id;
  private final String name;
  private final String description;
  private final CorporateInvoiceCategory defaultValue;
  
  public CorporateInvoiceCategoryProperty(String id, String name, String description, CorporateInvoiceCategory defaultValue) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.defaultValue = defaultValue;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public CorporateInvoiceCategory getDefaultValue() {
    return defaultValue;
  }

  public PossibleValuesType getPossibleValuesType() {
    return PossibleValuesType.GLOBAL;
  }

  public Collection<CorporateInvoiceCategory> getPossibleValues() {
    // Built from values() on each call, so a new enum constant becomes selectable with no change
    // here.
    return Arrays.asList(CorporateInvoiceCategory.values());
  }

  @Override
  public void validateValue(CorporateInvoiceCategory value) throws PropertyValidationException {
    // every enum value is valid
  }

  public PropertyParser<CorporateInvoiceCategory> getParser() {
    // Creates a new parser on each call, bound to the enum class.
    return new EnumPropertyParser<>(CorporateInvoiceCategory.class);
  }
}
