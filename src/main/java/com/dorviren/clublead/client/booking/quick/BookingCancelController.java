/*
 * Controls the booking cancel dialog: it fills the model from a booking, lets the user choose
 * which bookings in the series are affected, and sends the cancellation to the server. init()
 * copies the booking's key, name, time, and participant and staff counts into the model, picks
 * message defaults, and then lets the server turn off message options that cannot be sent. The
 * effect controller holds the change type and date range; whenever either changes, the range is
 * checked and the server is asked how many active bookings fall inside it. ok() asks for
 * confirmation when others besides the owner participate, cancels, and offers a list of
 * participants the server could not notify. Each facade taken from FacadeFactory is released in a
 * finally block.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.MessageInfoDTO;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.central.CentralController;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the cancel dialog.
 */
public final class BookingCancelController extends BaseDialogController<BookingCancelModel> {

	/** Logger instance. */
	private static final Logger log = LoggerFactory.getLogger(BookingCancelController.class);

	/** The dialog. */
	private final BookingCancelDialog dialog;

	private EffectController effectController;

	/**
	 * Constructor for the controller.
	 */
	public BookingCancelController(Shell parent) {
		// The dialog must exist before the effect controller, because the effect controller is
		// built on the dialog's effect composite.
		super(new BookingCancelModel());
		dialog = new BookingCancelDialog(parent, this);
		initController();
		effectController = new EffectController(dialog.getEffectComposite(), true);
		// Both the to-date and the change-type listeners recompute the affected-bookings count, so
		// the label follows either change.
		effectController
				.setBookingsToChangeToDateListener((oldValue, newValue) -> updateBookingsToChangeInTimeRange());
		effectController
				.setBookingsToChangeListener((oldValue, newValue) -> updateBookingsToChangeInTimeRange());
	}

	/**
	 * Initialize the dialog with a booking.
	 * 
	 * @param bookingView The booking to view.
	 */
	public void init(BookingViewDTO bookingView) {
		BookingDTO booking = bookingView.getBookingDTO();
		getModel().bookingKey.set(booking.getKey());
		getModel().bookingName.set(booking.getBookingName());
		getModel().bookingStartTime.set(booking.getTimeInterval());
		int participantCount = booking.getParticipationStatus().getTotalCount();
		getModel().participants.set(participantCount);
		// Sums persons across all staff usages; usages with 2 and 1 persons give 3, and a person
		// listed under two usages is counted twice.
		int staffCount = 0;
		for (StaffUsageViewDTO staffView : bookingView.getStaffs()) {
			staffCount += staffView.getPersons().size();
		}
		getModel().staffs.set(staffCount);
		boolean isActive = booking.getState() == BookingState.ACTIVE;
		// Participants are messaged by default when there are any, but staff only when the booking
		// is already ACTIVE.
		getModel().sendMessageToParticipants.set(participantCount > 0);
		getModel().sendMessageToStaffs.set(staffCount > 0 && isActive);
		effectController.init(booking, true);
		// Runs after the defaults above so the server's answer can clear them.
		loadMessageInfo();
		resetModelStatus();
	}

	private void updateBookingsToChangeInTimeRange() {
		// For change types that are not a range, the dates do not matter and the range is treated
		// as valid.
		if (!effectController.getChangeType().isBetweenChange()) {
			markBookingsAsValid(true);
			return;
		}

		SimpleDate fromDate = effectController.getBookingsToChangeFromDate();
		SimpleDate toDate = effectController.getBookingsToChangeToDate();

		if (isInvalidDateRange(fromDate, toDate)) {
			handleInvalidDateRange();
			return;
		}

		handleValidDateRange(fromDate, toDate);
	}

	private void markBookingsAsValid(boolean isValid) {
		getModel().validBookingsToChangeTimeRange.set(isValid);
	}

	private boolean isInvalidDateRange(SimpleDate startDate, SimpleDate endDate) {
		// A missing end date counts as invalid, as does an end earlier than the start.
		return endDate == null || endDate.before(startDate);
	}

	private void handleInvalidDateRange() {
		// The count label is cleared so a count from an earlier valid range is not left showing.
		effectController.setBookingsToChangeInfoLabel("");
		markBookingsAsValid(false);
	}

	private void handleValidDateRange(SimpleDate startDate, SimpleDate endDate) {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);

