/*
 * Manages one participant row of a booking dialog, pairing a chosen person with an optional seat.
 * The constructor stores the booking data and the friends count, then derives the seat flags
 * before building the view, which reads them while creating its widgets. `init` must then supply
 * the available and friend-taken seat lists. A seat change is reported to the parent controller.
 * The parent can push seat changes back through `refreshFriendsTakenSeats`, whose listener moves
 * this row's own selection off any seat a friend now holds.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;

public class SingleParticipantWithSeatController extends
        BaseController<SingleParticipantWithSeatModel> {

    private final SingleParticipantWithSeatView view;
    private final MultiParticipantsWithSeatsController parentController;

    public SingleParticipantWithSeatController(Composite parent
            , MultiParticipantsWithSeatsController parentController
            , IBookingData bookingData
            , int otherFriendsBooked) {

        // The model is filled before the view is constructed because the view reads `noSeatOption`
        // while choosing its combo type.
        super(new SingleParticipantWithSeatModel());
        
        this.parentController = parentController;
        getModel().bookingData.set(bookingData);
        getModel().otherFriendsBooked.set(otherFriendsBooked);
        getModel().isSeatSelectionSupported.set(isSeatSelectionSupported(bookingData));
        getModel().noSeatOption.set(isNoSeatOption());
        
        this.view = new SingleParticipantWithSeatView(parent, this);
        initController();
    }
    
    /**
     * Seat selection is supported for any support type other than `NOT_SUPPORTED`.
     */
    private boolean isSeatSelectionSupported(IBookingData bookingData) {
        return !SeatBookingSupportType.NOT_SUPPORTED.equals(bookingData.getActivity().getSeatBookingSupport());
    }
    
    // The class is full when the booked participants plus the other friends fill the normal capacity
    private boolean isNoSeatOption() {
        // Example: capacity 20, 18 on the normal list and 2 other friends gives 20 <= 20, so this
        // is true. A null capacity gives false.
        IBookingData bookingData = getModel().bookingData.get();
        BookingParticipationStatusDTO ps = bookingData.getParticipationStatus();
        return	ps.getNormalCapacity() != null
                && ps.getNormalCapacity() <= ps.getNormalListCount() + getModel().otherFriendsBooked.get();
    }

    
    public void init(List<SeatDTO> availableSeats, List<SeatDTO> friendsTakenSeats) {
        getModel().availableSeats.set(availableSeats);
        getModel().friendsTakenSeats.set(friendsTakenSeats);
    }
    
	@Override
	protected void initListeners() {

	    final SingleParticipantWithSeatController controller = this;
	    
	    // Every seat change, including the automatic ones made by the listener below, is forwarded
	    // to the parent with this row as the source.
	    getModel().selectedSeat.addListener(new IFieldListener<SeatDTO>() {
            @Override
            public void valueChanged(SeatDTO oldValue, SeatDTO newValue) {
                parentController.selectFriendSeat(oldValue, newValue, controller);
            }
        });
	    
	    getModel().friendsTakenSeats.addListener(new IFieldListener<List<SeatDTO>>() {
            @Override
            public void valueChanged(List<SeatDTO> oldValue, List<SeatDTO> newValue) {

                // This works on a copy so the model's `availableSeats` list is left unchanged.
                // `removeAll` drops every seat equal to one a friend has taken.
                List<SeatDTO> available = new ArrayList<SeatDTO>();
                available.addAll(controller.getModel().availableSeats.get());
                available.removeAll(newValue);
                
                // If a friend now holds our seat, move to the first free seat, or to null when
                // none is left. Example: available [A,B,C], friends take [A], selected A becomes
                // B.
                if (!controller.getModel().selectedSeat.isNull()
                 && !available.contains(controller.getModel().selectedSeat.get())) {
                    controller.getModel().selectedSeat.set(available.isEmpty() ? null : available.get(0));
                }
                
                // An empty selection is filled automatically only when the combo has no "none"
                // entry. When `noSeatOption` is true, no seat stays a valid choice.
                if (controller.getModel().selectedSeat.isNull()
                 && !available.isEmpty()
                 && !controller.getModel().noSeatOption.get()) {
                    controller.getModel().selectedSeat.set(available.get(0));
                }
            }
        });
	    
	}

	public void setOwner(PersonDTO owner) {
	    getModel().owner.set(owner);
	}
	
    @Override
	public SingleParticipantWithSeatView getView() {
		return this.view;
	}

	void actionRemove() {
	    this.parentController.remove(this);
	}

    /**
     * Either part may be null when no participant or no seat has been chosen.
     */
    public ParticipantWithSeatDTO getParticipantWithSeats() {
        PersonKey personKey = getModel().selectedParticipant.isNull()
                ? null
                : getModel().selectedParticipant.get().getPersonKey();
        Integer seatId = getModel().selectedSeat.isNull()
                ? null
                : getModel().selectedSeat.get().getId();
        
        return new ParticipantWithSeatDTO(personKey, seatId);
    }

    protected void actionCheckInPCList() {
    	// Opens the central person picker and blocks in `open()`. The participant is set only if a
    	// person was picked.
    	SelectFromCentralPageController selectController = new SelectFromCentralPageController(
    			getView().getShell(), 5);
		selectController.open();
		FederatedIntegerKey personKey = selectController.getSelectedPerson();		
		if(personKey != null)
			setParticipant(PersonDataCache.getInstance().getPersonDTO(personKey), true);
	}

    /**
     * Returns false and leaves the selection unchanged for a null person or a person with
     * restricted access. The blacklist error is reported only when `showErrorDialog` is true.
     */
    protected boolean setParticipant(PersonDTO personDTO, boolean showErrorDialog) {
        if(personDTO == null)
            return false;
        
        if (personDTO.hasAccessRestricted()) {
            if (showErrorDialog) {
                SystemExceptionHandler.getSingleton().handle(
                    new ParticipantBlacklistedException( new SimplePersonDTO(personDTO.getPersonKey()
                                                                           , personDTO.getPersonName()
                                                                           , personDTO.getExternalId())
                                                      )
                );
            }
            return false;
        }

        getModel().selectedParticipant.set(personDTO);
        
        return true;
    }

    protected void setSeat(SeatDTO seat) {
        getModel().selectedSeat.set(seat);
    }

    /**
     * The dialog receives the current seat and the friends' taken seats. The current seat is kept
     * if the dialog returns no choice.
     */
    void actionViewSeatsLayout() {
        SeatsLayoutAction action = new SeatsLayoutAction(getView().getShell()
                , getModel().bookingData.get()
                , getModel().selectedParticipant.get()
                , getModel().selectedSeat.get()
                , getModel().friendsTakenSeats.get());
        
        action.run();
        
        if (action.getChosenSeat() != null) {
            getModel().selectedSeat.set(action.getChosenSeat());
        }
    }

    public void refreshFriendsTakenSeats(SeatDTO oldSeat, SeatDTO newSeat) {

        // A new list is built rather than mutating the field's list in place. `remove` drops only
        // the first occurrence of `oldSeat`. Example: [A,C] with old A and new B gives [A,C,B],
        // then [C,B].
        List<SeatDTO> friendsTakenSeats = new ArrayList<SeatDTO>();
        friendsTakenSeats.addAll(getModel().friendsTakenSeats.get());

        if (newSeat != null) {
            friendsTakenSeats.add(newSeat);
        }
        if (oldSeat != null) {
            friendsTakenSeats.remove(oldSeat);
        }

        getModel().friendsTakenSeats.set(friendsTakenSeats);
        
    }

    public SeatDTO getSelectedSeat() {
        return getModel().selectedSeat.get();
    }

    void actionSelectFriend() {
        SelectFriendToBookController controller = new SelectFriendToBookController(getView().getShell());
        controller.init(parentController.getOwnerFriends());
        controller.open();
        
        // Both a cancel and a confirm without a friend leave the current participant as it is.
        if (controller.wasCancelled()) return;
        
        if (controller.getSelectedFriend() != null) {
            getModel().selectedParticipant.set(controller.getSelectedFriend());
        }
    }

    /**
     * Returns true at once when the person is already among the owner's friends. Otherwise it asks
     * the user and returns their answer. This needs `owner` to have been set through `setOwner`.
     */
    boolean askFriendRelation(FederatedIntegerKey personKey,
            String title, String text) {
        
        for (SimplePersonDTO f : parentController.getOwnerFriends()) {
            if (f.getKey().equals(personKey)) {
                return true;
            }
        }
        
        boolean createFriendRelation = MessageDialog.openQuestion(
                getView().getShell(),
                title,
                text
                );
        
        if (createFriendRelation) {
            // Creates the buddy relation with a blocking server call, then reloads the parent's
            // friend list so that later checks see it.
            FacadeClient.blocking(PersonFacade.class)
                    .createBuddyRelation(getModel().owner.get().getFederatedIntegerKey(), personKey);
            
            parentController.loadFriends();
        }
        
        return createFriendRelation;
        
    }

}
