/*
 * Read-only holder for an Ezypay customer record: number, names, gender, date of birth, email, id,
 * creation time and loosely typed phone, company and reference values. With no setters or
 * constructor, fields keep Java defaults unless populated reflectively, and toString writes every
 * field, personal details included, through Guava's helper.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayRetrieveCustomerResponse {

  private String number;
  private String firstName;
  private String lastName;
  /**
   * mobilePhone, companyName, homePhone and referenceCode are typed Object, so callers must check
   * the runtime type before use.
   */
  private Object mobilePhone;
  private String gender;
  private Object companyName;
  private Object homePhone;
  /**
   * dateOfBirth and createdOn stay strings; no date parsing happens here.
   */
  private String dateOfBirth;
  private String id;
  private Object referenceCode;
  private String createdOn;
  private String email;

  public String getNumber() {
    return number;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public Object getMobilePhone() {
    return mobilePhone;
  }

  public String getGender() {
    return gender;
  }

  public Object getCompanyName() {
    return companyName;
  }

  public Object getHomePhone() {
    return homePhone;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getId() {
    return id;
  }

  public Object getReferenceCode() {
    return referenceCode;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public String getEmail() {
    return email;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("number", number)
        .add("firstName", firstName)
        .add("lastName", lastName)
        .add("mobilePhone", mobilePhone)
        .add("gender", gender)
        .add("companyName", companyName)
        .add("homePhone", homePhone)
        .add("dateOfBirth", dateOfBirth)
        .add("id", id)
        .add("referenceCode", referenceCode)
        .add("createdOn", createdOn)
        .add("email", email)
        .toString();
  }

}
