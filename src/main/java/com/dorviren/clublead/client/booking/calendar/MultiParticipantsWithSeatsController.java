/*
 * Controls a dialog section where the user adds friends, each with an optional seat, as rows
 * managed by SingleParticipantWithSeatController. The model holds the booking data, the available
 * seats, the running count of friends booked and the list of seats friends have taken. Rows report
 * seat changes through selectFriendSeat, which updates that list and passes the change to the
 * parent BookParticipantController and to the other rows. init must run before actionAdd, because
 * each new row reads booking data and seats from the model. The owner must be set before
 * loadFriends.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class MultiParticipantsWithSeatsController extends BaseController<MultiParticipantsWithSeatsModel> {
	private final MultiParticipantsWithSeatsView view;
	private final IMultiOptionParentController parentController;
	/**
	 * Kept in order of addition, which is also the order of getParticipantsWithSeats.
	 */
	private List<SingleParticipantWithSeatController> subControllers = new ArrayList<SingleParticipantWithSeatController>();
	
	public MultiParticipantsWithSeatsController(Composite parent, IMultiOptionParentController parentController) {
		super(new MultiParticipantsWithSeatsModel());
		this.parentController = parentController;
		
		// The view is built with this controller before initController runs.
		view =  new MultiParticipantsWithSeatsView(parent, this);
		initController();
	}
	
	public void init(IBookingData bookingData, List<SeatDTO> availableSeats) {
		getModel().bookingData.set(bookingData);
		getModel().availableSeats.set(availableSeats);
		// Resets the friend count for a new booking. Any existing rows are not removed here.
		getModel().otherFriendsBooked.set(0);
	}
	
	@Override
	public MultiParticipantsWithSeatsView getView() {
		return view;
	}

	/**
	 * Adds or subtracts a signed number of friends booked from the configuration dialog.
	 * @param moreOtherFriendsBooked signed number of friends for calculating the number of free/open seats.
	 */
	public void moreOtherFriendsBooked(int moreOtherFriendsBooked) {
		// Ensure that we never go below zero
		int newFriendsBookedCounter = getModel().otherFriendsBooked.get() + moreOtherFriendsBooked;
		// Clamps at zero: a count of 1 with -3 becomes 0, not -2.
		getModel().otherFriendsBooked.set(Math.max(0, newFriendsBookedCounter));
	}

	public void remove(SingleParticipantWithSeatController subController) {
		subControllers.remove(subController);
		// Disposes the row's parent, which is the composite the view created for it in actionAdd,
		// so the whole row disappears.
		subController.getView().getParent().dispose();
		relayoutDialog();
		// One fewer friend booked for the removed row.
		getModel().otherFriendsBooked.set(getModel().otherFriendsBooked.get() - 1);
		if (subController.getSelectedSeat()!=null){
			// Frees the seat so other rows no longer treat it as taken.
			getModel().friendsTakenSeats.remove(subController.getSelectedSeat());
		}
	}
	
	public void removeAll(){
		// Loops over a copy because subControllers shrinks inside the loop.
		List<SingleParticipantWithSeatController> copy = new ArrayList<SingleParticipantWithSeatController>();
		copy.addAll(subControllers);
		
		for (SingleParticipantWithSeatController subController : copy){
			subControllers.remove(subController);
			subController.getView().getParent().dispose();
			getModel().otherFriendsBooked.set(getModel().otherFriendsBooked.get() - 1);
			if (subController.getSelectedSeat()!=null){
				getModel().friendsTakenSeats.remove(subController.getSelectedSeat());
			}
		}
		// One relayout after all rows are gone, not once per row.
		relayoutDialog();
	}

	public void actionAdd() {
		Composite subComposite = view.getSingleParticipantsWithSeatsComposite();
		// The row gets the count before the increment, so with a count of zero the first row sees
		// 0 and the second sees 1.
		SingleParticipantWithSeatController subController = new SingleParticipantWithSeatController(subComposite, this, getModel().bookingData.get(), getModel().otherFriendsBooked.get());
		List<SeatDTO> availableSeats = getModel().availableSeats.get();
		// Seats already taken by friends are passed so the new row knows which seats are taken.
		subController.init(availableSeats, getModel().friendsTakenSeats.get());
		subController.setOwner(getModel().owner.get());
		subControllers.add(subController);
		getModel().otherFriendsBooked.set(getModel().otherFriendsBooked.get() + 1);
		relayoutDialog();
	}
	
	private void relayoutDialog() {
		parentController.resizeDialog();
		getView().layout(true);
	}

	/**
	 * Rows whose getParticipantWithSeats returns null are left out.
	 */
	public List<ParticipantWithSeatDTO> getParticipantsWithSeats() {
		List<ParticipantWithSeatDTO> participants = new ArrayList<ParticipantWithSeatDTO>();
		
		for (SingleParticipantWithSeatController subController : subControllers) {
			ParticipantWithSeatDTO participant = subController.getParticipantWithSeats();
			if (participant != null)
				participants.add(participant);
		}
		
		return participants;
	}
	
	/**
	 * Builds a new taken-seat list: removes oldSeat, adds newSeat. With [A, C], old A and new B,
	 * the list becomes [C, B]. A null old or new seat skips that step.
	 */
	public void selectFriendSeat(SeatDTO oldSeat, SeatDTO newSeat, SingleParticipantWithSeatController controller){
		// Change lists of taken (by friends) seats
		
		List<SeatDTO> seats = new ArrayList<SeatDTO>();
		// With no list set yet, it starts from empty.
		if (!getModel().friendsTakenSeats.isNull()){
			seats.addAll(getModel().friendsTakenSeats.get());
		}
		if (oldSeat != null)
			seats.remove(oldSeat);
		if (newSeat != null)
			seats.add(newSeat);
		getModel().friendsTakenSeats.set(seats);
		
		// Refresh main controller
		if ((parentController instanceof BookParticipantController) && (controller != null))
			((BookParticipantController)parentController).refreshFriendsSeats(oldSeat, newSeat);
			
		// Refresh other sub-controllers
		for (SingleParticipantWithSeatController subController : subControllers){
			// The row that made the change is not refreshed again. With a null controller every
			// row is refreshed and the parent is not notified.
			if ((controller != null) && controller.equals(subController)){
				continue;
			}
			subController.refreshFriendsTakenSeats(oldSeat, newSeat);
		}
	}

	/**
	 * Stored in the model for rows added later and pushed to every existing row.
	 */
	public void setOwner(PersonDTO owner) {
		this.getModel().owner.set(owner);
		for (SingleParticipantWithSeatController subController : subControllers){
			subController.setOwner(owner);
		}
	}

	public void loadFriends() {
		// Runs asynchronously, so getOwnerFriends keeps the field's earlier value until
		// callCompleted stores the result.
		FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, List<SimplePersonDTO>>() {
			@Override
			public List<SimplePersonDTO> callFacade(PersonFacade personFacade) throws EJBException {
				// Needs an owner set through setOwner, or getPersonKey is called on null.
				return personFacade.getBuddyList(getModel().owner.get().getPersonKey());
			}
			
			@Override
			public void callCompleted(List<SimplePersonDTO> result) {
				getModel().ownerFriends.set(result);
			}
		});
	}

	public List<SimplePersonDTO> getOwnerFriends() {
		return getModel().ownerFriends.get();
	}
}
