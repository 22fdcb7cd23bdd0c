/*
 * Property provider that reports a fixed expected type and checks reads against it: the declared
 * property type must be assignable to that type, and non-null values must be instances of it. A
 * declared Integer passes for an expected Number but throws for an expected String.
 */
package com.dorviren.clublead.client.base.table.providers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ensures the type of the property matches the expected type.
 */
public final class TypeCheckedPropertyColumnContentProvider<I, O> extends
    PropertyColumnContentProvider<I, O> {

  private static final Logger log = LoggerFactory
      .getLogger(TypeCheckedPropertyColumnContentProvider.class);

  private final Class<O> propertyType;

  public TypeCheckedPropertyColumnContentProvider(final String propertyName,
      final Class<O> propertyType) {
    super(propertyName);
    this.propertyType = propertyType;
  }

  public Class<O> getType(final I element) {
    return propertyType;
  }

  public O getContent(final I element) {
    try {
      if (!propertyType.isAssignableFrom(getPropertyType(element))) {
        throw new PropertyTypeMismatchException(propertyType, getPropertyName());
      }
    } catch (final NoSuchPropertyException e) {
      // A missing property type only skips the declared-type check; the value read below can still
      // fail.
      if (log.isDebugEnabled()) {
        log.debug("Unable to find property type for property " + getPropertyName(), e);
      }
    }
    final O propertyValue = (O) getPropertyValue(element);
    // Primitive expected types skip the instance check, since a boxed value such as Integer 5 is
    // never an instance of int.class.
    if (!propertyType.isPrimitive() && propertyValue != null && !propertyType.isInstance(propertyValue)) {
      throw new PropertyTypeMismatchException(propertyType, getPropertyName());
    }

    return propertyValue;
  }

  public Class<O> getPropertyType() {
    return propertyType;
  }
}
