/*
 * Carries realization totals for a subscription: a day count, and maps of invoiced customer and
 * sponsor amounts per product. Callers look up one product at a time in each map.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.ProductKey;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public class SubscriptionRealizationInfo {
    /* Total number of days for the members */
    private final int totalDays;

    /* Maps of prices that have been invoiced per product */
    private final Map<ProductKey, BigDecimal> realizeCustomerPrices;
    /**
     * The sponsor-side counterpart of the customer map, filled from the constructor's
     * realizedSponsorPrices argument.
     */
    private final Map<ProductKey, BigDecimal> realizeSponsorPrices;

    public SubscriptionRealizationInfo(int totalDays, Map<ProductKey, BigDecimal> realizeCustomerPrices, Map<ProductKey, BigDecimal> realizedSponsorPrices) {
        this.totalDays = totalDays;
        // Both maps are required, so the lookups below never hit a null map; a null map fails at
        // construction with a named message instead.
        this.realizeCustomerPrices = Objects.requireNonNull(realizeCustomerPrices, "realizeCustomerPrices must not be null");
        this.realizeSponsorPrices = Objects.requireNonNull(realizedSponsorPrices, "realizeSponsorPrices must not be null");
    }

    public int getTotalDays() {
        return totalDays;
    }

    @Override
    public String toString() {
        return "SubscriptionRealizationInfo{" +
                "totalDays=" + totalDays +
                ", realizeCustomerPrices=" + realizeCustomerPrices +
                ", realizeSponsorPrices=" + realizeSponsorPrices +
                '}';
    }

    public BigDecimal getInvoicedSponsoredPrice(ProductKey productKey) {
        // Returns null, not zero, for a product with no sponsor entry; callers must handle that
        // before doing arithmetic.
        return realizeSponsorPrices.get(productKey);
    }

    public BigDecimal getInvoicedCustomerPrice(ProductKey productKey) {
        // Like the sponsor lookup, this returns null for a product absent from the customer map.
        return realizeCustomerPrices.get(productKey);
    }
}
