package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.calendar.ViewParticipationAction;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpAction;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpListener;
import com.dorviren.clublead.client.booking.restriction.RestrictionController;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.privilege.PrivilegeUsageFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.book.CustomerBookingsModel.AggregatedRecurringParticipationModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.clipcards.RefundCampClipcardAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the booking tab in the customer window.
 *
 */
public final class CustomerBookingsController extends BaseController<CustomerBookingsModel> implements ShortcutListener
{
	private static final Logger log = LoggerFactory.getLogger(CustomerBookingsController.class);

	/** Parent sub-controller. */
	private final CustomerBookingsTabController parentController;

	/** View. */
	private final CustomerBookingsView view;
	
	/** The participations that are currently shown. */
	private List<ParticipationDTO> participations;

	/** Creates the controller and its view. */
	public CustomerBookingsController(final Composite parent, final CustomerBookingsTabController parentController)
	{
		super(new CustomerBookingsModel());
		
		this.parentController = parentController;

		/*
		 * The initial type and date interval to have in the view.
		 */
		getModel().type.set(PersonalBookingType.FUTURE_BOOKINGS);
		// The first interval runs from today to the day before the same date next month, for
		// example 10 March to 9 April. With FUTURE_BOOKINGS, adjustInterval leaves it unchanged,
		// and adjustLimits sets earliestDate to today and clears latestDate.
		getModel().interval.set(new SimpleDateInterval(DateTools.today(), DateTools.today().getNext(TimeUnit.MONTH).getPreviousDay()));
		adjustInterval(PersonalBookingType.FUTURE_BOOKINGS);
		adjustLimits(PersonalBookingType.FUTURE_BOOKINGS);
		
		this.view = new CustomerBookingsView(parent, this);
		
		initController();
	}
	
	/** Actually initialise the sub-controller. */
	public void init(final FederatedIntegerKey personKey)
	{
		getModel().personKey.set(personKey);
		getModel().activityTypes.set(getActivityTypes());
		loadParticipations();
	}
	
	/** Refreshes the data in this sub-controller. */
	public void refresh()
	{
		init(getModel().personKey.get());
		parentController.flushAccounts();
	}
	
	/**
	 * Gets the types of {@link ActivityType}s to show in the selector of activities to filter the bookings shown
	 * for the customer.
	 */
	private List<ActivityType> getActivityTypes()
	{
		// Copying into an ArrayList lets iterator.remove work when camp activities are enabled and
		// this list is filtered directly. Arrays.asList alone does not support removal.
		final List<ActivityType> activityTypes = new ArrayList<>(Arrays.asList(ActivityType.getAll()));
		
		//Filter camp activity if not enabled
		final boolean enableCampActivity = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, getModel().personKey.get().getCenterKey());
		final List<ActivityType> campFilteredActivityTypes = enableCampActivity ? activityTypes : activityTypes.stream().filter(at -> !at.isCampProgram()).collect(Collectors.toList());
		
		//Filter license
		final Iterator<ActivityType> iterator = campFilteredActivityTypes.iterator();

		while (iterator.hasNext()) {
			final ActivityType type = iterator.next();

			// A type with no required license is always kept.
			if (type.getRequiredLicense() != null) {
				if (!FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(type.getRequiredLicense(), getModel().personKey.get().getCenter())) {
					iterator.remove();
				}
			}
		}
		
		//Sort
		Collections.sort(campFilteredActivityTypes, LocalizableLabelProvider.LOCALIZABLE_ORDER);
		
