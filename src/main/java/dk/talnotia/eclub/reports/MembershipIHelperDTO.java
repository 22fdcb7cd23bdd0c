/*
 * Carries one subscription's state, start and end dates, and its owner's key and person type, for
 * use in membership reports. All values are set in the constructor and only read through getters.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionState;

import java.util.Date;

public class MembershipIHelperDTO {
    private SubscriptionState state;
    /**
     * The Date objects given to the constructor are the same ones the getters return.
     */
    private Date startDate, endDate;
    private FederatedIntegerKey ownerId;
    private PersonType ownerPersonType;

    public MembershipIHelperDTO(SubscriptionState state, Date startDate, Date endDate, FederatedIntegerKey subscriptionId, FederatedIntegerKey ownerId, PersonType ownerPersonType) {
        this.state = state;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ownerId = ownerId;
        this.ownerPersonType = ownerPersonType;
    }

    public Date getStartDate() {
        return startDate;
    }
    public Date getEndDate() {
        return endDate;
    }
    public SubscriptionState getState() {
        return state;
    }
    public FederatedIntegerKey getOwnerId() {
      return ownerId;
    }
    public PersonType getOwnerPersonType() {
      return ownerPersonType;
    }
}
