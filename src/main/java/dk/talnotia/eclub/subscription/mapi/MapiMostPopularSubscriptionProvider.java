package dk.talnotia.eclub.subscription.mapi;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

/**
 * Tells whether one period product is the one configured as most popular for MAPI, per
 * subscription type.
 */
public interface MapiMostPopularSubscriptionProvider {

    /**
     * Checks if the period product DTO is most popular in MAPI
     *
     * @param periodProductDTO period product DTO instance containing all necessary info to check if it's the most popular
     * @param subscriptionType subscription product type for the period
     * @return true if the period is most popular
     */
    boolean isMostPopularInMAPI(SimpleProductDTO periodProductDTO, SubscriptionTypeType subscriptionType);
}
