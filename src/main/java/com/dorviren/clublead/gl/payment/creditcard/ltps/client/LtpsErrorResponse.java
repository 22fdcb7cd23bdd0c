/*
 * Holds an LTPS error reply: its type, timestamp, request context id and a list of errors, each a
 * code with a message. The class has getters only, so its fields are filled from outside its own
 * code.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import java.util.List;

class LtpsErrorResponse {
	@SuppressWarnings("unused")
	private String type;
	@SuppressWarnings("unused")
	private long timestamp;
	@SuppressWarnings("unused")
	private String requestContextId;
	private List<LtpsError> errors;

	public String getType() {
		return type;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getRequestContextId() {
		return requestContextId;
	}

	public List<LtpsError> getErrors() {
		return errors;
	}

	static class LtpsError {
		private String code;
		private String message;

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}
}
