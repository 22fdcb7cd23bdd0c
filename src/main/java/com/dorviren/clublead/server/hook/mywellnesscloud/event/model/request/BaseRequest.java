/*
 * Root of the request hierarchy. It holds routing data that is not payload: the facility URL, the
 * center key and an entity id. Both fields marked serialize = false, and facilityUrl, which has no
 * @Expose at all, stay out of the body when Gson honours those annotations. Equality uses only the
 * URL and the entity id.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Base for all Wellness Cloud requests.
 * 
 */
public abstract class BaseRequest implements BaseRequestProvider {
	
	/**
	 * Facility URL used to send the request.
	 */
	private String facilityUrl;
	
	/**
	 * CenterKey of which the request relates.
	 */
	@Expose(serialize = false)
	private CenterKey centerKey;
	
    /**
     * Entity ID of which the request relates.
     */
    @Expose(serialize = false)
    private String entityId;


    @Override
	public void setEntityId(String entityId) {
		this.entityId = entityId;		
	}
	
	@Override
    public String getEntityId() {
        return entityId;
    }
	
	@Override
	public String getFacilityUrl() {
		return facilityUrl;
	}
	
	@Override
	public void setFacilityUrl(String facilityUrl) {
		this.facilityUrl = facilityUrl;
	}
	
	@Override
	public CenterKey getCenterKey() {
		return centerKey;
	}
	
	@Override
	public void setCenterKey(CenterKey key) {
		this.centerKey = key;
	}

	@Override
	public boolean equals(final Object other) {
		// instanceof is false for null and for unrelated types, so both return false without a
		// cast.
		if (!(other instanceof BaseRequest)) {
			return false;
		}
		final BaseRequest castOther = (BaseRequest) other;
		// The fields are read directly, not through getters, so a subclass that overrides
		// getEntityId does not change equality, and centerKey and subclass payload fields are
		// ignored.
		return new EqualsBuilder().append(facilityUrl, castOther.facilityUrl).append(entityId, castOther.entityId)
				.isEquals();
	}

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(facilityUrl).append(entityId).toHashCode();
    }

}
