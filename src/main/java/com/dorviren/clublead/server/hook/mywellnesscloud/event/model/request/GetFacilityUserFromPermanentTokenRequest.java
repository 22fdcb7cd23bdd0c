/*
 * Request that looks up a facility user by a permanent token. It can only be built through the
 * factory, which takes the center key and facility URL from the given CenterInfo so the request is
 * routable as soon as it exists. Like CreatePersonRequest, it maps the entity id onto facilityId.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.base.scope.CenterInfo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class GetFacilityUserFromPermanentTokenRequest extends FacilityRequest implements Validatable {

    @Expose
    private final String permanentToken;

    /**
     * Private, so the routing fields are never left unset by direct construction.
     */
    private GetFacilityUserFromPermanentTokenRequest(String permanentToken) {
        this.permanentToken = permanentToken;
    }

    public static GetFacilityUserFromPermanentTokenRequest of(String permanentToken, CenterInfo centerInfo){
        final GetFacilityUserFromPermanentTokenRequest request=new GetFacilityUserFromPermanentTokenRequest(permanentToken);
        // A null centerInfo throws NullPointerException here, before any field is set.
        request.setCenterKey(centerInfo.getKey());
        request.setFacilityUrl(centerInfo.getFacilityUrl());
        return request;

    }
    
    @Override
    public void setEntityId(String entityId) {
        // Writes facilityId; BaseRequest's own entityId field stays null.
        super.facilityId=entityId;
    }
    
    @Override
    public String getEntityId() {
        return super.facilityId;
    }

    @Override
    public void validate(Validation validation) {
        // Only the token is required; facilityId may still be unset.
        validation.validateNotNullOrEmpty("permanentToken", permanentToken);
    }
    
    @Override
    public String toString() {
        // Prints the token itself, so log output contains it.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("permanentToken", permanentToken)
                .toString();
    }

}
