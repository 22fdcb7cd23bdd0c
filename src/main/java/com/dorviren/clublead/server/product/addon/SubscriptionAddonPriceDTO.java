/*
 * Serializable holder for an add-on price total, set once at construction and returned unchanged
 * by its getter.
 */
package com.dorviren.clublead.server.product.addon;

import java.io.Serializable;
import java.math.BigDecimal;

public class SubscriptionAddonPriceDTO implements Serializable {
  private final BigDecimal totalAmount;

  public SubscriptionAddonPriceDTO(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
  }

  public BigDecimal getTotalAmount() {
    return totalAmount;
  }
}
