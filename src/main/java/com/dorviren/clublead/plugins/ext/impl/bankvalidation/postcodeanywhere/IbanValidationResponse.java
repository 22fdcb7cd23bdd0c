/*
 * Jackson mapping for one item of the Loqate IBAN JSON reply. LoqateIbanValidationService reads it
 * to choose between a positive result, an "Incorrect IBAN" warning, or an error built from the
 * error fields.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON properties are ignored, so extra fields in a reply do not make treeToValue fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IbanValidationResponse {

  @JsonProperty("IsCorrect")
  private Boolean correct;

  @JsonProperty("Error")
  private String error;

  @JsonProperty("Cause")
  private String cause;

  @JsonProperty("Resolution")
  private String resolution;

  @JsonProperty("Description")
  private String description;

  public Boolean isCorrect() {
    return correct;
  }

  public String getError() {
    return error;
  }

  public String getCause() {
    return cause;
  }

  public String getResolution() {
    return resolution;
  }

  public String getDescription() {
    return description;
  }

}
