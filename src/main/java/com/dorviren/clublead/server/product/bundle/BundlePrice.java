package com.dorviren.clublead.server.product.bundle;

import dk.talnotia.eclub.gl.ic.ShoppingProduct;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The {@code BundlePrice} is the volatile price component of a bundle campaign. This component is
 * responsible for assigning prices to a set of shopping products based on the strategy of the actual price.
 */
public interface BundlePrice extends Serializable {
  /**
   * Returns the type of this {@code BundlePrice}.
   *
   * @return the type.
   */
  BundlePriceType getType();

  /**
   * Returns the amount of this {@code BundlePrice}.
   *
   * @return the amount.
   */
  BigDecimal getAmount();

  /**
   * Returns a display string summary of this {@code BundlePrice}.
   *
   * @param locale the locale.
   * @param h      the bundle handle.
   * @return the display string summary.
   */
  String toDisplayString(Locale locale, BundleHandle h);

  /**
   * Returns whether the price should be applied only once.
   *
   * @return a flag indicating whether the price should be applied once.
   */
  boolean isOneTime();

  /**
   * Gets the prices for the given shopping products.
   *
   * @param products the shopping products.
   * @return the map of (shopping product, price) tuples.
   */
  Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products);
}
