/*
 * Holds the outcome of an internal transfer: the new person key, the documents that need signing,
 * and two groups of assigned subscription add-ons, those whose price changed and those no longer
 * available. The constructor stores the given references as they are, without checks or copies,
 * and the getters return the same objects. The lists therefore stay shared with whoever built the
 * result.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class TransferInternalResult implements Serializable {

    private final PersonKey newPersonKey;

    private final List<SignableDocumentDTO> contractsToSign;

    private final Collection<SubscriptionAddonDTO> priceChangedAssignedAddons;
    private final Collection<SubscriptionAddonDTO> notAvailableAssignedAddons;

    public TransferInternalResult(PersonKey newPersonKey, List<SignableDocumentDTO> contractsToSign,
            Collection<SubscriptionAddonDTO> priceChangedAssignedAddons,
            Collection<SubscriptionAddonDTO> notAvailableAssignedAddons) {
        this.newPersonKey = newPersonKey;
        this.contractsToSign = contractsToSign;
        this.priceChangedAssignedAddons = priceChangedAssignedAddons;
        this.notAvailableAssignedAddons = notAvailableAssignedAddons;
    }

    public PersonKey getNewPersonKey() {
        return newPersonKey;
    }

    public List<SignableDocumentDTO> getContractsToSign() {
        return contractsToSign;
    }

    public Collection<SubscriptionAddonDTO> getPriceChangedAssignedAddons() {
        return priceChangedAssignedAddons;
    }

    public Collection<SubscriptionAddonDTO> getNotAvailableAssignedAddons() {
        return notAvailableAssignedAddons;
    }
}
