/*
 * Holds the required length of a whole row and checks strings against it exactly. validateState
 * throws IllegalStateException, and validateArgument throws IllegalArgumentException with the
 * expected and actual lengths in the message.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

final class RowLength {

  final int length;

  public RowLength(int length) {
    checkArgument(length > 0);
    this.length = length;
  }
  
  public int getLength() {
    return this.length;
  }

  public void validateState(String input) {
    checkState(input.length() == this.length);
  }

  public void validateArgument(String input) {
    checkArgument(
        input.length() == this.length,
        String.format("Expected length %s not matched %s", this.length, input.length()));
  }
}
