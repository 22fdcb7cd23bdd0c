/*
 * Mutable JSON bean for the supplier or customer of an e-invoice. It is made of four parts that
 * are set one by one through setters.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A supplier or customer of an e-invoice. Parts that are not set are left out of the JSON.
 */
public class Party {

    /**
     * All four parts start null. The implicit public no-argument constructor lets Jackson create
     * and fill the bean when reading.
     */
    @JsonProperty("PartyIdentification")
    private PartyIdentification partyIdentification;

    @JsonProperty("PostalAddress")
    private PostalAddress postalAddress;

    @JsonProperty("PartyTaxScheme")
    private PartyTaxScheme partyTaxScheme;

    @JsonProperty("PartyLegalEntity")
    private PartyLegalEntity partyLegalEntity;

    public PartyIdentification getPartyIdentification() {
        return partyIdentification;
    }

    /**
     * Each setter replaces the whole part; nothing is merged with a part set earlier.
     */
    public void setPartyIdentification(PartyIdentification partyIdentification) {
        this.partyIdentification = partyIdentification;
    }

    public PostalAddress getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(PostalAddress postalAddress) {
        this.postalAddress = postalAddress;
    }

    public PartyTaxScheme getPartyTaxScheme() {
        return partyTaxScheme;
    }

    public void setPartyTaxScheme(PartyTaxScheme partyTaxScheme) {
        this.partyTaxScheme = partyTaxScheme;
    }

    public PartyLegalEntity getPartyLegalEntity() {
        return partyLegalEntity;
    }

    public void setPartyLegalEntity(PartyLegalEntity partyLegalEntity) {
        this.partyLegalEntity = partyLegalEntity;
    }
}
