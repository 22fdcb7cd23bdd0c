/*
 * Holds the result code and error message of an end-user creation. getResult converts the raw code
 * through EndUserResultTypes.findType.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

public class CreateEndUserDataResponse {
  private String result;
  private String errorMessage;

  public CreateEndUserDataResponse() {
  }

  public String getErrorMessage() {
    return errorMessage;
  }


  public EndUserResultTypes getResult() {
    return EndUserResultTypes.findType(result);
  }
}
