package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Odin represents amounts as an integer amount in cents. E.g. the amount of $500 would be
 * represented as 50000.
 */
public class OdinAmount {

  private final BigInteger amountInCents;

  /** Returns an {@link OdinAmount} of the given amount in dollars, holding null if amount is null. */
  static OdinAmount ofDollars(BigDecimal amount) {
    // Digits beyond cents are truncated, e.g. 12.345 becomes 1234.
    final BigInteger cents = (amount != null) ? amount.movePointRight(2).toBigInteger() : null;
    return new OdinAmount(cents);
  }

  /** Returns an {@link OdinAmount} from the specified amount in cents. */
  public static OdinAmount ofCents(BigInteger amount) {
    return new OdinAmount(amount);
  }

  private OdinAmount(BigInteger amountInCents) {
    this.amountInCents = amountInCents;
  }

  /** Returns the amount in cents, or null if {@link #amountInCents} is null. */
  public BigInteger toCents() {
    return amountInCents;
  }

  /** Returns the amount in dollars, or null if {@link #amountInCents} is null. */
  public BigDecimal toDollars() {
    // Restores two decimals, e.g. 50000 becomes 500.00.
    return (amountInCents != null) ? new BigDecimal(amountInCents).movePointLeft(2) : null;
  }
}
