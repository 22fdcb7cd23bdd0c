/*
 * Reverses AbsentToDummyConverter: the configured placeholder becomes Guava's absent Optional, and
 * every other input passes through unchanged.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.google.common.base.Optional;

import org.eclipse.core.databinding.conversion.Converter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts a dummy value to {@link com.google.common.base.Absent Optional.absent()}
 *
 *
 */
public final class DummyToAbsentConverter<T> extends Converter {
  private final static Logger log = LoggerFactory.getLogger(DummyToAbsentConverter.class);

  private final Object dummyValue;

  public DummyToAbsentConverter(Object dummyValue, Object type) {
    super(type, type);
    this.dummyValue = dummyValue;
  }

  @Override
  public Object convert(Object obj) {
    // The comparison is by identity, so only the same placeholder instance matches. An equal but
    // distinct object passes through unchanged.
    if (obj == dummyValue)
      return Optional.absent();
    else
      return obj;
  }

}
