/*
 * Replaces the combined normal price of a set of products with a fixed amount, dividing that
 * amount across the products in proportion to each normal price. Negative amounts are rejected at
 * construction. Zero is allowed and prices every product at zero.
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

public final class OverrideBundlePrice implements BundlePrice {
  private final BigDecimal amount;

  public OverrideBundlePrice(BigDecimal amount) {
    this.amount = amount;

    if (this.amount.signum() == -1) {
      throw new IllegalArgumentException("Override price must be positive");
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(amount);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof OverrideBundlePrice) {
      OverrideBundlePrice that = (OverrideBundlePrice)object;
      return Objects.equals(amount, that.amount);
    }
    return false;
  }

  @Override
  public BundlePriceType getType() {
    return BundlePriceType.OVERRIDE;
  }

  @Override
  public BigDecimal getAmount() {
    return amount;
  }

  @Override
  public String toDisplayString(Locale locale, BundleHandle bundle) {
    final String key = getType().getResourceKeyName() + ".display";
    return bundle.getText(key, new Object[]{CurrencyFormatter.format(amount, locale)});
  }

  @Override
  public boolean isOneTime() {
    return false;
  }

  @Override
  public Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products) {
    final Map<ShoppingProduct, BigDecimal> prices = new HashMap<>();
    BigDecimal totalPrice = BigDecimal.ZERO;
    for (ShoppingProduct product : products) {
      totalPrice = totalPrice.add(product.getProduct().getNormalPrice());
    }
    // Example: an override of 50 over normal prices 40 and 60 gives a total of 100, so the
    // products cost 20.0000 and 30.0000. When the normal prices sum to zero, the division is
    // skipped and each product is priced at zero instead of throwing ArithmeticException. Shares
    // are rounded half-even to four decimals, so their sum can differ slightly from amount.
    for (ShoppingProduct product : products) {
      // Spread the override amount over the products in proportion to their normal price
      BigDecimal productPrice = totalPrice.signum() == 0 ? BigDecimal.ZERO :
              amount.multiply(product.getProduct().getNormalPrice()).divide(totalPrice, 4, RoundingMode.HALF_EVEN);
      prices.put(product, productPrice);
    }
    return prices;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("amount", amount).toString();
  }
}
