/*
 * Holds the customer record Ezypay returns on creation and exposes each field through a getter,
 * with no setters. EzypayClient.createCustomer names this class as its post response type and logs
 * its toString.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayCreateCustomerResponse {
    private String lastName;
    /**
     * Object-typed fields such as this one carry no assumed structure, so check the runtime type
     * before use.
     */
    private Object address;
    private Object gender;
    private Object companyName;
    private Object homePhone;
    private Object dateOfBirth;
    /**
     * Kept as raw text, with no date parsing done here.
     */
    private String createdOn;
    private String number;
    private String firstName;
    private Object mobilePhone;
    private String id;
    private Object referenceCode;
    private String email;

    public String getLastName() {
        return lastName;
    }

    public Object getAddress() {
        return address;
    }

    public Object getGender() {
        return gender;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public Object getHomePhone() {
        return homePhone;
    }

    public Object getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getNumber() {
        return number;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public String getId() {
        return id;
    }

    public Object getReferenceCode() {
        return referenceCode;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        // Lists every field, including names and email, and createCustomer writes this output to
        // the debug log.
        return MoreObjects.toStringHelper(this)
            .add("lastName", lastName)
            .add("address", address)
            .add("gender", gender)
            .add("companyName", companyName)
            .add("homePhone", homePhone)
            .add("dateOfBirth", dateOfBirth)
            .add("createdOn", createdOn)
            .add("number", number)
            .add("firstName", firstName)
            .add("mobilePhone", mobilePhone)
            .add("id", id)
            .add("referenceCode", referenceCode)
            .add("email", email)
            .toString();
    }
}
