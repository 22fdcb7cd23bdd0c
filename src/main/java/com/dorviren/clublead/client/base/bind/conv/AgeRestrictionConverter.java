package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.AgeRestrictionDTO;

import org.eclipse.core.databinding.conversion.IConverter;

/**
 * Implements IConverter directly instead of extending Converter, so the
 * AgeRestrictionDTO-to-String types are reported through the two getters below.
 */
public class AgeRestrictionConverter implements IConverter {

  private final String fallBackText;

  public AgeRestrictionConverter(String fallBackText) {
    this.fallBackText = fallBackText;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Object getFromType() {
    return AgeRestrictionDTO.class;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Object getToType() {
    return String.class;
  }

  @Override
  public Object convert(Object value) {
    // Any other input, null included, fails the instanceof test and yields the fallback text given
    // at construction.
    if (value instanceof AgeRestrictionDTO) {
      AgeRestrictionDTO ageRestriction = (AgeRestrictionDTO) value;
      return ageRestriction.format();
    }
    return fallBackText;
  }
}
