/*
 * Carries a subscription being transferred together with the price-or-period choice, the add-on
 * choice, a product key and two fixed flags. The two flags are final, while the choices and the
 * product key can be replaced through their setters after construction. toString lists all six
 * fields through Guava's MoreObjects.toStringHelper.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class SubscriptionTransferDTO implements Serializable {

    /**
     * Fixed serial version for Java serialization; changing the fields without changing it risks
     * mismatched serialized forms.
     */
    private static final long serialVersionUID = 1L;
    private SubscriptionDTO subscriptionDTO;
    private ModifySubscriptionChoice modifyPriceOrPeriod;
    private ModifySubscriptionAddOnChoice modifyAddOn;
    private FederatedIntegerKey productKey;
    /**
     * Fixed at construction; unlike the choice fields and the product key, no setter exists for
     * it.
     */
    private final boolean renewBindingPeriod;
    private final boolean availableInNewCenter;

    /**
     * The constructor parameter modify is stored in modifyPriceOrPeriod.
     */
    public SubscriptionTransferDTO(SubscriptionDTO subscriptionDTO, ModifySubscriptionChoice modify, ModifySubscriptionAddOnChoice modifyAddOn, FederatedIntegerKey productKey,
                                   boolean renewBindingPeriod, boolean availableInNewCenter) {
        this.subscriptionDTO = subscriptionDTO;
        // This is the field that getModifyPriceOrPeriod and setModifyPriceOrPeriod read and write.
        this.modifyPriceOrPeriod = modify;
        this.modifyAddOn = modifyAddOn;
        this.productKey = productKey;
        this.renewBindingPeriod = renewBindingPeriod;
        this.availableInNewCenter = availableInNewCenter;
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return subscriptionDTO;
    }

    public ModifySubscriptionChoice getModifyPriceOrPeriod() {
        return modifyPriceOrPeriod;
    }

    public void setModifyPriceOrPeriod(ModifySubscriptionChoice modifyPriceOrPeriod) {
        this.modifyPriceOrPeriod = modifyPriceOrPeriod;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public void setProductKey(FederatedIntegerKey productKey) {
        this.productKey = productKey;
    }

    public ModifySubscriptionAddOnChoice getModifyAddOn() {
        return modifyAddOn;
    }

    public void setModifyAddOn(ModifySubscriptionAddOnChoice modifyAddOn) {
        this.modifyAddOn = modifyAddOn;
    }

    public boolean isRenewBindingPeriod() {
        return renewBindingPeriod;
    }

    public boolean isAvailableInNewCenter() {
        return availableInNewCenter;
    }

    @Override
    public String toString() {
        // Prints every field, including the nested subscription DTO through its own toString.
        return MoreObjects.toStringHelper(this)
                .add("subscriptionDTO", subscriptionDTO)
                .add("modifyPriceOrPeriod", modifyPriceOrPeriod)
                .add("modifyAddOn", modifyAddOn)
                .add("productKey", productKey)
                .add("renewBindingPeriod", renewBindingPeriod)
                .add("availableInNewCenter", availableInNewCenter)
                .toString();
    }
}
