/*
 * Replaces Guava's absent Optional with a fixed placeholder value and returns every other input
 * unchanged, including present Optionals and null. The source and target type are the same.
 * DummyToAbsentConverter performs the reverse mapping.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.google.common.base.Optional;

import org.eclipse.core.databinding.conversion.Converter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts {@link com.google.common.base.Absent Optional.absent()} to the given dummy value
 *
 *
 */
public class AbsentToDummyConverter<T> extends Converter {
  private final static Logger log = LoggerFactory.getLogger(AbsentToDummyConverter.class);

  private final Object dummyValue;

  public AbsentToDummyConverter(Object dummyValue, Object type) {
    super(type, type);
    this.dummyValue = dummyValue;
  }

  @Override
  public Object convert(Object obj) {
    // The identity comparison works because Guava's Optional.absent() returns one shared instance.
    if (obj == Optional.absent())
      return dummyValue;
    else
      return obj;
  }

}
