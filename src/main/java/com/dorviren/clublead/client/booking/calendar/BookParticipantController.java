/*
 * Runs a dialog that books a chosen person, and optionally their friends, onto one booking. The
 * constructor fills the shared model and hands control to the base controller's init sequence.
 * Model-field listeners keep the owner's seat, the friends' seats, the friend count and the next
 * available time in step with each other. The friends part is delegated to a
 * MultiParticipantsWithSeatsController, which must be given through setFriendsController before
 * initController runs, because postInitController and the listeners dereference it. Booking first
 * checks for time overlaps and waiting-list confirmation. If the server reports a missing
 * privilege, it offers to sell an access product instead.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.gl.card.sell.SellAccessProductAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.client.person.quick.QuickParticipateAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.base.usage.QuickParticipateDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.exceptions.OutsideBookingWindowException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationResultDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUnknownException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class BookParticipantController extends BaseDialogController<BookParticipantModel> implements IMultiOptionParentController {
	private final BookParticipantDialog dialog;
	/**
	 * Set by actionBook or actionBookAndShowUp from the outcome of the booking action, so a caller
	 * can read it after the dialog closes.
	 */
	private boolean isSentProductToBasket = false;
	/**
	 * Not final and stays null until setFriendsController is called, although most methods here
	 * call it without a null check.
	 */
	private MultiParticipantsWithSeatsController friendsController;
	/**
	 * May be null; it is only passed through to SellAccessProductAction when an access product is
	 * offered.
	 */
	private final SellCardListener sellCardListener;


	/**
	 * Model fields are filled before the dialog is built and before initController runs, because
	 * preInitController and postInitController read bookingData straight from the model.
	 */
	public BookParticipantController(Shell parentShell, IBookingData bookingData, @Nullable SellCardListener sellCardListener) {
		super(new BookParticipantModel());
		Preconditions.checkNotNull(bookingData);
		this.sellCardListener = sellCardListener;
		getModel().bookingData.set(bookingData);
		getModel().isSeatSelectionSupported.set(isSeatSelectionSupported(bookingData));
		this.dialog = new BookParticipantDialog(parentShell, this);

		initController();
	}

	@Override
	protected void preInitController() {
		// A fully booked booking disables automatic seat preselection; loadAvailableSeats and the
		// friendsTakenSeats listener both skip choosing a first seat when this is true.
		boolean noSeatOption = getModel().bookingData.get().getParticipationStatus().getStatus() == BookingParticipationStatus.FULLY_BOOKED;
		getModel().noSeatOption.set(noSeatOption);
	}

	@Override
	protected void postInitController() {
		// Seats are loaded first because friendsController.init receives the resulting
		// availableSeats list.
		loadAvailableSeats(getModel().bookingData.get());
		friendsController.init(getModel().bookingData.get(), getModel().availableSeats.get());
		getModel().ownerParticipates.set(true);
		getModel().friendsTakenSeats.set(new ArrayList<>());
		friendsController.getModel().otherFriendsBooked.addListener(new IFieldListener<Integer>(){
			@Override
			public void valueChanged(Integer oldValue, Integer currentValue) {
				// otherFriendsBooked counts the owner as well while the owner participates, so one
				// is subtracted: a value of 3 with the owner participating means 2 friends.
				int numberOfFriends = currentValue - (getModel().ownerParticipates.get() ? 1 : 0);
				getModel().hasFriendsBooked.set(numberOfFriends > 0);
			}
		});
	}

	@Override
	public BookParticipantDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// When the participant changes, the new person is added to the central PC list and becomes
		// the friends owner, whose friends are then loaded. A change away from a non-null person
		// clears the friends. Any real change also refreshes the next available time.
		getModel().selectedParticipant.addListener(new IFieldListener<PersonDTO>() {
			@Override
			public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
				PersonDTO person =  getModel().selectedParticipant.get();
				if((person != null)) {
					PCList.getInstance().addPerson(person);
					friendsController.setOwner(person);
					friendsController.loadFriends();
				}
				if (oldValue != null && !oldValue.equals(newValue)) {
					friendsController.removeAll();
				}

				if (!Objects.equals(oldValue, newValue)) {
					setNextAvailableTime();
				}
			}
		});

		getModel().ownerParticipates.addListener(new IFieldListener<Boolean>(){
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// Keeps the owner inside the friends controller's booked count by adding 1 when
				// the owner joins and removing 1 otherwise; a null new value counts as leaving.
				// The otherFriendsBooked listener above relies on this.
				friendsController.moreOtherFriendsBooked(Boolean.TRUE.equals(newValue) ? 1 : -1);
			}
		});

		getModel().selectedSeat.addListener(new IFieldListener<SeatDTO>(){
			@Override
			public void valueChanged(SeatDTO oldValue, SeatDTO newValue) {
				// Forwards every change of the owner's seat to the friends controller, with null
				// as the third argument.
				friendsController.selectFriendSeat(oldValue, newValue, null);
			}
		});

		getModel().friendsTakenSeats.addListener(new IFieldListener<List<SeatDTO>>(){
			@Override
			public void valueChanged(List<SeatDTO> oldValue, List<SeatDTO> newValue) {
				// Seats not taken by friends. If a friend now holds the owner's seat, the owner
				// moves to the first free seat, or to none. For example, with available [A, B, C],
				// friends taking [A] and the owner on A, the owner moves to B.
				List<SeatDTO> available = new ArrayList<>();
				available.addAll(getModel().availableSeats.get());
				available.removeAll(newValue);
				if(!getModel().selectedSeat.isNull() && !available.contains(getModel().selectedSeat.get())) {
					getModel().selectedSeat.set(available.isEmpty() ? null : available.get(0));
				}
				// Fills an empty owner seat from the free seats unless the booking is fully
				// booked.
				if(getModel().selectedSeat.isNull() && !available.isEmpty() && !getModel().noSeatOption.get()) {
					getModel().selectedSeat.set(available.get(0));
				}
			}
		});
	}

	private void setNextAvailableTime() {
		if(!getModel().selectedParticipant.isNull()) {
			// Blocking server call; an absent result stores null in nextAvailableTime. Nothing is
			// fetched while no participant is selected.
			Optional<SimpleDateTime> nextAvailableTime = FacadeClient.blocking(PrivilegeFacade.class)
					.getNextAvailableTime(getModel().bookingData.get(),
							getModel().selectedParticipant.get().getFederatedIntegerKey());
			getModel().nextAvailableTime.set(nextAvailableTime.orNull());
		}
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		// Cancelling this dialog is always allowed.
		return DialogCancelStatus.ALLOWED;
	}

	protected void actionFindParticipant() {
		PersonDTO personDTO = DialogFactory.getFindCustomerDialog(getView().getShell());
		// A null result from the find dialog leaves the current participant unchanged.
		if(personDTO != null) {
			setParticipant(personDTO, true);
		}
	}

	protected void actionCheckInPCList() {
		SelectFromCentralPageController controller = new SelectFromCentralPageController(getView().getShell(), 5);
		controller.open();
		FederatedIntegerKey personKey;
		// The person is read from the cache only when the central-page selection returned a key.
		if ((personKey = controller.getSelectedPerson()) != null) {
			setParticipant(PersonDataCache.getInstance().getPersonDTO(
					personKey), true);
		}
	}

	/**
	 * Returns true only when a current, editable person is found and setParticipant accepts them.
	 * A missing or non-editable person is reported as unknown, using a blank name. An EJBException
	 * is reported and yields false. The facade is released in finally on every path.
	 */
	protected boolean actionSetParticipant(FederatedIntegerKey personKey) {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			PersonDTO personDTO = facade.findCurrentPerson(personKey);

			if (personDTO != null && personDTO.getStatus().isEditable()) {
				return setParticipant(personDTO, true);
			} else {
				SystemExceptionHandler
						.getSingleton()
						.handle(new PersonUnknownException(
								new SimplePersonDTO(personKey,
										new PersonName("", "", ""), null)));
				return false;
			}
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	/**
	 * Returns false for null and for access-restricted persons; the latter are reported only when
	 * showErrorDialog is true. On success, setting selectedParticipant triggers the participant
	 * listener registered in initListeners.
	 */
	protected boolean setParticipant(PersonDTO personDTO, boolean showErrorDialog) {
		if (personDTO == null) {
			return false;
		}

		if(personDTO.hasAccessRestricted()) {
			if (showErrorDialog) {
				SystemExceptionHandler
						.getSingleton()
						.handle(new ParticipantBlacklistedException(
								new SimplePersonDTO(personDTO
										.getPersonKey(), personDTO
										.getPersonName(), personDTO
										.getExternalId())));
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
	 * Builds the list to book: the friends' entries, plus the owner at index 0 with their seat id
	 * (or null) when the owner participates. Returns null when the user declines the waiting-list
	 * confirmation, which callers treat differently from an empty list.
	 */
	private List<ParticipantWithSeatDTO> getParticipatipantsWithSeats() {
		List<ParticipantWithSeatDTO> participantsWithSeats = friendsController.getParticipantsWithSeats();
		if(getModel().ownerParticipates.get()){
			Integer seatId = getModel().selectedSeat.isNull() ? null : getModel().selectedSeat.get().getId();
			participantsWithSeats.add(0, new ParticipantWithSeatDTO(getModel().selectedParticipant.get().getPersonKey(), seatId));
		}

		if(!confirmBooking()){
			return null;
		}

		// remove any participants without a person key
		participantsWithSeats = participantsWithSeats.stream()
				.filter(p -> p.getPersonKey() != null)
				.collect(Collectors.toList());

		return participantsWithSeats;
	}

	public boolean isSentProductToBasket() {
		return this.isSentProductToBasket;
	}

	/**
	 * Returns false, which stops booking, when no participant or booking is set, or when the
	 * server reports an occupied participant. The server is asked once per participant key, so the
	 * first conflict found ends the loop.
	 */
	private boolean checkParticipationOverlapConflict() {
		if (getModel().selectedParticipant.isNull() || getModel().bookingData.isNull()) {
			return false;
		}

		// The activity allows overlapping bookings, so there is nothing to check
		IBookingData bookingData = getModel().bookingData.get();
		if (bookingData.getActivity().isAllowOverlappingBookings()) {
			return true;
		}

		TimeInterval timeInterval = bookingData.getTimeInterval();
		try {
			for (PersonKey participantKey : getSelectedParticipantsKeys()) {
				FacadeClient.blocking(ParticipationFacade.class).checkParticipationOverlapConflicts(Arrays.asList(participantKey),
						Arrays.asList(timeInterval));
			}
			return true;
		} catch (ParticipantOccupiedException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
	}

	/**
	 * Collects the non-null friend keys. The owner is put first when they participate, and also
	 * when there are no friend entries at all, so the owner is checked even then.
	 */
	private Collection<PersonKey> getSelectedParticipantsKeys() {
		List<ParticipantWithSeatDTO> participantsWithSeats = friendsController.getParticipantsWithSeats();
		List<PersonKey> participants = participantsWithSeats.stream()
				.map(ParticipantWithSeatDTO::getPersonKey)
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
		if (getModel().ownerParticipates.get() || participantsWithSeats.isEmpty()) {
			participants.add(0, getModel().selectedParticipant.get().getPersonKey());
		}
		return participants;
	}

	/**
	 * Order matters: overlap check, then confirmation, then the server call. An empty list returns
	 * without closing the dialog. A declined confirmation (null) closes it without booking.
	 */
	public void actionBook() {
		if(!checkParticipationOverlapConflict()){
			return;
		}

		List<ParticipantWithSeatDTO> participantsWithSeats = getParticipatipantsWithSeats();
		if(participantsWithSeats != null){
			if(participantsWithSeats.isEmpty()){
				return;
			}
			isSentProductToBasket = participateWithRetry(participantsWithSeats);
		}

		close();
	}

	/**
	 * Creates all participations in one server call and shows a privilege-usage dialog for each
	 * result. The return value tells only whether an access product was put in the basket, so a
	 * successful booking also returns false. When no privilege exists, an available access product
	 * is offered for sale; otherwise an information dialog names the owner and booking.
	 */
	private boolean participateWithRetry(List<ParticipantWithSeatDTO> participantsWithSeats){
		IBookingData booking = getModel().bookingData.get();
		PersonDTO owner = getModel().selectedParticipant.get();
		try {
			List<ParticipationCreationResultDTO> result = FacadeClient.blocking(ParticipationFacade.class).newParticipationsOrSeatsWithFriends(
					booking.getBookingKey(), owner.getFederatedIntegerKey(), participantsWithSeats, UserInterfaceType.CLIENT, getModel().sendMessage.get());
			for (ParticipationCreationResultDTO creationResult : result) {
				DialogFactory.openPrivilegeUsageDialog(creationResult.getPrivilegeUsage(), PrivilegeUsageDeductionTime.PLANNING);
			}
			PCList.getInstance().addPerson(owner);
		} catch (NoPrivilegeForParticipationException e) {
			String bookingName = getModel().bookingData.get().getName();
			Collection<AccessProductDTO> accessProducts = FacadeClient.blocking(ParticipationFacade.class).getAccessProducts(owner.getFederatedIntegerKey(), booking.getBookingKey());
			if (accessProducts != null && !accessProducts.isEmpty()) {
				SingleAccessInfoTO singleAccessInfo = buildSingleAccessInfo(booking, participantsWithSeats, owner);
				final SellAccessProductAction sellAccessProductAction = new SellAccessProductAction(getDialog().getShell(), owner.toSimple(), bookingName, e, accessProducts, singleAccessInfo, sellCardListener);
				sellAccessProductAction.runIfValid();
				return sellAccessProductAction.productInBasket();
			} else {
				SimpleDialogFactory.openInformationDialog("SellCard.NoCards", //$NON-NLS-1$
						Optional.fromNullable(owner).transform(PersonDTO::getFullName).orNull(), bookingName);
			}
		} catch (OutsideBookingWindowException e) {
			// The error dialog is built from the exception's own booking name and formatted
			// schedules.
			DialogFactory.openErrorDialog("bookingOutsideWindowTitle", e.getBookingName(), e.getFormattedSchedules()); //$NON-NLS-1$
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		return false;
	}

	private SingleAccessInfoTO buildSingleAccessInfo(IBookingData booking, List<ParticipantWithSeatDTO> participantsWithSeats, PersonDTO owner) {
		// Read per center. When this property is set, tentative participations are created before
		// the sale so the access info refers to them.
		Boolean applyTentativeWhenPurchasing = DataCache.getSystemPropertyValue(SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS, booking.getCenter().getKey());
		if (applyTentativeWhenPurchasing) {
			List<ParticipationCreationResultDTO> participations = createTentativeParticipations(participantsWithSeats, booking, owner);
			// Only results that came back TENTATIVE are passed on; participants the server placed
			// in any other state are left out of both lists.
			Predicate<ParticipationCreationResultDTO> isTentative = p -> p.getParticipation().getState() == ParticipationState.TENTATIVE;
			List<ParticipationKey> tentativeParticipationKeys = participations.stream()
					.filter(isTentative)
					.map(p -> ParticipationKey.of(p.getParticipation().getParticipationId()))
					.collect(Collectors.toList());
			List<ParticipantWithSeatDTO> tentativeParticipants = participations.stream()
					.filter(isTentative)
					.map(p -> new ParticipantWithSeatDTO(p.getParticipation().getParticipant().getPersonKey(), p.getParticipation().getSeat() == null ? null : p.getParticipation().getSeat().getId()))
					.collect(Collectors.toList());
			return new SingleAccessInfoTO(BookingKey.fromFederatedIntegerKey(booking.getBookingKey()), false, tentativeParticipants, tentativeParticipationKeys);
		} else {
			// Without tentative creation, the requested participants are passed as they are, with
			// no participation keys.
			return new SingleAccessInfoTO(BookingKey.fromFederatedIntegerKey(booking.getBookingKey()), false, participantsWithSeats, Collections.emptyList());
		}
	}

	/**
	 * On a ClientException the error is reported and an empty list is returned, so
	 * buildSingleAccessInfo then passes empty participant and key lists.
	 */
	private List<ParticipationCreationResultDTO> createTentativeParticipations(List<ParticipantWithSeatDTO> participantsWithSeats, IBookingData booking, PersonDTO owner) {
		try {
			return FacadeClient.blocking(ParticipationFacade.class).newTentativeParticipationsOrSeatsWithFriends(
					booking.getBookingKey(), owner.getFederatedIntegerKey(), participantsWithSeats, UserInterfaceType.CLIENT, getModel().sendMessage.get(), false);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		}
	}

	/**
	 * Unlike actionBook, this does not stop on an empty participant list; it passes any non-null
	 * list to QuickParticipateAction and closes the dialog afterwards.
	 */
	public void actionBookAndShowUp() {
		if(!checkParticipationOverlapConflict()){
			return;
		}

		List<ParticipantWithSeatDTO> participantsWithSeats = getParticipatipantsWithSeats();
		if(participantsWithSeats != null){
			QuickParticipateAction quickParticipateAction = new QuickParticipateAction(dialog.getShell(),
					new QuickParticipateDTO(getModel().bookingData.get(), true, false, null, null),
					getModel().selectedParticipant.get(), participantsWithSeats);
			quickParticipateAction.runIfValid();
			this.isSentProductToBasket = quickParticipateAction.isProductSentInBasket();
		}

		close();
	}

	private boolean confirmBooking() {
		IBookingData bookingData = getModel().bookingData.get();
		// The waiting-list question is asked only before the booking queue has run. It returns the
		// user's answer to the confirm dialog.
		if(!bookingData.hasQueueBeenRun()) {
			bookingData.getParticipationStatus().getStatus();
			if (shouldBeBookedOnWaitingList()) {
				// +1 for the new booking
				int waitingListNumber = bookingData.getParticipationStatus().getWaitingListCount() + 1;
				Object[] parameters = new Object[] {
						getModel().selectedParticipant.get().getFullName(),
						bookingData.getName(),
						DateTools.dateToString(bookingData.getTimeInterval().getStart()),
						DateTools.timeToString(bookingData.getTimeInterval().getStart()),
						DateTools.timeToString(bookingData.getTimeInterval().getStop()),
						waitingListNumber
				};
				return DialogFactory.openConfirmDialog(dialog.getShell(), "ConfirmWaitingListBooking", parameters);
			}
		}
		return true;
	}

	/**
	 * Returns true if the participant should be placed on the waiting list. Within the WAITING_LIST_LOCK_INTERVAL
	 * before the booking start this depends on whether the normal list is full, otherwise on whether the booking
	 * is fully or over booked.
	 */
	public boolean shouldBeBookedOnWaitingList() {
		IBookingData bookingData = getModel().bookingData.get();
		CenterInfo center = bookingData.getCenter();
		// Read per center; null means no lock interval is configured.
		TimeSpan lockInterval = DataCache.getSystemPropertyValue(SystemPropertyKey.WAITING_LIST_LOCK_INTERVAL, center);
		BookingParticipationStatus status = bookingData.getParticipationStatus().getStatus();

		// There is no lock interval defined, only put on waiting list if booking is full
		if(lockInterval == null) {
			return isFullyOrOverbooked(status);
		}

		SimpleDateTime now = SimpleDateTime.getNow(center);
		SimpleDateTime bookingStart = new SimpleDateTime(bookingData.getTimeInterval().getStart(), center);
		// Start of the lock window: with a 2-hour interval and a start at 18:00, the window is
		// 16:00 to 18:00.
		SimpleDateTime intervalStart = bookingStart.remove(center, lockInterval);

		// The current date is not within the lock interval, only put on waiting list if booking is full
		boolean withinInterval = !now.after(bookingStart) && !now.before(intervalStart);
		if(!withinInterval) {
			return isFullyOrOverbooked(status);
		}

		// The current date is within the lock interval, check if the normal list is full
		return bookingData.getParticipationStatus().isNormalListFull();
	}

	private boolean isFullyOrOverbooked(BookingParticipationStatus status) {
		// Any other status, including a fully booked normal list inside the lock window, does not
		// count here.
		return status == BookingParticipationStatus.FULLY_BOOKED || status == BookingParticipationStatus.OVER_BOOKED;
	}

	protected void actionCancel() {
		cancel();
	}

	/**
	 * Seats are fetched only when the activity supports seat booking; otherwise an empty list is
	 * stored. On success the first seat is preselected when none is selected and seats may be
	 * offered. A ClientException is reported and leaves availableSeats as it was.
	 */
	private void loadAvailableSeats(final IBookingData bookingData) {
		if (isSeatSelectionSupported(bookingData)) {
			try {
				List<SeatDTO> result = FacadeClient.blocking(BookingFacade.class).getAvailableSeats(bookingData.getBookingKey(), null);
				getModel().availableSeats.set(result);

				if(getModel().selectedSeat.isNull() && !result.isEmpty() && !getModel().noSeatOption.get()) {
					getModel().selectedSeat.set(result.get(0));
				}
			} catch (ClientException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		} else {
			getModel().availableSeats.set(new ArrayList<SeatDTO>());
		}
	}

	private boolean isSeatSelectionSupported(IBookingData bookingData) {
		// Any seat support value other than NOT_SUPPORTED counts as supported, including null.
		return !SeatBookingSupportType.NOT_SUPPORTED.equals(bookingData.getActivity().getSeatBookingSupport());
	}

	/**
	 * Opens the seat layout with the current owner, seat and friends' seats. If a seat was booked
	 * from there, this dialog closes. Otherwise any chosen seat becomes the owner's seat, which
	 * reaches the friends controller through the selectedSeat listener.
	 */
	void actionViewSeatsLayout() {
		SeatsLayoutAction action = new SeatsLayoutAction(getView().getShell(),
				getModel().bookingData.get(), getModel().selectedParticipant.get(),
				getModel().selectedSeat.get(), getModel().friendsTakenSeats.get());
		action.run();

		if (action.wasSeatBooked()) {
			close();
		} else {
			if (action.getChosenSeat() != null) {
				getModel().selectedSeat.set(action.getChosenSeat());
			}
		}
	}

	@Override
	public void resizeDialog() {
		DialogHelper.autoSizeShell(getDialog());
	}

	public MultiParticipantsWithSeatsController getFriendsController(){
		return friendsController;
	}

	public void setFriendsController(MultiParticipantsWithSeatsController friendsController){
		this.friendsController = friendsController;
	}

	/**
	 * Builds a new list from the current friends' seats, removes the first occurrence of the old
	 * seat and adds the new one. The list is then set as the new field value, which lets the
	 * friendsTakenSeats listener re-check the owner's seat against it.
	 */
	public void refreshFriendsSeats(SeatDTO oldSeat, SeatDTO newSeat) {
		List<SeatDTO> seats = new ArrayList<>();
		seats.addAll(getModel().friendsTakenSeats.get());
		if(oldSeat != null) {
			seats.remove(oldSeat);
		}
		if(newSeat != null) {
			seats.add(newSeat);
		}
		getModel().friendsTakenSeats.set(seats);
	}
}
