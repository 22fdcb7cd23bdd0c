/*
 * Immutable pair used both in requests and in parsed answers. Unlike the Stripe amount, it keeps
 * major units as a BigDecimal, so no conversion to cents happens here, and null values are stored
 * as given.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;

/**
 * An amount in the Ezypay API: the currency code and the value in major units (12.50).
 */
public class EzypayAmount {

  private final String currency;
  private final BigDecimal value;

  public EzypayAmount(String currency, BigDecimal value) {
    this.currency = currency;
    this.value = value;
  }

  public String getCurrency() {
    return currency;
  }

  public BigDecimal getValue() {
    return value;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("currency", currency)
            .add("value", value)
            .toString();
  }
}
