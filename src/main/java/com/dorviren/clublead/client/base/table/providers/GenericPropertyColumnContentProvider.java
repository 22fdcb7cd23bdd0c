/*
 * Untyped property provider: both type and value come from the named bean property via the
 * inherited lookups, with the type resolved against each bean passed in.
 */
package com.dorviren.clublead.client.base.table.providers;

public final class GenericPropertyColumnContentProvider<I, O> extends
    PropertyColumnContentProvider<Object, Object> {

  public GenericPropertyColumnContentProvider(final String propertyName) {
    super(propertyName);
  }

  @SuppressWarnings("unchecked")
  public Class< ? extends Object> getType(final Object bean) {
    return (Class< ? extends Object>) getPropertyType(bean);
  }

  public Object getContent(final Object bean) {
    return getPropertyValue(bean);
  }

}