		return campFilteredActivityTypes;
	}

	/** 
	 * Call this to update the visible stuff in the view and force the user to specific 
	 * visible - or not visible date in form of a {@link SimpleDateInterval}.
	 * 
	 * @param type {@link PersonalBookingType} represents the type of booking we want to show.
	 * 
	 * @param showupDate {@link SimpleDate} showup date of the activity.
	 */
	public void init(final PersonalBookingType type, final SimpleDate showupDate)
	{
		// First adjust the type. 
		getModel().type.set(type);
		
		// Then shift the date interval depending of the current date selected.
		final SimpleDateInterval interval = getModel().interval.get();

		// The interval only ever widens backwards here. If showupDate is 2 March and the interval
		// is 10 March to 9 April, it becomes 2 March to 9 April. A showupDate inside or after the
		// interval changes nothing. The type is set first so that the type listener's
		// adjustInterval runs before this shift and cannot overwrite it.
		if (interval.getFromDate().after(showupDate)) {
			// Move the interval to the date of the current participation. 
			getModel().interval.set(new SimpleDateInterval(showupDate, interval.getToDate()));
		}
	}
	
	@Override
	protected void initListeners()
	{
		super.initListeners();

		//react to a change of the start and/or end date --> reload from database
		getModel().interval.addListener(new IFieldListener<Object>()
		{
			@Override
			public void valueChanged(final Object oldValue, final Object newValue)
			{
				loadParticipations();
			}
		});

		//react to a change of drop down selector for booking type
		getModel().type.addListener(new IFieldListener<PersonalBookingType>()
		{
			@Override
			public void valueChanged(final PersonalBookingType oldValue, final PersonalBookingType newValue)
			{
				// Limits are set before the interval is adjusted, so any reload already sees the
				// limits for the new type.
				adjustLimits(newValue);

				// When adjustInterval changes the interval, the interval listener already reloads.
				// Loading here only when nothing changed keeps each type switch to exactly one
				// server call.
				final boolean changed = adjustInterval(newValue);
				
				if (!changed) {
					loadParticipations();
				}
			}
		});

		//react to a change of the activity filter --> filter the list based on the already loaded participations
		getModel().selectedActivityType.addListener((oldValue, newValue) -> updateModelForParticipations(participations.stream()
				.filter(a -> newValue == null || newValue.equals(a.getActivity().getType())).collect(Collectors.toList())));

		// Every selection change first clears all three selection fields, so at most one kind is
		// set. A recurring parent row sets the recurring participation and its first
		// participation. A plain row sets only selectedParticipation.
		getModel().selectedRow.addListener((oldValue, newValue) -> {
			clearSelections();
			if (newValue != null) {
				if (newValue.getParentObject().isPresent()) {
					getModel().selectedRecurringParticipation.set(newValue.getParentObject().get());
					getModel().firstParticipationOfRecurring.set(newValue.getDetailObjectOrFirstChildsObject());
				} else if (newValue.getDetailObject().isPresent()) {
					getModel().selectedParticipation.set(newValue.getDetailObject().get());
				}
			}
		});
	}

	private void clearSelections() {
		getModel().selectedRecurringParticipation.set(null);
		getModel().selectedParticipation.set(null);
		getModel().firstParticipationOfRecurring.set(null);
	}

	/**
	 * Method to set limit for earliest and latest date that is allowed to be populated
	 *
	 * @param type The PersonalBookingType to limit
	 */
	private void adjustLimits(final PersonalBookingType type) {
		// FUTURE_BOOKINGS limits the start to today. OLD_BOOKINGS and SHOW_UPS limit the end to
		// today. Any other type has neither limit.
		if (type == PersonalBookingType.FUTURE_BOOKINGS) {
			// set earliest booking date to today if future bookings
			getModel().earliestDate.set(DateTools.today());
		} else {
			getModel().earliestDate.set(null);
		}

		if (type == PersonalBookingType.OLD_BOOKINGS || type == PersonalBookingType.SHOW_UPS) {
			// set latest booking date to today if old bookings or show ups
			getModel().latestDate.set(DateTools.today());
		} else {
			getModel().latestDate.set(null);
		}
	}

	/**
	 * Sets the number of days shown by this controller to one month, but considering
	 * the fact that the user may have switched between the different types such as past 
	 * and future. In addition, the date interval must move with time as well. Hence we
	 * need logic for what to show for the past and for the future.
	 * 
	 * @param newValue new value of the {@link PersonalBookingType}.
	 * @return true if the date was changed by this call.
	 */
	private boolean adjustInterval(final PersonalBookingType newValue)
	{
		final SimpleDate today = DateTools.today();
		final SimpleDateInterval currentInterval = getModel().interval.get();
		final SimpleDate from = currentInterval.getFromDate();
		final SimpleDate to = currentInterval.getToDate();

		// Example with today 10 March. An interval of 1 to 28 February becomes 10 March to 9
		// April. An interval of 1 to 31 March becomes 10 to 31 March. Otherwise it is kept and
		// false is returned.
		if (newValue == PersonalBookingType.FUTURE_BOOKINGS) {
			// Case: we asked for future.
			if (!to.after(today)) {
				/*
				 * This is a situation where the user goes from original view (past bookings)
				 * towards the future 
				 */
				getModel().interval.set(new SimpleDateInterval(today, today.getNext(TimeUnit.MONTH).getPreviousDay()));
				return true;
			} else if (from.before(today)) {
				/*
				 * Most likely the user was looking first towards past dates
				 * and we shift the view 
				 */
				getModel().interval.set(new SimpleDateInterval(today, currentInterval.getToDate()));
				return true;
			}
		} else { // Case: Past bookings
			if (!from.before(today)) {
				/*
				 * Scenario: we look from future dates into the past
				 */
				getModel().interval.set(new SimpleDateInterval(today.getPrevious(TimeUnit.MONTH).getNextDay(), today));
				return true;
			} else if (to.after(today)) {
				/*
				 * The user was looking broadly so for example one month back and one month forward (future)
				 * but now we want to lock to the past so we take only from past.
				 */
				getModel().interval.set(new SimpleDateInterval(currentInterval.getFromDate(), today));
				return true;
			}
		}

		return false;
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see com.dorviren.clublead.client.base.BaseController#getView()
	 */
	@Override
	public CustomerBookingsView getView()
	{
		return view;
	}

	/** Load participations for which the subject is booked. */
	private void loadParticipations()
	{
		this.participations = FacadeCaller.callFacade(ParticipationFacade.class, "Loading participations",
				new IFacadeCallerProvider<ParticipationFacade, List<ParticipationDTO>>()
				{
					@Override
					public List<ParticipationDTO> callFacade(final ParticipationFacade facade) throws EJBException
					{
						return facade.getParticipationsCollectionForPerson(getModel().personKey.get(),
								getModel().type.get(), getModel().interval.get(), false);
					}
				});
		
		// The loaded list is filtered by the activity type that is currently selected.
		final ActivityType selectedType = getModel().selectedActivityType.get();
		updateModelForParticipations(participations.stream()
				.filter(a -> selectedType == null || selectedType.equals(a.getActivity().getType())).collect(Collectors.toList()));
		
		//loading resets selection, so set it to null
		getModel().selectedRow.set(null);
	}

	/**
	 * Updates the model
	 */
	private void updateModelForParticipations(final List<ParticipationDTO> participations)
	{
		getModel().participations.set(participations);
		getModel().aggregatedRecurringParticipations.set(groupByRecurringParticipation(participations));
	}

	/**
	 * Groups the RecurringParticipations (InstructionParticipations) together to a parent, and return all participations as one list,
	 * ordered by time.
	 */
	private Collection<AggregatedRecurringParticipationModel> groupByRecurringParticipation(final List<ParticipationDTO> participations) {
		// Grouping uses RecurringParticipationInfoDTO as the map key, so participations whose
		// infos are equal share one parent row. The map's iteration order is unspecified, and only
		// the final sort fixes the row order. Children keep the order of the loaded list.
		final Map<RecurringParticipationInfoDTO, List<ParticipationDTO>> mapWithRecurrings = participations.stream().filter(p -> p.getRecurringParticipationInfo().isPresent()).collect(Collectors.groupingBy(dto -> dto.getRecurringParticipationInfo().get()));
		final List<AggregatedRecurringParticipationModel> models = new ArrayList<>();
		for (final Map.Entry<RecurringParticipationInfoDTO, List<ParticipationDTO>> entry : mapWithRecurrings.entrySet()) {
			final AggregatedRecurringParticipationModel parent = AggregatedRecurringParticipationModel.fromRecurringParticipation(entry.getKey());
			final List<AggregatedRecurringParticipationModel> children = new ArrayList<>();
			entry.getValue().forEach(val -> children.add(AggregatedRecurringParticipationModel.fromParticipationDTO(val)));
			children.forEach(c -> c.setParent(parent));
			parent.setChildren(children);
			models.add(parent);
		}
		final List<AggregatedRecurringParticipationModel> participationsWithoutRecurrings = participations.stream()
				.filter(p -> !p.getRecurringParticipationInfo().isPresent())
				.map(AggregatedRecurringParticipationModel::fromParticipationDTO)
				.collect(Collectors.toList());
		models.addAll(participationsWithoutRecurrings);
		// Parents and single participations are sorted together by time. List.sort is stable, so
		// rows with equal times keep insertion order, with recurring parents before single
		// participations.
		models.sort(Comparator.comparing(AggregatedRecurringParticipationModel::getTime));
		return models;
	}
	
	/** Shows the selected participation. */
	public void actionView()
	{
		new ViewParticipationAction(getView().getShell(), getModel().selectedParticipation.get()).runIfValid();
	}
	
	/** Removes the selected participation. */
	public void actionRemoveParticipant()
	{
		final ParticipationDTO participation = getModel().selectedParticipation.get();
		if (participation == null) {
			return;
		}
		//If participation is under review, cancel by review code
		if (participation.getState() == ParticipationState.REVIEW) {
			actionReviewCancelParticipation();
		} else {
			final ParticipationCancelAction action = new ParticipationCancelAction(getView().getShell(), getModel().selectedParticipation.get(), Optional.absent());
			action.runIfValid();
			
			if (action.getResult() != null) {
				loadParticipations();
			}
		}
	}
	
	/** Performs a showup of the selected participation. */
	public void actionShowup()
	{
		final ParticipationDTO participation = getModel().selectedParticipation.get();
		if (participation == null) {
			return;
		}
		//If participation is under review, show up by review code
		if (participation.getState() == ParticipationState.REVIEW) {
			actionReviewShowupParticipation();
		} else {
			new ParticipationShowUpAction(getView().getShell(), participation, new ParticipationShowUpListener()
			{
				@Override
				public void completed(final boolean success)
				{
					// The list reloads and clip cards are flushed only after a successful show-up.
					if (success) {
						loadParticipations();
						
						parentController.flushClipcards();
					}
				}
			}).runIfValid();
		}
	}
	
	/** Shows the booking restrictions dialog for the customer. */
	public void actionBookingRestrictions()
	{
		final RestrictionController subController = new RestrictionController(getView().getShell(), getModel().personKey.get());
		subController.open();
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see com.dorviren.clublead.hardware.device.shortcut.ShortcutListener#eventOccurred(com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent)
	 */
	@Override
	public void eventOccurred(final ShortcutEvent event)
	{
		if (event.getButton() == ShortcutKey.CANCEL_BOOKING_ON_SELECTED_BUTTON)
		{
			// SWT widgets may only be touched on the UI thread. asyncExec queues the action on
			// that thread instead of running it from wherever the shortcut event was delivered.
			Display.getDefault().asyncExec(new Runnable()
			{
				/** {@inheritDoc} */
				@Override
				public void run()
				{
					actionRemoveParticipant();			//Cancels the selected participation
				}
			});
		}
		else if (event.getButton() == ShortcutKey.SHOWUP_ON_SELECTED_BUTTON)
		{
			Display.getDefault().asyncExec(new Runnable()
			{
				@Override
				public void run()
				{
					actionShowup();
				}
			});
		}
		else if (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON
				|| event.getButton() == ShortcutKey.JOURNAL_BUTTON
				|| event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
				|| event.getButton() == ShortcutKey.ACCOUNT_BUTTON
				|| event.getButton() == ShortcutKey.RELATIONS_BUTTON
				|| event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON
				|| event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON
				|| event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON
				|| event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON)
		{
			//Also fire those keys so these tabs can be clicked even if the current tab has focus
			DefaultShortcutListener.getInstance().eventOccurred(event);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAlive()
	{
		return !view.isDisposed();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isContextDependent()
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isListeningForShortcuts()
	{
		// No shortcuts are handled in the default session.
		if (SessionHandler.getInstance().getActiveSession().isDefaultSession())
		{
			return false;
		}
		else
		{
			return isAlive();
		}
	}

	/** Cancels a existing punishment */
	public void actionCancelPunishment()
	{
		FacadeCaller.callFacade(PrivilegeUsageFacade.class, "Cancelling punishment", new IFacadeCaller<PrivilegeUsageFacade>()
		{
			@Override
			public void callFacade(final PrivilegeUsageFacade facade) throws EJBException, ClientException
			{
				facade.cancelMisusesOrPunishments(Arrays.asList(getModel().selectedParticipation.get().getPrivilegeUsageKey()));
			}
		});
		// This reloads activity types and participations. Unlike refresh, it does not flush the
		// accounts.
		init(getModel().personKey.get());
	}
	
	/** Mark participation as NO-SHOW from REVIEW code */
	public void actionReviewNoShowParticipation()
	{
		final List<ParticipationKey> keys = new ArrayList<>();
		keys.add(ParticipationKey.of(getModel().selectedParticipation.get().getParticipationId()));
		
		// A ClientException is passed to the exception handler. The list is reloaded either way,
		// so the view shows the server state after a failed call too.
		final ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);
		
		try {
			facade.noShowParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		loadParticipations();
	}
	
	/** Mark participation as SHOWUP from REVIEW code */
	private void actionReviewShowupParticipation()
	{
		final List<ParticipationKey> keys = new ArrayList<>();
		keys.add(ParticipationKey.of(getModel().selectedParticipation.get().getParticipationId()));
		
		final ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);
		
		try {
			facade.showupParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		loadParticipations();
	}
	
	/** CANCEL participation as from REVIEW code */
	private void actionReviewCancelParticipation()
	{
		final List<ParticipationKey> keys = new ArrayList<>();
		keys.add(ParticipationKey.of(getModel().selectedParticipation.get().getParticipationId()));
		
		final ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);
		
		try {
			facade.cancelParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		loadParticipations();
	}
	
	public void actionCancelSignup() {
		// Only acts when a recurring parent row is selected. Nothing happens when the reason
		// dialog is cancelled.
		if (getModel().selectedRecurringParticipation.isPresent()) {
			try {
				final CancelledBySelectorController cancelledBySelectorController = new CancelledBySelectorController(getView().getShell(), CancelledBySelectorController.Label.NONE);
				cancelledBySelectorController.open();

				if (!cancelledBySelectorController.wasCancelled()) {
					final BookingProgramParticipationFacade bookingProgramParticipationFacade = FacadeClient.blocking(BookingProgramParticipationFacade.class);

					final RecurringParticipationInfoDTO recurringParticipationInfo = getModel().selectedRecurringParticipation.get();
					// The owner comes from the first participation of the recurring group and may
					// differ from the customer whose tab this is. The clip card refund is given
					// both persons.
					final PersonKey ownerKey = getModel().firstParticipationOfRecurring.get().getOwner().getPersonKey();

					// The subscription key is looked up while the signup still exists, before
					// cancelSignup runs.
					final Optional<SubscriptionKey> subscriptionKey = bookingProgramParticipationFacade.getSubscriptionKeyFromRecurringParticipation(recurringParticipationInfo.getKey());

					//First cancel signup to free up participations and then sort out the connected clip card
					FacadeClient.blocking(BookingProgramParticipationFacade.class).cancelSignup(PersonKey.fromFederatedIntegerKey(getModel().personKey.get()), recurringParticipationInfo.getBookingProgramKey(), UserInterfaceType.CLIENT, cancelledBySelectorController.getCancellationReason());
					loadParticipations();

					final RefundCampClipcardAction refundCampClipcardAction = new RefundCampClipcardAction(getView(),
							getModel().selectedParticipationCenter.getCenterKey(),
							PersonDataCache.getInstance().getPersonBasedDTO(getModel().personKey.get()),
							PersonDataCache.getInstance().getPersonBasedDTO(ownerKey),
							recurringParticipationInfo.getKey(),
							true);

					refundCampClipcardAction.runIfValid();

					final SubscriptionFacade subscriptionFacade = FacadeClient.blocking(SubscriptionFacade.class);

					// The subscription is cancelled only when a key exists, it is a course
					// subscription with a recurring clip card, and the user did not cancel the
					// refund. If the refund was cancelled, an information dialog is shown instead.
					if (subscriptionKey.isPresent() && subscriptionFacade.isCourseSubscriptionWithRecurringClipCard(subscriptionKey.get())) {
						if (!refundCampClipcardAction.isCancelled()) {
							//Cancel subscription if the clip card cancellation was not cancelled as well
							subscriptionFacade.cancelSubscription(getModel().selectedParticipationCenter.getCenterKey().get(), null, subscriptionKey.get().toFederatedIntegerKey());
						} else {
							SimpleDialogFactory.openInformationDialog("deleteSubscription");
						}
					}
				}
			} catch (ClientException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}
}
