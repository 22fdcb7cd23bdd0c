/*
 * Holds what is known about one product for a subscription check, keyed by a product key that
 * every constructor requires. The shorter constructors chain into the five-argument one, leaving
 * the subscription key, both flags and the product info null when they are not given. Boolean
 * wrappers rather than primitives let a null flag mean the value was not supplied.
 */
package dk.talnotia.eclub.person.transfer;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;

import java.io.Serializable;

public class SubscriptionMissingInfo implements Serializable {

    private FederatedIntegerKey subscriptionKey;
    private Boolean mainSubscription;
    private Boolean subscriptionTypeBlockedInNewCenter;
    private ProductInfoTO productInfo;

    private FederatedIntegerKey productKey;

    /**
     * Only the product key is known here; the three other fields stay null.
     */
    public SubscriptionMissingInfo(FederatedIntegerKey productKey) {
        this(productKey, null, null, null);
    }

    public SubscriptionMissingInfo(FederatedIntegerKey productKey, FederatedIntegerKey subscriptionKey, Boolean mainSubscription, Boolean subscriptionTypeBlockedInNewCenter) {
        this(productKey, subscriptionKey, mainSubscription, subscriptionTypeBlockedInNewCenter, null);
    }

    /**
     * This is the only place productInfo is set, since it has no setter, so changing it needs a
     * new instance.
     */
    public SubscriptionMissingInfo(FederatedIntegerKey productKey, FederatedIntegerKey subscriptionKey, Boolean mainSubscription, Boolean subscriptionTypeBlockedInNewCenter, ProductInfoTO productInfo) {
        this.productKey = productKey;
        this.subscriptionKey = subscriptionKey;
        this.mainSubscription = mainSubscription;
        this.subscriptionTypeBlockedInNewCenter = subscriptionTypeBlockedInNewCenter;
        this.productInfo = productInfo;
    }

    public FederatedIntegerKey getSubscriptionKey() {
        return subscriptionKey;
    }

    /**
     * May return null, so unboxing the result into a boolean throws when one of the short
     * constructors was used.
     */
    public Boolean getMainSubscription() {
        return mainSubscription;
    }

    public Boolean getSubscriptionTypeBlockedInNewCenter() {
        return subscriptionTypeBlockedInNewCenter;
    }

    public void setSubscriptionKey(FederatedIntegerKey subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public void setMainSubscription(Boolean mainSubscription) {
        this.mainSubscription = mainSubscription;
    }

    public void setSubscriptionTypeBlockedInNewCenter(Boolean subscriptionTypeBlockedInNewCenter) {
        this.subscriptionTypeBlockedInNewCenter = subscriptionTypeBlockedInNewCenter;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public void setProductKey(FederatedIntegerKey productKey) {
        this.productKey = productKey;
    }

    public ProductInfoTO getProductInfo() {
        return productInfo;
    }
}
