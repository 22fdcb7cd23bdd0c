/*
 * Maps the configured placeholder instance to null and returns every other input unchanged, with
 * the same type on both sides.
 */
package com.dorviren.clublead.client.base.bind.conv;

import org.eclipse.core.databinding.conversion.Converter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Convert a dummy value to null.
 *
 *
 */
public final class DummyToNullConverter<T> extends Converter {
  private final static Logger log = LoggerFactory.getLogger(DummyToNullConverter.class);

  private final Object dummyValue;

  public DummyToNullConverter(Object dummyValue, Object type) {
    super(type, type);
    this.dummyValue = dummyValue;
  }

  @Override
  public Object convert(Object obj) {
    // Matching uses ==, not equals, so only that exact instance becomes null.
    if (obj == dummyValue)
      return null;
    else
      return obj;
  }

}
