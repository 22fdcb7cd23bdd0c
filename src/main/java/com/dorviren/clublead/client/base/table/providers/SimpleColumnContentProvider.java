/*
 * Base provider whose output type is fixed at construction; subclasses supply only getContent.
 */
package com.dorviren.clublead.client.base.table.providers;

public abstract class SimpleColumnContentProvider<I, O> implements IColumnContentProvider<I, O> {

  private final Class<O> outputClass;

  public SimpleColumnContentProvider(final Class<O> outputClass) {
    this.outputClass = outputClass;
  }

  public final Class<O> getType(final I element) {
    return outputClass;
  }
}
