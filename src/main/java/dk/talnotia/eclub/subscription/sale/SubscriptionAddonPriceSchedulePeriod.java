/*
 * Immutable, serializable entry of an add-on price schedule: one product's price for a date range,
 * alongside the normal price it is compared against. The calculator creates entries, tests them
 * with isCampaignPrice and canMergeWith, and joins neighbours with mergeWith; a null end date
 * means the entry is open-ended.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionAddonPriceSchedulePeriod implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ProductKey productKey;
    private final SimpleProductDTO product;
    private final PeriodProductPriceDTO periodPrice;
    private final PeriodProductPriceDTO normalPrice;
    private final SimpleDate startDate;
    private final @Nullable SimpleDate endDate;

    public SubscriptionAddonPriceSchedulePeriod(final ProductKey productKey, final PeriodProductPriceDTO periodPrice, final PeriodProductPriceDTO normalPrice, final SimpleDate startDate, final @Nullable SimpleDate endDate) {
        this.productKey = productKey;
        // The product is taken from periodPrice, not looked up by productKey, so the two only
        // agree if the caller passes matching values.
        this.product = periodPrice.getProduct();
        this.periodPrice = periodPrice;
        this.normalPrice = normalPrice;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ProductKey getProductKey() {
        return productKey;
    }

    public SimpleProductDTO getProduct() {
        return product;
    }

    public PeriodProductPriceDTO getPeriodPrice() {
        return periodPrice;
    }

    public PeriodProductPriceDTO getNormalPrice() {
        return normalPrice;
    }

    public BigDecimal getCustomerPrice() {
        return periodPrice.getCustomerPrice();
    }

    public BigDecimal getNormalCustomerPrice() {
        return normalPrice.getCustomerPrice();
    }

    public BigDecimal getNormalPriceAmount() {
        return normalPrice.getPrice().getNormalPrice();
    }

    public int getQuantity() {
        return periodPrice.getQuantity();
    }

    /**
     * Compares against the normal reference's list normal amount, not its customer price: with a
     * normal amount of 100, a period charging 90, or rebated to 90, counts as a campaign, while
     * one at 100 does not.
     */
    public boolean isCampaignPrice() {
        return periodPrice.getCustomerPrice().compareTo(normalPrice.getPrice().getNormalPrice()) < 0 ||
                periodPrice.getRebatedPrice().compareTo(normalPrice.getPrice().getNormalPrice()) < 0;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public @Nullable SimpleDate getEndDate() {
        return endDate;
    }

    /**
     * Product key and normal reference are not compared. An open-ended period never merges with
     * anything, and the other period must start exactly the day after this one ends.
     */
    public boolean canMergeWith(final SubscriptionAddonPriceSchedulePeriod current) {
        return periodPrice.getCustomerPrice().compareTo(current.periodPrice.getCustomerPrice()) == 0 &&
                periodPrice.getRebatedPrice().compareTo(current.periodPrice.getRebatedPrice()) == 0 &&
                periodPrice.getQuantity() == current.periodPrice.getQuantity() &&
                endDate != null && endDate.getNextDay().equals(current.startDate);
    }

    /**
     * Performs no check of its own; the result keeps this period's start and prices and takes the
     * other's end, which may be null.
     */
    public SubscriptionAddonPriceSchedulePeriod mergeWith(final SubscriptionAddonPriceSchedulePeriod current) {
        // we assume the two periods can be merged, so this one and current has the same price so we use this as base
        return new SubscriptionAddonPriceSchedulePeriod(productKey, periodPrice, normalPrice, startDate, current.endDate);
    }
}
