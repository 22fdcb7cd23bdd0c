/*
 * Builds the payload for creating a person in the wellness cloud from six strings given to the
 * constructor. The entity id accessors are redirected to the inherited facilityId field, so
 * setting either one sets the same value. validate requires only the name, gender and external id.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Request for create person in the wellness cloud.
 * 
 * 
 */
public class CreatePersonRequest extends FacilityRequest implements Validatable {

    @Expose
    private final String firstName;

    @Expose
    private final String lastName;

    @Expose
    private final String dateOfBirth;

    @Expose
    private final String gender;

    // external id to be able to identify the user
    @Expose
    private final String externalId;

    @Expose
    private final String email;


    /**
     * All six parameters are Strings, in the order firstName, lastName, dateOfBirth, gender,
     * externalId, email, so swapped arguments still compile.
     */
    public CreatePersonRequest(String firstName, String lastName, String dateOfBirth, String gender, String externalId,
            		String email) {
        super();
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
		this.externalId = externalId;
		this.email = email;
    }

    @Override
    public void setEntityId(String entityId) {
        // Writes facilityId rather than BaseRequest's own entityId field, which stays null;
        // BaseRequest.equals still reads that field.
        super.facilityId=entityId;
    }

    @Override
    public String getEntityId() {
        return super.facilityId;
    }

    /**
     * dateOfBirth and email are not checked, so either may be null or empty.
     */
    @Override
    public void validate(Validation validation){
        validation.validateNotNullOrEmpty("firstName", firstName);
        validation.validateNotNullOrEmpty("lastName", lastName);
        validation.validateNotNullOrEmpty("gender", gender);
        validation.validateNotNullOrEmpty("externalId", externalId);
    }
    
    @Override
    public String toString(){
        // The output includes email and date of birth, and omits facilityId.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("firstName", firstName)
                .append("lastName", lastName)
                .append("dateOfBirth", dateOfBirth)
                .append("gender", gender)
                .append("externalId", externalId)
                .append("email", email)
                .toString();
    }
    

}
