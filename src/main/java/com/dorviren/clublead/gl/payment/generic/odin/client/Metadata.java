/*
 * Wraps a full payment reference, sent as the nested metadata object of pay, refund and credit
 * requests.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

public class Metadata {

  private final String fullPaymentReference;

  public Metadata(String fullPaymentReference) {
    this.fullPaymentReference = fullPaymentReference;
  }

  public String getFullPaymentReference() {
    return fullPaymentReference;
  }
}
