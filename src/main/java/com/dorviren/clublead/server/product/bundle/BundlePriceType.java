package com.dorviren.clublead.server.product.bundle;

import dk.talnotia.eclub.base.Localizable;

import java.math.BigDecimal;

/**
 * The {@code BundlePriceType} enumeration lists the possible strategies of a {@code BundlePrice}.
 */
public enum BundlePriceType implements Localizable {
  /**
   * All assigned shopping products are free of charge.
   */
  ALL_FREE {

    // Both arguments are ignored here.
    @Override
    public BundlePrice getInstance(BigDecimal amount, boolean oneTime) {
      return AllFreeBundlePrice.getInstance();
    }
  },

  /**
   * A certain number of the assigned shopping products are free of charge. It is configurable how many that should be,
   * the cheapest ones are then prioritized.
   */
  CHEAPEST_FREE {

    @Override
    public BundlePrice getInstance(BigDecimal amount, boolean oneTime) {
      return new CheapestFreeBundlePrice(amount);
    }
  },

  /**
   * The combined price of the assigned shopping products is overridden by a configurable figure.
   */
  OVERRIDE {

    @Override
    public BundlePrice getInstance(BigDecimal amount, boolean oneTime) {
      return new OverrideBundlePrice(amount);
    }
  },

  /**
   * A fixed rebate is given on the combined price of the assigned shopping products.
   */
  FIXED_REBATE {

    // Only this constant passes oneTime on; the other price constructors shown take no such flag
    // and report isOneTime as false.
    @Override
    public BundlePrice getInstance(BigDecimal amount, boolean oneTime) {
      return new FixedRebateBundlePrice(amount, oneTime);
    }
  },

  /**
   * A percentage based rebate is given on each assigned shopping product.
   */
  PERCENTAGE_REBATE {

    @Override
    public BundlePrice getInstance(BigDecimal amount, boolean oneTime) {
      return new PercentageRebateBundlePrice(amount);
    }
  };

  /**
   * The key is the prefix plus the constant name, e.g. "BundlePriceType.OVERRIDE"; renaming a
   * constant changes its key, and the price classes append ".display" to it.
   */
  @Override
  public String getResourceKeyName() {
    return "BundlePriceType." + name();
  }

  /**
   * Gets a new instance of the bundle price.
   *
   * @param amount  the amount (dependent of the price type).
   * @param oneTime whether the price should be applied only once
   * @return the bundle price instance.
   */
  public abstract BundlePrice getInstance(BigDecimal amount, boolean oneTime);
}
