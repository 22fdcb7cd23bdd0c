package com.dorviren.clublead.client.base.bind.conv;

import java.util.function.Function;

/**
 * Converter hardcoded to output Strings by using the given function.
 *
 */
public class LambdaObjectToStringConverter<I> extends LambdaConverter<I, String> {

  /**
   * Fixes the output class to String, so callers give only the input class and the function.
   */
  public LambdaObjectToStringConverter(Class<I> inputClass, Function<I, String> conversionFunction) {
    super(inputClass, String.class, conversionFunction);
  }
}
