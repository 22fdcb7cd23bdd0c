/*
 * Opens the seat layout dialog in one of four modes, each fixed by the constructor used: resource,
 * booking, change participation or create participation. Each constructor sets the fields its mode
 * needs and nulls the rest. run builds a new SeatsLayoutController, passes it every field together
 * with the mode, and opens it. wasSeatBooked and getChosenSeat delegate to that controller, so
 * they are only usable after run.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SeatsLayoutAction extends ClubLeadAction {

	private final Shell parent;
	private final IBookingData bookingData;
	private final FederatedIntegerKey resourceKey;
	private final ParticipationDTO selectedParticipation;
	private final PersonDTO selectedParticipant;
	private final SeatDTO chosenSeat;
	private final List<SeatDTO> friendsTakenSeats;

	private final ViewSeatsLayoutMode mode;

	/**
	 * A new controller is created on each run, so the query methods report the most recent run.
	 */
	private SeatsLayoutController controller;

	/**
	 * Resource mode carries only a resource key; with no booking, the controller never loads
	 * participations.
	 */
	public SeatsLayoutAction(Shell parent,FederatedIntegerKey resourceKey) {
		this.parent = parent;
		this.resourceKey = resourceKey;
		this.mode = ViewSeatsLayoutMode.RESOURCE;
		this.bookingData = null;
		this.selectedParticipation = null;
		this.selectedParticipant = null;
		this.chosenSeat = null;
		this.friendsTakenSeats = null;
	}
	
	public SeatsLayoutAction(Shell parent,IBookingData bookingData) {
		this.parent = parent;
		this.bookingData = bookingData;
		this.mode = ViewSeatsLayoutMode.BOOKING;
		this.resourceKey = null;
		this.selectedParticipation = null;
		this.selectedParticipant = null;
		this.chosenSeat = null;
		this.friendsTakenSeats = null;
	}
	
	/**
	 * Change mode keeps the existing participation and the seats already taken by friends.
	 */
	public SeatsLayoutAction(Shell parent,IBookingData bookingData, ParticipationDTO participation, List<SeatDTO> friendsSeats) {
		this.parent = parent;
		this.bookingData = bookingData;
		this.selectedParticipation = participation;
		this.mode = ViewSeatsLayoutMode.CHANGE_PARTICIPATION;
		this.resourceKey = null;
		this.selectedParticipant = null;
		this.chosenSeat = null;
		this.friendsTakenSeats = friendsSeats;
	}
	
	/**
	 * Create mode carries the person to book, a preselected seat and the friends' seats.
	 */
	public SeatsLayoutAction(Shell parent,IBookingData bookingData, PersonDTO person, SeatDTO chosenSeat, List<SeatDTO> friendsSeats) {
		this.parent = parent;
		this.bookingData = bookingData;
		this.selectedParticipant = person;
		this.mode = ViewSeatsLayoutMode.CREATE_PARTICIPATION;
		this.resourceKey = null;
		this.selectedParticipation = null;
		this.chosenSeat = chosenSeat;
		this.friendsTakenSeats = friendsSeats;
	}
	
	@Override
	public void run() {
		controller = new SeatsLayoutController(parent);
		// Argument order must match the signature of SeatsLayoutController.init exactly.
		controller.init(resourceKey,bookingData,selectedParticipation,selectedParticipant,chosenSeat,friendsTakenSeats,mode);
		controller.open();
	}

	/**
	 * The controller is created only in run, so this and getChosenSeat must be called after run.
	 */
	public boolean wasSeatBooked() {
		return controller.wasSeatBooked();
	}

	public SeatDTO getChosenSeat() {
		return controller.getChosenSeat();
	}
}
