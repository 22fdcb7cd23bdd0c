/*
 * Drives the wellness cloud account and device calls. Each public method builds request objects
 * and hands each one to a WellnessCloudService together with a query details object that names the
 * remote service and the response class, then reads the typed response. createPersonDetails chains
 * up to five calls and returns the permanent token. The two device methods first resolve a
 * permanent token to a user, then query services whose names are built from that user's id. The
 * fixed query details are static and shared by all plugin instances; UPDATE_USER also carries
 * per-call state.
 */
package com.dorviren.clublead.plugin.wellnesscloud;

import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.plugin.wellnesscloud.data.AssignedDevicesRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.AssignedDevicesResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.CreateEndUserRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.CreateEndUserResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.CreatePersonRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.CreatePersonResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.CreatePersonResultTypes;
import com.dorviren.clublead.plugin.wellnesscloud.data.EndUserResultTypes;
import com.dorviren.clublead.plugin.wellnesscloud.data.FacilityUserFromPermTokenRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.FacilityUserFromPermTokenResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.RevokeUserDeviceRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.RevokeUserDeviceResponse;
import com.dorviren.clublead.plugin.wellnesscloud.data.UpdateUserRequest;
import com.dorviren.clublead.plugin.wellnesscloud.data.UpdateUserResponse;
import com.dorviren.clublead.plugins.wellnesscloud.IWellnessCloudPlugin;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.plugins.wellnesscloud.data.CreatePersonDO;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudPlugin implements IWellnessCloudPlugin {

	/**
	 * Static query details with fixed service names; the data for each request travels in the
	 * request objects.
	 */
	private static final BasicWellnessCloudQueryDetails<CreatePersonResponse> CREATE_FACILITY_USER = new BasicWellnessCloudQueryDetails<CreatePersonResponse>(
			"CreateFacilityUserFromThirdParty", CreatePersonResponse.class);
	private static final BasicWellnessCloudQueryDetails<CreateEndUserResponse> CREATE_END_USER_FROM_PERM_TOKEN = new BasicWellnessCloudQueryDetails<CreateEndUserResponse>(
			"CreateEndUserFromPermanentToken", CreateEndUserResponse.class);

	private static final BasicWellnessCloudQueryDetails<FacilityUserFromPermTokenResponse> GET_FACILITY_USER_FROM_PERM_TOKEN = new BasicWellnessCloudQueryDetails<FacilityUserFromPermTokenResponse>(
			"GetFacilityUserFromPermanentToken",
			FacilityUserFromPermTokenResponse.class);

	private static final BasicWellnessCloudQueryDetails<UpdateUserResponse> UPDATE_USER = new BasicWellnessCloudQueryDetails<UpdateUserResponse>(
			"Update", UpdateUserResponse.class);

	private final WellnessCloudService service;

	private static final Logger log = LoggerFactory
			.getLogger(WellnessCloudPlugin.class);

	/**
	 * Each plugin owns one service built from the given config, and the descriptor caches plugins
	 * per config, so equal configs share this service.
	 */
	public WellnessCloudPlugin(WellnessCloudKeyConfig config) {
		service = new WellnessCloudService(config);
	}

	@Override
	public String createPersonDetails(CreatePersonDO createPersonDO)
			throws WellnessCloudException {

		Preconditions.checkNotNull(createPersonDO);

		CreatePersonRequest personRequest = new CreatePersonRequest(
				createPersonDO.getFirstName(),
				createPersonDO.getLastName(),
				createPersonDO.getDateOfBirth(),
				createPersonDO.getGender(),
				createPersonDO.getEmail(),
				createPersonDO
						.getExternalId());
		CreateEndUserRequest createEndUserRequest = new CreateEndUserRequest(
				createPersonDO.getEmail(),
				createPersonDO.getPassword());

		// Both requests report into one Validation. The thrown message therefore lists problems
		// from either request together, and no remote call is made while any problem remains.
		Validation validation = new Validation();
		personRequest.validate(validation);
		createEndUserRequest.validate(validation);

		if (!validation.getResult().isValid()) {
			throw new WellnessCloudException(validation.getResult()
					.toSimpleString());
		}

		CreatePersonResponse response = service.runQuery(personRequest,
				CREATE_FACILITY_USER);
		/*
		 * 1. create facility user from third party with permanent token 2.
		 * Create End User from permanent token 3. Updated facility user with
		 * email.
		 */
		if (log.isDebugEnabled()) {
			log.debug("Create Person Response " + response);
		}

		// When the first attempt reports USER_PASSWORD_REQUIRED, the person is created again with
		// the same data but a null email. The second response replaces the first, so only its
		// outcome is checked below.
		if (response.getResult() == CreatePersonResultTypes.USER_PASSWORD_REQUIRED) {
			personRequest = new CreatePersonRequest(
					createPersonDO.getFirstName(),
					createPersonDO.getLastName(),
					createPersonDO.getDateOfBirth(),
					createPersonDO.getGender(), null,
					createPersonDO.getExternalId());
			response = service.runQuery(personRequest,
					CREATE_FACILITY_USER);
		}
		if (!response.isSuccessful()) {
			throw new WellnessCloudException(response.getResult(),
					response.getErrorMessage());
		}
		// The end user creation is tied to this permanent token, and the method returns it.
		String permanentToken = response.getPermanentToken();
		if (log.isDebugEnabled()) {
			log.debug("create facility user from third party with permanent token");
		}
		createEndUserRequest.setPermanentToken(permanentToken);
		CreateEndUserResponse createEndUserResponse = service
				.runQuery(createEndUserRequest,
						CREATE_END_USER_FROM_PERM_TOKEN);
		if (log.isDebugEnabled()) {
			log.debug("Create End User response was: "
					+ createEndUserResponse);
		}
		EndUserResultTypes endUserResultType = createEndUserResponse
				.getResult();
		// For these three results the end user step is not treated as a failure. Instead, the
		// facility user is looked up by the permanent token and its email is set through an Update
		// call.
		if (endUserResultType == EndUserResultTypes.USER_ALREADY_REGISTERED
				|| endUserResultType == EndUserResultTypes.EMAIL_ALREADY_USED
				|| endUserResultType == EndUserResultTypes.TEMPORARY_EXCEPTION) {
			FacilityUserFromPermTokenResponse facilityUserFromPermTokenResponse = service
					.runQuery(
							new FacilityUserFromPermTokenRequest(permanentToken),
							GET_FACILITY_USER_FROM_PERM_TOKEN);
			if (log.isDebugEnabled()) {
				log.debug("Facility user retrieved "
						+ facilityUserFromPermTokenResponse.toString());
			}
			// UPDATE_USER is one static object shared by every thread and plugin. Setting its
			// facility user id and running the update both happen under its lock, so another call
			// cannot swap the id in between.
			synchronized (UPDATE_USER) {
				UPDATE_USER.setFacilityUserId(facilityUserFromPermTokenResponse
						.getFacilityUserId());
				UpdateUserRequest updateUserRequest = new UpdateUserRequest(createPersonDO
						.getEmail());
				UpdateUserResponse updateUserResponse = service
						.runQuery(updateUserRequest, UPDATE_USER);
			}
		} else if (createEndUserResponse.getResult() != EndUserResultTypes.CREATED) {
			throw new WellnessCloudException(
					createEndUserResponse.getResult(),
					createEndUserResponse.getErrorMessage());
		}
		return permanentToken;
	}

	/**
	 * Makes two calls. The permanent token is resolved to the facility user, whose user id then
	 * names the per-user assigned devices service. The result combines the device token, the
	 * facility user id and the device id.
	 */
	@Override
	public WellnessCloudAssignment getUserDeviceToken(
			String permanentToken) {
		Preconditions.checkNotNull(permanentToken);
		FacilityUserFromPermTokenRequest facilityUserFromPermTokenRequest = new FacilityUserFromPermTokenRequest(
				permanentToken);
		FacilityUserFromPermTokenResponse facilityUserFromPermTokenResponse = service
				.runQuery(facilityUserFromPermTokenRequest,
						GET_FACILITY_USER_FROM_PERM_TOKEN);

		// This local name hides the service field, which is why the field is reached as
		// this.service below. For a user id of 42, the service name is "42/AssignedDevices".
		String service = facilityUserFromPermTokenResponse.getUserId()
				+ "/AssignedDevices";

		if (log.isDebugEnabled()) {
			log.debug("getUserDeviceToken: " + service);
		}

		AssignedDevicesRequest assignedDevicesRequest = new AssignedDevicesRequest();
		// A new query details object is made on each call because its service name depends on the
		// user.
		AssignedDevicesResponse assignedDevicesResponse = this.service
				.runQuery(
						assignedDevicesRequest,
						new BasicWellnessCloudQueryDetails<AssignedDevicesResponse>(
								service, AssignedDevicesResponse.class));
		if (log.isDebugEnabled()) {
			log.debug("getUserDeviceToken was retrieved for device "
					+ assignedDevicesResponse.getDeviceId());
		}
		return new WellnessCloudAssignment(
				assignedDevicesResponse.getUserDeviceToken(),
				facilityUserFromPermTokenResponse.getFacilityUserId(),
				assignedDevicesResponse.getDeviceId());
	}

	/**
	 * Repeats the device lookup of getUserDeviceToken, then revokes the device's key through the
	 * per-user RevokeUserDevice service and returns an assignment for the revoked device.
	 */
	@Override
	public WellnessCloudAssignment revokeUserDeviceKey(
			String permanentToken) {
		Preconditions.checkNotNull(permanentToken);
		FacilityUserFromPermTokenRequest facilityUserFromPermTokenRequest = new FacilityUserFromPermTokenRequest(
				permanentToken);
		FacilityUserFromPermTokenResponse facilityUserFromPermTokenResponse = service
				.runQuery(facilityUserFromPermTokenRequest,
						GET_FACILITY_USER_FROM_PERM_TOKEN);

		String service = facilityUserFromPermTokenResponse.getUserId()
				+ "/AssignedDevices";

		if (log.isDebugEnabled()) {
			log.debug("getUserDeviceToken: " + service);
		}

		AssignedDevicesRequest assignedDevicesRequest = new AssignedDevicesRequest();
		AssignedDevicesResponse assignedDevicesResponse = this.service
				.runQuery(
						assignedDevicesRequest,
						new BasicWellnessCloudQueryDetails<AssignedDevicesResponse>(
								service, AssignedDevicesResponse.class));

		// The local service name is reused for the revoke call, for example "42/RevokeUserDevice".
		service = facilityUserFromPermTokenResponse.getUserId()
				+ "/RevokeUserDevice";
		if (log.isDebugEnabled()) {
			log.debug("revokeUserDevice: " + service);
		}

		// With no response or no key type, nothing is revoked and the method returns null, so
		// callers must handle null.
		if (assignedDevicesResponse != null
				&& assignedDevicesResponse.getKeyType() != null) {
			RevokeUserDeviceRequest deviceRequest = new RevokeUserDeviceRequest(
					assignedDevicesResponse.getKeyType());
			RevokeUserDeviceResponse revokeUserDeviceResponse = this.service
					.runQuery(
							deviceRequest,
							new BasicWellnessCloudQueryDetails<RevokeUserDeviceResponse>(
									service, RevokeUserDeviceResponse.class));
			// WellnessCloudException is thrown here without a throws clause, so it is unchecked;
			// the remote error message is not passed on.
			if (!revokeUserDeviceResponse.isSuccessful()) {
				throw new WellnessCloudException(
						"Something went wrong while blocking the card in WellnessCloud");
			}
			if (log.isDebugEnabled()) {
				log.debug("WellnessCloud key "
						+ assignedDevicesResponse.getDeviceId() + " revoked");
			}
			return new WellnessCloudAssignment(
					assignedDevicesResponse.getUserDeviceToken(),
					facilityUserFromPermTokenResponse.getFacilityUserId(),
					assignedDevicesResponse.getDeviceId());
		}
		return null;
	}
}
