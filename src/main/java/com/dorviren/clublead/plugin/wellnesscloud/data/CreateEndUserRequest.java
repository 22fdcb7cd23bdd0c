/*
 * Request body for creating an end user, posted at APPLICATION level under
 * Application/<lower-cased GUID>/service. Gson serialises its private fields, so the email,
 * password, permanent token, API key and session token all appear in the JSON.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.SerializedName;

public class CreateEndUserRequest implements Validatable, TokenProvider {

  private final String email;
  private final String password;
  @SerializedName("permanentToken")
  private String permanentToken;

  private String apiKey;
  private String token;

  public CreateEndUserRequest(String email, String password) {
    this.email = email;
    this.password = password;
  }

  public void setPermanentToken(String permanentToken) {
    this.permanentToken = permanentToken;
  }

  /**
   * The service's execute calls this with the configured apps API key, so the key travels in the
   * body as well as in the header.
   */
  public void setAPIKey(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public WellnessCloudService.ServiceLevel getServiceLevel() {
    return WellnessCloudService.ServiceLevel.APPLICATION;
  }

  @Override
  public void validate(Validation validation) {
    // The email must be non-empty, valid and at most 100 characters. The password may be empty but
    // not null, and at most 128 characters.
    validation.validateNotNullOrEmpty("email", email);
    validation.validateEmail("email", email);
    validation.validateStringLength("email", email, 0, 100);

    validation.validateNotNull("password", password);
    validation.validateStringLength("password", password, 0, 128);
  }
}
