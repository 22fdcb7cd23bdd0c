/*
 * Drives a dialog that books one participant onto an activity with one instructor at a chosen
 * date, start time and duration, and can then register a show-up or cancel the participation as a
 * no-show. The constructor fills the model with today's date, the given person, the possible
 * durations, the instructors and the free time slots. Each action builds a BookingCreateDTO from
 * the model, submits it through BookingFacade and passes the result to a BookingHandler callback.
 * When the server refuses for lack of privilege, the callback is stored, the dialog closes and an
 * access-product sale starts with this controller as listener, and sellCardFinished then retries
 * the booking without that fallback. A member-card reader listener is registered in initListeners
 * and removed again in postClose.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpAction;
import com.dorviren.clublead.client.gl.card.sell.SellAccessProductAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.group.StaffFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationBookingCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUnknownException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityBookAndShowupController extends BaseDialogController<ActivityBookAndShowupModel> implements SellCardListener
{
    private static final Logger log = LoggerFactory.getLogger(ActivityBookAndShowupController.class);

    /**
     * Spacing of the time picker in minutes: slot starts are rounded up to it and advanced by it,
     * and it is the granularity passed when asking the activity for its possible durations.
     */
    private static final int TIME_INTERVAL_IN_MINUTES = 15;

    private final ActivityBookAndShowupView dialog;
	
	private final PersonDTO person;
	private final GeneralActivityDTO activity;
	private final SimpleActivityDTO simpleActivity;
	private final Shell shell;
    /**
     * Only notified from sellCardFinished, and always with sold set to true and no sales info,
     * whatever the sale or the retried booking did.
     */
    private final SellCardListener bookingCreatedListener;
	
	/**
	 * Callback of a booking refused for missing privilege, kept so that sellCardFinished can rerun
	 * the same follow-up (close, show-up or no-show) after the access product is sold; null until
	 * such a refusal happens.
	 */
	private BookingHandler recurrentBookingHandler;
	

	/**
	 * Fields are assigned before initModel because it reads person and activity, and initModel
	 * runs before initController so the model already holds date, participant, durations,
	 * instructors and slots.
	 */
	public ActivityBookAndShowupController(final Shell parentShell, final PersonDTO person, final GeneralActivityDTO activity, 
	        final SimpleActivityDTO simpleActivity, final SellCardListener bookingCreatedListener)
	{
		super(new ActivityBookAndShowupModel());
		this.person = person;
		this.activity = activity;
		this.simpleActivity = simpleActivity;
		this.shell = parentShell;
        this.bookingCreatedListener = bookingCreatedListener;
		dialog = new ActivityBookAndShowupView(parentShell, this);
		
        setProportionalHeightSizeHint(0.6f);
        
        initModel();
        initController();
	}
	
	protected Point getSizeHint()
	{
		// Fixed width of 350 pixels; SWT.DEFAULT lets the layout compute the height.
		return new Point(350, SWT.DEFAULT);
	}
	
	@Override
	public ActivityBookAndShowupView getDialog()
	{
		return dialog;
	}
	
	@Override
	protected void initListeners()
	{
		super.initListeners();
 		// Every participant that is set, whether from the constructor, a search, the central list
 		// or a key, is added to PCList; setting null leaves PCList unchanged.
 		getModel().participant.addListener(new IFieldListener<PersonDTO>()
		{
			@Override
			public void valueChanged(final PersonDTO oldValue, final PersonDTO newValue)
			{
				PersonDTO person = getModel().participant.get();
				if (person != null)
				{
					PCList.getInstance().addPerson(person);
				}
			}
		});
 		
 		// The device singleton holds this listener until postClose removes it, so both calls must
 		// stay paired.
 		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);
	}
	
	@Override
    protected DialogCancelStatus getCancelStatus()
    {
        return DialogCancelStatus.ALLOWED;
    }
    
    @Override
    protected void postClose()
    {
        super.postClose();
        // Without this removal the singleton would keep sending card events to a closed dialog.
        DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
    }
	
	/**
	 * Selects the instructor whose member card has been swiped.
	 */
	private final UIControlIDDeviceListener deviceListener = new UIControlIDDeviceListener()
	{
		public Control getControl()
		{
			return null;
		}

		public IDReadEventResult eventOccurred(final IDReadEvent event)
		{
			// syncExec runs the block on the SWT UI thread and blocks the reader's thread until it
			// finishes, because the model and MessageDialog may only be touched from the UI
			// thread.
			Display.getDefault().syncExec(new Runnable()
			{
				@Override
				public void run()
				{
					// Events that are not member cards are ignored here but still reported as
					// handled below.
					if (IDReadEventUtil.isMemberCard(event))
					{
						PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
						boolean foundInstructor = false;
						if (person != null)
						{
							// The loop does not stop at a match, so if several instructors share
							// the key the last one is selected.
							for (SimplePersonDTO instructor : getModel().instructors.get())
							{
								if (instructor.getPersonKey().equals(person.getPersonKey()))
								{
									getModel().selectedInstructor.set(instructor);
			                        foundInstructor = true;
								}
							}
						}
						// The warning also appears when the card resolves to no person at all.
						if (!foundInstructor)
						{
	                        MessageDialog.openWarning(Display.getDefault().getActiveShell(), "Instructor not found", "The card that has been swiped does not match any available instructor");
						}
					}
				}
			});
			return IDReadEventResult.HANDLED;
		}
	};
	
	protected void actionFindParticipant()
	{
		// A cancelled search returns null and leaves the current participant untouched.
		PersonDTO personDTO = DialogFactory.getFindCustomerDialog(getView().getShell());
		if (personDTO != null)
		{
		    setParticipant(personDTO, true);
		}
	}
	
	protected void actionCheckInPCList()
	{
		SelectFromCentralPageController controller = new SelectFromCentralPageController(getView().getShell(), 5);
		controller.open();
		FederatedIntegerKey personKey = controller.getSelectedPerson();
		if (personKey != null)
		{
		    // The central list yields only a key, so the full PersonDTO is fetched from the person
		    // cache before validation.
		    setParticipant(PersonDataCache.getInstance().getPersonDTO(personKey), true);
		}
	}
	
	/**
	 * Returns true only when the server knows the person, its status is editable and
	 * setParticipant accepts it; an unknown or non-editable person is reported as a
	 * PersonUnknownException built from the key and a blank name. The facade is released in every
	 * case.
	 */
	protected boolean actionSetParticipant(final FederatedIntegerKey personKey)
	{
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try
		{
			PersonDTO personDTO = facade.findCurrentPerson(personKey);
			if (personDTO != null && personDTO.getStatus().isEditable())
			{
				return setParticipant(personDTO, true);
			}
			else
			{
			    SystemExceptionHandler.getSingleton().handle(new PersonUnknownException(new SimplePersonDTO(personKey, new PersonName("", "", ""), null)));
			}
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

    /**
     * Null is rejected without a message; a person with restricted access is rejected and reported
     * as blacklisted only when showErrorDialog is true; anyone else becomes the participant, which
     * also triggers the PCList listener.
     */
    protected boolean setParticipant(final PersonDTO personDTO, boolean showErrorDialog)
    {
        if (personDTO == null)
        {
            return false;
        }
        if (personDTO.hasAccessRestricted())
        {
            if (showErrorDialog)
            {
                SystemExceptionHandler.getSingleton().handle(new ParticipantBlacklistedException(new SimplePersonDTO(personDTO.getPersonKey(), personDTO.getPersonName(), personDTO.getExternalId())));
            }
            return false;
        }
        else
        {
            getModel().participant.set(personDTO);
            return true;
        }
    }
	
    protected void actionBook()
    {
        createBooking(true, new BookingHandler() {
            @Override
            public void handle(final BookingCreateResultDTO bookingResultDTO) {
                // The disposed check matters because, after an access-product sale,
                // sellAccessProduct has already closed the dialog before this handler runs again.
                if(bookingResultDTO != null && !getDialog().isDisposed()) {
                    close();
                }
            }
        });
    }
    
    protected void actionBookAndShowUp()
    {
        createBooking(true, new BookingHandler() {
            public void handle(final BookingCreateResultDTO bookingResultDTO) {
                if(bookingResultDTO != null) {
                    // The participation is looked up by the new booking's key together with the
                    // participant's key; a lookup error yields null and nothing further happens.
                    ParticipationDTO participationDTO = getParticipationDTO(bookingResultDTO.getBooking().getBookingKey(), getModel().participant.get().getFederatedIntegerKey());
                    if(participationDTO != null) {
                        // When the dialog was closed for an access-product sale, the show-up
                        // action is parented to the main window instead.
                        Shell shell = getDialog().isDisposed() ? Main.getInstance().getMainWindow().getShell() : dialog.getShell();
                        final ParticipationShowUpAction showUpAction = new ParticipationShowUpAction(shell, participationDTO, null);
                        showUpAction.runIfValid();
                        if(!getView().isDisposed()) {
                            close();
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Reports any EJBException and returns null, so callers treat null as nothing to do; the
     * facade is released either way.
     */
    private ParticipationDTO getParticipationDTO(final FederatedIntegerKey participationKey, final FederatedIntegerKey personKey) {
        ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        try {
            return facade.getParticipationForPerson(participationKey, personKey);
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        } 
    }
    
    protected void actionBookNoShow()
    {
        // Nothing is booked unless the user confirms.
        boolean isConfirmed = DialogFactory.openConfirmDialog(shell, "ActivityBookAndShowupController.confirmNoShowUp");
        if (isConfirmed) {
            createBooking(true, new BookingHandler() {
                @Override
                public void handle(final BookingCreateResultDTO bookingResultDTO) {
                    if(bookingResultDTO != null) {
                        ParticipationDTO participationDto = getParticipationDTO(bookingResultDTO.getBooking().getBookingKey(), getModel().participant.get().getFederatedIntegerKey());
                        if(participationDto != null) {
                            // Cancels only the participation just created, for this single
                            // booking, with reason NO_SHOW and without sending a message.
                            ParticipationCancelDTO cancelDto = new ParticipationCancelDTO();
                            cancelDto.setParticipationKey(participationDto.getParticipationKey());
                            cancelDto.setReason(ParticipationCancelationReason.NO_SHOW);
                            cancelDto.setChangeType(BookingsToChange.SINGLE);
                            cancelDto.setSendMessage(false);
                            cancelDto.setBookingCancel(new ParticipationBookingCancelDTO(null, true, true));
                            cancelDto.setInterfaceType(UserInterfaceType.OTHER);

                            ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
                            try {
                                facade.cancelParticipation(cancelDto);
                                // The dialog closes only after a successful cancellation; if it
                                // fails, the booking remains and the dialog stays open.
                                close();
                            } catch (final EJBException rx) {
                                log.error(getErrorMessage(), rx);
                                SystemExceptionHandler.getSingleton().handle(rx);
                            }
                            catch (final ClientException cx)
                            {
                                log.error(getErrorMessage(), cx);
                                SystemExceptionHandler.getSingleton().handle(cx);
                            }
                            finally
                            {
                                FacadeFactory.releaseFacade(facade);
                            } 
                        }
                    }
                }
            });
        }
    }
	
    /**
     * The user actions pass true so a privilege refusal leads into an access-product sale; the
     * retry from sellCardFinished passes false, so a second refusal is logged and reported instead
     * of starting another sale. The handler runs only after the server call returned without
     * exception, and no resource bookings are sent.
     */
    private void createBooking(boolean bookRequiredProducts, BookingHandler bookingHandler)
    {
        StaffBookingsDTO staffBookings = setupInstructor();

        List<BookingCreateParticipation> participation = setupParticipation();

        BookingCreateDTO bookingCreateDTO = new BookingCreateDTO(getCenterId(), Integer.valueOf(activity.getKey()), //
                activity.getName(), activity.getDescription(), null, getModel().comment.get(), //
                new ResourceBookingsDTO(), staffBookings, participation, null, setupTimeInterval(), null, UserInterfaceType.CLIENT, false);

        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        BookingCreateResultDTO result = null;
        try
        {
            result = facade.createBooking(bookingCreateDTO, true);
            if (bookingHandler != null)
            {
                bookingHandler.handle(result);
            }
        }
        catch (final NoPrivilegeForParticipationException e)
        {
            if (bookRequiredProducts)
            {
                // Sell the required access product first; the booking is retried when the sale finishes
                recurrentBookingHandler = bookingHandler;
                // The early return below still runs the finally block, so the booking facade is
                // released on this path too.
                sellAccessProduct(bookingCreateDTO);
                return;
            }
            log.error(getErrorMessage(), e);
            SystemExceptionHandler.getSingleton().handle(e);
        }
        catch (final EJBException rx)
        {
            log.error(getErrorMessage(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        catch (final ClientException cx)
        {
            log.error(getErrorMessage(), cx);
            SystemExceptionHandler.getSingleton().handle(cx);
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }
    }

	private TimeInterval setupTimeInterval()
	{
		// Start in epoch milliseconds from the model's date and start time, then the selected
		// duration in minutes is converted, for example 45 minutes gives 45 * 60 * 1000 =
		// 2,700,000 ms, so the end is start plus that.
		long startInMiliseconds = getStart();

		long durationInMiliseconds = getModel().selectedDuration.get() * 60 * 1000;

		TimeInterval timeInterval = new TimeInterval(startInMiliseconds, startInMiliseconds + durationInMiliseconds);
		return timeInterval;
	}

	/**
	 * Maps the activity's first staff configuration to a one-element list holding the selected
	 * instructor, which may be the unassigned placeholder; the activity must have at least one
	 * staff configuration.
	 */
	private StaffBookingsDTO setupInstructor()
	{
		Map<SimpleActivityStaffConfiguration, List<SimplePersonDTO>> bookings = new HashMap<>();
		// only default activity staff configuration
		ActivityStaffConfigurationDTO configuration = activity.getActivityStaffConfigurations().get(0);
		SimpleActivityStaffConfiguration configurationKey = new SimpleActivityStaffConfiguration(configuration.getKey(), configuration.getName());

		List<SimplePersonDTO> instructors = new ArrayList<>();
		instructors.add(getModel().selectedInstructor.get());

		bookings.put(configurationKey, instructors);
		StaffBookingsDTO staffBookings = new StaffBookingsDTO(bookings);
		return staffBookings;
	}

	/**
	 * Uses the key of the activity's first participation configuration and the current
	 * participant, so both must exist before booking.
	 */
	private List<BookingCreateParticipation> setupParticipation()
	{
		List<BookingCreateParticipation> participants = new ArrayList<>();
		
		// only default participant configuration
		int participationConfiguration = activity.getParticipationConfigurations().get(0).getKey();
		BookingCreateParticipation participation = new BookingCreateParticipation(Integer.valueOf(participationConfiguration), getModel().participant.get().toSimple());

		participants.add(participation);
		return participants;
	}
	
	private String getErrorMessage()
	{
		// Identifies the failed booking in log entries by activity key, date and start time.
		return "Cannot book activity: " + activity.getKey() + " for date: " + getModel().startDate.get() + " and time: " + getModel().selectedStartTime.get();
	}
	
    /**
     * Both arguments are ignored: the booking is retried with the stored handler whether or not
     * anything was sold, and then the outer listener is told a sale happened.
     */
    @Override
    public void sellCardFinished(final boolean sold, final Collection<SalesInfoTO> infoTOs)
    {
        createBooking(false, recurrentBookingHandler);
        bookingCreatedListener.sellCardFinished(true, null);
    }
    
    private void sellAccessProduct(final BookingCreateDTO bookingCreateDTO)
    {
        ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        Collection<AccessProductDTO> accessProducts = null;
        TimeInterval timeInterval = bookingCreateDTO.getTimeInterval();
        // Only the activity's first access group is used; with no access groups nothing is sold
        // and the stored handler is not run.
        List<Integer> accessGroupIds = activity.getAccessGroupIds();
        if (!accessGroupIds.isEmpty())
        {
            Integer accessGroupId = accessGroupIds.get(0);
            PersonDTO personDto = getModel().participant.get();
            try
            {
                // On failure the error is reported and accessProducts stays null, and the sale
                // action is still created with it.
                accessProducts = facade.getAccessProducts(PersonKey.orNull(personDto.getPersonKey()), getCenterId(), timeInterval, accessGroupId);
            }
            catch (EJBException e)
            {
                SystemExceptionHandler.getSingleton().handle(e);
            }
            finally
            {
                FacadeFactory.releaseFacade(facade);
            }
            
            // Label shown by the sale action: activity name, a dash and the booking's start time.
            final String text = bookingCreateDTO.getName() + " - " + DateTools.timeToString(bookingCreateDTO.getTimeInterval().getStart());
            final SellAccessProductAction sellAccessProductAction = new SellAccessProductAction(shell, personDto.toSimple(), text, null, accessProducts, new SingleAccessInfoTO(null, true, null, Collections.emptyList()), this);
            // The dialog closes before the sale runs; this controller receives sellCardFinished
            // from the sale action and retries the booking from there.
            close();
            sellAccessProductAction.runIfValid();
        }
    }
	
	private long getStart()
	{
		// Combines the model's date and selected start time into epoch milliseconds for the
		// current center.
		return new SimpleDateTime(getModel().startDate.get(), getModel().selectedStartTime.get()).getLong(getCenterId());
	}
	
	protected void actionCancel()
	{
		cancel();
	}
	
	/**
	 * Order matters: the selected duration must be set before slots are computed, and instructors
	 * are chosen before the final initializeTime because the slots depend on the selected
	 * instructor. At least one possible duration is required, since the first is selected without
	 * a check.
	 */
	private void initModel()
	{
		int centerId = getCenterId();
		
		SimpleDate currentDate = SimpleDate.getToday(centerId);
		getModel().startDate.set(currentDate);
		
		getModel().participant.set(person);
		
        Collection<Integer> possibleDurations = getActivity().getDurationList().getPossibleDurations(TIME_INTERVAL_IN_MINUTES);
		getModel().durations.set(possibleDurations);
		getModel().selectedDuration.set(possibleDurations.iterator().next());
		
		setInstructors();
		initializeTime();
	}

	/**
	 * Calculate which times are available, from which the user can make the booking, based on the instructor, date and booking duration
	 */
	protected void initializeTime()
	{
        List<SimpleTime> timeslots = new ArrayList<>();
		
		// Skip the instructor's schedule if no instructor or the unassigned person has been chosen
		if (getModel().selectedInstructor.get() != null && !getModel().selectedInstructor.get().equals(DummyValueFactory.getUnassignedPerson()))
		{
	        Collection<AvailableTrainingIntervalDTO> availableTrainingIntervals = fetchAvailableTrainingIntervals();
					
			for (AvailableTrainingIntervalDTO trainingInterval : availableTrainingIntervals)
			{
				// We need the start time to be rounded up to fit with the 15 min spacing of the time picker
				SimpleTime startTime = new SimpleTime(trainingInterval.getStartTime(), getCenterId());
				startTime = startTime.roundUp(TIME_INTERVAL_IN_MINUTES);
				SimpleTime stopTime = new SimpleTime(trainingInterval.getStopTime(), getCenterId());
				// Need as much time left as the booking takes
				long intervalDuration = trainingInterval.getStopTime() - trainingInterval.getStartTime() + 1;
				
				// Example with an interval 09:05 to 10:00 and a 30 minute duration: start rounds
				// up to 09:15 and 3,300,001 ms remain, so 09:15 is added; then 09:30 with
				// 2,400,001 ms left ends exactly at 10:00 and is added; then 09:45 would end at
				// 10:15, after the stop, so the loop ends with slots 09:15 and 09:30.
				do
				{
					// The first pass always runs, so this check keeps a slot out when not even the
					// first start fits.
					if (!startTime.add(getModel().selectedDuration.get()).after(stopTime) && isSelectedDurationSmallerThan(intervalDuration)) 
					{
						timeslots.add(startTime);
					}
					
					startTime = startTime.add(TIME_INTERVAL_IN_MINUTES);
					intervalDuration -= minutesToMiliseconds(TIME_INTERVAL_IN_MINUTES);
				}
				while (!startTime.add(getModel().selectedDuration.get()).after(stopTime) && isSelectedDurationSmallerThan(intervalDuration));
			}
		}
		
		initializeModelWithTimeslots(timeslots);
	}

    /**
     * Returns an empty collection when the server call fails, which leaves the time picker without
     * slots; only a start date is sent, the end date is absent.
     */
    private Collection<AvailableTrainingIntervalDTO> fetchAvailableTrainingIntervals()
    {
        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        Collection<AvailableTrainingIntervalDTO> availableTrainingIntervals = Collections.emptyList();
        try
        {
            availableTrainingIntervals = facade.getAvailableTrainingIntervals(CenterKey.of(getCenterId()), ActivityKey.from(activity.getKey()), StartDate.from(getModel().startDate.get()), EndDate.absent(), PersonKey.toOptional(getModel().selectedInstructor.get().getKey()));
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }
        return availableTrainingIntervals;
    }

	/**
	 * True when the remaining milliseconds are at least the selected duration, so an exact fit
	 * counts.
	 */
	private boolean isSelectedDurationSmallerThan(long milisecondsLeft)
	{
		return milisecondsLeft >= minutesToMiliseconds(getModel().selectedDuration.get());
	}
	
	private long minutesToMiliseconds(long minutes)
	{
		return minutes * 60 * 1000;
	}
	
	private void initializeModelWithTimeslots(List<SimpleTime> timeslots)
	{
		// The nearest slot to the current server time is preselected; when findNearest gives null,
		// the current time itself is selected even though it is not among the slots.
		getModel().startTimes.set(timeslots);
		SimpleTime currentTime = new SimpleTime(ServerTimeSource.getMillis(), getCenterId());
		SimpleTime findNearest = currentTime.findNearest(timeslots);
		getModel().selectedStartTime.set(findNearest != null ? findNearest : currentTime);
	}

    private int getCenterId()
    {
        int centerId = DataCache.getCenter().getId();
        return centerId;
    }
	
	/**
	 * Chooses the staff list and default instructor: the logged-in user when they are an allowed
	 * staff member, otherwise, if a participant was given, the server's suggestion or the
	 * unassigned placeholder placed first in the list. With neither, no instructor is selected and
	 * no placeholder is added.
	 */
	private void setInstructors()
	{
	    // Runs before any instructor is chosen so that selectedStartTime holds a value, the
	    // nearest slot or the current time, when getTimeInterval is called for the suggestion
	    // below.
	    initializeTime();
	    // Only one activity staff configuration
	    StaffFacade facade = FacadeFactory.getFacade(StaffFacade.class);
		try 
		{
            Integer staffGroupKey = activity.getActivityStaffConfigurations().get(0).getStaffGroupKey();
            // Copied into a new list so it can be sorted and have the placeholder inserted.
            List<SimplePersonDTO> allowedStaffMembers = new ArrayList<SimplePersonDTO>(facade.getAvailableStaff(getActivity().getScope().getScopeKey(), StaffGroupKey.orNull(staffGroupKey)));
            Collections.sort(allowedStaffMembers);
            
            SimplePersonDTO currentLoggedInPerson = PersonDataCache.getInstance().getPersonDTO(getCurrentLogged()).toSimple();
            // First set current logged in
            if (allowedStaffMembers.contains(currentLoggedInPerson))
            {
                getModel().selectedInstructor.set(currentLoggedInPerson);
            }
            // Else suggest instructor
            else if (person != null)
            {
                allowedStaffMembers.add(0, DummyValueFactory.getUnassignedPerson());

                ClipcardFacade clipcardFacade = FacadeClient.blocking(ClipcardFacade.class);
                // The suggestion is based on the center, staff group, session user, participant,
                // the current time interval and the first participation configuration.
                Optional<PersonKey> defaultStaff = clipcardFacade.getSuggestedStaffForBooking(DataCache.getCenter().getKey(), 
                        StaffGroupKey.orNull(staffGroupKey), SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey(), 
                        person.getPersonKey(), getTimeInterval(), getParticipationConfigurationFromCurrentActivity());
                
                boolean instructorSet = false;
                for (SimplePersonDTO staff : allowedStaffMembers)
                {
                    // An absent suggestion never matches, which falls through to the unassigned
                    // placeholder.
                    if (defaultStaff.isPresent() && staff.getPersonKey().equals(defaultStaff.get()))
                    {
                        getModel().selectedInstructor.set(staff);
                        instructorSet = true;
                        break;
                    }
                }
                if (!instructorSet)
                {
                    getModel().selectedInstructor.set(DummyValueFactory.getUnassignedPerson());
                }
            }
            // Set only after the default instructor, so the list never holds the placeholder when
            // the logged-in user was selected.
            getModel().instructors.set(allowedStaffMembers);
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

    private TimeInterval getTimeInterval()
    {
        // End is the selected start time plus the selected duration on the same date, resolved
        // against the current center.
        SimpleDateTime startDateTime =  new SimpleDateTime(getModel().startDate.get(), getModel().selectedStartTime.get());
        SimpleDateTime endDateTime =  new SimpleDateTime(getModel().startDate.get(), getModel().selectedStartTime.get().add(getModel().selectedDuration.get()));
        
        return new TimeInterval(startDateTime, endDateTime, DataCache.getCenter());
    }

    private Optional<Integer> getParticipationConfigurationFromCurrentActivity()
    {
        // Yields the key of the first participation configuration, or absent when the activity has
        // none.
        List<ParticipationConfigurationDTO> participationConfigurationDTOs = activity.getParticipationConfigurations();
        Optional<Integer> participationConfigurationId = Optional.absent();

        if (!participationConfigurationDTOs.isEmpty())
        {
            ParticipationConfigurationDTO dto = participationConfigurationDTOs.get(0);
            participationConfigurationId = Optional.of(dto.getKey());
        }

        return participationConfigurationId;
    }

	private PersonKey getCurrentLogged()
	{
		// Person key of the user held by the application's current security handler.
		return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().getPerson().getPersonKey();
	}
	
	public GeneralActivityDTO getActivity()
	{
		return activity;
	}
	
	public SimpleActivityDTO getSimpleActivity()
	{
	    return simpleActivity;
	}
	
	/**
	 * Callback for the result of a successful createBooking call; it also runs after the retry in
	 * sellCardFinished, and each implementation guards against a null result.
	 */
	private interface BookingHandler
	{
	    void handle(BookingCreateResultDTO bookingResultDTO);
	}
}
