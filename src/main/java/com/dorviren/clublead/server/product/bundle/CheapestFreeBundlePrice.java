/*
 * Makes a fixed count of the cheapest products in a set free and leaves the rest at their normal
 * price. The count is the integer part of the amount passed in, and getAmount turns it back into a
 * BigDecimal. A price rebuilt through BundlePriceType.CHEAPEST_FREE from that amount therefore
 * equals the original.
 */
package com.dorviren.clublead.server.product.bundle;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.ShoppingProduct;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CheapestFreeBundlePrice implements BundlePrice {
  private final int numberFree;

  public CheapestFreeBundlePrice(BigDecimal amount) {
    // intValue drops any fraction, so an amount of 2.7 gives two free products; zero or a negative
    // amount frees none.
    this.numberFree = amount.intValue();
  }

  @Override
  public BundlePriceType getType() {
    return BundlePriceType.CHEAPEST_FREE;
  }

  @Override
  public BigDecimal getAmount() {
    return BigDecimal.valueOf(numberFree);
  }

  @Override
  public String toDisplayString(Locale locale, BundleHandle bundle) {
    final String key = getType().getResourceKeyName() + ".display";
    return bundle.getText(key, new Object[]{numberFree});
  }

  @Override
  public boolean isOneTime() {
    return false;
  }

  @Override
  public Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products) {
    final Map<ShoppingProduct, BigDecimal> prices = new HashMap<>();
    final List<ShoppingProduct> sortedProducts = new ArrayList<>(products);
    // Sorts ascending by normal price so that the free products are the cheapest ones. The sort is
    // stable, so products with equal prices keep the iteration order of the given set.
    Collections.sort(sortedProducts, new Comparator<ShoppingProduct>() {

      @Override
      public int compare(ShoppingProduct o1, ShoppingProduct o2) {
        return o1.getProduct().getNormalPrice().compareTo(o2.getProduct().getNormalPrice());
      }
    });
    int free = 0;
    for (ShoppingProduct product : sortedProducts) {
      // Example with numberFree 1 and prices 10, 5 and 20: the sorted order is 5, 10, 20, so 5
      // maps to zero and the others keep 10 and 20. If numberFree is at least the set size, every
      // product is free.
      if (free < numberFree) {
        prices.put(product, BigDecimal.ZERO);
        ++free;
      } else {
        prices.put(product, product.getProduct().getNormalPrice());
      }
    }
    return prices;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("numberFree", numberFree).toString();
  }

  @Override
  public int hashCode() {
    return Objects.hash(numberFree);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof CheapestFreeBundlePrice) {
      CheapestFreeBundlePrice that = (CheapestFreeBundlePrice)object;
      return Objects.equals(numberFree, that.numberFree);
    }
    return false;
  }
}
