/*
 * Copies the payer's name, person key, e-mail and mobile number into the CustomerName,
 * CustomerNumber, CustomerEmail and CustomerMobile fields of an e-invoice.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talnotia.eclub.person.PersonDTO;

/**
 * Free fields sent along with an e-invoice so the customer can be recognised on the printed
 * document: name, member number (center p id), e-mail and mobile phone of the payer.
 */
public class CustomFields {

    @JsonProperty("CustomerName")
    private String customerName;

    @JsonProperty("CustomerNumber")
    private String customerNumber;

    @JsonProperty("CustomerEmail")
    private String customerEmail;

    @JsonProperty("CustomerMobile")
    private String customerMobile;

    CustomFields() {
    }

    /**
     * The payer must not be null, since every field is read from it. The fields are copied once
     * and are not updated if the payer changes later.
     */
    public CustomFields(PersonDTO payer) {
        this.customerName = payer.getFullName();
        // A missing person key leaves the number null instead of the text "null".
        this.customerNumber = payer.getPersonKey() == null ? null : payer.getPersonKey().toString();
        this.customerEmail = payer.getEmail();
        this.customerMobile = payer.getMobilePhone();
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }
}
