/*
 * Drives the seat layout dialog. init stores the arguments in SeatsLayoutModel, loads the seats,
 * the instructor position and, when a booking is given, its participations from server facades,
 * and then sets the colour legend. clickSeatAction runs a ClickSeatAction for the clicked seat,
 * records whether a seat was booked or chosen, and then closes the dialog or reloads it. Callers
 * read getChosenSeat and wasSeatBooked once the dialog is done.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.resource.SetInstructorAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SeatsLayoutController extends BaseDialogController<SeatsLayoutModel> {

	private final SeatsLayoutDialog dialog;
	private boolean wasSeatBooked;
	
	/**
	 * The dialog is built after the model exists and before initController is called.
	 */
	public SeatsLayoutController(Shell parent) {
		super(new SeatsLayoutModel());
		dialog = new SeatsLayoutDialog(parent, this);
		initController();
	}

	/**
	 * Resource mode needs resourceKey; every other mode needs bookingData, because refreshSeats
	 * and refreshInstructor call getBookingKey on it.
	 */
	public void init(FederatedIntegerKey resourceKey, IBookingData bookingData,ParticipationDTO participation, PersonDTO person, SeatDTO chosenSeat, List<SeatDTO> friendsSeats, ViewSeatsLayoutMode mode) {
		getModel().resourceKey.set(resourceKey);
		getModel().booking.set(bookingData);
		getModel().selectedParticipation.set(participation);
		getModel().selectedParticipant.set(person);
		getModel().chosenSeat.set(chosenSeat);
		getModel().friendsTakenSeats.set(friendsSeats);
		getModel().viewSeatsLayoutMode.set(mode);
		// Seats load first, then the instructor position, then participations when there is a
		// booking; the legend is set last.
		refreshSeats();
		refreshInstructor();
		if (bookingData != null) {
			refreshParticipations();
		}
		getDialog().setColorLegend();
	}
	
	@Override
	public SeatsLayoutDialog getDialog() {
		return dialog;
	}

	void clickSeatAction(SeatDTO seat) {
		// getParticipation supplies the participation that occupies the clicked seat, or null if
		// the seat is free.
		ClickSeatAction clickSeatAction = new ClickSeatAction(getView().getShell(), seat,
				this.getModel().booking.get(), this.getModel().selectedParticipation.get(),
				getParticipation(seat), this.getModel().selectedParticipant.get(), this.getModel().viewSeatsLayoutMode.get());
		clickSeatAction.run();
		// Brings the dialog back to the front after the nested action finishes.
		getDialog().getShell().setActive();
		// Overwritten on every click, so it reflects only the latest click.
		wasSeatBooked = clickSeatAction.wasSeatBooked();

		if (clickSeatAction.wasSeatChosen()) {
			getModel().clickedSeat.set(seat);
			close();
		}

		// After a booking, the dialog closes without reloading; otherwise seats and participations
		// are reloaded so the view matches the server.
		if (clickSeatAction.wasSeatBooked()) {
			close();
		} else {
			refreshSeats();
			if (!getModel().booking.isNull()) {
				refreshParticipations();
			}
		}
	}

	void clickInstructorAction() {
		// The instructor position can be changed only in resource mode; in every other mode the
		// click is ignored.
		if (this.getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.RESOURCE) {
			SetInstructorAction setInstructorAction = new SetInstructorAction(getDialog().getShell(),
					this.getModel().resourceKey.get());
			setInstructorAction.run();
			refreshInstructor();
		}
	}

	public SeatDTO getChosenSeat() {
		return getModel().clickedSeat.get();
	}

	public boolean wasSeatBooked() {
		return wasSeatBooked;
	}

	private void refreshInstructor() {
		if (this.getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.RESOURCE) {
			ResourceDTO resource = FacadeClient.blocking(ResourceFacade.class).getResource(this.getModel().resourceKey.get());
			// The stored position is left unchanged when either coordinate is missing.
			if (resource.getInstructorX() != null && resource.getInstructorY() != null) {
				// Goes through floatValue, so the stored precision is limited to float.
				getModel().instructorX.set(new BigDecimal(resource.getInstructorX().floatValue()));
				getModel().instructorY.set(new BigDecimal(resource.getInstructorY().floatValue()));
			}
		} else {
			// In booking modes, the position comes from the first resource of the first non-empty
			// list in the map, so the map's iteration order decides which resource is used when
			// there are several.
			Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourcesBooking = FacadeClient.blocking(BookingFacade.class).getResourcesBooking(
					this.getModel().booking.get().getBookingKey());
			if (resourcesBooking != null && !resourcesBooking.isEmpty()) {
				Iterator<List<ResourceDTO>> iterator = resourcesBooking.values().iterator();
				ResourceDTO resource = null;
				while (resource == null && iterator.hasNext()) {
					List<ResourceDTO> resources = iterator.next();
					if (resources != null && !resources.isEmpty()) {
						resource = resources.get(0);
					}
				}
				if (resource != null && resource.getInstructorX() != null && resource.getInstructorY() != null) {
					getModel().instructorX.set(new BigDecimal(resource.getInstructorX().floatValue()));
					getModel().instructorY.set(new BigDecimal(resource.getInstructorY().floatValue()));
				}
			}
		}
	}

	private void refreshSeats() {
		if (this.getModel().viewSeatsLayoutMode.get() == ViewSeatsLayoutMode.RESOURCE) {
			ResourceDTO resource = FacadeClient.blocking(ResourceFacade.class).getResource(this.getModel().resourceKey.get());
			getModel().seats.set(resource.getSeats());
		} else {
			// Booking modes show every seat for the booking, whereas resource mode uses the seats
			// of a single resource.
			List<SeatDTO> seats = FacadeClient.blocking(BookingFacade.class).getAllSeatsForBooking(this.getModel().booking.get().getBookingKey());
			getModel().seats.set(seats);
		}
	}

	void refreshParticipations() {

		FederatedIntegerKey bookingKey = this.getModel().booking.get().getBookingKey();

		ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
		try {
			// Passes these four cancellation reasons to the facade along with the booking key.
			List<ParticipationDTO> participations = facade.getParticipationsOnBooking(bookingKey,
					Arrays.asList(new ParticipationCancelationReason[] {
																									ParticipationCancelationReason.BOOKING,
																									ParticipationCancelationReason.NO_SEAT,
																									ParticipationCancelationReason.NO_SHOW,
																									ParticipationCancelationReason.NO_SHOW_WAITING_LIST,
																							}));
			getModel().participations.set(participations);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// Replaces the selected participation with the freshly loaded instance that has the same
		// id, so later clicks act on current data.
		if (!getModel().selectedParticipation.isNull()) {
			for (ParticipationDTO participation : getModel().participations.get()) {
				if (participation.getParticipationId()
						.equals(getModel().selectedParticipation.get().getParticipationId())) {
					getModel().selectedParticipation.set(participation);
				}
			}
		}

		BookingFacade bookingFacade = FacadeFactory.getFacade(BookingFacade.class);
		try {
			BookingDTO booking = bookingFacade.getBooking(bookingKey);
			// Clears the booking before setting the fetched one, so the property goes through null
			// rather than changing straight from the old value to the new one.
			getModel().booking.set(null);
			getModel().booking.set(booking);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(bookingFacade);
		}
	}

	/**
	 * Matches by seat equality and returns the first match; it returns null when participations
	 * have not been loaded.
	 */
	ParticipationDTO getParticipation(SeatDTO seat) {
		if (getModel().participations.isNull()) {
			return null;
		}
		for (ParticipationDTO part : getModel().participations.get()) {
			if (seat.equals(part.getSeat())) {
				return part;
			}
		}
		return null;
	}
}
