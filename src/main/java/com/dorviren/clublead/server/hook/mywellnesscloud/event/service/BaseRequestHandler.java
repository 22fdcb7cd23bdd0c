/*
 * Sends a facility request to a service named at construction, placed directly under the general
 * base URL. It first copies the token's facility id and token string into the request. The caller
 * chooses the delete flag.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.FacilityRequest;
import com.google.common.base.Preconditions;

public class BaseRequestHandler extends AbstractGeneralRequestHandler<FacilityRequest> {

	private final String serviceName;
	
	public BaseRequestHandler(FacilityRequest request, String serviceName, boolean isDeleteRequest) {
		super(request, isDeleteRequest, null);
		// The service name is required, and a null name fails at construction rather than when the
		// URL is built.
		Preconditions.checkNotNull(serviceName);
		this.serviceName = serviceName;
	}
	
	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
		request.setFacilityId(token.getFacilityId());
		request.setToken(token.getToken());
	}

	@Override
	public String composeUrl(WellnessCloudConfig config) {
		String  baseUrl = config.getGeneralUrl();
		// For example, base B and service S give B/S, with no check for a slash already at the end
		// of B.
		return baseUrl + "/" + this.serviceName;
	}
	
}
