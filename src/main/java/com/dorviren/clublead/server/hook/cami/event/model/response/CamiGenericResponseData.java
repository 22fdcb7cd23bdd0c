/*
 * Body of a CAMI reply with a code and a text; the text is what the generic response reports as
 * its error message.
 */
package com.dorviren.clublead.server.hook.cami.event.model.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

public class CamiGenericResponseData {

	private String answerCode;
	@Expose
	private String answerText;

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("answerText", answerText).add("answerCode", answerCode).toString();
	}

	public String getText() {
		return answerText;
	}
}
