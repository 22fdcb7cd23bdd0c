/*
 * Carries the data for an activity-change notification: the receiving person plus template data
 * for the new and the old participation. Scope and session id both come from the new
 * participation, so it must be non-null, while the template output exposes both participations
 * under fixed node names.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Represent the event data for the ActivityChangedEvent event.
 *
 */
public class ActivityChangedEventData extends EventData {
	private ParticipationTemplateData newParticipation;
	private ParticipationTemplateData oldParticipation;

	public ActivityChangedEventData(PersonTO receiver, ParticipationTemplateData newParticipationData,
			ParticipationTemplateData oldParticipationData) {
		super(receiver);
		newParticipation = newParticipationData;
		oldParticipation = oldParticipationData;
	}

	/* (non-Javadoc)
	 * @see com.dorviren.clublead.server.events.EventData#getScope()
	 */
	@Override
	public Scope getScope() {
		// The scope is the center of the booking behind the new participation, not the old one.
		return newParticipation.getBookingData().getBooking().getCenter();
	}

	/**
	 * Convert this EventData instance to template data.
	 * 
	 * @return Data
	 */
	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("newParticipation", newParticipation);
		data.addNode("oldParticipation", oldParticipation);
		return data;
	}

	public static ActivityChangedEventData getDefaultTestInstance() {
		return new ActivityChangedEventData(PersonTO.getDefaultTestInstance(),
				ParticipationTemplateData.getDefaultTestInstance(), ParticipationTemplateData.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		// There is a single "Default" case, whose old and new participation come from the same
		// default test factory.
		TestData[] data = { new TestData(getDefaultTestInstance(), "Default"), };

		return data;
	}

	@Override
	public String getSessionId() {
		// The session id is the participation name of the new participation's id.
		return newParticipation.getParticipation().getParticipationId().toParticipationName();
	}
}
