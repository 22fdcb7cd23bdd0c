package com.dorviren.clublead.client.base.table.providers;

/**
 * Indicates that the property type does not match the expected type.
 *
 */
public class PropertyTypeMismatchException extends RuntimeException {

  /**
   * propertyType is the expected type, not the one actually found.
   */
  public PropertyTypeMismatchException(final Class< ? > propertyType, final String propertyName) {
    super("Expected type " + propertyType + " for property named " + propertyName);
  }
}