		List<BookingDTO> bookingsWithinInterval;
		try {
			bookingsWithinInterval = facade.findActiveBookingsWithinInterval(getModel().bookingKey.get(),
					new SimpleDateInterval(startDate, endDate));
		} finally {
			// The facade is released even if the query throws; the exception then passes up to the
			// listener's caller.
			FacadeFactory.releaseFacade(facade);
		}
		markBookingsAsValid(true);
		effectController.setBookingsToChangeInfoLabel(
				getCustomText("bookingsToChange", new Object[] { bookingsWithinInterval.size() }));
		// The label text length changes with the count, so the shell is laid out again to fit it.
		getDialog().getShell().layout(true, true);
	}

	private void loadMessageInfo() {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		try {
			MessageInfoDTO info = facade.getCancelMessageInfo(getModel().bookingKey.get());

			getModel().canSendMessageToParticipants.set(info.isCanSendToParticipants());
			// Clearing the flag stops ok() from asking the server for messages it has said it
			// cannot send.
			if (!info.isCanSendToParticipants()) {
				getModel().sendMessageToParticipants.set(false);
			}

			getModel().canSendMessageToStaffs.set(info.isCanSendToStaffs());
			if (!info.isCanSendToStaffs()) {
				getModel().sendMessageToStaffs.set(false);
			}

		} catch (EJBException e) {
			// On failure the defaults chosen in init() stay in place.
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BookingCancelDialog getDialog() {
		return dialog;
	}

	public BookingsToChange getChangeType() {
		return effectController.getChangeType();
	}

	/**
	 * Ok was pushed.
	 */
	public void ok() {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);

		BookingContactListDTO contactList;
		try {
			boolean okToCancel = okToCancel(facade);
			// If the user declines the confirmation, the method returns with the dialog still
			// open.
			if (!okToCancel) {
				return;
			}
			// The interval is null when the range is invalid, for example when no end date is set.
			contactList = facade.cancelBooking(getModel().bookingKey.get(), effectController.getChangeType(),
					getModel().reason.get(), UserInterfaceType.CLIENT, getModel().sendMessageToParticipants.get(),
					getModel().sendMessageToStaffs.get(), true, getBookingsToChangeInterval());
		} catch (EJBException e) {
			// On either error type the dialog stays open, so the user can try again.
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// A non-empty list means some affected participants could not be notified.
		if (contactList.getContactList().size() > 0) {
			ParticipationsNotNotifiedCentralList list = new ParticipationsNotNotifiedCentralList(
					ClientBundleHandleFactory.getCustom(getClass()).getText("lbCancelled",
							new Object[] { getModel().bookingName.get(),
									DateTools.timeToString(Long.valueOf(getModel().bookingStartTime.get().getStart())) }),
					contactList);
			CentralController centralController = SessionHandler.getInstance().getActiveSession()
					.getCentralController();
			// The list is added to the central controller whether or not the user chooses to view
			// it now.
			centralController.addList(list);

			boolean show = SimpleDialogFactory.openQuestionDialog(getDialog().getShell(),
					"ShowNotNotifiedCentralList", new Object[] { contactList.getContactList().size() });

			// The dialog is closed before the person view is shown so the two do not overlap.
			close();

			if (show) {
				// Opens the person view at the participant of the list's latest entry, with the
				// list attached.
				Main.getInstance().getMainWindow().getPersonApp().showForPerson(
						list.getLatest().getCentralParticipationDTO().getParticipantKey(), null, list);
			}
		} else {
			close();
		}
	}

	private boolean okToCancel(BookingFacade facade) throws EJBException {
		// Confirmation is needed only when people other than the owner take part; otherwise
		// cancellation goes ahead without a prompt.
		boolean partsBesidesOwner = facade.hasParticipationsBesidesOwner(getModel().bookingKey.get());
		if (partsBesidesOwner) {
			return DialogFactory.openConfirmDialog("ParticipationsBesidesOwner", new Object[0]);
		}
		return true;
	}

	private SimpleDateInterval getBookingsToChangeInterval() {
		// The same validity rule as the listener, so an invalid range sends null instead of a
		// reversed or half-open interval.
		return isInvalidDateRange(effectController.getBookingsToChangeFromDate(),
				effectController.getBookingsToChangeToDate()) ? null
						: new SimpleDateInterval(effectController.getBookingsToChangeFromDate(),
								effectController.getBookingsToChangeToDate());
	}
}
