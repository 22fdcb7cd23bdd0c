/*
 * Maps one PARTICIPATIONS row to the Participation interface. Each column lives in a private field
 * behind a protected getCmp/setCmp pair that carries its @Column mapping, and the public methods
 * turn those raw values into keys, enums, SimpleDateTime values and DTOs. ejbCreate fills a new
 * instance from a booking, participant, owner, state and seat data. The booking, persons,
 * participation configuration and seat are not mapped as relations: every call looks them up by
 * key through service lookups, and a missing one surfaces as EJBException. Public state changes
 * stamp the last-modified time, except a few flag setters.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationService;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.core.entities.Seat;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationEntityService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A person's participation in a booking (PARTICIPATIONS), keyed by center and id from the ParticipationId sequence.
 * The booking, participant, owner, recurring participation and persons acting on it are kept as key columns; the
 * booking is reached through {@link BookingEntityService}. State, cancelation reason and seat state are stored by
 * name, interface types by id, as ParticipationDAO reads them. A participation is active while it is not CANCELLED,
 * and showed up while it has a show-up time.
 */
@NamedQueries({
		// All queries take positional parameters in the listed order and compare times as the long
		// values of the START_TIME and STOP_TIME columns. States are compared by their stored
		// names, so literals such as 'CANCELLED', 'BOOKED' and 'TENTATIVE' must match
		// ParticipationState constant names, and 'HEADCOUNT' must match the stored participation
		// type value. Windows with two bounds on start time include the lower bound and exclude
		// the upper one. FIND_BY_RECURRING_WITHIN instead bounds start from below and stop from
		// above, both inclusive.
		@NamedQuery(name = ParticipationEntity.FIND_BY_PERSON, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2"),
		@NamedQuery(name = ParticipationEntity.FIND_BOOKED_BEFORE, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter = ?1 AND p.cmpState = 'BOOKED' AND p.cmpStartTime <= ?2"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_BOOKING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpState <> 'CANCELLED' ORDER BY p.cmpParticipationNumber"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_PERSON, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpParticipantCenter = ?3 AND p.cmpParticipantId = ?4 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_OWNER, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpOwnerCenter = ?3 AND p.cmpOwnerId = ?4 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_BOOKING_AND_PERSON, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpParticipantCenter = ?3 AND p.cmpParticipantId = ?4"),
		@NamedQuery(name = ParticipationEntity.FIND_UNNOTIFIED_BY_BOOKING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpState = 'CANCELLED' AND p.cmpCancellationNotified = FALSE"),
		@NamedQuery(name = ParticipationEntity.FIND_UNPRINTED_BY_BOOKING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpState <> 'CANCELLED' AND p.cmpPrintTime IS NULL"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_PERSON_AFTER, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2 AND p.cmpStartTime > ?3 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_NON_TENTATIVE_BY_PERSON_AFTER, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2 AND p.cmpStartTime > ?3 AND p.cmpState <> 'CANCELLED' AND p.cmpState <> 'TENTATIVE'"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_PERSON_AFTER, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2 AND p.cmpStartTime > ?3"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_PERSON_TIME_AND_STATE, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2 AND p.cmpStartTime >= ?3 AND p.cmpStartTime < ?4 AND p.cmpState = ?5"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_PERSON_TIME_STATE_AND_CANCEL_REASON, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpParticipantCenter = ?1 AND p.cmpParticipantId = ?2 AND p.cmpStartTime >= ?3 AND p.cmpStartTime < ?4 AND p.cmpState = ?5 AND p.cmpCancelationReason = ?6"),
		@NamedQuery(name = ParticipationEntity.FIND_FLUSH, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter = -1 AND p.cmpId = -1"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_SEAT_FROM_START, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpSeatId = ?1 AND p.cmpStartTime >= ?2 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_OWNER_AFTER, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpOwnerCenter = ?1 AND p.cmpOwnerId = ?2 AND p.cmpStartTime > ?3 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_SEAT, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpSeatId = ?3 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM Participation AS p"),
		@NamedQuery(name = ParticipationEntity.FIND_ACTIVE_SHOWEDUP_BY_BOOKING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpShowupTime IS NOT NULL AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_HEADCOUNT_BY_BOOKING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpBookingCenter = ?1 AND p.cmpBookingId = ?2 AND p.cmpBookingParticipationType = 'HEADCOUNT' AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_CENTERS_STATE_AND_TIME, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter IN ?1 AND p.cmpState = ?2 AND p.cmpStartTime >= ?3 AND p.cmpStartTime < ?4"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_CENTER_AND_STATE, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter = ?1 AND p.cmpState = ?2"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_RECURRING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_NON_CANCELLED_BY_RECURRING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 AND p.cmpState <> 'CANCELLED' ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_RECURRING_AND_STATES, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 AND p.cmpState IN ?2 ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_END_OF_PREVIOUS_BY_RECURRING, query = "SELECT MAX(p.cmpStopTime) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 AND p.cmpStartTime < ?2 AND p.cmpState <> 'CANCELLED'"),
		@NamedQuery(name = ParticipationEntity.FIND_FOLLOWING_BY_RECURRING, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 AND p.cmpStartTime > ?2 ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_RECURRING_WITHIN, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpRecurringParticipationId = ?1 AND p.cmpStartTime >= ?2 AND p.cmpStopTime <= ?3 ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_BY_CENTER_PERSON_AND_TIME, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter = ?1 AND p.cmpParticipantCenter = ?2 AND p.cmpParticipantId = ?3 AND p.cmpStartTime >= ?4 AND p.cmpStartTime < ?5 ORDER BY p.cmpStartTime"),
		@NamedQuery(name = ParticipationEntity.FIND_TENTATIVE_BY_CENTER_AND_TIME, query = "SELECT OBJECT(p) FROM Participation AS p WHERE p.cmpCenter = ?1 AND p.cmpState = 'TENTATIVE' AND p.cmpStartTime >= ?2 AND p.cmpStartTime < ?3 ORDER BY p.cmpStartTime"),
})
@Entity(name = "Participation")
@Table(name = "PARTICIPATIONS")
public class ParticipationEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Participation {

	// The query annotations and the package's callers both use these constants, so each string
	// only has to be unique. Several strings are worded differently from their constant, and the
	// string is the name the queries are registered under.
	static final String FIND_BY_PERSON = "Participation.findByPerson";
	static final String FIND_BOOKED_BEFORE = "Participation.findBookedBefore";
	static final String FIND_ACTIVE_BY_BOOKING = "Participation.findActiveByBooking";
	static final String FIND_ACTIVE_BY_BOOKING_AND_PERSON = "Participation.findActiveByBookingAndPerson";
	static final String FIND_ACTIVE_BY_BOOKING_AND_OWNER = "Participation.findActiveByBookingAndOwner";
	static final String FIND_BY_BOOKING_AND_PERSON = "Participation.findByBookingAndPerson";
	static final String FIND_UNNOTIFIED_BY_BOOKING = "Participation.findUnnotifiedByBooking";
	static final String FIND_UNPRINTED_BY_BOOKING = "Participation.findUnprintedByBooking";
	static final String FIND_ACTIVE_BY_PERSON_AFTER = "Participation.findActiveByPersonAfter";
	static final String FIND_ACTIVE_NON_TENTATIVE_BY_PERSON_AFTER = "Participation.findActiveNonTentativeByPersonAfter";
	static final String FIND_BY_PERSON_AFTER = "Participation.findByPersonAfter";
	static final String FIND_BY_PERSON_TIME_AND_STATE = "Participation.findByPersonTimeAndState";
	static final String FIND_BY_PERSON_TIME_STATE_AND_CANCEL_REASON = "Participation.findByPersonTimeStateAndCancelReason";
	// Its condition selects only the key pair center -1, id -1.
	static final String FIND_FLUSH = "Participation.findFlush";
	static final String FIND_ACTIVE_BY_SEAT_FROM_START = "Participation.findActiveBySeatAndFromStartTime";
	static final String FIND_ACTIVE_BY_OWNER_AFTER = "Participation.findActiveByOwnerAfter";
	static final String FIND_ACTIVE_BY_BOOKING_AND_SEAT = "Participation.findActiveByBookingAndSeat";
	static final String FIND_ALL = "Participation.findAll";
	static final String FIND_ACTIVE_SHOWEDUP_BY_BOOKING = "Participation.findActiveShowedupParticipations";
	static final String FIND_HEADCOUNT_BY_BOOKING = "Participation.findHeadCountParticipations";
	static final String FIND_BY_CENTERS_STATE_AND_TIME = "Participation.findByCentersStateAndTime";
	static final String FIND_BY_CENTER_AND_STATE = "Participation.findByCenterAndState";
	static final String FIND_BY_RECURRING = "Participation.findByRecurring";
	static final String FIND_NON_CANCELLED_BY_RECURRING = "Participation.findNonCancelledByRecurring";
	static final String FIND_BY_RECURRING_AND_STATES = "Participation.findByRecurringAndStates";
	// Unlike the others, this query yields one value rather than entities: the latest stop time
	// among earlier non-cancelled participations of the recurring participation.
	static final String FIND_END_OF_PREVIOUS_BY_RECURRING = "Participation.findEndTimeOfPreviousParticipation";
	static final String FIND_FOLLOWING_BY_RECURRING = "Participation.findFollowingByRecurring";
	static final String FIND_BY_RECURRING_WITHIN = "Participation.findByRecurringWithin";
	static final String FIND_BY_CENTER_PERSON_AND_TIME = "Participation.findByCenterPersonAndTime";
	static final String FIND_TENTATIVE_BY_CENTER_AND_TIME = "Participation.findTentativeByCenterAndTime";

	// Each field holds one column value as stored. The public methods reach the fields only
	// through the getCmp and setCmp pairs below, which carry the column mapping.
	private int bookingCenter;
	private int bookingId;
	// Participant, owner and the person pairs below are the center and id halves of a person key.
	// key() treats a pair with either half null as no person.
	private Integer participantCenter;
	private Integer participantId;
	private Integer ownerCenter;
	private Integer ownerId;
	private boolean usedOwnerPrivilege;
	// Start and stop are copied from the booking's TimeInterval on creation and changed only by
	// moveTo. The creation time comes from ServerTimeSource.getMillis.
	private long startTime;
	private long stopTime;
	private long creationTime;
	// Interface type columns hold UserInterfaceType ids, which UserInterfaceType.get turns back
	// into values.
	private Integer creationInterfaceType;
	private Integer creationByCenter;
	private Integer creationById;
	private Integer creationStaffId;
	private int participationNumber;
	// Holds a ParticipationState name; getState parses it back with valueOf.
	private String state;
	private boolean onWaitingList;
	// Set only when setOnWaitingList takes the participation off the waiting list; null while it
	// was never moved up.
	private Long movedUpTime;
	// Key of the participation configuration chosen in ejbCreate; null when the booking has no
	// activity or the activity has no configuration.
	private Integer configuration;
	private Integer recurringParticipationId;
	private String bookingParticipationType;
	// A non-null show-up time is what isShowedUp and the showed-up query test.
	private Long showupTime;
	private Long showupEntryTime;
	private Integer showupInterfaceType;
	private Integer showupByCenter;
	private Integer showupById;
	private Integer dropOffByCenter;
	private Integer dropOffById;
	private Integer pickUpByCenter;
	private Integer pickUpById;
	private String cancelationReason;
	private Long cancelationTime;
	private Integer cancelationInterfaceType;
	private Integer cancelationByCenter;
	private Integer cancelationById;
	// While false on a CANCELLED row, the row is returned by FIND_UNNOTIFIED_BY_BOOKING.
	private boolean cancellationNotified;
	private Long printTime;
	private Long finishTime;
	// The invoice line key spans three columns, set together in ejbCreate and read back only when
	// all three are non-null.
	private Integer invoiceLineCenter;
	private Integer invoiceLineId;
	private Integer invoiceLineSubId;
	private BigDecimal energyConsumptionKcal;
	private String externalId;
	private Integer seatId;
	// Holds a ParticipationSeatState name, set and cleared together with seatId.
	private String seatState;
	private Integer reviewedByCenter;
	private Integer reviewedById;
	private Long reviewedTime;
	private boolean reminderMessageAttempted;
	private Integer lastCheckinAutoshowup;
	// Milliseconds, written and read with the participation's center key.
	private Long tentativeCutoffTime;
	private boolean processAfterSale;
	private Boolean confirmationProcess;

	// Booking center and id are primitive ints, so a stored participation always has both halves
	// of its booking key.
	@Column(name = "BOOKING_CENTER")
	protected int getCmpBookingCenter() {
		return bookingCenter;
	}

	protected void setCmpBookingCenter(int bookingCenter) {
		this.bookingCenter = bookingCenter;
	}

	@Column(name = "BOOKING_ID")
	protected int getCmpBookingId() {
		return bookingId;
	}

	protected void setCmpBookingId(int bookingId) {
		this.bookingId = bookingId;
	}

	@Column(name = "PARTICIPANT_CENTER")
	protected Integer getCmpParticipantCenter() {
		return participantCenter;
	}

	protected void setCmpParticipantCenter(Integer participantCenter) {
		this.participantCenter = participantCenter;
	}

	@Column(name = "PARTICIPANT_ID")
	protected Integer getCmpParticipantId() {
		return participantId;
	}

	protected void setCmpParticipantId(Integer participantId) {
		this.participantId = participantId;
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

	@Column(name = "USED_OWNER_PRIVILEGE")
	protected boolean getCmpUsedOwnerPrivilege() {
		return usedOwnerPrivilege;
	}

	protected void setCmpUsedOwnerPrivilege(boolean usedOwnerPrivilege) {
		this.usedOwnerPrivilege = usedOwnerPrivilege;
	}

	// START_TIME is the column every time-windowed named query compares against.
	@Column(name = "START_TIME")
	protected long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "STOP_TIME")
	protected long getCmpStopTime() {
		return stopTime;
	}

	protected void setCmpStopTime(long stopTime) {
		this.stopTime = stopTime;
	}

	@Column(name = "CREATION_TIME")
	protected long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	// The creation interface id is stored in USER_INTERFACE_TYPE, not in a column with a CREATION_
	// prefix.
	@Column(name = "USER_INTERFACE_TYPE")
	protected Integer getCmpCreationInterfaceType() {
		return creationInterfaceType;
	}

	protected void setCmpCreationInterfaceType(Integer creationInterfaceType) {
		this.creationInterfaceType = creationInterfaceType;
	}

	@Column(name = "CREATION_BY_CENTER")
	protected Integer getCmpCreationByCenter() {
		return creationByCenter;
	}

	protected void setCmpCreationByCenter(Integer creationByCenter) {
		this.creationByCenter = creationByCenter;
	}

	@Column(name = "CREATION_BY_ID")
	protected Integer getCmpCreationById() {
		return creationById;
	}

	protected void setCmpCreationById(Integer creationById) {
		this.creationById = creationById;
	}

	@Column(name = "CREATION_STAFF_ID")
	protected Integer getCmpCreationStaffId() {
		return creationStaffId;
	}

	protected void setCmpCreationStaffId(Integer creationStaffId) {
		this.creationStaffId = creationStaffId;
	}

	// This number orders the results of FIND_ACTIVE_BY_BOOKING.
	@Column(name = "PARTICIPATION_NUMBER")
	protected int getCmpParticipationNumber() {
		return participationNumber;
	}

	protected void setCmpParticipationNumber(int participationNumber) {
		this.participationNumber = participationNumber;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	// Primitive boolean columns such as this one read false on a new instance until set.
	@Column(name = "ON_WAITING_LIST")
	protected boolean getCmpOnWaitingList() {
		return onWaitingList;
	}

	protected void setCmpOnWaitingList(boolean onWaitingList) {
		this.onWaitingList = onWaitingList;
	}

	@Column(name = "MOVED_UP_TIME")
	protected Long getCmpMovedUpTime() {
		return movedUpTime;
	}

	protected void setCmpMovedUpTime(Long movedUpTime) {
		this.movedUpTime = movedUpTime;
	}

	@Column(name = "CONFIGURATION")
	protected Integer getCmpConfiguration() {
		return configuration;
	}

	protected void setCmpConfiguration(Integer configuration) {
		this.configuration = configuration;
	}

	@Column(name = "RECURRING_PARTICIPATION_ID")
	protected Integer getCmpRecurringParticipationId() {
		return recurringParticipationId;
	}

	protected void setCmpRecurringParticipationId(Integer recurringParticipationId) {
		this.recurringParticipationId = recurringParticipationId;
	}

	@Column(name = "BOOKING_PARTICIPATION_TYPE")
	protected String getCmpBookingParticipationType() {
		return bookingParticipationType;
	}

	protected void setCmpBookingParticipationType(String bookingParticipationType) {
		this.bookingParticipationType = bookingParticipationType;
	}

	@Column(name = "SHOWUP_TIME")
	protected Long getCmpShowupTime() {
		return showupTime;
	}

	protected void setCmpShowupTime(Long showupTime) {
		this.showupTime = showupTime;
	}

	@Column(name = "SHOWUP_ENTRY_TIME")
	protected Long getCmpShowupEntryTime() {
		return showupEntryTime;
	}

	protected void setCmpShowupEntryTime(Long showupEntryTime) {
		this.showupEntryTime = showupEntryTime;
	}

	@Column(name = "SHOWUP_INTERFACE_TYPE")
	protected Integer getCmpShowupInterfaceType() {
		return showupInterfaceType;
	}

	protected void setCmpShowupInterfaceType(Integer showupInterfaceType) {
		this.showupInterfaceType = showupInterfaceType;
	}

	@Column(name = "SHOWUP_BY_CENTER")
	protected Integer getCmpShowupByCenter() {
		return showupByCenter;
	}

	protected void setCmpShowupByCenter(Integer showupByCenter) {
		this.showupByCenter = showupByCenter;
	}

	@Column(name = "SHOWUP_BY_ID")
	protected Integer getCmpShowupById() {
		return showupById;
	}

	protected void setCmpShowupById(Integer showupById) {
		this.showupById = showupById;
	}

	@Column(name = "DROP_OFF_BY_CENTER")
	protected Integer getCmpDropOffByCenter() {
		return dropOffByCenter;
	}

	protected void setCmpDropOffByCenter(Integer dropOffByCenter) {
		this.dropOffByCenter = dropOffByCenter;
	}

	@Column(name = "DROP_OFF_BY_ID")
	protected Integer getCmpDropOffById() {
		return dropOffById;
	}

	protected void setCmpDropOffById(Integer dropOffById) {
		this.dropOffById = dropOffById;
	}

	@Column(name = "PICK_UP_BY_CENTER")
	protected Integer getCmpPickUpByCenter() {
		return pickUpByCenter;
	}

	protected void setCmpPickUpByCenter(Integer pickUpByCenter) {
		this.pickUpByCenter = pickUpByCenter;
	}

	@Column(name = "PICK_UP_BY_ID")
	protected Integer getCmpPickUpById() {
		return pickUpById;
	}

	protected void setCmpPickUpById(Integer pickUpById) {
		this.pickUpById = pickUpById;
	}

	@Column(name = "CANCELATION_REASON")
	protected String getCmpCancelationReason() {
		return cancelationReason;
	}

	protected void setCmpCancelationReason(String cancelationReason) {
		this.cancelationReason = cancelationReason;
	}

	@Column(name = "CANCELATION_TIME")
	protected Long getCmpCancelationTime() {
		return cancelationTime;
	}

	protected void setCmpCancelationTime(Long cancelationTime) {
		this.cancelationTime = cancelationTime;
	}

	@Column(name = "CANCELATION_INTERFACE_TYPE")
	protected Integer getCmpCancelationInterfaceType() {
		return cancelationInterfaceType;
	}

	protected void setCmpCancelationInterfaceType(Integer cancelationInterfaceType) {
		this.cancelationInterfaceType = cancelationInterfaceType;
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

	// The column is spelled CANCELATION_NOTIFIED, while the property the unnotified query names is
	// cmpCancellationNotified.
	@Column(name = "CANCELATION_NOTIFIED")
	protected boolean getCmpCancellationNotified() {
		return cancellationNotified;
	}

	protected void setCmpCancellationNotified(boolean cancellationNotified) {
		this.cancellationNotified = cancellationNotified;
	}

	@Column(name = "PRINT_TIME")
	protected Long getCmpPrintTime() {
		return printTime;
	}

	protected void setCmpPrintTime(Long printTime) {
		this.printTime = printTime;
	}

	@Column(name = "FINISH_TIME")
	protected Long getCmpFinishTime() {
		return finishTime;
	}

	protected void setCmpFinishTime(Long finishTime) {
		this.finishTime = finishTime;
	}

	@Column(name = "INVOICELINE_CENTER")
	protected Integer getCmpInvoiceLineCenter() {
		return invoiceLineCenter;
	}

	protected void setCmpInvoiceLineCenter(Integer invoiceLineCenter) {
		this.invoiceLineCenter = invoiceLineCenter;
	}

	@Column(name = "INVOICELINE_ID")
	protected Integer getCmpInvoiceLineId() {
		return invoiceLineId;
	}

	protected void setCmpInvoiceLineId(Integer invoiceLineId) {
		this.invoiceLineId = invoiceLineId;
	}

	@Column(name = "INVOICELINE_SUBID")
	protected Integer getCmpInvoiceLineSubId() {
		return invoiceLineSubId;
	}

	protected void setCmpInvoiceLineSubId(Integer invoiceLineSubId) {
		this.invoiceLineSubId = invoiceLineSubId;
	}

	@Column(name = "ENERGY_CONSUMPTION_KCAL")
	protected BigDecimal getCmpEnergyConsumptionKcal() {
		return energyConsumptionKcal;
	}

	protected void setCmpEnergyConsumptionKcal(BigDecimal energyConsumptionKcal) {
		this.energyConsumptionKcal = energyConsumptionKcal;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Column(name = "SEAT_ID")
	protected Integer getCmpSeatId() {
		return seatId;
	}

	protected void setCmpSeatId(Integer seatId) {
		this.seatId = seatId;
	}

	@Column(name = "SEAT_STATE")
	protected String getCmpSeatState() {
		return seatState;
	}

	protected void setCmpSeatState(String seatState) {
		this.seatState = seatState;
	}

	@Column(name = "REVIEWED_BY_CENTER")
	protected Integer getCmpReviewedByCenter() {
		return reviewedByCenter;
	}

	protected void setCmpReviewedByCenter(Integer reviewedByCenter) {
		this.reviewedByCenter = reviewedByCenter;
	}

	@Column(name = "REVIEWED_BY_ID")
	protected Integer getCmpReviewedById() {
		return reviewedById;
	}

	protected void setCmpReviewedById(Integer reviewedById) {
		this.reviewedById = reviewedById;
	}

	@Column(name = "REVIEWED_TIME")
	protected Long getCmpReviewedTime() {
		return reviewedTime;
	}

	protected void setCmpReviewedTime(Long reviewedTime) {
		this.reviewedTime = reviewedTime;
	}

	@Column(name = "REMINDER_MESSAGE_ATTEMPTED")
	protected boolean getCmpReminderMessageAttempted() {
		return reminderMessageAttempted;
	}

	protected void setCmpReminderMessageAttempted(boolean reminderMessageAttempted) {
		this.reminderMessageAttempted = reminderMessageAttempted;
	}

	@Column(name = "LAST_CHECKIN_AUTOSHOWUP")
	protected Integer getCmpLastCheckinAutoshowup() {
		return lastCheckinAutoshowup;
	}

	protected void setCmpLastCheckinAutoshowup(Integer lastCheckinAutoshowup) {
		this.lastCheckinAutoshowup = lastCheckinAutoshowup;
	}

	@Column(name = "TENTATIVE_CUTOFF_TIME")
	protected Long getCmpTentativeCutoffTime() {
		return tentativeCutoffTime;
	}

	protected void setCmpTentativeCutoffTime(Long tentativeCutoffTime) {
		this.tentativeCutoffTime = tentativeCutoffTime;
	}

	@Column(name = "PROCESS_AFTER_SALE")
	protected boolean getCmpProcessAfterSale() {
		return processAfterSale;
	}

	protected void setCmpProcessAfterSale(boolean processAfterSale) {
		this.processAfterSale = processAfterSale;
	}

	@Column(name = "CONFIRMATION_PROCESS")
	protected Boolean getCmpConfirmationProcess() {
		return confirmationProcess;
	}

	protected void setCmpConfirmationProcess(Boolean confirmationProcess) {
		this.confirmationProcess = confirmationProcess;
	}

	/**
	 * Sets up a new participation of the participant in the booking, at the booking's center and time. The creator
	 * is the calling person (staffId is kept beside it); the participation configuration is the first (by ordinal)
	 * of the booking's activity, when it has any.
	 */
	public void ejbCreate(Person participant, Person owner, Booking booking, int staffId, ParticipationState state,
			UserInterfaceType creationSource, FederatedIntegerSubKey invoiceLineKey, int participationNumber,
			ParticipationSeatState seatState) {
		// The superclass is given the booking's center info before any column is set; the
		// booking's key and time follow.
		commonCreate(booking.getCenterInfo());
		FederatedIntegerKey bookingKey = booking.getKey();
		setCmpBookingCenter(bookingKey.getCenter());
		setCmpBookingId(bookingKey.getId());
		// A null participant or owner leaves both halves of that key null, so getParticipantKey or
		// getOwnerKey returns null later.
		if (participant != null) {
			setCmpParticipantCenter(participant.getKey().getCenter());
			setCmpParticipantId(participant.getKey().getId());
		}
		if (owner != null) {
			setCmpOwnerCenter(owner.getKey().getCenter());
			setCmpOwnerId(owner.getKey().getId());
		}
		TimeInterval interval = booking.getTimeInterval();
		setCmpStartTime(interval.getStart());
		setCmpStopTime(interval.getStop());
		// Creation time is the server clock at creation, unrelated to the booking's start.
		setCmpCreationTime(ServerTimeSource.getMillis());
		setCmpCreationInterfaceType(creationSource == null ? null : creationSource.getId());
		FederatedIntegerKey caller = getCallerPersonKey();
		// Without a security checker or a caller person the creator columns stay null, while
		// staffId is still stored.
		if (caller != null) {
			setCmpCreationByCenter(caller.getCenter());
			setCmpCreationById(caller.getId());
		}
		setCmpCreationStaffId(staffId);
		// state must not be null; its name is what the queries compare against.
		setCmpState(state.name());
		setCmpParticipationNumber(participationNumber);
		// All three invoice line columns come from one key, so getInvoiceLineKey later sees all of
		// them or none.
		if (invoiceLineKey != null) {
			setCmpInvoiceLineCenter(invoiceLineKey.getCmpCenter());
			setCmpInvoiceLineId(invoiceLineKey.getCmpId());
			setCmpInvoiceLineSubId(invoiceLineKey.getCmpSubId());
		}
		// A null seat state stays null, the same as after removeSeat.
		setCmpSeatState(seatState == null ? null : seatState.name());
		// Picks the configuration with the lowest ordinal. With ordinals 3, 1, 2 the one with 1
		// wins, and among equal ordinals the first one met stays.
		ParticipationConfiguration first = null;
		if (booking.getActivity() != null) {
			for (ParticipationConfiguration c : booking.getActivity().getParticipationConfigurations()) {
				if (first == null || c.getOrdinal() < first.getOrdinal()) {
					first = c;
				}
			}
		}
		setCmpConfiguration(first == null ? null : first.getKey());
		// Stamped last, once every column is filled.
		lastModifiedNow();
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		// New participations draw their ids from the PARTICIPATION_ID sequence.
		return FederatedIntegerSequenceType.PARTICIPATION_ID;
	}

	private static FederatedIntegerKey getCallerPersonKey() {
		ISecurityChecker checker = SecurityUtil.get();
		// Null when no security checker is set; callers then store a null creator, show-up or
		// cancellation person.
		return checker == null ? null : checker.getCallerPersonKey();
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// Both halves are needed: center 5 with a null id gives null, not a partial key.
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	private static Person person(FederatedIntegerKey key) {
		if (key == null) {
			return null;
		}
		try {
			return PersonUtil.getLocalHome().findByPrimaryKey(PersonKey.of(key));
		} catch (ObjectNotFoundException e) {
			// A stored person key with no person behind it is an error and is wrapped in
			// EJBException.
			throw new EJBException(e);
		}
	}

	private static SimplePersonDTO simplePerson(Integer center, Integer id) {
		FederatedIntegerKey key = key(center, id);
		return key == null ? null : SimplePersonDTOFactory.get(key);
	}

	private static UserInterfaceType interfaceType(Integer id) {
		return id == null ? null : UserInterfaceType.get(id);
	}

	private SimpleDateTime dateTime(Long millis) {
		// Null milliseconds stay null; any other value is read with the participation's center
		// key.
		return millis == null ? null : new SimpleDateTime(millis, getCenterKey());
	}

	@Override
	@Transient
	public TimeInterval getTimeInterval() {
		return new TimeInterval(getCmpStartTime(), getCmpStopTime());
	}

	@Override
	public void moveTo(TimeInterval timeInterval) {
		// Only the participation's own times change, and nothing here checks them against the
		// booking's interval.
		setCmpStartTime(timeInterval.getStart());
		setCmpStopTime(timeInterval.getStop());
		lastModifiedNow();
	}

	@Override
	public void transfer(FederatedIntegerKey otherBookingKey) {
		// Only the booking columns change; times, number, state and seat stay as they were.
		setCmpBookingCenter(otherBookingKey.getCenter());
		setCmpBookingId(otherBookingKey.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public FederatedIntegerKey getParticipantKey() {
		return key(getCmpParticipantCenter(), getCmpParticipantId());
	}

	@Override
	@Transient
	public Person getParticipant() {
		return person(getParticipantKey());
	}

	@Override
	@Transient
	public FederatedIntegerKey getOwnerKey() {
		return key(getCmpOwnerCenter(), getCmpOwnerId());
	}

	@Override
	@Transient
	public Person getOwner() {
		return person(getOwnerKey());
	}

	@Override
	@Transient
	public long getCreationTime() {
		return getCmpCreationTime();
	}

	@Override
	@Transient
	public int getParticipationNumber() {
		return getCmpParticipationNumber();
	}

	@Override
	public void setParticipationNumber(int participationNumber) {
		// The new number changes where the participation sorts in FIND_ACTIVE_BY_BOOKING.
		setCmpParticipationNumber(participationNumber);
		lastModifiedNow();
	}

	@Override
	@Transient
	public ParticipationState getState() {
		// Enum.valueOf throws IllegalArgumentException for a stored name that no constant has, so
		// stored names and constants must match.
		return ParticipationState.valueOf(getCmpState());
	}

	@Override
	@Transient
	public java.util.Optional<RecurringParticipationKey> getRecurringParticipationKey() {
		Integer id = getCmpRecurringParticipationId();
		// An empty Optional means the participation belongs to no recurring participation.
		return id == null ? java.util.Optional.empty() : java.util.Optional.of(RecurringParticipationKey.from(id));
	}

	@Override
	public void setRecurringParticipationKey(RecurringParticipationKey recurringParticipationKey) {
		// A null key clears the link, so getRecurringParticipationKey becomes empty.
		setCmpRecurringParticipationId(recurringParticipationKey == null ? null : recurringParticipationKey.get());
		lastModifiedNow();
	}

	@Override
	public void setState(ParticipationState participationState) {
		// participationState must not be null, since its name is stored.
		setCmpState(participationState.name());
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isOnWaitingList() {
		return getCmpOnWaitingList();
	}

	/**
	 * Leaving the waiting list stamps the moved-up time.
	 */
	@Override
	public void setOnWaitingList(boolean onWaitingList) {
		// Only a change from on to off stamps the time. Going back onto the list keeps the old
		// stamp, so wasMovedUp stays true.
		if (getCmpOnWaitingList() && !onWaitingList) {
			setCmpMovedUpTime(ServerTimeSource.getMillis());
		}
		setCmpOnWaitingList(onWaitingList);
		lastModifiedNow();
	}

	/**
	 * A show-up records the times, the interface and the calling person and makes the participation PARTICIPATION;
	 * an undone show-up clears them and makes a PARTICIPATION BOOKED again.
	 */
	@Override
	public void setShowedUp(UserInterfaceType interfaceType, Boolean showedUp, long showupTime, long showupEntryTime) {
		// A null showedUp is handled like false, so it clears the show-up.
		if (Boolean.TRUE.equals(showedUp)) {
			setCmpShowupTime(showupTime);
			setCmpShowupEntryTime(showupEntryTime);
			setCmpShowupInterfaceType(interfaceType == null ? null : interfaceType.getId());
			// Without a caller person the show-up person columns are written as null.
			FederatedIntegerKey caller = getCallerPersonKey();
			setCmpShowupByCenter(caller == null ? null : caller.getCenter());
			setCmpShowupById(caller == null ? null : caller.getId());
			// A CANCELLED participation keeps its state but still gets the show-up data; any other
			// state, TENTATIVE for example, becomes PARTICIPATION.
			if (getState() != ParticipationState.CANCELLED) {
				setCmpState(ParticipationState.PARTICIPATION.name());
			}
		} else {
			setCmpShowupTime(null);
			setCmpShowupEntryTime(null);
			setCmpShowupInterfaceType(null);
			setCmpShowupByCenter(null);
			setCmpShowupById(null);
			// Only PARTICIPATION goes back to BOOKED; a TENTATIVE or CANCELLED participation keeps
			// its state.
			if (getState() == ParticipationState.PARTICIPATION) {
				setCmpState(ParticipationState.BOOKED.name());
			}
		}
		lastModifiedNow();
	}

	@Override
	public void setDropOffBy(PersonKey dropOffBy) {
		// A null key clears both columns.
		setCmpDropOffByCenter(dropOffBy == null ? null : dropOffBy.getCenter());
		setCmpDropOffById(dropOffBy == null ? null : dropOffBy.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isShowedUp() {
		// Depends only on the show-up time, not the state, so a CANCELLED participation can also
		// report showed up.
		return getCmpShowupTime() != null;
	}

	@Override
	@Transient
	public ParticipationCancelationReason getCancelationReason() {
		String reason = getCmpCancelationReason();
		// Null when no reason is stored; a stored name must match a ParticipationCancelationReason
		// constant.
		return reason == null ? null : ParticipationCancelationReason.valueOf(reason);
	}

	@Override
	public void cancel(ParticipationCancelationReason reason, UserInterfaceType interfaceType) {
		// Cancelling again overwrites the earlier reason, time, interface and person; a null
		// reason or interface is stored as null.
		setCmpState(ParticipationState.CANCELLED.name());
		setCmpCancelationReason(reason == null ? null : reason.name());
		setCmpCancelationTime(ServerTimeSource.getMillis());
		setCmpCancelationInterfaceType(interfaceType == null ? null : interfaceType.getId());
		FederatedIntegerKey caller = getCallerPersonKey();
		setCmpCancelationByCenter(caller == null ? null : caller.getCenter());
		setCmpCancelationById(caller == null ? null : caller.getId());
		lastModifiedNow();
	}

	/**
	 * The participation's own values with the booking's name, description, comment, state and program.
	 */
	@Override
	@Transient
	public ParticipationDTO getParticipationDTO() {
		// Each call looks the booking up again. The arguments passed below as null or absent are
		// values this method does not supply.
		Booking booking = getBooking();
		BookingProgramKey programKey = booking.getBookingProgramKey();
		String type = getCmpBookingParticipationType();
		ParticipationDTO dto = new ParticipationDTO(getKey(), SimplePersonDTOFactory.get(getParticipantKey()),
				getCmpConfiguration(), booking.getKey(), booking.getState(), booking.getName(), booking.getDescription(),
				booking.getComment(), null, BookingParticipationType.getById(type), null, getCmpCreationTime(),
				getCreationInterfaceType(), simplePerson(getCmpCreationByCenter(), getCmpCreationById()), getState(),
				getCmpParticipationNumber(), getTimeInterval(), getCmpOnWaitingList(), isShowedUp(),
				dateTime(getCmpShowupTime()), dateTime(getCmpShowupEntryTime()), interfaceType(getCmpShowupInterfaceType()),
				null, simplePerson(getCmpShowupByCenter(), getCmpShowupById()), getCmpPrintTime(), getCmpFinishTime(),
				getCancelationReason(), getCmpCancelationTime(), interfaceType(getCmpCancelationInterfaceType()),
				simplePerson(getCmpCancelationByCenter(), getCmpCancelationById()), getCmpCancellationNotified(),
				Optional.absent(), Optional.absent(), Optional.absent(), getCmpEnergyConsumptionKcal(), getCmpExternalId(),
				getCmpLastModified(), getSeatDTO(), simplePerson(getCmpOwnerCenter(), getCmpOwnerId()),
				getCmpUsedOwnerPrivilege(), Optional.absent(), Optional.absent(), dateTime(getCmpTentativeCutoffTime()),
				programKey, null);
		return dto;
	}

	@Override
	@Transient
	public UserInterfaceType getCreationInterfaceType() {
		return interfaceType(getCmpCreationInterfaceType());
	}

	@Override
	@Transient
	public ParticipationPrivilegeTarget getPrivilegeTarget() {
		// Needs three lookups: the participant Person, the booking for its name, and the
		// configuration for the access group.
		Person participant = getParticipant();
		return new ParticipationPrivilegeTarget(getKey(), getParticipantKey(), getOwnerKey(), getCmpUsedOwnerPrivilege(),
				participant == null ? null : participant.getPersonName(), getInvoiceLineKey(), getBooking().getName(),
				getTimeInterval(), getCreationInterfaceType(), getAccessGroupKey());
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getInvoiceLineKey() {
		// All three columns or none: a partial key gives null.
		if (getCmpInvoiceLineCenter() == null || getCmpInvoiceLineId() == null || getCmpInvoiceLineSubId() == null) {
			return null;
		}
		return new FederatedIntegerSubKey(getCmpInvoiceLineCenter(), getCmpInvoiceLineId(), getCmpInvoiceLineSubId());
	}

	@Override
	@Transient
	public Long getShowupTime() {
		return getCmpShowupTime();
	}

	@Override
	@Transient
	public Long getShowupEntryTime() {
		return getCmpShowupEntryTime();
	}

	/**
	 * The access group of the participation configuration, as ParticipationDAO counts participations by access
	 * group; null without a configuration.
	 */
	@Override
	@Transient
	public AccessGroupKey getAccessGroupKey() {
		Integer configurationKey = getCmpConfiguration();
		if (configurationKey == null) {
			return null;
		}
		try {
			// A stored configuration key with no configuration behind it ends in EJBException.
			return ServiceLookup.byType(ParticipationConfigurationEntityService.class).findByPrimaryKey(configurationKey)
					.getAccessGroupKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public boolean isCancellationNotified() {
		return getCmpCancellationNotified();
	}

	@Override
	public void setCancellationNotified(boolean cancellationNotified) {
		// Setting the flag true takes a CANCELLED participation out of FIND_UNNOTIFIED_BY_BOOKING;
		// setting it false puts it back.
		setCmpCancellationNotified(cancellationNotified);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Booking getBooking() {
		try {
			// Every call is a new lookup by the stored booking key, and a key with no booking
			// behind it ends in EJBException.
			return ServiceLookup.byType(BookingEntityService.class)
					.findByPrimaryKey(new FederatedIntegerKey(getCmpBookingCenter(), getCmpBookingId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Built from the seat as ParticipationDAO builds it.
	 */
	@Override
	@Transient
	public SeatDTO getSeatDTO() {
		Integer id = getCmpSeatId();
		if (id == null) {
			return null;
		}
		// The seat is fetched by id from SeatConfigurationService on each call, and the DTO copies
		// its reference, resource key, position and status.
		Seat seat = ServiceLookup.byType(SeatConfigurationService.class).getSeat(id);
		return new SeatDTO(id, seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus());
	}

	/**
	 * The DTO that ParticipationDAO loads for the participation (activity, colour, list positions, names); pending
	 * changes are flushed first so the query sees them.
	 */
	@Override
	@Transient
	public ParticipationDTO getFullParticipationDTO() {
		ParticipationUtil.getLocalHome().findFlush();
		// The DAO is asked for this participant's participations in this booking and
		// configuration, and the one carrying this key is picked out of the list.
		List<ParticipationDTO> found = new ParticipationDAO().find(getParticipantKey(),
				new FederatedIntegerKey(getCmpBookingCenter(), getCmpBookingId()), getCmpConfiguration(), true);
		for (ParticipationDTO dto : found) {
			if (getKey().equals(dto.getParticipationId())) {
				return dto;
			}
		}
		// When none of the DAO's results carries this key, that is an error raised as
		// EJBException.
		throw new EJBException("Participation " + getKey() + " not found by ParticipationDAO");
	}

	@Override
	@Transient
	public Integer getConfigurationKey() {
		return getCmpConfiguration();
	}

	@Override
	@Transient
	public Long getMovedUpTime() {
		return getCmpMovedUpTime();
	}

	@Override
	public boolean wasMovedUp() {
		// True from the first move off the waiting list onward; see setOnWaitingList.
		return getCmpMovedUpTime() != null;
	}

	@Override
	public void setPrintTime(Long printTime) {
		setCmpPrintTime(printTime);
		// A null print time puts an active participation back into the results of
		// FIND_UNPRINTED_BY_BOOKING.
		lastModifiedNow();
	}

	@Override
	public void setFinishTime(Long finishTime) {
		setCmpFinishTime(finishTime);
		lastModifiedNow();
	}

	@Override
	public void setPickUpBy(PersonKey pickUpBy) {
		setCmpPickUpByCenter(pickUpBy == null ? null : pickUpBy.getCenter());
		setCmpPickUpById(pickUpBy == null ? null : pickUpBy.getId());
		lastModifiedNow();
	}

	@Override
	public void setReminderMessageAttempted(boolean reminderMessageAttempted) {
		// Unlike most setters here, this one does not stamp last-modified.
		setCmpReminderMessageAttempted(reminderMessageAttempted);
	}

	@Override
	@Transient
	public BigDecimal getEnergyConsumptionKcal() {
		return getCmpEnergyConsumptionKcal();
	}

	@Override
	public void setEnergyConsumptionKcal(BigDecimal energyConsumptionKcal) {
		setCmpEnergyConsumptionKcal(energyConsumptionKcal);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	@Override
	public void setExternalId(String externalBookingId) {
		setCmpExternalId(externalBookingId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getSeatId() {
		return getCmpSeatId();
	}

	@Override
	public void setSeatId(int seatId, ParticipationSeatState seatState) {
		// seatState must not be null; removeSeat is the way to clear the seat.
		setCmpSeatId(seatId);
		setCmpSeatState(seatState.name());
		lastModifiedNow();
	}

	@Override
	public void removeSeat() {
		// Clears seat and seat state together, so getSeatDTO and getSeatState both return null
		// afterwards.
		setCmpSeatId(null);
		setCmpSeatState(null);
		lastModifiedNow();
	}

	@Override
	@Transient
	public ParticipationSeatState getSeatState() {
		String seat = getCmpSeatState();
		// Null without a seat; a stored name must match a ParticipationSeatState constant.
		return seat == null ? null : ParticipationSeatState.valueOf(seat);
	}

	@Override
	public void setReviewedBy(PersonKey reviewedBy) {
		setCmpReviewedByCenter(reviewedBy == null ? null : reviewedBy.getCenter());
		setCmpReviewedById(reviewedBy == null ? null : reviewedBy.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public PersonKey getReviewedBy() {
		// key() gives null when either column is null, and that null is what goes to
		// PersonKey.orNull.
		return PersonKey.orNull(key(getCmpReviewedByCenter(), getCmpReviewedById()));
	}

	@Override
	@Transient
	public Long getReviewedTime() {
		return getCmpReviewedTime();
	}

	@Override
	public void setReviewedTime(Long reviewedTime) {
		setCmpReviewedTime(reviewedTime);
		lastModifiedNow();
	}

	@Override
	public void setLastCheckinIdForAutoshowup(int lastCheckinIdForAutoshowup) {
		// Does not stamp last-modified.
		setCmpLastCheckinAutoshowup(lastCheckinIdForAutoshowup);
	}

	@Override
	public void setTentativeCutoff(SimpleDateTime tentativeCutoff) {
		// Stored as milliseconds using the center key, the same key dateTime reads the value back
		// with; null clears it.
		setCmpTentativeCutoffTime(tentativeCutoff == null ? null : tentativeCutoff.getLong(getCenterKey()));
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<SimpleDateTime> getTentativeCutoff() {
		// Absent when no cutoff is stored.
		return Optional.fromNullable(dateTime(getCmpTentativeCutoffTime()));
	}

	@Override
	@Transient
	public boolean isUsedOwnerPrivilege() {
		return getCmpUsedOwnerPrivilege();
	}

	@Override
	@Transient
	public Optional<PersonKey> getOwnerPersonKey() {
		// The owner key is null when either half is missing, and the result of PersonKey.orNull
		// goes into the Optional.
		return Optional.fromNullable(PersonKey.orNull(getOwnerKey()));
	}

	@Override
	public void markProcessAfterSaleDone() {
		// Clears the after-sale flag without stamping last-modified; markToProcessAfterSale sets
		// it again.
		setCmpProcessAfterSale(false);
	}

	@Override
	public void markToProcessAfterSale() {
		setCmpProcessAfterSale(true);
	}

	@Override
	@Transient
	public Boolean isConfirmationProcess() {
		// Null when never set, since the column is a nullable Boolean.
		return getCmpConfirmationProcess();
	}

	@Override
	public void setConfirmationProcess(Boolean isConfirmationProcess) {
		// Does not stamp last-modified.
		setCmpConfirmationProcess(isConfirmationProcess);
	}

	@Override
	@Transient
	public ParticipationKey getParticipationKey() {
		// Wraps the federated center and id key held by the superclass.
		return ParticipationKey.of(getKey());
	}
}
