/*
 * Body of a pay-contract request: the contract ID is required, the capture type is always
 * "AUTOMATIC", and the metadata and card-on-file settings are optional.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;

@SuppressWarnings("unused")
public class OdinPayContractRequest {

    private final String contractId;
    private final String captureType;
    private final Metadata metadata;

    /**
     * A null configuration, as the two-argument constructor leaves it, is left out of the JSON
     * rather than written as null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final CardOnFileConfiguration cardOnFileConfiguration;

    public OdinPayContractRequest(String contractId, Metadata metadata) {
        this.contractId = Objects.requireNonNull(contractId);
        this.captureType = "AUTOMATIC";
        // Metadata is not checked; the client's NON_NULL mapper drops a null value.
        this.metadata = metadata;
        this.cardOnFileConfiguration = null;
    }

    public OdinPayContractRequest(String contractId, Metadata metadata, CardOnFileConfiguration cardOnFileConfiguration) {
        this.contractId = Objects.requireNonNull(contractId);
        this.captureType = "AUTOMATIC";
        this.metadata = metadata;
        this.cardOnFileConfiguration = cardOnFileConfiguration;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCaptureType() {
        return captureType;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public CardOnFileConfiguration getCardOnFileConfiguration() {
        return cardOnFileConfiguration;
    }
}
