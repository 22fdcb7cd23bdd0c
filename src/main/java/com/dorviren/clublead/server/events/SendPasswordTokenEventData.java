/*
 * Carries a password token and a change-password link for the receiver, exposed both through
 * getters and as template nodes.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SendPasswordTokenEventData extends EventData {

	private String token;
	private String changePasswordLink;

	public SendPasswordTokenEventData(PersonTO receiver, String token, String changePasswordLink) {
		super(receiver);
		this.token = token;
		this.changePasswordLink = changePasswordLink;
	}

	public String getToken() {
		return token;
	}

	public String getChangePasswordLink() {
		return changePasswordLink;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// Templates see the token under the key securityCode, not token.
		data.addNode("securityCode", token);
		data.addNode("changePasswordLink", changePasswordLink);
		return data;
	}

	public static SendPasswordTokenEventData getDefaultTestInstance() {
		return new SendPasswordTokenEventData(PersonTO.getDefaultTestInstance(), "AB1234", "http://someurl.somewhere");
	}

	/**
	 * Both entries use the same default instance; only their labels differ.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]
		{new TestData(getDefaultTestInstance(), "Testdata 1"), new TestData(getDefaultTestInstance(), "Testdata 2")};
	}
}
