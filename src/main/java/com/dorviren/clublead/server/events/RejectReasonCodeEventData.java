/*
 * Holds a reject reason code for a receiver and adds it to the template data as node
 * RejectReasonCode; the test instance uses a sample code.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class RejectReasonCodeEventData extends EventData {

	String rejectReasonCode;

	public RejectReasonCodeEventData(PersonTO receiver, String rejectReasonCode) {
		super(receiver);
		// The code is stored as given. RejectReasonCodeEventPlugin trims it when matching, so it
		// must not be null by then.
		this.rejectReasonCode = rejectReasonCode;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("RejectReasonCode", rejectReasonCode);
		return data;
	}

	/** Gets the rejectReasonCode
	 *
	 * @return the rejectReasonCode */
	public String getRejectReasonCode() {
		return rejectReasonCode;
	}

	public static RejectReasonCodeEventData getDefaultTestInstance() {
		return new RejectReasonCodeEventData(PersonTO.getDefaultTestInstance(), "Refer to payer");
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}
}
