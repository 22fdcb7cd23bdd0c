/*
 * Request body for creating a person, posted at FACILITY level, so its URL embeds the facility ID
 * that authenticate stores from the first listed facility. The API key stays out of the body, and
 * execute still sends it as a header.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;

public class CreatePersonRequest implements Validatable, TokenProvider {

	private final String firstName;
	private final String lastName;
	private final String dateOfBirth;
	private final String gender;
	private final String email;
	private final String externalId;
	private String token;

	/**
	 * The birthDate argument is stored as dateOfBirth, which is the name Gson writes into the
	 * JSON.
	 */
	public CreatePersonRequest(String firstName, String lastName, String birthDate, String gender, String email, String externalId) {
	  this.firstName = firstName;
	  this.lastName = lastName;
	  this.dateOfBirth = birthDate;
	  this.gender = gender;
	  this.email = email;
	  this.externalId = externalId;
	}

  @Override
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public void setAPIKey(String apiKey) {
  }

  @Override
  public WellnessCloudService.ServiceLevel getServiceLevel() {
    return WellnessCloudService.ServiceLevel.FACILITY;
  }

  @Override
	public void validate(Validation validation) {
		// Date of birth is not checked here. Every other field must be non-empty, and the email
		// must also be valid and at most 100 characters.
		validation.validateNotNullOrEmpty("firstName", firstName);
		validation.validateNotNullOrEmpty("lastName", lastName);
		validation.validateNotNullOrEmpty("gender", gender);
		validation.validateNotNullOrEmpty("email", email);
		validation.validateEmail("email", email);
		validation.validateStringLength("email", email, 0, 100);
		validation.validateNotNullOrEmpty("externalId", externalId);
	}
}
