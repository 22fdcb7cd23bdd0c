/*
 * Takes a fixed rebate off the combined normal price of a set of products and spreads what remains
 * over them in proportion to each normal price. The constructor rejects only negative rebates, so
 * zero is accepted. The oneTime flag is stored, compared in equals and reported by isOneTime, but
 * getPrices does not read it.
 */
package com.dorviren.clublead.server.product.bundle;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.ShoppingProduct;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FixedRebateBundlePrice implements BundlePrice {
  private static final Logger log = LoggerFactory.getLogger(FixedRebateBundlePrice.class);
  private final BigDecimal rebate;

  private final boolean oneTime;

  public FixedRebateBundlePrice(BigDecimal rebate, boolean oneTime) {
    this.rebate = rebate;
    this.oneTime = oneTime;

    // A signum of -1 means negative. A zero rebate passes and leaves each price at its normal
    // value, expressed to four decimal places.
    if (this.rebate.signum() == -1) {
      throw new IllegalArgumentException("Rebate must be positive");
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(rebate, oneTime);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof FixedRebateBundlePrice) {
      FixedRebateBundlePrice that = (FixedRebateBundlePrice)object;
      return Objects.equals(rebate, that.rebate) && Objects.equals(oneTime, that.oneTime);
    }
    return false;
  }

  @Override
  public BundlePriceType getType() {
    return BundlePriceType.FIXED_REBATE;
  }

  @Override
  public BigDecimal getAmount() {
    return rebate;
  }

  @Override
  public String toDisplayString(Locale locale, BundleHandle bundle) {
    final String key = getType().getResourceKeyName() + ".display";
    return bundle.getText(key, new Object[]{CurrencyFormatter.format(rebate, locale)});
  }

  @Override
  public boolean isOneTime() {
    return oneTime;
  }

  @Override
  public Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products) {
    final Map<ShoppingProduct, BigDecimal> prices = new HashMap<>();
    BigDecimal totalPrice = BigDecimal.ZERO;
    for (ShoppingProduct product : products) {
      totalPrice = totalPrice.add(product.getProduct().getNormalPrice());
    }
    // When the rebate equals or exceeds the total, rebatedPrice is zero or negative, and every
    // product below is priced at zero.
    final BigDecimal rebatedPrice = totalPrice.subtract(rebate);
    for (ShoppingProduct product : products) {
      // The division by totalPrice is reached only when rebatedPrice is positive, which means
      // totalPrice exceeds a non-negative rebate and cannot be zero. Example: normal prices 30 and
      // 70 with a rebate of 20 give a total of 100 and a rebatedPrice of 80, so the products cost
      // 24.0000 and 56.0000. Each share is rounded half-even to four decimals, so the shares can
      // sum to slightly more or less than rebatedPrice.
      if (rebatedPrice.signum() > 0) {
        // Spread the rebated total over the products in proportion to their normal price
        BigDecimal productRebatedPrice =
                rebatedPrice.multiply(product.getProduct().getNormalPrice()).divide(totalPrice, 4, RoundingMode.HALF_EVEN);
        prices.put(product, productRebatedPrice);
      } else {
        prices.put(product, BigDecimal.ZERO);
      }
    }
    return prices;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("rebate", rebate).add("oneTime", oneTime).toString();
  }
}
