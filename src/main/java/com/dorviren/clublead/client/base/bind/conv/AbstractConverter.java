package com.dorviren.clublead.client.base.bind.conv;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Abstract superclass for converters.
 *
 * Subclasses must implement the {@link #convertObject(Object)} method.
 *
 * @param <I>
 *          Type of input object.
 * @param <O>
 *          Type of output object.
 *
 */
public abstract class AbstractConverter<I, O> extends Converter {

  /**
   * The classes become the converter's from and to types.
   */
  public AbstractConverter(Class<I> inputClass, Class<O> outputClass) {
    super(inputClass, outputClass);
  }

  @SuppressWarnings("unchecked")
  @Override
  public O convert(Object object) {
    return convertObject((I) object);
  }

  /**
   * Convert the specified input object.
   *
   * @param inputObject
   *          The object to convert.
   * @return The converted object.
   */
  public abstract O convertObject(I inputObject);
}
