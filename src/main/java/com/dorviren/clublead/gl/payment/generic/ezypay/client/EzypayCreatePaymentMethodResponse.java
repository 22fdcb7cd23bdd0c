/*
 * Read-only holder for the result of creating an Ezypay payment method: its token, owning
 * customer, type, validity and primary flags, plus loosely typed bank, last-use and invalid-reason
 * values. No constructor or setter assigns the fields, so they keep Java defaults (false, null)
 * unless filled reflectively. toString lists every field through Guava's helper.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayCreatePaymentMethodResponse {

  private boolean valid;
  /**
   * Typed Object, as are bank and invalidReason, so callers must check the runtime type before
   * casting.
   */
  private Object lastUsedOn;
  private Object bank;
  private String paymentMethodToken;
  private String customerId;
  private String type;
  private Object invalidReason;
  private boolean primary;

  public boolean isValid() {
    return valid;
  }

  public Object getLastUsedOn() {
    return lastUsedOn;
  }

  public Object getBank() {
    return bank;
  }

  public String getPaymentMethodToken() {
    return paymentMethodToken;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getType() {
    return type;
  }

  public Object getInvalidReason() {
    return invalidReason;
  }

  public boolean isPrimary() {
    return primary;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("valid", valid)
        .add("lastUsedOn", lastUsedOn)
        .add("bank", bank)
        .add("paymentMethodToken", paymentMethodToken)
        .add("customerId", customerId)
        .add("type", type)
        .add("invalidReason", invalidReason)
        .add("primary", primary)
        .toString();
  }

}
