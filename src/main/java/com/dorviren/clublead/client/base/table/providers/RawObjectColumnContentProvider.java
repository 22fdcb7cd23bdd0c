package com.dorviren.clublead.client.base.table.providers;

/**
 * Simple implementation that just returns the raw object and matching output.
 */
public class RawObjectColumnContentProvider<E> implements IColumnContentProvider<E, E> {

  private final Class<E> clazz;
  
  public RawObjectColumnContentProvider(final Class<E> clazz) {
    this.clazz = clazz;
  }
  
  /**
   * Returns the construction-time class whatever the element is, even for null.
   */
  public Class<E> getType(final E element) {
    return clazz;
  }

  public E getContent(final E element) {
    return element;
  }
}
