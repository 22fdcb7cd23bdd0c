/*
 * Holds the card-on-file settings sent with a pay-contract request: the submission type comes from
 * whether a network transaction ID is given, and the processing type is fixed.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import com.fasterxml.jackson.annotation.JsonInclude;

@SuppressWarnings("unused") // Fields are read by Json serialization
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CardOnFileConfiguration {

  private final String submissionType;
  private final String processingType;

  /**
   * Overrides the class-level NON_NULL rule, so this field is written even when null, as it is on
   * an initial submission.
   */
  @JsonInclude(JsonInclude.Include.ALWAYS)
  private final String networkTransactionId;

  public CardOnFileConfiguration(String networkTransactionId) {
    this.networkTransactionId = networkTransactionId;
    this.submissionType = (networkTransactionId == null) ? "INITIAL" : "SUBSEQUENT";
    this.processingType = "RECURRING";
  }

  public String getSubmissionType() {
    return submissionType;
  }

  public String getProcessingType() {
    return processingType;
  }

  public String getNetworkTransactionId() {
    return networkTransactionId;
  }
}
