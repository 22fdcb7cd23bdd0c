/*
 * Gson model of a participation synchronisation reply, which holds either a data block with token,
 * result and status, or an error string plus an errors map. `hasErrors` decides which branch the
 * getters read. When `error` is non-empty, result and status come from the "details" entry of
 * `errors`, and the permanent token is withheld. Otherwise they come from `data`, yielding null
 * when no data block arrived.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.TokenRetriever;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

public class ParticipationSynchResponse implements TokenRetriever {

	@Expose
	private ParticipationSynchResponseData data;

	@Expose
	private String statusCode;

	@Expose
	private String error;

	@Expose
	private String message;

	/**
	 * Starts empty, so the map is non-null unless deserialisation replaces it.
	 */
	@Expose
	private Map<String, Object> errors = new HashMap<String, Object>();

	@Expose
	private String token;

	@Override
	public String getToken() {
		return token;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public boolean isSuccessful() {
		// Only BOOKED counts as success. With an error present, the result comes from the
		// "details" entry, so an error whose details read "Booked" also counts.
		return getResult() != null && getResult() == ParticipationSynchResultTypes.BOOKED;
	}

	public String getPermanentToken() {
		if (hasErrors()) {
			return null;
		}

		return data != null ? data.getPermanentToken() : null;
	}

	public ParticipationSynchResultTypes getResult() {
		if (hasErrors()) {
			// The cast requires "details" to be a string if present; when it is absent, null is
			// passed to `findType`.
			return ParticipationSynchResultTypes.findType((String) errors.get("details"));
		}

		return data != null ? data.getResult() : null;
	}

	public ParticipationSynchResultTypes getStatus() {
		if (hasErrors()) {
			return ParticipationSynchResultTypes.findType((String) errors.get("details"));
		}

		return data != null ? data.getStatus() : null;
	}

	public String getErrorMessage() {
		if (hasErrors()) {
			StringBuilder builder = new StringBuilder();
			// Entries are joined with no separator and `error` is appended directly. For example,
			// errors {details=Booked} with error "Failed" gives "details=BookedFailed".
			for (Map.Entry<String, Object> key : errors.entrySet()) {
				builder.append(key.getKey()).append("=").append(errors.get(key.getKey()));
			}

			builder.append(error);
			return builder.toString();
		}

		return null;
	}

	public boolean hasErrors() {
		return error != null && !error.isEmpty();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(ParticipationSynchResponse.class)
			.add("data", data)
			.add("errors", errors)
			.add("statusCode", statusCode)
			.add("error", error)
			.add("message", message)
			.toString();
	}
}
