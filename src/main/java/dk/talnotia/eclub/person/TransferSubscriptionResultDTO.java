/*
 * Holds the result of moving a subscription: the moved subscription, a person DTO and the internal
 * transfer result. All three are set once in the constructor and returned as given by the getters.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.io.Serializable;

public final class TransferSubscriptionResultDTO implements Serializable {
    private final SubscriptionDTO transferredSubscription;
    private final PersonDTO person;
    /**
     * Same result type that the person transfer DTO carries, so callers can read add-on and
     * contract details the same way for both kinds of transfer.
     */
    private final TransferInternalResult transferInternalResult;

    public TransferSubscriptionResultDTO(SubscriptionDTO transferredSubscription, PersonDTO person,
            TransferInternalResult transferInternalResult) {
        this.transferredSubscription = transferredSubscription;
        this.person = person;
        this.transferInternalResult = transferInternalResult;
    }

    public SubscriptionDTO getTransferredSubscription() {
        return transferredSubscription;
    }

    public PersonDTO getPerson() {
        return person;
    }

    public TransferInternalResult getTransferInternalResult() {
        return transferInternalResult;
    }
}
