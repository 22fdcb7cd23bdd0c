/*
 * Pairs a subscription DTO with its list of price DTOs; both references are final and are returned
 * exactly as they were passed in.
 */
package dk.talnotia.eclub.subscription;

import java.io.Serializable;
import java.util.List;

public class SubscriptionWithPrices implements Serializable {
    private final SubscriptionDTO subscriptionDTO;
    private final List<SubscriptionPriceDTO> subscriptionPrices;

    /**
     * The list is kept as given, so changes the caller makes to it later show through
     * getSubscriptionPrices.
     */
    public SubscriptionWithPrices(SubscriptionDTO subscriptionDTO, List<SubscriptionPriceDTO> subscriptionPrices) {
        this.subscriptionDTO = subscriptionDTO;
        this.subscriptionPrices = subscriptionPrices;
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return subscriptionDTO;
    }

    public List<SubscriptionPriceDTO> getSubscriptionPrices() {
        return subscriptionPrices;
    }
}
