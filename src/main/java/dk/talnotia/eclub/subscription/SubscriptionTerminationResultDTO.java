/*
 * Pairs the termination data with the signable receipt produced for it, both fixed at
 * construction.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.io.Serializable;

/**
 * This is the result of doing a termination.
 */
public final class SubscriptionTerminationResultDTO implements Serializable {


    private final SubscriptionTerminationDTO dto;

    private final SignableReceiptDTO receipt;

    /**
     * Both values are stored as given, with no null checks, so either may be null.
     */
    public SubscriptionTerminationResultDTO(SubscriptionTerminationDTO dto, SignableReceiptDTO receipt) {
        this.dto = dto;
        this.receipt = receipt;
    }

    public SubscriptionTerminationDTO getDto() {
        return dto;
    }

    public SignableReceiptDTO getReceipt() {
        return receipt;
    }
}
