/*
 * Base for column providers that read a named bean property through commons-beanutils
 * PropertyUtils, exposing type and value lookups to subclasses and translating reflection failures
 * into NoSuchPropertyException.
 */
package com.dorviren.clublead.client.base.table.providers;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.NestedNullException;
import org.apache.commons.beanutils.PropertyUtils;

public abstract class PropertyColumnContentProvider<I, O> implements IColumnContentProvider<I, O> {

  private final String propertyName;

  public PropertyColumnContentProvider(final String propertyName) {
    this.propertyName = propertyName;
  }

  public final String getPropertyName() {
    return propertyName;
  }

  protected final Class< ? > getPropertyType(final I bean) {
    try {
      // IllegalArgumentException is also mapped here, so any failed type lookup surfaces as
      // NoSuchPropertyException.
      return PropertyUtils.getPropertyType(bean, propertyName);
    } catch (final IllegalArgumentException e) {
      throw new NoSuchPropertyException(propertyName);
    } catch (final IllegalAccessException e) {
      throw new NoSuchPropertyException(propertyName);
    } catch (final InvocationTargetException e) {
      throw new NoSuchPropertyException(propertyName);
    } catch (final NoSuchMethodException e) {
      throw new NoSuchPropertyException(propertyName);
    }
  }

  protected final Object getPropertyValue(final I bean) {
    try {
      // PropertyUtils accepts nested names; a null link in the path, such as a null address for
      // address.city, yields null rather than an error. IllegalArgumentException is not caught
      // here and propagates.
      return PropertyUtils.getProperty(bean, propertyName);
    } catch (final NestedNullException e) {
      return null;
    } catch (final IllegalAccessException e) {
      throw new NoSuchPropertyException(propertyName);
    } catch (final InvocationTargetException e) {
      throw new NoSuchPropertyException(propertyName);
    } catch (final NoSuchMethodException e) {
      throw new NoSuchPropertyException(propertyName);
    }
  }
}
