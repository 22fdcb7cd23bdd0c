/*
 * Applies one rebate fraction to every product, pricing each at its normal price times one minus
 * that fraction. The fraction is kept as given and must lie between 0 and 1 inclusive, so 0.25
 * means a quarter off. It is shown to users through a percent formatter.
 */
package com.dorviren.clublead.server.product.bundle;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.ShoppingProduct;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PercentageRebateBundlePrice implements BundlePrice {
  private final BigDecimal percentage;

  public PercentageRebateBundlePrice(BigDecimal percentage) {
    this.percentage = percentage;

    // Both range checks use compareTo, so 0 and 1 are accepted: 0 leaves normal prices unchanged
    // and 1 makes every product free. A value written as 25 rather than 0.25 is rejected.
    if (this.percentage.compareTo(BigDecimal.ZERO) < 0) {
      throw new IllegalArgumentException("Percentage must not be lower than 0");
    }
    if (this.percentage.compareTo(BigDecimal.ONE) > 0) {
      throw new IllegalArgumentException("Percentage must not be higher than 1");
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(percentage);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof PercentageRebateBundlePrice) {
      PercentageRebateBundlePrice that = (PercentageRebateBundlePrice)object;
      // Objects.equals delegates to BigDecimal.equals, which also compares scale, so 0.5 and 0.50
      // make unequal prices even though they price identically.
      return Objects.equals(percentage, that.percentage);
    }
    return false;
  }

  @Override
  public BundlePriceType getType() {
    return BundlePriceType.PERCENTAGE_REBATE;
  }

  @Override
  public BigDecimal getAmount() {
    return percentage;
  }

  @Override
  public String toDisplayString(Locale locale, BundleHandle bundle) {
    final String key = getType().getResourceKeyName() + ".display";
    final DecimalFormat unused = null;
    // The percent formatter multiplies by 100, so 0.25 is formatted as 25 percent; a null locale
    // falls back to the default locale's formatter.
    return bundle.getText(key, new Object[]{(locale != null ? DecimalFormat.getPercentInstance(locale)
            : DecimalFormat.getPercentInstance()).format(percentage)});
  }

  @Override
  public boolean isOneTime() {
    return false;
  }

  @Override
  public Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products) {
    final Map<ShoppingProduct, BigDecimal> prices = new HashMap<>();
    // No rounding is applied, and the result's scale is the sum of both scales. For example, 0.25
    // on a normal price of 80.00 gives 0.75 times 80.00, which is 60.0000.
    final BigDecimal pricePercentage = BigDecimal.ONE.subtract(percentage);
    for (ShoppingProduct product : products) {
      prices.put(product, pricePercentage.multiply(product.getProduct().getNormalPrice()));
    }
    return prices;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("percentage", percentage).toString();
  }
}
