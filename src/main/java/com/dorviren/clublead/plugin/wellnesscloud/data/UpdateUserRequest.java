/*
 * Request to change a user's email at FACILITY_USER service level. It keeps the token it is given,
 * ignores any API key, and checks the email through validate.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;

public class UpdateUserRequest implements Validatable, TokenProvider {
    private final String email;
    private String token;

    public UpdateUserRequest(String email) {
        this.email = email;
    }

    @Override
    public void setAPIKey(String apiKey) {
        //noop
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public WellnessCloudService.ServiceLevel getServiceLevel() {
        return WellnessCloudService.ServiceLevel.FACILITY_USER;
    }

    @Override
    public void validate(Validation validation) {
        validation.validateNotNullOrEmpty("email", email);
        validation.validateEmail("email", email);
        validation.validateStringLength("email", email, 0, 100);
    }
}
