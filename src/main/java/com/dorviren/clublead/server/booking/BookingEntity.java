/*
 * Persists one booking row and implements Booking on top of it. JPA uses only the protected Cmp
 * accessors, which map the columns one to one. The public methods turn those raw values into keys,
 * dates, enums and DTOs, and most public setters also call lastModifiedNow. Related bookings, the
 * activity, participations and the booking program are not mapped as relations; they are fetched
 * through homes, services and caches on every call. Participation counts come from a cache, so
 * changes to capacities, activity details or cancellation flush the cached counts for this key.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.dorviren.clublead.server.booking.course.BookingProgramFactory;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.exceptions.BookingIsWrongTypeException;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCache;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A booking (BOOKINGS) of an activity in a center: a single booking, the main booking of a recurrence with its
 * recurrence bookings (sub bookings, one a date), or a set-up/dismantling (preparation) booking of a main booking.
 * ACTIVITY holds the activity (top node) key, ACTIVITY_ID the activity type id; state, recurrence type and
 * cancelation reason are stored by name, ages in months. The participation counts come from the
 * BookingParticipationCountsCache; participations, sub bookings and the booking program are reached through their
 * entity services.
 */
@NamedQueries({
		// FIND_NOTHING matches only the row with center -1 and id -1. In the time queries ?2 is
		// the start and ?3 the end of the range, and a booking counts when it starts before ?3 and
		// stops after ?2. So for the range 10:00–11:00, a 9:00–10:00 booking is not found but a
		// 10:30–11:30 one is. The owner and name queries take bookings starting strictly after ?3,
		// whereas FIND_BY_ACTIVITY_AFTER also includes a start equal to ?2. Every list except
		// FIND_NOTHING and FIND_ALL is sorted by start time.
		@NamedQuery(name = BookingEntity.FIND_NOTHING, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpCenter = -1 AND b.cmpId = -1"),
		@NamedQuery(name = BookingEntity.FIND_BY_MAIN_BOOKING, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpMainBookingCenter = ?1 AND b.cmpMainBookingId = ?2 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_MAIN_PREPARATION_BOOKING, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpMainPreparationBookingCenter = ?1 AND b.cmpMainPreparationBookingId = ?2 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_ACTIVITY_AND_TIME, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpActivityId = ?1 AND b.cmpStartTime < ?3 AND b.cmpStopTime > ?2 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_ACTIVITY_TIME_AND_CENTER, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpActivityId = ?1 AND b.cmpStartTime < ?3 AND b.cmpStopTime > ?2 AND b.cmpCenter = ?4 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_OWNER_AFTER, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpOwnerCenter = ?1 AND b.cmpOwnerId = ?2 AND b.cmpStartTime > ?3 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_CENTER_NAME_AND_START, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpCenter = ?1 AND b.cmpName = ?2 AND b.cmpStartTime > ?3 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_BOOKING_PROGRAM, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpBookingProgramId = ?1 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_ACTIVITY_AFTER, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpActivityId = ?1 AND b.cmpStartTime >= ?2 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_BY_ACTIVITY_BEFORE, query = "SELECT OBJECT(b) FROM Booking AS b WHERE b.cmpActivityId = ?1 AND b.cmpStopTime <= ?2 ORDER BY b.cmpStartTime"),
		@NamedQuery(name = BookingEntity.FIND_ALL, query = "SELECT OBJECT(b) FROM Booking AS b"),
})
@Entity(name = "Booking")
@Table(name = "BOOKINGS")
public class BookingEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Booking {

	// These query names must match the annotation above; they are package-private for code in this
	// package.
	static final String FIND_NOTHING = "Booking.findNothing";
	static final String FIND_BY_MAIN_BOOKING = "Booking.findByMainBooking";
	static final String FIND_BY_MAIN_PREPARATION_BOOKING = "Booking.findByMainPreparationBooking";
	static final String FIND_BY_ACTIVITY_AND_TIME = "Booking.findByActivityAndTime";
	static final String FIND_BY_ACTIVITY_TIME_AND_CENTER = "Booking.findByActivityTimeAndCenter";
	static final String FIND_BY_OWNER_AFTER = "Booking.findByOwnerAfter";
	static final String FIND_BY_CENTER_NAME_AND_START = "Booking.findByCenterNameAndStart";
	static final String FIND_BY_BOOKING_PROGRAM = "Booking.findByBookingProgram";
	static final String FIND_BY_ACTIVITY_AFTER = "Booking.findByActivityAfter";
	static final String FIND_BY_ACTIVITY_BEFORE = "Booking.findByActivityBefore";
	static final String FIND_ALL = "Booking.findAll";

	// Maps the ACTIVITY column: the activity key that getActivity, getActivityDTO and
	// getSimpleActivity look up.
	private Integer activityId;
	// Maps the ACTIVITY_ID column, the activity type id; only setActivityDetails writes it.
	private Integer activityTypeId;
	private Integer bookingProgramId;
	// Null means no limit, both in anySpaceForBooking and in anySpaceForParticipation.
	private Integer classCapacity;
	private Integer waitingListCapacity;
	private Integer maximumSubStaffUsages;
	private Integer colourGroupId;
	private String comment;
	private String description;
	private String name;
	private String streamingId;
	private String externalId;
	private String additionalInfo;
	// Key of the main booking, split over two columns. A non-null id makes this a sub booking (see
	// isSubBooking).
	private Integer mainBookingCenter;
	private Integer mainBookingId;
	// Set on set-up and dismantling bookings to point at the booking they prepare.
	// FIND_BY_MAIN_PREPARATION_BOOKING lists them from the main booking's side.
	private Integer mainPreparationBookingCenter;
	private Integer mainPreparationBookingId;
	// Age limits in months. getAgeRestrictedByBooking combines them with minAgeStrict.
	private Integer minAge;
	private Integer maxAge;
	private Boolean minAgeStrict;
	private Boolean notShownNotificationSent;
	private Integer ownerCenter;
	private Integer ownerId;
	// isRecurrenceAtPlanned reads null as true.
	private Boolean recurrenceAtPlanned;
	// RecurrenceType name. A non-null type on a booking without a main booking makes it a main
	// booking. RECURRENCE_DATA holds the type's own formatted data, which that type parses back.
	private String recurrenceType;
	private String recurrenceData;
	private Date recurrenceEnd;
	// The date a sub booking stands for in its recurrence; set by setRecurrenceFor.
	private Date recurrenceFor;
	// Holds the recurrence's planned time once a sub booking has been moved off it, and is null
	// otherwise (see moveTo and resetRecurrenceAtPlanned).
	private Long plannedStartTime;
	private Long plannedStopTime;
	// Primitive, so every booking has a start and a stop. getTimeInterval and the date and time
	// getters are all built from these two values.
	private long startTime;
	private long stopTime;
	// BookingState enum name; getState parses it back.
	private String state;
	private boolean conflict;
	// Non-null once the queue has run; hasQueueBeenRun checks only for null.
	private Long queueRunTime;
	// The last participation number handed out; it is 0 before the first one.
	private int nextParticipationNumber;
	private Integer deadlineShowupPercentage;
	// Creation, activation and cancellation each store a time from ServerTimeSource.getMillis,
	// plus the caller's person key split into center and id. Those key columns stay null when no
	// caller is known.
	private Long creationTime;
	private Integer creatorCenter;
	private Integer creatorId;
	private Long activationTime;
	private Integer activationByCenter;
	private Integer activationById;
	private Long cancelationTime;
	// BookingCancelationReason name, or null when the booking was cancelled without a reason.
	private String cancelationReason;
	private String cancelationComment;
	private Integer cancelationByCenter;
	private Integer cancelationById;

	// The protected Cmp getters and setters are the JPA mapping. They run no checks and leave the
	// last-modified time alone; the public methods add both.
	@Column(name = "ACTIVITY")
	protected Integer getCmpActivityId() {
		return activityId;
	}

	protected void setCmpActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	@Column(name = "ACTIVITY_ID")
	protected Integer getCmpActivityTypeId() {
		return activityTypeId;
	}

	protected void setCmpActivityTypeId(Integer activityTypeId) {
		this.activityTypeId = activityTypeId;
	}

	@Column(name = "BOOKING_PROGRAM_ID")
	protected Integer getCmpBookingProgramId() {
		return bookingProgramId;
	}

	protected void setCmpBookingProgramId(Integer bookingProgramId) {
		this.bookingProgramId = bookingProgramId;
	}

	@Column(name = "CLASS_CAPACITY")
	protected Integer getCmpClassCapacity() {
		return classCapacity;
	}

	protected void setCmpClassCapacity(Integer classCapacity) {
		this.classCapacity = classCapacity;
	}

	@Column(name = "WAITING_LIST_CAPACITY")
	protected Integer getCmpWaitingListCapacity() {
		return waitingListCapacity;
	}

	protected void setCmpWaitingListCapacity(Integer waitingListCapacity) {
		this.waitingListCapacity = waitingListCapacity;
	}

	@Column(name = "MAXIMUM_SUB_STAFF_USAGES")
	protected Integer getCmpMaximumSubStaffUsages() {
		return maximumSubStaffUsages;
	}

	protected void setCmpMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
		this.maximumSubStaffUsages = maximumSubStaffUsages;
	}

	@Column(name = "COLOUR_GROUP_ID")
	protected Integer getCmpColourGroupId() {
		return colourGroupId;
	}

	protected void setCmpColourGroupId(Integer colourGroupId) {
		this.colourGroupId = colourGroupId;
	}

	// The column is spelled COMENT in the table, and the mapping must keep that spelling.
	@Column(name = "COMENT")
	protected String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String description) {
		this.description = description;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "STREAMING_ID")
	protected String getCmpStreamingId() {
		return streamingId;
	}

	protected void setCmpStreamingId(String streamingId) {
		this.streamingId = streamingId;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Column(name = "ADDITIONAL_INFO")
	protected String getCmpAdditionalInfo() {
		return additionalInfo;
	}

	protected void setCmpAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	@Column(name = "MAIN_BOOKING_CENTER")
	protected Integer getCmpMainBookingCenter() {
		return mainBookingCenter;
	}

	protected void setCmpMainBookingCenter(Integer mainBookingCenter) {
		this.mainBookingCenter = mainBookingCenter;
	}

	@Column(name = "MAIN_BOOKING_ID")
	protected Integer getCmpMainBookingId() {
		return mainBookingId;
	}

	protected void setCmpMainBookingId(Integer mainBookingId) {
		this.mainBookingId = mainBookingId;
	}

	@Column(name = "MAIN_PREPARATION_BOOKING_CENTER")
	protected Integer getCmpMainPreparationBookingCenter() {
		return mainPreparationBookingCenter;
	}

	protected void setCmpMainPreparationBookingCenter(Integer mainPreparationBookingCenter) {
		this.mainPreparationBookingCenter = mainPreparationBookingCenter;
	}

	@Column(name = "MAIN_PREPARATION_BOOKING_ID")
	protected Integer getCmpMainPreparationBookingId() {
		return mainPreparationBookingId;
	}

	protected void setCmpMainPreparationBookingId(Integer mainPreparationBookingId) {
		this.mainPreparationBookingId = mainPreparationBookingId;
	}

	@Column(name = "MIN_AGE")
	protected Integer getCmpMinAge() {
		return minAge;
	}

	protected void setCmpMinAge(Integer minAge) {
		this.minAge = minAge;
	}

	@Column(name = "MAX_AGE")
	protected Integer getCmpMaxAge() {
		return maxAge;
	}

	protected void setCmpMaxAge(Integer maxAge) {
		this.maxAge = maxAge;
	}

	@Column(name = "MIN_AGE_STRICT")
	protected Boolean getCmpMinAgeStrict() {
		return minAgeStrict;
	}

	protected void setCmpMinAgeStrict(Boolean minAgeStrict) {
		this.minAgeStrict = minAgeStrict;
	}

	@Column(name = "NOT_SHOWN_NOTIFICATION_SENT")
	protected Boolean getCmpNotShownNotificationSent() {
		return notShownNotificationSent;
	}

	protected void setCmpNotShownNotificationSent(Boolean notShownNotificationSent) {
		this.notShownNotificationSent = notShownNotificationSent;
	}

	@Column(name = "OWNER_CENTER")
	protected Integer getCmpOwnerCenter() {
		return ownerCenter;
	}

	protected void setCmpOwnerCenter(Integer ownerCenter) {
		this.ownerCenter = ownerCenter;
	}

	@Column(name = "OWNER_ID")
	protected Integer getCmpOwnerId() {
		return ownerId;
	}

	protected void setCmpOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
	}

	@Column(name = "RECURRENCE_AT_PLANNED")
	protected Boolean getCmpRecurrenceAtPlanned() {
		return recurrenceAtPlanned;
	}

	protected void setCmpRecurrenceAtPlanned(Boolean recurrenceAtPlanned) {
		this.recurrenceAtPlanned = recurrenceAtPlanned;
	}

	@Column(name = "RECURRENCE_TYPE")
	protected String getCmpRecurrenceType() {
		return recurrenceType;
	}

	protected void setCmpRecurrenceType(String recurrenceType) {
		this.recurrenceType = recurrenceType;
	}

	@Column(name = "RECURRENCE_DATA")
	protected String getCmpRecurrenceData() {
		return recurrenceData;
	}

	protected void setCmpRecurrenceData(String recurrenceData) {
		this.recurrenceData = recurrenceData;
	}

	@Column(name = "RECURRENCE_END")
	protected Date getCmpRecurrenceEnd() {
		return recurrenceEnd;
	}

	protected void setCmpRecurrenceEnd(Date recurrenceEnd) {
		this.recurrenceEnd = recurrenceEnd;
	}

	@Column(name = "RECURRENCE_FOR")
	protected Date getCmpRecurrenceFor() {
		return recurrenceFor;
	}

	protected void setCmpRecurrenceFor(Date recurrenceFor) {
		this.recurrenceFor = recurrenceFor;
	}

	@Column(name = "PLANNED_STARTTIME")
	protected Long getCmpPlannedStartTime() {
		return plannedStartTime;
	}

	protected void setCmpPlannedStartTime(Long plannedStartTime) {
		this.plannedStartTime = plannedStartTime;
	}

	@Column(name = "PLANNED_STOPTIME")
	protected Long getCmpPlannedStopTime() {
		return plannedStopTime;
	}

	protected void setCmpPlannedStopTime(Long plannedStopTime) {
		this.plannedStopTime = plannedStopTime;
	}

	@Column(name = "STARTTIME")
	protected long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "STOPTIME")
	protected long getCmpStopTime() {
		return stopTime;
	}

	protected void setCmpStopTime(long stopTime) {
		this.stopTime = stopTime;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "CONFLICT")
	protected boolean getCmpConflict() {
		return conflict;
	}

	protected void setCmpConflict(boolean conflict) {
		this.conflict = conflict;
	}

	@Column(name = "QUEUE_RUN_TIME")
	protected Long getCmpQueueRunTime() {
		return queueRunTime;
	}

	protected void setCmpQueueRunTime(Long queueRunTime) {
		this.queueRunTime = queueRunTime;
	}

	@Column(name = "NEXT_PARTICIPATION_NUMBER")
	protected int getCmpNextParticipationNumber() {
		return nextParticipationNumber;
	}

	protected void setCmpNextParticipationNumber(int nextParticipationNumber) {
		this.nextParticipationNumber = nextParticipationNumber;
	}

	@Column(name = "DEADLINE_SHOWUP_PERCENTAGE")
	protected Integer getCmpDeadlineShowupPercentage() {
		return deadlineShowupPercentage;
	}

	protected void setCmpDeadlineShowupPercentage(Integer deadlineShowupPercentage) {
		this.deadlineShowupPercentage = deadlineShowupPercentage;
	}

	@Column(name = "CREATION_TIME")
	protected Long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	@Column(name = "CREATOR_CENTER")
	protected Integer getCmpCreatorCenter() {
		return creatorCenter;
	}

	protected void setCmpCreatorCenter(Integer creatorCenter) {
		this.creatorCenter = creatorCenter;
	}

	@Column(name = "CREATOR_ID")
	protected Integer getCmpCreatorId() {
		return creatorId;
	}

	protected void setCmpCreatorId(Integer creatorId) {
		this.creatorId = creatorId;
	}

	@Column(name = "ACTIVATION_TIME")
	protected Long getCmpActivationTime() {
		return activationTime;
	}

	protected void setCmpActivationTime(Long activationTime) {
		this.activationTime = activationTime;
	}

	@Column(name = "ACTIVATION_BY_CENTER")
	protected Integer getCmpActivationByCenter() {
		return activationByCenter;
	}

	protected void setCmpActivationByCenter(Integer activationByCenter) {
		this.activationByCenter = activationByCenter;
	}

	@Column(name = "ACTIVATION_BY_ID")
	protected Integer getCmpActivationById() {
		return activationById;
	}

	protected void setCmpActivationById(Integer activationById) {
		this.activationById = activationById;
	}

	@Column(name = "CANCELATION_TIME")
	protected Long getCmpCancelationTime() {
		return cancelationTime;
	}

	protected void setCmpCancelationTime(Long cancelationTime) {
		this.cancelationTime = cancelationTime;
	}

	@Column(name = "CANCELATION_REASON")
	protected String getCmpCancelationReason() {
		return cancelationReason;
	}

	protected void setCmpCancelationReason(String cancelationReason) {
		this.cancelationReason = cancelationReason;
	}

	@Column(name = "CANCELATION_COMMENT")
	protected String getCmpCancelationComment() {
		return cancelationComment;
	}

	protected void setCmpCancelationComment(String cancelationComment) {
		this.cancelationComment = cancelationComment;
	}

	@Column(name = "CANCELATION_BY_CENTER")
	protected Integer getCmpCancelationByCenter() {
		return cancelationByCenter;
	}

	protected void setCmpCancelationByCenter(Integer cancelationByCenter) {
		this.cancelationByCenter = cancelationByCenter;
	}

	@Column(name = "CANCELATION_BY_ID")
	protected Integer getCmpCancelationById() {
		return cancelationById;
	}

	protected void setCmpCancelationById(Integer cancelationById) {
		this.cancelationById = cancelationById;
	}

	/**
	 * A new booking in the center as the DTO gives it (PLANNED when it names no state), created now by the caller.
	 */
	public void ejbCreate(CenterInfo center, SimpleBookingCreateDTO dto) {
		// commonCreate runs first and places the booking in the given center before the other
		// fields are set.
		commonCreate(center);
		setCmpName(dto.getName());
		setCmpComment(dto.getComment());
		setCmpStartTime(dto.getTimeInterval().getStart());
		setCmpStopTime(dto.getTimeInterval().getStop());
		// A DTO without a state creates a PLANNED booking, which activate can later make ACTIVE.
		setCmpState((dto.getState() == null ? BookingState.PLANNED : dto.getState()).name());
		setCmpExternalId(dto.getExternalId());
		setCmpCreationTime(ServerTimeSource.getMillis());
		// With no security checker or no caller, the creator columns stay null and getDTO reports
		// no creator.
		FederatedIntegerKey caller = getCallerPersonKey();
		if (caller != null) {
			setCmpCreatorCenter(caller.getCenter());
			setCmpCreatorId(caller.getId());
		}
		lastModifiedNow();
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.BOOKING_ID;
	}

	@Override
	@Transient
	public boolean isConflict() {
		return getCmpConflict();
	}

	@Override
	public void setConflict(boolean isConflict) {
		setCmpConflict(isConflict);
		lastModifiedNow();
	}

	@Override
	@Transient
	public BookingState getState() {
		// valueOf throws for a null or unknown stored name, so STATE must always hold a
		// BookingState name.
		return BookingState.valueOf(getCmpState());
	}

	@Override
	public boolean hasQueueBeenRun() {
		return getCmpQueueRunTime() != null;
	}

	@Override
	@Transient
	public Long getQueueRunTime() {
		return getCmpQueueRunTime();
	}

	@Override
	public void setQueueRunTime(Long queueRunTime) {
		// Unlike most setters, this leaves the last-modified time unchanged.
		setCmpQueueRunTime(queueRunTime);
	}

	/** Hands out the next number of a participation on this booking (1, 2, ...). */
	@Override
	@Transient
	public int getNextParticipationNumber() {
		// Increments before returning, so each call uses up a number and the stored counter always
		// equals the last number handed out. A new booking yields 1, then 2.
		setCmpNextParticipationNumber(getCmpNextParticipationNumber() + 1);
		return getCmpNextParticipationNumber();
	}

	/** Room on the normal list or, when that is full, on the waiting list (a missing capacity has no limit). */
	@Override
	public boolean anySpaceForParticipation() {
		// Example: with class capacity 10 and 10 on the normal list, plus waiting-list capacity 5
		// with 3 waiting, the result is true; with 5 waiting it is false.
		BookingParticipationCounts counts = counts(BookingStatusLoadMode.TRANSACTIONAL);
		return anySpaceForBooking() || getCmpWaitingListCapacity() == null
				|| counts.getOnWaitingList() < getCmpWaitingListCapacity();
	}

	/** Room on the normal list (a missing class capacity has no limit). */
	@Override
	public boolean anySpaceForBooking() {
		// Example: with capacity 12, 11 on the normal list still leaves room but 12 does not.
		// Counts are read in TRANSACTIONAL mode.
		return getCmpClassCapacity() == null || counts(BookingStatusLoadMode.TRANSACTIONAL).getOnNormalList() < getCmpClassCapacity();
	}

	@Override
	public BookingDTO getDTO(BookingStatusLoadMode mode) {
		// The colour name and colour are null when no group is set or the cache returns none for
		// this center.
		ColourGroupDTO colourGroup = getCmpColourGroupId() == null ? null
				: ColourGroupCache.getInstance().get(getCmpColourGroupId(), getCenterInfo());
		BookingProgram bookingProgram = getBookingProgram();
		Booking mainBooking = getMainBooking();
		// The main booking is rendered with NO_LOAD so its participation counts are not loaded.
		// The flag after the deadline percentage is true only for a cancelled sub booking, and the
		// last flag marks a mandatory set-up or dismantling slot.
		return new BookingDTO(getKey(), getCmpName(), getCmpDescription(), getCmpStreamingId(), getCmpComment(),
				getCmpCreationTime(), simplePerson(getCmpCreatorCenter(), getCmpCreatorId()), getCmpActivationTime(),
				simplePerson(getCmpActivationByCenter(), getCmpActivationById()), getState(), isConflict(), getTimeInterval(),
				simplePerson(getCmpOwnerCenter(), getCmpOwnerId()), mainBooking == null ? null : mainBooking.getDTO(BookingStatusLoadMode.NO_LOAD),
				getRecurrence(), getRecurrenceFor(), isRecurrenceAtPlanned(),
				bookingProgram == null ? null : BookingProgramFactory.toDTO(bookingProgram), getStatusDTO(mode),
				getCmpMaximumSubStaffUsages(), getCmpQueueRunTime(), null, getSimpleActivity(), getCmpCancelationTime(),
				getCmpCancelationReason(), simplePerson(getCmpCancelationByCenter(), getCmpCancelationById()), getCmpColourGroupId(),
				colourGroup == null ? null : colourGroup.getName(), colourGroup == null ? null : colourGroup.getColour(),
				calculateEnergyConsumptionKcal(), getCmpExternalId(), getCmpLastModified(), Optional.<SimplePersonDTO>absent(),
				Optional.fromNullable(getCmpDeadlineShowupPercentage()), getState() == BookingState.CANCELLED && isSubBooking(),
				getAgeRestrictedByBooking().orNull(), null, getCmpAdditionalInfo(), Collections.emptyList(), isMandatoryPreparationSlot());
	}

	/** Null when the mode loads no counts. */
	@Override
	public BookingParticipationStatusDTO getStatusDTO(BookingStatusLoadMode mode) {
		// NO_LOAD skips the counts cache entirely; every other mode goes through counts.
		if (mode == BookingStatusLoadMode.NO_LOAD) {
			return null;
		}
		return new BookingParticipationStatusDTO(getCmpClassCapacity(), getCmpWaitingListCapacity(), counts(mode));
	}

	@Override
	@Transient
	public TimeInterval getTimeInterval() {
		return new TimeInterval(getCmpStartTime(), getCmpStopTime());
	}

	@Override
	@Transient
	public SimpleActivityDTO getSimpleActivity() {
		return getCmpActivityId() == null ? null : SimpleActivityDTOFactory.get(getCmpActivityId(), getCenterInfo());
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
		lastModifiedNow();
	}

	/** As setName, without touching the last-modified time (for renames that follow the activity). */
	@Override
	public void setNameInternal(String name) {
		setCmpName(name);
	}

	@Override
	@Transient
	public String getDescription() {
		return getCmpDescription();
	}

	@Override
	public void setDescription(String description) {
		setCmpDescription(description);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getStreamingId() {
		return getCmpStreamingId();
	}

	@Override
	public void setStreamingId(String streamingId) {
		setCmpStreamingId(streamingId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	@Override
	public void setExternalId(String externalId) {
		setCmpExternalId(externalId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getComment() {
		return getCmpComment();
	}

	@Override
	public void setComment(String comment) {
		setCmpComment(comment);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getAdditionalInfo() {
		return getCmpAdditionalInfo();
	}

	@Override
	public void setAdditionalInfo(String additionInfo) {
		setCmpAdditionalInfo(additionInfo);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getClassCapacity() {
		return getCmpClassCapacity();
	}

	@Override
	public void setClassCapacity(Integer capacity) {
		setCmpClassCapacity(capacity);
		lastModifiedNow();
		// Each capacity change flushes the cached participation counts for this key, as cancel and
		// setActivityDetails also do.
		flushCounts();
	}

	@Override
	@Transient
	public Integer getWaitingListCapacity() {
		return getCmpWaitingListCapacity();
	}

	@Override
	public void setWaitingListCapacity(Integer waitingListCapacity) {
		setCmpWaitingListCapacity(waitingListCapacity);
		lastModifiedNow();
		flushCounts();
	}

	@Override
	@Transient
	public Integer getMaximumSubStaffUsages() {
		return getCmpMaximumSubStaffUsages();
	}

	@Override
	public void setMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
		setCmpMaximumSubStaffUsages(maximumSubStaffUsages);
		lastModifiedNow();
	}

	/**
	 * Marks the booking cancelled now by the caller, with the reason and comment. Its participations, resources
	 * and staff are the services' to cancel; useQueue and isRecurrenceBooking do not change the booking itself.
	 */
	@Override
	public void cancel(BookingCancelationReason reason, String comment, boolean useQueue, boolean isRecurrenceBooking) {
		// Cancelling an already cancelled booking overwrites its time, reason, comment and
		// canceller with the values of the new call.
		setCmpState(BookingState.CANCELLED.name());
		setCmpCancelationTime(ServerTimeSource.getMillis());
		setCmpCancelationReason(reason == null ? null : reason.name());
		setCmpCancelationComment(comment);
		FederatedIntegerKey caller = getCallerPersonKey();
		setCmpCancelationByCenter(caller == null ? null : caller.getCenter());
		setCmpCancelationById(caller == null ? null : caller.getId());
		lastModifiedNow();
		flushCounts();
	}

	/** A planned booking becomes active, activated now by the caller; other states are kept. */
	@Override
	public void activate() {
		// Only PLANNED moves to ACTIVE. On an ACTIVE or CANCELLED booking nothing changes, not
		// even the last-modified time.
		if (getState() != BookingState.PLANNED) {
			return;
		}
		setCmpState(BookingState.ACTIVE.name());
		setCmpActivationTime(ServerTimeSource.getMillis());
		FederatedIntegerKey caller = getCallerPersonKey();
		setCmpActivationByCenter(caller == null ? null : caller.getCenter());
		setCmpActivationById(caller == null ? null : caller.getId());
		lastModifiedNow();
	}

	/**
	 * A cancelled booking cannot be moved. A recurrence booking moved away from its planned time keeps that time
	 * (see resetRecurrenceAtPlanned).
	 */
	@Override
	public void moveTo(TimeInterval bookingInterval) throws BookingException {
		// The check runs before any field changes, so a refused move leaves the booking exactly as
		// it was.
		if (getState() == BookingState.CANCELLED) {
			throw new BookingIsWrongTypeException(getKey(), getName());
		}
		// Only the first move of a sub booking that is still at its planned time saves that time.
		// Example: a booking planned for 10:00–11:00 and moved to 12:00–13:00 stores 10:00–11:00.
		// A second move to 14:00 keeps 10:00–11:00, because the flag is already false.
		if (isSubBooking() && isRecurrenceAtPlanned()) {
			setCmpPlannedStartTime(getCmpStartTime());
			setCmpPlannedStopTime(getCmpStopTime());
			setCmpRecurrenceAtPlanned(Boolean.FALSE);
		}
		setCmpStartTime(bookingInterval.getStart());
		setCmpStopTime(bookingInterval.getStop());
		lastModifiedNow();
	}

	@Override
	@Transient
	public Recurrence getRecurrence() {
		// No stored type means no recurrence, and the data and end date are then not read.
		if (getCmpRecurrenceType() == null) {
			return null;
		}
		RecurrenceType type = RecurrenceType.valueOf(getCmpRecurrenceType());
		return new Recurrence(type, type.parse(getCmpRecurrenceData()),
				getCmpRecurrenceEnd() == null ? null : SimpleDate.fromSQLDate(getCmpRecurrenceEnd()));
	}

	@Override
	public void setRecurrence(Recurrence recurrence) {
		// A null recurrence clears the type, data and end date together.
		setCmpRecurrenceType(recurrence == null ? null : recurrence.getType().name());
		setCmpRecurrenceData(recurrence == null ? null : recurrence.getData().format());
		setCmpRecurrenceEnd(recurrence == null || recurrence.getEndDate() == null ? null : recurrence.getEndDate().getDateForSQL());
		lastModifiedNow();
	}

	@Override
	public void updateRecurrenceEndDate(SimpleDate recurrenceEndDate) {
		setCmpRecurrenceEnd(recurrenceEndDate == null ? null : recurrenceEndDate.getDateForSQL());
		lastModifiedNow();
	}

	@Override
	@Transient
	public SimpleDate getRecurrenceFor() {
		return getCmpRecurrenceFor() == null ? null : SimpleDate.fromSQLDate(getCmpRecurrenceFor());
	}

	/** The dates of the recurrence counted from this booking's start date; empty without a recurrence. */
	@Override
	@Transient
	public SortedSet<SimpleDate> getRecurrenceDates() {
		Recurrence recurrence = getRecurrence();
		// Returns a new empty set instead of null, so callers can iterate without a check.
		return recurrence == null ? new TreeSet<>() : recurrence.getRecurrenceDates(getStartDate());
	}

	@Override
	public TimeInterval getRecurrenceTime(SimpleDate date) {
		Recurrence recurrence = getRecurrence();
		// Without a recurrence, the booking's own interval is returned for any date.
		return recurrence == null ? getTimeInterval() : recurrence.getRecurrenceTime(getCenterInfo().getTimeZone(), getTimeInterval(), date);
	}

	/** Makes this booking the recurrence booking of the date, at its planned time. */
	@Override
	public void setRecurrenceFor(SimpleDate date) {
		setCmpRecurrenceFor(date == null ? null : date.getDateForSQL());
		// Marks the booking as being at its planned time; any saved planned start and stop are
		// left as they are.
		setCmpRecurrenceAtPlanned(Boolean.TRUE);
		lastModifiedNow();
	}

	@Override
	public BookingParticipationStatus getParticipationStatus(boolean excludeWaitingNotShown) {
		// Built from counts loaded in TRANSACTIONAL mode.
		return getStatusDTO(BookingStatusLoadMode.TRANSACTIONAL).getStatus();
	}

	@Override
	@Transient
	public boolean isRecurrenceAtPlanned() {
		// Null counts as at planned, so a booking that was never moved reads true.
		return getCmpRecurrenceAtPlanned() == null || getCmpRecurrenceAtPlanned();
	}

	/** Moves a recurrence booking that was moved back to its planned time. */
	@Override
	public void resetRecurrenceAtPlanned() {
		// Only a moved booking with a saved planned time goes back to it; in every case the saved
		// times are cleared and the flag is set to true. Example: planned 10:00–11:00 and now at
		// 12:00–13:00, it returns to 10:00–11:00.
		if (!isRecurrenceAtPlanned() && getCmpPlannedStartTime() != null) {
			setCmpStartTime(getCmpPlannedStartTime());
			setCmpStopTime(getCmpPlannedStopTime());
		}
		setCmpPlannedStartTime(null);
		setCmpPlannedStopTime(null);
		setCmpRecurrenceAtPlanned(Boolean.TRUE);
		lastModifiedNow();
	}

	/** The time the recurrence planned for this booking (its own time when it was not moved). */
	@Override
	@Transient
	public TimeInterval getRecurrectPlannedTime() {
		// Uses the planned time saved by moveTo when there is one, and otherwise the current
		// interval.
		return getCmpPlannedStartTime() == null ? getTimeInterval() : new TimeInterval(getCmpPlannedStartTime(), getCmpPlannedStopTime());
	}

	@Override
	@Transient
	public SimpleDate getStartDate() {
		// The date and time are derived from the stored start instant for this booking's center.
		return new SimpleDate(getCmpStartTime(), getCmpCenter());
	}

	@Override
	@Transient
	public SimpleTime getStartTime() {
		return new SimpleTime(getCmpStartTime(), getCmpCenter());
	}

	@Override
	@Transient
	public boolean isMainBooking() {
		// A recurrence type with no main booking makes a main booking, and any main booking key
		// makes a sub booking. A booking that is neither is single, and a multi booking is either
		// a main or a sub booking.
		return getCmpRecurrenceType() != null && getCmpMainBookingId() == null;
	}

	@Override
	@Transient
	public boolean isSubBooking() {
		return getCmpMainBookingId() != null;
	}

	@Override
	@Transient
	public boolean isSingleBooking() {
		return !isMainBooking() && !isSubBooking();
	}

	@Override
	@Transient
	public boolean isMultiBooking() {
		return !isSingleBooking();
	}

	@Override
	@Transient
	public Booking getMainBooking() {
		return booking(getCmpMainBookingCenter(), getCmpMainBookingId());
	}

	@Override
	public void setMainBooking(Booking mainBooking) {
		// A null main booking clears both columns, so the booking stops being a sub booking.
		setCmpMainBookingCenter(mainBooking == null ? null : mainBooking.getKey().getCenter());
		setCmpMainBookingId(mainBooking == null ? null : mainBooking.getKey().getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public List<Booking> getSubBookings() {
		// Long.MIN_VALUE as the date bound lets every sub booking qualify. The result is copied
		// into a new list on each call.
		return new ArrayList<>(BookingUtil.getLocalHome().findByMainBookingAndRecurrenceAfter(this, new Date(Long.MIN_VALUE)));
	}

	@Override
	@Transient
	public Activity getActivity() {
		if (getCmpActivityId() == null) {
			return null;
		}
		// A stored activity key that finds no activity becomes an EJBException, not null.
		try {
			return ActivityUtil.getLocalHome().findByPrimaryKey(getCmpActivityId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public GeneralActivityDTO getActivityDTO() {
		return getCmpActivityId() == null ? null : ActivityCache.getInstance().get(getCmpActivityId(), getCenterInfo());
	}

	@Override
	@Transient
	public FederatedIntegerKey getOwnerKey() {
		// Null unless both owner columns are set.
		return key(getCmpOwnerCenter(), getCmpOwnerId());
	}

	@Override
	public void setOwner(FederatedIntegerKey ownerKey) {
		setCmpOwnerCenter(ownerKey == null ? null : ownerKey.getCenter());
		setCmpOwnerId(ownerKey == null ? null : ownerKey.getId());
		lastModifiedNow();
	}

	/** The booking as the target of its owner's privileges. */
	@Override
	@Transient
	public BookingPrivilegeTarget getPrivilegeTarget() {
		// The owner name is null when no owner is stored, and the two trailing arguments are
		// always null here.
		SimplePersonDTO owner = simplePerson(getCmpOwnerCenter(), getCmpOwnerId());
		return new BookingPrivilegeTarget(getKey(), getOwnerKey(), owner == null ? null : owner.getPersonName(), getName(),
				getTimeInterval(), null, null);
	}

	/** The participations that are not cancelled. */
	@Override
	@Transient
	public Collection<? extends Participation> getParticipations() {
		// Looked up by center and id through the participation service on each call; nothing is
		// held in the entity.
		return ServiceLookup.byType(ParticipationEntityService.class).findActiveParticipationsForBooking(getCmpCenter(), getCmpId());
	}

	/** Holds the calling thread (used to provoke concurrent changes). */
	@Override
	public void sleepInBean(long millis) {
		try {
			// If woken early, the interrupt flag is restored so the caller can still see the
			// interruption.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void setColourGroupId(Integer colorGroupTypeId) {
		setCmpColourGroupId(colorGroupTypeId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getColourGroupId() {
		return getCmpColourGroupId();
	}

	/** The activity (type, activity, class size, waiting list size, most substitute staff) the booking is of. */
	@Override
	public void setActivityDetails(Integer activityTypeId, Activity activity, Integer classSize, Integer invitationSize, Integer maxSubStaffUsages) {
		// Stores the activity and the capacities together, then flushes the cached counts because
		// a capacity may have changed.
		setCmpActivityTypeId(activityTypeId);
		setCmpActivityId(activity == null ? null : activity.getKey());
		setCmpClassCapacity(classSize);
		setCmpWaitingListCapacity(invitationSize);
		setCmpMaximumSubStaffUsages(maxSubStaffUsages);
		lastModifiedNow();
		flushCounts();
	}

	/** The activity's kcal an hour over the booking's length, rounded to whole kcal and capped; null without a rate. */
	@Override
	public BigDecimal calculateEnergyConsumptionKcal() {
		GeneralActivityDTO activity = getActivityDTO();
		if (activity == null || activity.getEnergyConsumptionKcalPerHour() == null) {
			return null;
		}
		// kcal = rate × minutes / 60, rounded half up to whole kcal. Example: 500 kcal an hour
		// over 50 minutes gives 25000 / 60 = 416.67, so 417; over 45 minutes it is exactly 375.
		BigDecimal kcal = BigDecimal.valueOf(activity.getEnergyConsumptionKcalPerHour())
				.multiply(BigDecimal.valueOf(getTimeInterval().getMinutes()))
				.divide(BigDecimal.valueOf(60), 0, RoundingMode.HALF_UP);
		// The result never exceeds MAX_ENERGY_CONSUMPTION_VALUE.
		return kcal.min(MAX_ENERGY_CONSUMPTION_VALUE);
	}

	@Override
	@Transient
	public BookingProgram getBookingProgram() {
		// Fetched through the booking program service on each call; null when no program id is
		// stored.
		return getCmpBookingProgramId() == null ? null
				: ServiceLookup.byType(BookingProgramEntityService.class).getByKey(getBookingProgramKey());
	}

	@Override
	public void setBookingProgram(BookingProgram bookingProgram) {
		// Only the program's id is stored, since BOOKING_PROGRAM_ID has no center column.
		setCmpBookingProgramId(bookingProgram == null ? null : bookingProgram.getKey().get());
		lastModifiedNow();
	}

	/** The booked resources (usages not cancelled) under the activity's resource configuration they fill. */
	@Override
	@Transient
	public Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> getResourceBookings() {
		// LinkedHashMap keeps configurations in the order their first usage is met. A booking
		// without an activity yields an empty map.
		Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourceBookings = new LinkedHashMap<>();
		GeneralActivityDTO activity = getActivityDTO();
		if (activity == null) {
			return resourceBookings;
		}
		for (ResourceUsageTO usage : ServiceLookup.byType(ResourceUsageService.class).getResourceUsages(getKey())) {
			ActivityResourceConfigurationDTO configuration = activity.getActivityResourceConfiguration(usage.getConfigurationId());
			ResourceDTO resource = ResourceCache.getInstance().get(usage.getResourceKey());
			// A usage is skipped when its configuration is not on the activity, its resource is
			// not in the cache, or it is cancelled.
			if (configuration != null && resource != null && usage.getState() != BookingUsageState.CANCELLED) {
				resourceBookings.computeIfAbsent(configuration, c -> new ArrayList<>()).add(resource);
			}
		}
		return resourceBookings;
	}

	@Override
	public void setLastModifiedNow() {
		lastModifiedNow();
	}

	@Override
	@Transient
	public SimpleTime getStopTime() {
		return new SimpleTime(getCmpStopTime(), getCmpCenter());
	}

	@Override
	@Transient
	public SimpleDate getStopDate() {
		return new SimpleDate(getCmpStopTime(), getCmpCenter());
	}

	@Override
	@Transient
	public Integer getDeadlineShowupPercentage() {
		return getCmpDeadlineShowupPercentage();
	}

	@Override
	public void setDeadlineShowupPercentage(Integer deadlineShowupPercentage) {
		setCmpDeadlineShowupPercentage(deadlineShowupPercentage);
		lastModifiedNow();
	}

	/** In months. */
	@Override
	public void setMinAge(Integer minAge) {
		setCmpMinAge(minAge);
		lastModifiedNow();
	}

	/** In months. */
	@Override
	public void setMaxAge(Integer maxAge) {
		setCmpMaxAge(maxAge);
		lastModifiedNow();
	}

	@Override
	@Transient
	public SimpleDateTime getStop() {
		return new SimpleDateTime(getStopDate(), getStopTime());
	}

	@Override
	@Transient
	public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking() {
		return AgeRestrictionDTO.intervalInMonths(getCmpMinAge(), getCmpMinAgeStrict(), getCmpMaxAge());
	}

	@Override
	@Transient
	public BookingKey getBookingKey() {
		return BookingKey.of(getKey());
	}

	@Override
	@Transient
	public BookingProgramKey getBookingProgramKey() {
		return getCmpBookingProgramId() == null ? null : BookingProgramKey.from(getCmpBookingProgramId());
	}

	@Override
	@Transient
	public SimpleDateTime getStart() {
		return new SimpleDateTime(getStartDate(), getStartTime());
	}

	@Override
	public void setMinAgeStrict(Boolean minAgeStrict) {
		setCmpMinAgeStrict(minAgeStrict);
		lastModifiedNow();
	}

	@Override
	public void setActivity(Activity activity) {
		// Sets only the activity key. The type and capacities stay as they were, and the counts
		// are not flushed.
		setCmpActivityId(activity == null ? null : activity.getKey());
		lastModifiedNow();
	}

	@Override
	public void setNotShownNotificationSent(Boolean alreadySent) {
		// Unlike most setters, this leaves the last-modified time unchanged.
		setCmpNotShownNotificationSent(alreadySent);
	}

	@Override
	@Transient
	public Booking getMainPreparationBookingBooking() {
		return booking(getCmpMainPreparationBookingCenter(), getCmpMainPreparationBookingId());
	}

	@Override
	public void setMainPreparationBooking(Booking mainPreparationBooking) {
		setCmpMainPreparationBookingCenter(mainPreparationBooking == null ? null : mainPreparationBooking.getKey().getCenter());
		setCmpMainPreparationBookingId(mainPreparationBooking == null ? null : mainPreparationBooking.getKey().getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public List<? extends Booking> getPreparationSubBookings() {
		// Copied into a new list on each call.
		return new ArrayList<>(BookingUtil.getLocalHome().findByMainPreparationBooking(this));
	}

	/** This booking followed by its set-up and dismantling bookings. */
	@Override
	@Transient
	public List<? extends Booking> getBookingWithPreparationBookings() {
		List<Booking> bookings = new ArrayList<>();
		bookings.add(this);
		bookings.addAll(getPreparationSubBookings());
		return bookings;
	}

	/** A set-up or dismantling booking whose main booking's activity makes that slot mandatory. */
	@Override
	@Transient
	public boolean isMandatoryPreparationSlot() {
		Booking main = getMainPreparationBookingBooking();
		// Any missing piece, such as no main preparation booking, no activity on it or no activity
		// on this booking, gives false instead of an error.
		if (main == null || main.getActivity() == null || getCmpActivityId() == null) {
			return false;
		}
		Activity mainActivity = main.getActivity();
		ActivityKey own = getActivity().getActivityKey();
		// && binds tighter than ||. The result is true when this activity is the set-up activity
		// and set-up is mandatory, or when it is the dismantling activity and dismantling is
		// mandatory. A null mandatory flag counts as false.
		return own.equals(mainActivity.getSetUpActivityKey()) && Boolean.TRUE.equals(mainActivity.getSetUpMandatory())
				|| own.equals(mainActivity.getDismantlingActivityKey()) && Boolean.TRUE.equals(mainActivity.getDismantlingMandatory());
	}

	private BookingParticipationCounts counts(BookingStatusLoadMode mode) {
		// INSECURE reads through the cache's insecure path; every other mode reads
		// transactionally.
		return mode == BookingStatusLoadMode.INSECURE ? BookingParticipationCountsCache.getInstance().getInsecure(getKey())
				: BookingParticipationCountsCache.getInstance().getTransactional(getKey());
	}

	private void flushCounts() {
		BookingParticipationCountsCache.getInstance().flush(getKey());
	}

	private static FederatedIntegerKey getCallerPersonKey() {
		// Null when no security checker is available, so creation, activation and cancellation
		// still work without a known caller.
		ISecurityChecker checker = SecurityUtil.get();
		return checker == null ? null : checker.getCallerPersonKey();
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// A key needs both parts; if either column is null there is no key.
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	private static SimplePersonDTO simplePerson(Integer center, Integer id) {
		FederatedIntegerKey key = key(center, id);
		return key == null ? null : SimplePersonDTOFactory.get(key);
	}

	private static Booking booking(Integer center, Integer id) {
		FederatedIntegerKey key = key(center, id);
		if (key == null) {
			return null;
		}
		try {
			// A stored key with no booking behind it becomes an EJBException instead of reading as
			// no booking.
			return BookingUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
