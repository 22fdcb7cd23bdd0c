/*
 * Identifier of a party together with the scheme it belongs to, written as schemeID and value in
 * JSON.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An identification of a party with its scheme: {"schemeID": "CRN", "value": "1010..."}.
 */
public class PartyIdentificationID {

    /** Commercial registration number. */
    public static final String SCHEME_CRN = "CRN";

    @JsonProperty("schemeID")
    private String schemeId;

    @JsonProperty("value")
    private String value;

    /**
     * Package-private constructor, used when Jackson reads the identifier.
     */
    PartyIdentificationID() {
    }

    public PartyIdentificationID(String schemeId, String value) {
        this.schemeId = schemeId;
        this.value = value;
    }

    /**
     * Shortcut for the CRN scheme. The number is stored as given, without any checks.
     */
    public static PartyIdentificationID crn(String crn) {
        return new PartyIdentificationID(SCHEME_CRN, crn);
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getValue() {
        return value;
    }
}
