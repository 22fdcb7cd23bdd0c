/*
 * A typed set of subscription sale kinds built on the Type base class. It defines four fixed
 * instances, each with a numeric id, a resource key and an external name. They are looked up by
 * id, by external name, or all at once through Type's static helpers, passing this class as the
 * key.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class SubscriptionSalesType extends Type<SubscriptionSalesType> implements Serializable {

    private static final long serialVersionUID = -4830544729222484792L;

    public static final SubscriptionSalesType NEW = new SubscriptionSalesType(1, "_eClub_SUBSCRIPTION_SALES_TYPE_NEW", "new");
    public static final SubscriptionSalesType RENEW = new SubscriptionSalesType(2, "_eClub_SUBSCRIPTION_SALES_TYPE_RENEW", "renew");
    public static final SubscriptionSalesType CHANGE = new SubscriptionSalesType(3, "_eClub_SUBSCRIPTION_SALES_TYPE_CHANGE", "change");
    public static final SubscriptionSalesType REACTIVATION = new SubscriptionSalesType(4, "_eClub_SUBSCRIPTION_SALES_TYPE_REACTIVATION", "reactivate");

    /**
     * Private, so the four constants are the only instances this class creates.
     */
    private SubscriptionSalesType(int pId, String pResourceKeyName, String pExternalName) {
        super(pId, pResourceKeyName, pExternalName);
    }

    @Override
    public String toString() {
        // Returns the external name, so RENEW prints as renew rather than as a resource key or id.
        return getExternalName();
    }

    public static SubscriptionSalesType get(int pId) {
        return getById(SubscriptionSalesType.class, pId);
    }

    public static SubscriptionSalesType get(String pExternalName) {
        return getByExternalName(SubscriptionSalesType.class, pExternalName);
    }

    public static SubscriptionSalesType[] getAll() {
        // The zero-length array only fixes the element type; toArray allocates an array of the
        // right size.
        return getAll(SubscriptionSalesType.class).toArray(new SubscriptionSalesType[0]);
    }
}
