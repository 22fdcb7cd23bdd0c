/*
 * Carries event data for one receiver about a check-in record at a center: the center becomes the
 * event scope and session key, and templates receive the expanded center attributes as center and
 * the record as info. Unlike the plain check-out event, it also exposes the record through a
 * getter, and it supplies a default test sample labelled Default.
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

public class CheckOutOverdueEventData extends EventData {
	private static final long serialVersionUID = 6654189337164170555L;

	private final CenterInfo center;
	private final CheckInDTO checkInDTO;

	public CheckOutOverdueEventData(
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

	public CheckInDTO getCheckInDTO() {
		return checkInDTO;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// The center is added in expanded form, while the DTO is added unchanged, on top of
		// whatever nodes EventData already put into the data.
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("info", checkInDTO);
		return data;
	}

	@Override
	public String getSessionId() {
		return center.getFullId();
	}

	public static CheckOutOverdueEventData getDefaultTestInstance() {
		return new CheckOutOverdueEventData(
				PersonTO.getDefaultTestInstance(),
				TestDataConstants.CENTER,
				CheckInDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}
}
