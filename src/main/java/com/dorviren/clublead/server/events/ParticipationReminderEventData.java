/*
 * Holds the data for a reminder about an upcoming participation: the receiving person and the
 * participation's template data. The activity, the participation, the center scope and the session
 * id are all read from that template data. Rendering starts from the base event data and merges
 * the template data into it.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ParticipationReminderEventData extends EventData {
	private ParticipationTemplateData templateData;
	
	
	public ParticipationReminderEventData(	PersonTO receiver,
											ParticipationTemplateData templateData) {
		
		super(receiver);
		
		this.templateData = templateData;
	}
	
	
	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// The participation template data is merged into the base data rather than added under a
		// node name, so its entries sit beside the receiver's entries.
		data.merge(templateData);
		
		return data;
	}
	
	
	public SimpleActivityDTO getActivity() {
		// Walks from the template data through the booking data and the booking to reach its
		// activity, so none of these links may be null.
		return templateData.getBookingData().getBooking().getActivity();
	}
	
	
	public ParticipationDTO getParticipation() {
		return templateData.getParticipation();
	}
	
	@Override
	public Scope getScope() {
		// The scope is the center looked up from the participation's booking key, so the reminder
		// is handled under the center that owns the booking.
		return ScopeProvider.getGlobal().getCenter(templateData.getParticipation().getBookingKey());
	}
	
	
	@Override
	public String getSessionId() {
		// The formatted participation key is the session id, so all events for one participation
		// share a session.
		return getParticipation().getParticipationKey().format();
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}
	
	public static ParticipationReminderEventData getDefaultTestInstance() {
		return new ParticipationReminderEventData(	PersonTO.getDefaultTestInstance(), 
													ParticipationTemplateData.getDefaultTestInstance());
	}
}
