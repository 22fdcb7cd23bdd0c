/*
 * Holds the booking wizard's whole state as field objects that the controller and the page
 * controllers read and write directly. It covers the calendar context passed in at construction,
 * the chosen activity and the texts derived from it, and each page's selections: resources with
 * setup and dismantle durations, staff, participants, date, time and recurrence, and booking
 * programs. It also holds the change and cancel message options used when an existing booking is
 * changed. setFields is its one method: it copies a resolved activity into the model and fills in
 * a default start date and time when none was given.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityForProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most fields are package-private, so the wizard controllers in this package reach them without
 * accessors. The camp fields are public.
 */
public class BookingWizardModel extends BaseWizardModel {

	private static final long serialVersionUID = 1L;

	// inputs and secondary
	@SecondaryState
	final CenterField center = new CenterField();
	/**
	 * Search key for booking (mandatory)
	 */
	final Field<BookingSearchKey> searchKey = new Field<BookingSearchKey>(BookingSearchKey.class);
	/**
	 * Types of activity, one is selected in the first wizard page 
	 */
	final Field<Set<ActivityType>> activityTypes = new Field<Set<ActivityType>>(Set.class);
	/**
	 * Used by staff availability calendar feature
	 */
	final Field<Set<Integer>> staffAvailabilityActivityKeys = new Field<Set<Integer>>(Set.class);
	/**
	 * Default person for a booking, can be null
	 */
	final Field<PersonDTO> calendarPerson = new Field<PersonDTO>(PersonDTO.class);
	/**
	 * Stored together with calendarPerson from the controller's constructor argument.
	 * forcedCalendarStaff and forcedCalendarResources pair with their own values in the same way.
	 */
	final BooleanField forcedCalendarPerson = new BooleanField();
	/**
	 * Default Staff booking selected (if number of staff bookings is 1), can be null
	 */
	final Field<SimplePersonDTO> calendarStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);
	final BooleanField forcedCalendarStaff = new BooleanField();

	final BooleanField forcedCalendarResources = new BooleanField();
	/**
	 * Filled from the resources list passed to the controller's constructor.
	 */
	final ListField<ResourceDTO> calendarResources = new ListField<>(ResourceDTO.class);

	/**
	 * Parent booking whose start date is suggested for the new booking
	 */
	final Field<BookingViewDTO> calendarParentBooking = new Field<BookingViewDTO>(BookingViewDTO.class);
	final Field<BookingCalendarMode> calendarMode = new Field<BookingCalendarMode>(BookingCalendarMode.class);

	// activity types
	final Field<SimpleActivityDTO> selectedSimpleActivity = new Field<SimpleActivityDTO>(SimpleActivityDTO.class);
	/**
	 * Set last in setFields to the activity node resolved for the center.
	 */
	final Field<GeneralActivityDTO> selectedGeneralActivity = new Field<GeneralActivityDTO>(GeneralActivityDTO.class);
	/**
	 * Both availability dates come from the activity's optional dates and are null when the
	 * activity has none.
	 */
	final DateField activityAvailbleFromDate = new DateField();
	final DateField activityAvailbleToDate = new DateField();
	/**
	 * Participants who do not have any privileges to activity
	 */
	final ListField<FederatedIntegerKey> participantsNotGranted = new ListField<FederatedIntegerKey>(FederatedIntegerKey.class);
	/**
	 * Participants who would not be granted if they use product from selected clip card
	 */
	final ListField<FederatedIntegerKey> participantsNoClipCardSelected = new ListField<FederatedIntegerKey>(FederatedIntegerKey.class);
	/**
	 * Number of participants who missed in other bookings of the same activity
	 */
	final IntegerField participantsMissedCount = new IntegerField();

	// Select activity page controller
	final StringField name = new StringField();
	/**
	 * setFields writes the activity's description into both description and activityDescription.
	 */
	final StringField description = new StringField();
	/**
	 * Starts false and is overwritten by the activity's streaming flag in setFields.
	 */
	final BooleanField enableStreamingId = new BooleanField(false);
	/**
	 * streamingId and comment are not touched by setFields.
	 */
	final StringField streamingId = new StringField();
	final StringField activityDescription = new StringField();
	/**
	 * Holds null rather than an empty string when the activity's additional info is null or empty.
	 */
	final StringField additionalInfo = new StringField();
	final StringField comment = new StringField();

	// select resource page controller
	final Field<Map<ActivityResourceConfigurationDTO, List<ResourceDTO>>> selectedResources = new Field<Map<ActivityResourceConfigurationDTO, List<ResourceDTO>>>(Map.class);

	// select staff page controller
	final Field<StaffBookingsDTO> staffBookings = new Field<StaffBookingsDTO>(StaffBookingsDTO.class);

	// selct participants page controller
	final Field<Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>>> selectedParticipants = new Field<Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>>>(Map.class);

	// select parent and child page controller (This should be a special field controller)
	final Field<PersonDTO> parent = new Field<PersonDTO>(PersonDTO.class);
	final ListField<SimplePersonDTO> children = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	final Field<SimplePersonDTO> selectedChild = new Field<SimplePersonDTO>(SimplePersonDTO.class);
	/**
	 * Maps each child's person key to that child's privilege status. It starts empty.
	 */
	final MapField<PersonKey, ParticipationPrivilegeStatusDTO> mapChildPrivilegeStatus = MapField.createEmptyPersisted();

	// enter date page controller
	final DateField suggestedStartDate = new DateField();
	/**
	 * Set from the controller's constructor. It is filled with the current server time only when
	 * still null as setFields runs.
	 */
	final TimeField suggestedStartTime = new TimeField();
	/**
	 * checkBooking uses this interval for the main staff booking part, and the setup and dismantle
	 * parts are derived from that part.
	 */
	final Field<TimeInterval> timeInterval = new Field<TimeInterval>(TimeInterval.class);
	final Field<Recurrence> recurrence = new Field<Recurrence>(Recurrence.class);

	// select message option controller
	/**
	 * Used by booking creation data to set value of messages send logic on server side
	 */
	final BooleanField canSendMessageToParticipants = new BooleanField(false);
	/**
	 * Starts true, while canSendMessageToParticipants starts false.
	 */
	final BooleanField sendMessageToParticipants = new BooleanField(true);

	final BooleanField activateAfterFinish = new BooleanField(false);
	final BooleanField activityDescriptionSelected = new BooleanField(true);
	/**
	 * Set to true by the controller when it is constructed with an activity already chosen.
	 */
	final BooleanField skipActivitySelection = new BooleanField(false);

	final ListField<BookingProgramDTO> bookingPrograms = new ListField<BookingProgramDTO>(BookingProgramDTO.class);
	/**
	 * Starts as an empty list. This lets getSingleBookingProgramKey call size() on it; that method
	 * reads it only while useExistingBookingProgram is true.
	 */
	final ListField<BookingProgramDTO> selectedBookingPrograms = ListField.createDefaultEmptyNotPersisted(BookingProgramDTO.class);
	final BooleanField useExistingBookingProgram = new BooleanField(false);

	/**
	 * Set from the controller's constructor after the activity details are loaded.
	 */
	final Field<BookingDTO> originalBooking = new Field<BookingDTO>(BookingDTO.class);
	final StringField activityChangeComment = new StringField();
	ListField<SimplePersonDTO> participantsWithPrivilegesToBeMoved = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	ListField<SimplePersonDTO> participantsWithoutPrivilegesToBeCancelled = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	final BooleanField sendChangeMessage = new BooleanField(true);
	final BooleanField canSendChangeMessageToParticipants = new BooleanField(true);
	final BooleanField sendCancelMessage = new BooleanField(true);
	final BooleanField canSendCancelMessageToParticipants = new BooleanField(false);

	/**
	 * Maps each person key to the access product chosen for that person. It starts empty.
	 */
	final MapField<PersonKey, AccessProductDTO> selectedAccessProducts = MapField.createEmptyNotPersisted();

	/**
	 * Set from the createCamp argument of the controller's constructor.
	 */
	final BooleanField isCampCreation = new BooleanField(false);

	// when creating a new person simple id is selected and it is possible to select the access type
	final Field<ResolvedPrivilege> selectedPrivilege = new Field<ResolvedPrivilege>(ResolvedPrivilege.class);
	/**
	 * Declared as a Field of Boolean but built as a BooleanField, starting false.
	 */
	@SecondaryState
	final Field<Boolean> accessProductTypeSelected = new BooleanField(false);

	// SELECT ACTIVITY (start) 

	// select camp activity page controller
	@SecondaryState
	public CollectionField<SimpleActivityForProgramTypeDTO> campTypes = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * Holds the chosen camp type out of campTypes. campActivities holds the activities offered for
	 * camps.
	 */
	@SecondaryState
	public Field<SimpleActivityForProgramTypeDTO> selectedCampType = new Field<SimpleActivityForProgramTypeDTO>(SimpleActivityForProgramTypeDTO.class);
	@SecondaryState
	public CollectionField<SimpleActivityDTO> campActivities = CollectionField.createDefaultEmptyNotPersisted();

	// ENTER DATE AND TIME BY SEMESTER START  

	@SecondaryState
	final Field<SemesterDTO> selectedSemester = new Field<SemesterDTO>(SemesterDTO.class);

	// ENTER DATE AND TIME BY SEMESTER END

	// SELECT RESOURCES START

	@SecondaryState
	final Field<ResourceMaintenanceForScheduleDTO> resourceMaintenance = new Field<ResourceMaintenanceForScheduleDTO>(ResourceMaintenanceForScheduleDTO.class);
	/**
	 * When true, checkBooking adds a staff part before the main one. That part uses the setup
	 * activity key from resourceMaintenance, staffBookingsForSetup and
	 * selectedResourceSetupDuration.
	 */
	@SecondaryState
	final BooleanField useSetupDuration = new BooleanField(false);
	@SecondaryState
	final CollectionField<Integer> resourceSetupDurations = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * The setup duration picked from resourceSetupDurations. selectedResourceDismantleDuration
	 * plays the same role for dismantling.
	 */
	@SecondaryState
	final IntegerField selectedResourceSetupDuration = new IntegerField();
	@SecondaryState
	final BooleanField useDismantleDuration = new BooleanField(false);
	@SecondaryState
	final CollectionField<Integer> resourceDismantleDurations = CollectionField.createDefaultEmptyNotPersisted();
	@SecondaryState
	final IntegerField selectedResourceDismantleDuration = new IntegerField();

	// SELECT RESOURCES END

	final Field<StaffBookingsDTO> staffBookingsForSetup = new Field<StaffBookingsDTO>(StaffBookingsDTO.class);
	/**
	 * checkBooking uses this staff selection for the part after the main one, but only while
	 * useDismantleDuration is true.
	 */
	final Field<StaffBookingsDTO> staffBookingsForDismantle = new Field<StaffBookingsDTO>(StaffBookingsDTO.class);

	/**
	 * The name is passed separately from the activity, and the controller supplies the resolved
	 * node's own name. Existing suggested start date and time are kept. Only null ones get
	 * defaults.
	 */
	public void setFields(GeneralActivityDTO generalActivityDTO, String name) {
		this.name.set(name);
		description.set(generalActivityDTO.getDescription());
		enableStreamingId.set(generalActivityDTO.getEnableStreamingId());
		activityDescription.set(generalActivityDTO.getDescription());
		additionalInfo.set(Strings.isNullOrEmpty(generalActivityDTO.getAdditionalInfo()) ? null : generalActivityDTO.getAdditionalInfo());
		// The parent booking's start date is used only when it is strictly after today. For
		// example, a parent three days ahead gives that date, while a parent starting today or
		// earlier gives today.
		if (suggestedStartDate.get() == null) {
			if (calendarParentBooking.get() != null && calendarParentBooking.get().getBookingDTO().getStartDate().after(DateTools.today())) {
				// start from the parent booking's date when it lies in the future
				suggestedStartDate.set(calendarParentBooking.get().getBookingDTO().getStartDate());
			}
			else
				suggestedStartDate.set(DateTools.today());
		}
		// center must already be set, because its scope id is used to build the time from the
		// server clock. The controller sets the center in its constructor before loading the
		// activity.
		if (suggestedStartTime.get() == null) {
			suggestedStartTime.set(new SimpleTime(ServerTimeSource.getMillis(), center.get().getScopeId()));
		}

		// orNull turns an absent optional into null rather than leaving an earlier value in place.
		activityAvailbleFromDate.set(generalActivityDTO.getAvailableFromDate().orNull());
		activityAvailbleToDate.set(generalActivityDTO.getAvailableToDate().orNull());

		// Stored after every derived field, so the resolved activity becomes visible last.
		this.selectedGeneralActivity.set(generalActivityDTO);
	}
}
