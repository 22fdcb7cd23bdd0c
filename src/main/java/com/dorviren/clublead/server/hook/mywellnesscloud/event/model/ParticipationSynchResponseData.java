/*
 * Holds the data block of a participation synchronisation reply. Result and status stay raw
 * strings and are mapped to ParticipationSynchResultTypes on each read, so an unrecognised code
 * becomes UNDEFINED_CODE_VALUE.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.gson.annotations.Expose;

public class ParticipationSynchResponseData {

	@Expose
	private String permanentToken;

	@Expose
	private String result;

	@Expose
	private String status;

	@Expose
	private String userId;

	public String getPermanentToken() {
		return permanentToken;
	}

	public ParticipationSynchResultTypes getResult() {
		return ParticipationSynchResultTypes.findType(result);
	}

	public ParticipationSynchResultTypes getStatus() {
		return ParticipationSynchResultTypes.findType(status);
	}

	public String getUserId() {
		return userId;
	}
}
