/*
 * Three-level gzip setting; each predicate tests identity against one constant.
 */
package com.dorviren.clublead.server.file;

public enum GzipSupport {

  NONE,
  OPTIONAL,
  REQUIRED;

  public boolean isNone() {
    return this == NONE;
  }

  public boolean isOptional() {
    return this == OPTIONAL;
  }

  public boolean isRequired() {
    return this == REQUIRED;
  }

}
