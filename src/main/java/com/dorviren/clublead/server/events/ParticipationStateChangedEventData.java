/*
 * Event data for a change in a participation's state: the receiver, the participation, its old and
 * new state, a privilege usage and a list of extra staff receivers served through the staff
 * receivers provider interface. Template data adds the participation and the privilege usage as
 * nodes and both states as localizable values. The session id is the formatted participation key,
 * and isDataNull lets filters recognise an event carrying no participation or state data.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.DefaultStaffReceiversMessageProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class ParticipationStateChangedEventData extends EventData implements DefaultStaffReceiversMessageProvider {
	
	/**
	 * Declared non-null on the constructor and returned unchanged to message providers, so callers
	 * pass an empty list rather than null when there are no extra receivers.
	 */
	private final List<PersonTO> additionalStaffReceivers;
	private final ParticipationDTO participation;
	private final ParticipationState oldStatus;
	private final ParticipationState newStatus;
	private final PrivilegeUsageDTO privilegeUsage;
    
    public ParticipationStateChangedEventData(	PersonTO receiver,
    											ParticipationDTO participation,
    											ParticipationState oldStatus,
    											ParticipationState newStatus,
    											PrivilegeUsageDTO privilegeUsage,
    											@NonNull List<PersonTO> additionalStaffReceivers ) {
        
        super(receiver);
        
        this.additionalStaffReceivers = additionalStaffReceivers;
        this.participation = participation;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.privilegeUsage = privilegeUsage;
    }
    
    @Override
    public Data toTemplateData() {
    	Data data = super.toTemplateData();
    	data.addNode("participation", participation);
    	// States are added as localizables, so templates show a localized state name rather than
    	// the raw enum constant.
    	data.addLocalizable("oldStatus", oldStatus);
    	data.addLocalizable("newStatus", newStatus);
    	data.addNode("privilegeUsage", privilegeUsage);
    	
    	return data;
    }
    
    /**
     * True only when participation and both states are all null; the state filter lets such events
     * pass without further checks.
     */
    public boolean isDataNull() {
    	return 	participation == null 
				&& oldStatus == null 
				&& newStatus == null;
    }
	
	
	public ParticipationDTO getParticipation() {
		return participation;
	}

	public ParticipationState getOldStatus() {
		return oldStatus;
	}

	public ParticipationState getNewStatus() {
		return newStatus;
	}
	
	
	@Override
	public String toString() {
		// Leaves out the receiver and the additional staff receivers, listing only the event's own
		// fields.
		return MoreObjects.toStringHelper(this)
				.add("participation", participation)
				.add("oldStatus", oldStatus)
				.add("newStatus", newStatus)
				.add("privilegeUsage", privilegeUsage)
				.toString();
	}

	public static ParticipationStateChangedEventData getDefaultTestInstance() {
    	// The test instance models a BOOKED to PARTICIPATION transition with no extra staff
    	// receivers.
    	return new ParticipationStateChangedEventData(PersonTO.getDefaultTestInstance(), 
    												ParticipationDTO.getDefaultTestInstance(), 
    												ParticipationState.BOOKED, 
    												ParticipationState.PARTICIPATION,
    												PrivilegeUsageDTO.getDefaultTestInstance(),
    												Collections.<PersonTO>emptyList() );
    }
    
    public static TestData[] getTestDataInstances() {
    	
    	return new TestData[]{ new TestData(getDefaultTestInstance(), "Default") };
    }
    
    @Override
	public List<PersonTO> getAdditionalStaffReceivers() {
    	return additionalStaffReceivers;
    }
    
    @Override
    public String getSessionId() {
    	return getParticipation().getParticipationKey().format();
    }

}
