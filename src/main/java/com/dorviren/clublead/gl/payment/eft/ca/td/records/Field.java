/*
 * Describes one fixed-width slice of a row and moves values into and out of it. write pads a value
 * and appends it at its exact place, and parse cuts the slice back out, checks it and optionally
 * strips padding. Callers must write each field in position order onto one builder, starting from
 * empty. A Position whose own size differs from the Size is rejected at construction with
 * IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import org.apache.commons.lang.StringUtils;

final class Field {

  final RowLength rowLength;

  final Number number;

  final Position position;

  final Size size;

  final Format format;

  public Field(RowLength rowLength, Number number, Position position, Size size, Format format) {
    this.rowLength = checkNotNull(rowLength);
    this.number = checkNotNull(number);
    this.position = checkNotNull(position);
    this.size = checkNotNull(size);
    this.format = checkNotNull(format);

    checkArgument(position.getSize() == size.getSize());
  }

  public Number getNumber() {
    return this.number;
  }

  public Position getPosition() {
    return this.position;
  }

  public Size getSize() {
    return this.size;
  }

  public Format getFormat() {
    return this.format;
  }

  public void write(StringBuilder builder, String value) {
    checkNotNull(value);

    format.validateArgument(value);
    value = format.addPadding(size, value);
    size.validateArgument(value);

    // The builder must already hold exactly the preceding positions, so a field starting at 10
    // needs 9 characters written before it.
    checkArgument(builder.length() == this.position.getStart() - 1);
    builder.append(value);
    checkArgument(builder.length() == this.position.getEnd());

    checkArgument(builder.length() <= this.rowLength.getLength());
  }

  public String parse(String input) {
    return parse(input, true);
  }

  public String parse(String input, boolean stripPadding) {
    checkNotNull(input);

    rowLength.validateArgument(input);

    // The start is shifted to a 0-based index while the end serves as the exclusive bound, so a
    // start of 10 and an end of 23 give 14 characters.
    final String output = StringUtils.substring(input, this.position.getStart() - 1,
        this.position.getEnd());
    size.validateState(output);

    format.validateState(output);

    if (!stripPadding) {
      return output;
    }
    return format.stripPadding(output);
  }
}
