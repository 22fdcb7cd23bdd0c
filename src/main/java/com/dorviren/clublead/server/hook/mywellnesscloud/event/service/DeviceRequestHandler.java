/*
 * Composes a device user URL from the general base URL, the request's facility URL and entity id,
 * and a service name given at construction. Only the token string is copied from the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.TokenRequest;

public class DeviceRequestHandler extends AbstractGeneralRequestHandler<TokenRequest> {

	private static final String URL_FORMAT = "%s/%s/device/User/%s/%s";
	/**
	 * There is no null check here, unlike FacilityRequestHandler, so a null name appears as null
	 * at the end of the URL.
	 */
	private String serviceName;
	
	public DeviceRequestHandler(TokenRequest request, String serviceName) {
		super(request, false, null);
		this.serviceName = serviceName;
	}

	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
		request.setToken(token.getToken());
	}

	@Override
	public String composeUrl(WellnessCloudConfig config) {
		String  baseUrl = config.getGeneralUrl();
		String facilityUrl = request.getFacilityUrl();
		String entityId = request.getEntityId();
		return String.format(URL_FORMAT, baseUrl, facilityUrl, entityId, serviceName);
	}
	
}
