package com.dorviren.clublead.common.client;

import dk.talnotia.eclub.util.client.ClientId;

/**
 * This data class contains the data necessary when generating a new client certificate.
 */
public class CertificateData {

    private final String clientId;
    private final String centerName;
    private final String countryCode;
    private final String organisationName;
    /**
     * True only when every field was given. The client-id-only form leaves the other fields null.
     */
    private final boolean complete;

    public CertificateData(ClientId clientId, String centerName, String countryCode,
            String organisationName) {
        // Takes the string id from the ClientId, so both forms produce complete data.
        this(clientId.getId(), centerName, countryCode, organisationName);
    }

    public CertificateData(String clientId, String centerName, String countryCode,
            String organisationName) {
        this.clientId = clientId;
        this.centerName = centerName;
        this.countryCode = countryCode;
        this.organisationName = organisationName;
        this.complete = true;
    }

    /**
     * Partial data: only the client id is set, and isComplete() returns false, so callers must
     * check it before reading the other fields.
     */
    public CertificateData(String clientId) {
        this.clientId = clientId;
        this.centerName = null;
        this.countryCode = null;
        this.organisationName = null;
        this.complete = false;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Returns the default certificate data for the given client.
     * 
     * @param clientId
     *            the id of the client.
     * @return the certificate data containing default values for most fields, but the specified
     *         client id.
     */
    public static CertificateData getDefault(String clientId) {
        return new CertificateData(clientId);
    }
}
