/*
 * Jackson's view of the error object in a refused Firebase send. It keeps the code, message and
 * status, and isNotFound tells whether the target device token is gone.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The error Firebase sends back for a message it did not take: an HTTP-like code, a message and a
 * status such as "NOT_FOUND" (the device token is no longer registered).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse {

	private static final int NOT_FOUND_CODE = 404;

	private final int code;
	private final String message;
	private final String status;

	/**
	 * The fields are final, so Jackson builds the object through this constructor. With default
	 * settings, a missing "code" arrives as 0.
	 */
	@JsonCreator
	public ErrorResponse(@JsonProperty("code") final int code, @JsonProperty("message") final String message,
			@JsonProperty("status") final String status) {
		this.code = code;
		this.message = message;
		this.status = status;
	}

	/**
	 * @return whether the device token is unknown to Firebase
	 */
	public boolean isNotFound() {
		// Any one signal is enough. For example, code 400 with status "UNREGISTERED" still counts
		// as not found.
		return code == NOT_FOUND_CODE || "NOT_FOUND".equals(status) || "UNREGISTERED".equals(status);
	}

	@Override
	public String toString() {
		return code + " " + status + ": " + message;
	}
}
