/*
 * Service product info for an admin fee, pairing the new subscription being sold with the price
 * charged to the customer for the fee; both are fixed at construction and only read back.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdminFeeInfoTO extends ServiceProductInfoTO implements Serializable {

    private final NewSubscriptionDTO newSubscriptionDTO;
    private final BigDecimal customerAdminFeePrice;

    public AdminFeeInfoTO(NewSubscriptionDTO newSubscriptionDTO, BigDecimal customerAdminFeePrice) {
        this.newSubscriptionDTO = newSubscriptionDTO;
        this.customerAdminFeePrice = customerAdminFeePrice;
    }

    public BigDecimal getCustomerAdminFeePrice() {
        return customerAdminFeePrice;
    }

    public NewSubscriptionDTO getNewSubscriptionDTO() {
        return newSubscriptionDTO;
    }

}
