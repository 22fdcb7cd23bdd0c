/*
 * Holds subscription add-on DTOs in two Serializable lists, one for add-ons that can be
 * transferred and one for those that cannot. Both start as empty ArrayLists. The add methods
 * append one item, the setters replace the whole collection, and the getters return the stored
 * collection itself, so changes made through a getter show up in this object.
 * getAvailableForTransferForSubscription narrows the transferable list to the add-ons of one
 * subscription.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class SubscriptionAddOnTransferDTO implements Serializable {

    /**
     * Add-ons which are not available for transfer.
     */
    private Collection<SubscriptionAddonDTO> addOnsNotAvailableForTransfer = new ArrayList<>();

    /**
     * Add-ons which are available for transfer.
     */
    private Collection<SubscriptionAddonDTO> availableForTransfer = new ArrayList<>();

    public Collection<SubscriptionAddonDTO> getAddOnsNotAvailableForTransfer() {
        return addOnsNotAvailableForTransfer;
    }

    /**
     * The given collection is stored by reference, so later add calls append into the caller's
     * collection.
     */
    public void setAddOnsNotAvailableForTransfer(Collection<SubscriptionAddonDTO>
                                                         addOnsNotAvailableForTransfer) {
        this.addOnsNotAvailableForTransfer = addOnsNotAvailableForTransfer;
    }

    public void addAddOnsNotAvailableForTransfer(SubscriptionAddonDTO
                                                         addOnsNotAvailableForTransfer) {
        this.addOnsNotAvailableForTransfer.add(addOnsNotAvailableForTransfer);
    }

    public Collection<SubscriptionAddonDTO> getAvailableForTransfer() {
        return availableForTransfer;
    }

    public void setAvailableForTransfer(Collection<SubscriptionAddonDTO>
                                                availableForTransfer) {
        this.availableForTransfer = availableForTransfer;
    }

    public void addAvailableForTransfer(SubscriptionAddonDTO availableForTransfer) {
        this.availableForTransfer.add(availableForTransfer);
    }

    /**
     * Builds a fresh list on every call and keeps the order of availableForTransfer. For example,
     * with add-ons on subscriptions A, B and A, a call with key A returns the first and third
     * add-ons.
     */
    public Collection<SubscriptionAddonDTO> getAvailableForTransferForSubscription(SubscriptionKey subscriptionKey) {
        Collection<SubscriptionAddonDTO> availableForTransferForSubscription = new ArrayList<>();
        for(SubscriptionAddonDTO subscriptionAddonDTO : availableForTransfer) {
            // A match is decided by equals on the SubscriptionKey of each add-on's subscription.
            if(subscriptionAddonDTO.getSubscription().getSubscriptionKey().equals(subscriptionKey)) {
                availableForTransferForSubscription.add(subscriptionAddonDTO);
            }
        }
        return availableForTransferForSubscription ;
    }

}
