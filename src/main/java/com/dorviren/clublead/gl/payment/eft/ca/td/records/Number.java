/*
 * Holds a field's sequence number, rejecting zero or negative values with
 * IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;

final class Number {

  final int number;

  public Number(int number) {
    checkArgument(number > 0);

    this.number = number;
  }
}
