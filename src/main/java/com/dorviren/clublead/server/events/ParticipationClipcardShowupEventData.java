/*
 * Carries the payload of a participation that was attended using a clip card: the participation,
 * the clip usage and the staff members. toTemplateData adds these to the base receiver data, and
 * the session id is the formatted participation key.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public class ParticipationClipcardShowupEventData extends EventData {
	private final ParticipationDTO participation;
	private final CardClipUsageDTO cardClipUsage;
	private final List<SimplePersonDTO> staffs;

	public ParticipationClipcardShowupEventData(PersonTO receiver, ParticipationDTO participation, CardClipUsageDTO usage, List<SimplePersonDTO> staffs) {
		super(receiver);
		this.participation = participation;
		this.cardClipUsage = usage;
		this.staffs = staffs;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("participation", participation);
		data.addNode("usage", cardClipUsage);
		data.addList(staffs, "staffs", "staff");
		return data;
	}
	
	/**
	 * Builds a preview instance from the default test objects of each part, with a single staff
	 * member.
	 */
	public static ParticipationClipcardShowupEventData getDefaultTestInstance() {
		return new ParticipationClipcardShowupEventData(
			PersonTO.getDefaultTestInstance(),
			ParticipationDTO.getDefaultTestInstance(),
			CardClipUsageDTO.getDefaultTestInstance(),
			Arrays.asList(new SimplePersonDTO[] { SimplePersonDTO.getDefaultTestInstance() }));
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { //
				new TestData(getDefaultTestInstance(), "Default") //
		};
	}

	/**
	 * Lets filters reject events that have no participation before anything dereferences it.
	 * getSessionId would throw in that case.
	 */
	public boolean isDataNull() {
		return participation == null;
	}

	public ParticipationDTO getParticipation() {
		return participation;
	}
	
	@Override
	public String getSessionId() {
		return getParticipation().getParticipationKey().format();
	}
}
