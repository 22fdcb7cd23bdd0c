/*
 * Wraps a Party under the JSON key "Party" and builds one of two forms. mapSupplierParty fills the
 * party from configuration: the legal name, the VAT scheme with the group VAT id, a CRN
 * identification and a postal address fixed to SA. emptyParty returns a bare Party with no fields
 * set. The private helpers each build one sub-object, and mapParty joins them.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxCompanyConfiguration;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.eclipse.jdt.annotation.NonNull;

public class AccountingParty {

    @JsonProperty("Party")
    private Party party;

    public Party getParty() {
        return party;
    }

    public void setParty(Party party) {
        this.party = party;
    }

    /**
     * Every call builds new objects. Values are read from config at call time, so a change in
     * config shows up only in parties mapped afterwards.
     */
    public static @NonNull AccountingParty mapSupplierParty(ClearTaxOutgoingConfig config) {
        AccountingParty result = new AccountingParty();
        result.setParty(mapParty(config));
        return result;
    }

    /**
     * Holds a non-null but empty Party, so the "Party" key is still present with no content.
     */
    public static @NonNull AccountingParty emptyParty() {
        AccountingParty result = new AccountingParty();
        result.setParty(new Party());
        return result;
    }

    private static @NonNull Party mapParty(ClearTaxOutgoingConfig config) {
        Party result = new Party();
        // Three helpers read the company configuration, while the tax scheme reads the outgoing
        // config directly because the group VAT lives there.
        result.setPartyLegalEntity(mapLegalEntity(config.getCompanyConfiguration()));
        result.setPartyTaxScheme(mapPartyTaxScheme(config));
        result.setPartyIdentification(mapPartyIdentification(config.getCompanyConfiguration()));
        result.setPostalAddress(mapPostalAddress(config.getCompanyConfiguration()));
        return result;
    }

    private static @NonNull PostalAddress mapPostalAddress(ClearTaxCompanyConfiguration config) {
        PostalAddress result = new PostalAddress();
        // Street, building, city and subdivision are wrapped in DualString, whereas the postal
        // zone below is stored as a plain string.
        result.setStreetName(new DualString(config.getCompanyStreet()));
        result.setBuildingNumber(new DualString(config.getCompanyBuilding()));
        result.setCityName(new DualString(config.getCompanyCity()));
        result.setCitySubdivisionName(new DualString(config.getCompanyCitySubdivision()));
        result.setPostalZone(config.getCompanyPostalZone());
        // The country is always SA, whatever address the configuration holds.
        result.setCountry(PostalAddressCountry.SA);
        return result;
    }

    private static @NonNull PartyIdentification mapPartyIdentification(ClearTaxCompanyConfiguration config) {
        PartyIdentification result = new PartyIdentification();
        // The company CRN becomes the party identification through the crn factory.
        result.setId(PartyIdentificationID.crn(config.getCompanyCRN()));
        return result;
    }

    private static @NonNull PartyTaxScheme mapPartyTaxScheme(ClearTaxOutgoingConfig config) {
        PartyTaxScheme result = new PartyTaxScheme();
        // The company id comes from the group VAT on the outgoing config, not from the company
        // configuration.
        result.setCompanyID(config.getGroupVAT());
        result.setTaxScheme(TaxScheme.VAT);
        return result;
    }

    private static @NonNull PartyLegalEntity mapLegalEntity(ClearTaxCompanyConfiguration config) {
        PartyLegalEntity result = new PartyLegalEntity();
        result.setRegistrationName(new DualString(config.getCompanyName()));
        return result;
    }
}
