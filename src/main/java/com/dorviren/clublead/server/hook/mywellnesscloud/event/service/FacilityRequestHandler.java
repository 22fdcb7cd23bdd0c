/*
 * Composes a facility URL from the general base URL, the request's facility URL and entity id, and
 * a required service name. It first copies the token string and facility id from the token into
 * the request. An optional Gson exclusion strategy is passed to the base handler.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.FacilityRequest;
import com.google.common.base.Preconditions;
import com.google.gson.ExclusionStrategy;

public class FacilityRequestHandler extends AbstractGeneralRequestHandler<FacilityRequest> {

	private static final String URL_FORMAT = "%s/%s/Core/Facility/%s/%s";
	private final String serviceName;

	public FacilityRequestHandler(FacilityRequest request, String serviceName) {
		// Delegates with no exclusion strategy, so getExclusionStrategy reports absent.
		this(request, serviceName, null);
	}

	public FacilityRequestHandler(FacilityRequest request, String serviceName, ExclusionStrategy exclusionStrategy) {
		super(request, false, exclusionStrategy);
		// A null service name fails at construction, so composeUrl never formats a null name.
		this.serviceName = Preconditions.checkNotNull(serviceName);
	}
	
	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
		request.setToken(token.getToken());
		request.setFacilityId(token.getFacilityId());
	}
	
	protected String getServiceName() {
		return serviceName;
	}
	
	@Override
	public String composeUrl(WellnessCloudConfig config) {
		String  baseUrl = config.getGeneralUrl();
		String facilityUrl = request.getFacilityUrl();
		String entityId = request.getEntityId();
		// For example, base B, facility F, entity E and service S give B/F/Core/Facility/E/S.
		return String.format(URL_FORMAT, baseUrl, facilityUrl, entityId, serviceName);
	}
	
}
