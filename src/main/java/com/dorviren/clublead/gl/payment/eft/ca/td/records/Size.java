/*
 * Holds a positive field width and checks that a string has exactly that length. validateState
 * throws IllegalStateException and validateArgument throws IllegalArgumentException. Size.of is a
 * factory for the constructor.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

public final class Size {

  final int size;

  public Size(int size) {
    checkArgument(size > 0);

    this.size = size;
  }

  public static Size of(int size) {
    return new Size(size);
  }

  public int getSize() {
    return this.size;
  }

  public void validateState(String input) {
    checkState(input.length() == this.size);
  }

  public void validateArgument(String input) {
    checkArgument(input.length() == this.size);
  }
}
