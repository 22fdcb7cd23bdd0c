/*
 * Holds a CAMI reply: the answer body parsed from JSON plus the HTTP status, which is excluded
 * from deserialization and set afterwards. A status below 300 counts as success, and only a
 * failing status with a body yields an error message.
 */
package com.dorviren.clublead.server.hook.cami.event.model.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

public class CamiGenericResponse {

	@Expose
	private CamiGenericResponseData answerCami;
	@Expose(deserialize = false)
	private int responseCode;

	public boolean isSuccessful() {
		// An unset code of 0 also counts as success.
		return responseCode < 300;
	}
	
	private boolean hasErrors() {
		return answerCami != null && !isSuccessful();
	}
	
	public String getErrorMessage() {
		String retval = null;
		if (hasErrors()) {
			retval = answerCami.getText();
		}
		return retval;
	}
	

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("answerCami", answerCami).add("responseCode", responseCode)
				.toString();
	}

	public void setResponseCode(final int statusCode) {
		this.responseCode = statusCode;
	}


}
