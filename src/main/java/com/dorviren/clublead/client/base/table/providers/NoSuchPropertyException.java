package com.dorviren.clublead.client.base.table.providers;

/**
 * Indicates that the specified propertyName does not exist in the specified object.
 * 
 */
public class NoSuchPropertyException extends RuntimeException {

  /**
   * Unchecked, so the property lookup methods need not declare it.
   */
  public NoSuchPropertyException(final String propertyName) {
    super("No such property \"" + propertyName + "\".");
  }
}
