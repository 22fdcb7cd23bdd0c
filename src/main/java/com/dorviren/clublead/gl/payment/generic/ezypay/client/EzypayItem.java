/*
 * Immutable pairing of an EzypayAmount with a type string, both set once in the constructor.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayItem {

  private final EzypayAmount amount;
  private final String type;

  public EzypayItem(EzypayAmount ezypayItemAmount,
                    String type) {
    this.amount = ezypayItemAmount;
    this.type = type;
  }

  /**
   * The getter and the toString label use the name ezypayItemAmount while the field is called
   * amount.
   */
  public EzypayAmount getEzypayItemAmount() {
    return amount;
  }

  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("ezypayItemAmount", amount)
            .add("type", type)
            .toString();
  }

}
