package dk.talnotia.eclub.person.transfer;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable description of a product that can be offered as a subscription. It can be filled
 * through the setters after the no-argument constructor, or all at once through the five-argument
 * constructor. No value is checked, so key, price, globalId and name may be null.
 */
public class AvailableProductInfo implements Serializable {

    /**
     * subscriptionTypeKey: subscription type key
     */
	private FederatedIntegerKey subscriptionTypeKey;
    /**
     * price: price for first subscription period
     */
    private BigDecimal price;
    /**
     * mainSubscription: will first subscription be main subscription
     */
    private boolean mainSubscription;
    /**
     * globalId: global Id of product e.g. "LC01RUN"
     */
    private String globalId;
    /**
     * name: product name e.g. "Activity"
     */
    private String name;
    
    /**
     * Default constructor.
     */
    public AvailableProductInfo() {
    }
    
    /**
     * Creating a new info object for a subscription.
     *
     * @param subscriptionTypeKey subscription type key
     * @param price price for first subscription period
     * @param mainSubscription is the subscription that will be created a main subscription
     * @param globalId subscription type global id
     * @param name subscription type name
     */
    public AvailableProductInfo(FederatedIntegerKey subscriptionTypeKey, BigDecimal price, boolean mainSubscription, String globalId, String name) {
        this.subscriptionTypeKey = subscriptionTypeKey;
        this.price = price;
        this.mainSubscription = mainSubscription;
        this.globalId = globalId;
        this.name = name;
    }

    /**
     * Retrieving the subscription type key.
     *
     * @return retrieves the subscription type key.
     */
    public FederatedIntegerKey getSubscriptionTypeKey() {
        return subscriptionTypeKey;
    }

    /**
     * The price for the first subscription period.
     *
     * @return price for first subscription period
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Will a new main subscription be created.
     * @return true if this used to create a main subscription,
     * false if it is to be created as an optional subscription
     */
    public boolean isMainSubscription() {
        return mainSubscription;
    }

    
    /**
     * The setters store values as given. There is no validation or copying, so a BigDecimal or key
     * passed in is shared with the caller.
     */
    public void setSubscriptionTypeKey(FederatedIntegerKey subscriptionTypeKey) {
        this.subscriptionTypeKey = subscriptionTypeKey;
    }

    
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    
    public void setMainSubscription(boolean mainSubscription) {
        this.mainSubscription = mainSubscription;
    }

    
    /**
     * globalId and name are only read and written here. None of the other getters uses them.
     */
    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
}
