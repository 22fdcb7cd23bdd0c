package dk.talnotia.eclub.subscription.price;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class holds the customer and sponsor prices of a subscription sale.
 */
public class SubscriptionPresalesPrices implements Serializable {
    private final BigDecimal customerPrice;
    private final BigDecimal sponsorPrice;

    /**
     * Constructs a data holder for subscription presales prices
     * @param customerPrice the price to be paid by the customer
     * @param sponsorPrice the total price to be paid by the sponsors
     */
    public SubscriptionPresalesPrices(BigDecimal customerPrice, BigDecimal sponsorPrice) {
        // Both prices are required, so getResolvedPrice cannot hit a null.
        this.customerPrice = Preconditions.checkNotNull(customerPrice);
        this.sponsorPrice = Preconditions.checkNotNull(sponsorPrice);
    }

    /**
     * Returns the price to be paid by the customer
     * @return the price to be paid by the customer
     **/
    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    /**
     * Returns the total price to be paid by the sponsors of this customer
     * @return the total price to be paid by the sponsors of this customer
     */
    public BigDecimal getSponsorPrice() {
        return sponsorPrice;
    }

    /**
     * Returns the total resolved price consisting of the sum of the
     * customer price and the sponsor price.
     * @return the sum of the customer price and the sponsor price
     */
    public BigDecimal getResolvedPrice() {
        // Computed on each call; 100.00 customer plus 50.00 sponsor gives 150.00.
        return customerPrice.add(sponsorPrice);
    }
}
