/*
 * Event data for a participation that moved from one seat to another. It holds the receiver, the
 * participation and the old and new seat. Rendering adds all three as template nodes. The scope is
 * the center of the participation's booking, and the session id is the formatted participation
 * key.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ParticipationSeatChangedEventData extends EventData {
	
	private final ParticipationDTO participation;
	private final SeatDTO oldSeat;
	private final SeatDTO newSeat;
    
    public ParticipationSeatChangedEventData(PersonTO receiver,
    							    		ParticipationDTO participation,
    							    		SeatDTO oldSeat,
    							    		SeatDTO newSeat) {
        super(receiver);
        
        this.participation = participation;
        this.oldSeat = oldSeat;
        this.newSeat = newSeat;
    }
    
    @Override
    public Scope getScope() {
    	// The scope uses the center part of the booking key, so the event is handled under the
    	// booking's center.
    	return ScopeProvider.getGlobal().getCenter(participation.getBookingKey().getCenterKey());
    }
    
    
    @Override
    public Data toTemplateData() {
    	Data data = super.toTemplateData();
    	// Node names participation, oldSeat and newSeat are what templates refer to; renaming them
    	// breaks existing templates.
    	data.addNode("participation", participation);
    	data.addNode("oldSeat", oldSeat);
    	data.addNode("newSeat", newSeat);
    	return data;
    }
    
    
    public static ParticipationSeatChangedEventData getDefaultTestInstance() {

    	// The test seats share one resource key and status and differ only in id, name and the
    	// last float value, so a template shows a distinct old and new seat.
    	return new ParticipationSeatChangedEventData(PersonTO.getDefaultTestInstance(),
    										ParticipationDTO.getDefaultTestInstance(),
    										new SeatDTO( 1, "Seat1", new FederatedIntegerKey(100, 1), 1F, 1F, SeatStatus.READY ) ,
    										new SeatDTO( 2, "Seat2", new FederatedIntegerKey(100, 1), 1F, 2F, SeatStatus.READY ) );
    }
    
    public static TestData[] getTestDataInstances() {
    	
    	return new TestData[]{ new TestData(getDefaultTestInstance(), "Default") };
    }
    
    /**
     * True only when participation and both seats are all null; if any one of them is set, the
     * result is false.
     */
    public boolean isDataNull() {
    	
		return 	participation == null 
				&& oldSeat == null 
				&& newSeat == null;
	}

	public ParticipationDTO getParticipation() {
		return participation;
	}
	
	@Override
    public String getSessionId() {
    	// Dereferences the participation, so this must not be called on an event whose
    	// participation is null.
    	return getParticipation().getParticipationKey().format();
    }

	
	public SeatDTO getOldSeat() {
		return oldSeat;
	}

	public SeatDTO getNewSeat() {
		return newSeat;
	}

}
