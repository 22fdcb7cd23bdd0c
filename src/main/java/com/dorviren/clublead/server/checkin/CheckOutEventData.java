/*
 * Carries the data for a check-out event addressed to one person: the receiver goes to EventData,
 * the center serves as both the event scope and its session key, and templates get the expanded
 * center attributes under the node center and the check-in record under info. The static methods
 * supply a default sample built from test constants, labelled Default.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class CheckOutEventData extends EventData {
	private static final long serialVersionUID = 1589192367841995000L;

	private final CenterInfo center;
	private final CheckInDTO checkInDTO;

	public CheckOutEventData(
		PersonTO receiver,
		CenterInfo center,
		CheckInDTO checkInDTO) {
		super(receiver);
		this.center = center;
		this.checkInDTO = checkInDTO;
	}

	@Override
	public Scope getScope() {
		return center;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("info", checkInDTO);
		return data;
	}

	/**
	 * Keyed by the center's full id, so every event for the same center shares one session id; a
	 * null center fails here with a NullPointerException.
	 */
	@Override
	public String getSessionId() {
		return center.getFullId();
	}

	public static CheckOutEventData getDefaultTestInstance() {
		return new CheckOutEventData(
				PersonTO.getDefaultTestInstance(),
				TestDataConstants.CENTER,
				CheckInDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}
}
