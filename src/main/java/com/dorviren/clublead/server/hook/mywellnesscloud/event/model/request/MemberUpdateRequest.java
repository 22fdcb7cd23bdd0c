package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Optional;
import com.google.gson.annotations.Expose;

/**
 * Representation of request for updating the facility user data
 *
 */
public final class MemberUpdateRequest extends FacilityUserRequest implements Validatable {

    @Expose
    private String pictureContent;

    /**
     * Set picture base64 string, or an empty string when there is no picture.
     */
    public void setPicture(Optional<PersonPicture> personPicture){
        // A missing picture becomes an empty string rather than null, so the field still carries a
        // value.
        this.pictureContent = personPicture.isPresent() ? (personPicture.get().getBase64String()) : "";
    }

    /**
     * No checks. Any state passes.
     */
    @Override
    public void validate(Validation validation) {
    }

}
