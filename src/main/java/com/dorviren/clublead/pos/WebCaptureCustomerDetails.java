/*
 * Immutable holder of the paying customer's details; every value is fixed at construction and read
 * back through getters. PayExPlugin.initSession reads the person key to find the center on which
 * the transaction record is saved.
 */
package com.dorviren.clublead.pos;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The paying customer of a web capture session: the person's key, name, e-mail and address.
 */
public class WebCaptureCustomerDetails {

    /**
     * PayExPlugin.initSession calls getCenter on this key, so the key must not be null when a
     * PayEx session is started.
     */
    private final FederatedIntegerKey personKey;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String address1;
    private final String address2;
    private final String country;
    /**
     * Stored separately from the country name, and the two are never checked against each other.
     */
    private final String countrycode;
    private final String county;
    private final String postcode;
    private final String town;

    /**
     * Takes eleven positional arguments, many of them adjacent Strings, so swapped arguments still
     * compile; no value is validated.
     */
    public WebCaptureCustomerDetails(FederatedIntegerKey personKey, String firstName, String lastName, String email,
            String address1, String address2, String country, String countrycode, String county, String postcode,
            String town) {
        this.personKey = personKey;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address1 = address1;
        this.address2 = address2;
        this.country = country;
        this.countrycode = countrycode;
        this.county = county;
        this.postcode = postcode;
        this.town = town;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }
    public String getFirstName() {
        return firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public String getEmail() {
        return email;
    }
    public String getAddress1() {
        return address1;
    }
    public String getAddress2() {
        return address2;
    }
    public String getCountry() {
        return country;
    }
    /**
     * The numeric country code, for example "826".
     */
    public String getCountrycode() {
        return countrycode;
    }
    public String getCounty() {
        return county;
    }
    public String getPostcode() {
        return postcode;
    }
    public String getTown() {
        return town;
    }
}
