/*
 * Builds the AccessIntegration URL for an authentication request from the general base URL, the
 * request's facility URL and its lower-cased entity id, and sends the general client headers.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AuthenticationRequest;

public class AuthenticationRequestHandler extends AbstractGeneralRequestHandler<AuthenticationRequest> {

	private static final String URL_FORMAT = "%s/%s/Application/%s/AccessIntegration";
	
	public AuthenticationRequestHandler(AuthenticationRequest request) {
		super(request, false, null);
	}

	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
	}
	
	@Override
	public String composeUrl(WellnessCloudConfig config) {
		String  baseUrl = config.getGeneralUrl();
    	String facilityUrl = request.getFacilityUrl();
    	// The entity id is lower-cased before formatting, so a null entity id throws
    	// NullPointerException here.
    	String entityId = request.getEntityId().toLowerCase();
    	return String.format(URL_FORMAT, baseUrl, facilityUrl, entityId);
	}
	
}
