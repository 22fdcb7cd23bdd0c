/*
 * Adapts a java.util.function.Function into a data binding converter. Each conversion goes to the
 * function after AbstractConverter's unchecked cast to the input type.
 */
package com.dorviren.clublead.client.base.bind.conv;

import java.util.function.Function;

/**
 * Converts by using the given lambda/method
 *
 */
public class LambdaConverter<I, O> extends AbstractConverter<I, O> {

  private final Function<I, O> conversionFunction;

  public LambdaConverter(Class<I> inputClass, Class<O> outputClass, Function<I, O> conversionFunction) {
    super(inputClass, outputClass);
    this.conversionFunction = conversionFunction;
  }

  @Override
  public O convertObject(I inputObject) {
    return conversionFunction.apply(inputObject);
  }
}
