/*
 * Immutable request body set in one constructor call, with no null checks. A writer that reads
 * fields or getters names the customer number referenceCode.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

/**
 * The body of a request to create a customer at Ezypay.
 */
public class EzypayCreateCustomerRequest {

  private final String firstName;
  private final String lastName;
  private final String email;
  private final String referenceCode;

  /**
   * @param customerNumber our number of the customer, sent as Ezypay's reference code
   */
  public EzypayCreateCustomerRequest(String firstName, String lastName, String email, String customerNumber) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    // Only this value changes name on the way in: the customerNumber parameter is stored as
    // referenceCode.
    this.referenceCode = customerNumber;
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

  public String getReferenceCode() {
    return referenceCode;
  }
}
