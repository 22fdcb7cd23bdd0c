/*
 * Composes the create-staff-member URL from the general base URL, a facility URL given at
 * construction and the facility id taken from the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.CreateStaffMemberRequest;

public class CreateStaffMemberRequestHandler extends AbstractGeneralRequestHandler<CreateStaffMemberRequest> {

	private static final String URL_FORMAT = "%s/%s/core/facility/%s/createstaffmember";
	private String facilityUrl;
	/**
	 * This stays null until addTokenToRequest runs, so composeUrl must come after it or the URL
	 * contains the text null.
	 */
	private String facilityId;
	
	public CreateStaffMemberRequestHandler(CreateStaffMemberRequest request, String facilityUrl) {
		super(request, false, null);
		this.facilityUrl = facilityUrl;
	}

	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
		// Unlike the other handlers in this package, this override keeps the base step that sets
		// the request's center key.
		super.addTokenToRequest(token);
		this.facilityId = token.getFacilityId();
		request.setToken(token.getToken());
	}

	@Override
	public String composeUrl(WellnessCloudConfig config) {
		String  baseUrl = config.getGeneralUrl();
		return String.format(URL_FORMAT, baseUrl, facilityUrl, facilityId);
	}

}
