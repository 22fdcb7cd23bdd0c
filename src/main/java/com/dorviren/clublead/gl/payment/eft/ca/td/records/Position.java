/*
 * Immutable column range for the fixed-width field definitions. The constructor rejects a start
 * below 1, or an end before the start, with IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;

/**
 * Where a field stands in a row: its first and last column, 1-based and inclusive.
 */
public final class Position {

  final int start;

  final int end;

  public Position(int start, int end) {
    checkArgument(start > 0);
    checkArgument(end >= start);

    this.start = start;
    this.end = end;
  }

  public int getStart() {
    return this.start;
  }

  public int getEnd() {
    return this.end;
  }

  /**
   * The number of columns from start to end, both included.
   */
  public int getSize() {
    // Position(32, 50) gives 50 - 32 + 1 = 19; Position(1, 1) gives 1.
    return this.end - this.start + 1;
  }
}
