/*
 * Singleton bundle price of type ALL_FREE that prices every product at zero and has no amount of
 * its own.
 */
package com.dorviren.clublead.server.product.bundle;

import dk.talnotia.eclub.gl.ic.ShoppingProduct;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AllFreeBundlePrice implements BundlePrice {
    private static final AllFreeBundlePrice INSTANCE = new AllFreeBundlePrice();

    private AllFreeBundlePrice() {
    }

    @Override
    public BundlePriceType getType() {
        return BundlePriceType.ALL_FREE;
    }

    @Override
    public BigDecimal getAmount() {
        // No amount applies to this price type, so callers reading getAmount must handle null.
        return null;
    }

    @Override
    public String toDisplayString(Locale locale, BundleHandle bundle) {
        // The display text is looked up in the given bundle under the ALL_FREE type.
        return bundle.getText(getType());
    }

    @Override
    public boolean isOneTime() {
        return false;
    }

    @Override
    public Map<ShoppingProduct, BigDecimal> getPrices(Set<ShoppingProduct> products) {
        // A new map is built on each call with every given product mapped to BigDecimal.ZERO; an
        // empty set gives an empty map.
        Map<ShoppingProduct, BigDecimal> prices = new HashMap<>();
        for (ShoppingProduct product : products) {
            prices.put(product, BigDecimal.ZERO);
        }
        return prices;
    }

    public static BundlePrice getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "[FreePriceModification:" + "]";
    }
}
