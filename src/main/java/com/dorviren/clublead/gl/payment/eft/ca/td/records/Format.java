/*
 * Gives each field format a justification and a padding character and uses them to validate, pad
 * and unpad field text. AN fills with spaces on the right, and N fills with zeros on the left.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import org.apache.commons.lang.StringUtils;

/**
 * AN = Alphanumeric N = Numeric
 */
enum Format {

  AN(Justification.LEFT, ' '),
  N(Justification.RIGHT, '0');

  final Justification justification;

  final char padding;

  Format(Justification justification, char padding) {
    this.justification = justification;
    this.padding = padding;
  }

  /**
   * Runs the same checks as validateArgument but throws IllegalStateException, for text read from
   * a row rather than passed in by a caller. Surrounding whitespace is trimmed first so that space
   * padding passes.
   */
  public void validateState(String input) {
    if (this == AN) {
      checkState(
          StringUtils.isAlphanumericSpace(input.trim()),
          String.format(
              "%s alphanumeric with justification %s and '%s' padding",
              input,
              this.justification,
              (char) this.padding));
    } else {
      // Inner spaces fail: " 12 3" trims to "12 3", which isNumeric rejects.
      checkState(
          StringUtils.isNumeric(input.trim()),
          String.format(
              "%s numeric with justification %s and %s padding",
              input,
              this.justification,
              this.padding));
    }
  }

  public void validateArgument(String input) {
    if (this == AN) {
      checkArgument(
          StringUtils.isAlphanumericSpace(input.trim()),
          String.format(
              "%s alphanumeric with justification %s and %s padding",
              input,
              this.justification,
              this.padding));
    } else {
      checkArgument(
          StringUtils.isNumeric(input.trim()),
          String.format(
              "%s numeric with justification %s and %s padding",
              input,
              this.justification,
              this.padding));
    }
  }

  public String stripPadding(String input) {
    // Only the padding side is stripped: "T    " becomes "T", and for N "00000042" becomes "42"
    // while "00000000" becomes empty.
    if (justification == Justification.LEFT) {
      return StringUtils.stripEnd(input, String.valueOf(padding));
    }
    return StringUtils.stripStart(input, String.valueOf(padding));
  }

  public String addPadding(Size size, String input) {
    checkNotNull(size);
    checkNotNull(input);

    // Values longer than the field are rejected, not truncated; for example, N with size 8 turns
    // "42" into "00000042".
    checkArgument(size.getSize() >= input.length());

    validateArgument(input);

    if (justification == Justification.LEFT) {
      return StringUtils.rightPad(input, size.getSize(), padding);
    }
    return StringUtils.leftPad(input, size.getSize(), padding);
  }
}
