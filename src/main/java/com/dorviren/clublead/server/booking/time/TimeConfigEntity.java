/*
 * Maps one scope's booking time configuration onto flat table columns and converts it to and from
 * the setting objects the booking code works with. Each window's private setter splits a
 * TimeSetting into four columns. Its getter rebuilds the setting through timeSetting and role, and
 * role looks the RoleDTO up again on every read. The create constructor and update copy every
 * setting from a DTO. Update and the three state changes then flush this id from TimeConfigCache,
 * so later readers through that cache see the new values.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.misuse.IParticipationMisuseService;
import com.dorviren.clublead.server.booking.misuse.ParticipationMisuseServiceFactory;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A time configuration of a scope (BOOKING_TIME_CONFIGS): the time windows of bookings, participations, show-ups,
 * substitutions and programs that the booking rules check. A window is kept as its span (as TimeSpan writes it, none
 * when null), its rounding (as TimeSettingRound writes it) and the role that may override it; the misuse services,
 * the threshold action and the state by name. A deleted configuration stays stored in the DELETED state.
 */
@NamedQueries({
	// Neither query filters on state, so both return DELETED and INACTIVE configurations too, and
	// callers wanting live ones must check getState. In the scope query ?1 binds the scope type
	// and ?2 the scope id.
	@NamedQuery(name = TimeConfigEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(t) FROM TimeConfig AS t WHERE t.scopeType = ?1 AND t.scopeId = ?2"),
	@NamedQuery(name = TimeConfigEntity.FIND_ALL, query = "SELECT OBJECT(t) FROM TimeConfig AS t"),
})
@Entity(name = "TimeConfig")
@Table(name = "BOOKING_TIME_CONFIGS")
@TableGenerator(name = "BOOKING_TIME_CONFIGS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = TimeConfigEntity.SEQUENCE_NAME, allocationSize = 20)
public class TimeConfigEntity extends ScopedBaseEntity implements TimeConfig {

	// These constants are the names the NamedQuery annotations above declare, so callers in this
	// package must use them to find the queries.
	static final String FIND_BY_SCOPE = "TimeConfig.findByScope";
	static final String FIND_ALL = "TimeConfig.findAll";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "TimeConfigId";

	private static final long serialVersionUID = 1L;

	// The provider takes ids from the TABLE_SEQUENCES row in blocks of 20, so ids can leave gaps.
	// The id stays null until the entity is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_TIME_CONFIGS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME")
	private String name;

	// Holds a TimeConfigState constant's name. getState parses it with valueOf, so null or a name
	// matching no constant makes that getter throw.
	@Column(name = "STATE")
	private String state;

	// Span text as TimeSpan.toString writes it, parsed back with new TimeSpan. When null,
	// getBookingStart returns null whatever the other three columns hold.
	@Column(name = "BOOKING_START")
	private String bookingStart;

	// The rounding as getRoundValue returns it, turned back by TimeSettingRound.getRound.
	@Column(name = "BOOKING_START_ROUND")
	private String bookingStartRound;

	// Primitive, so a cleared window stores false rather than null.
	@Column(name = "BOOKING_START_ROLE_OVERRIDE")
	private boolean bookingStartRoleOverride;

	// Only the role's key is stored; the getter looks the RoleDTO up again on each read.
	@Column(name = "BOOKING_START_ROLE_ID")
	private Integer bookingStartRoleId;

	// Every window below uses this same four-column layout, and its getter and setter pair follows
	// the same null rules as the booking start.
	@Column(name = "BOOKING_STOP")
	private String bookingStop;

	@Column(name = "BOOKING_STOP_ROUND")
	private String bookingStopRound;

	@Column(name = "BOOKING_STOP_ROLE_OVERRIDE")
	private boolean bookingStopRoleOverride;

	@Column(name = "BOOKING_STOP_ROLE_ID")
	private Integer bookingStopRoleId;

	@Column(name = "BOOKING_CANCEL_STOP")
	private String bookingCancelStop;

	@Column(name = "BOOKING_CANCEL_STOP_ROUND")
	private String bookingCancelStopRound;

	@Column(name = "BOOKING_CANCEL_STOP_ROLE_OVERRIDE")
	private boolean bookingCancelStopRoleOverride;

	@Column(name = "BOOKING_CANCEL_STOP_ROLE_ID")
	private Integer bookingCancelStopRoleId;

	@Column(name = "PARTICIPATION_START")
	private String participationStart;

	@Column(name = "PARTICIPATION_START_ROUND")
	private String participationStartRound;

	@Column(name = "PARTICIPATION_START_ROLE_OVERRIDE")
	private boolean participationStartRoleOverride;

	@Column(name = "PARTICIPATION_START_ROLE_ID")
	private Integer participationStartRoleId;

	@Column(name = "PARTICIPATION_STOP_STAFF")
	private String participationStopStaff;

	@Column(name = "PARTICIPATION_STOP_STAFF_ROUND")
	private String participationStopStaffRound;

	@Column(name = "PARTICIPATION_STOP_STAFF_ROLE_OVERRIDE")
	private boolean participationStopStaffRoleOverride;

	@Column(name = "PARTICIPATION_STOP_STAFF_ROLE_ID")
	private Integer participationStopStaffRoleId;

	@Column(name = "PARTICIPATION_STOP_CUSTOMER")
	private String participationStopCustomer;

	@Column(name = "PARTICIPATION_STOP_CUSTOMER_ROUND")
	private String participationStopCustomerRound;

	@Column(name = "PARTICIPATION_STOP_CUSTOMER_ROLE_OVERRIDE")
	private boolean participationStopCustomerRoleOverride;

	@Column(name = "PARTICIPATION_STOP_CUSTOMER_ROLE_ID")
	private Integer participationStopCustomerRoleId;

	@Column(name = "PARTICIPATION_CANCEL_SANCTION_START")
	private String participationCancelSanctionStart;

	@Column(name = "PARTICIPATION_CANCEL_SANCTION_START_ROUND")
	private String participationCancelSanctionStartRound;

	@Column(name = "PARTICIPATION_CANCEL_SANCTION_START_ROLE_OVERRIDE")
	private boolean participationCancelSanctionStartRoleOverride;

	@Column(name = "PARTICIPATION_CANCEL_SANCTION_START_ROLE_ID")
	private Integer participationCancelSanctionStartRoleId;

	@Column(name = "PARTICIPATION_CANCEL_STOP_STAFF")
	private String participationCancelStopStaff;

	@Column(name = "PARTICIPATION_CANCEL_STOP_STAFF_ROUND")
	private String participationCancelStopStaffRound;

	@Column(name = "PARTICIPATION_CANCEL_STOP_STAFF_ROLE_OVERRIDE")
	private boolean participationCancelStopStaffRoleOverride;

	@Column(name = "PARTICIPATION_CANCEL_STOP_STAFF_ROLE_ID")
	private Integer participationCancelStopStaffRoleId;

	@Column(name = "PARTICIPATION_CANCEL_STOP_CUSTOMER")
	private String participationCancelStopCustomer;

	@Column(name = "PARTICIPATION_CANCEL_STOP_CUSTOMER_ROUND")
	private String participationCancelStopCustomerRound;

	@Column(name = "PARTICIPATION_CANCEL_STOP_CUSTOMER_ROLE_OVERRIDE")
	private boolean participationCancelStopCustomerRoleOverride;

	@Column(name = "PARTICIPATION_CANCEL_STOP_CUSTOMER_ROLE_ID")
	private Integer participationCancelStopCustomerRoleId;

	@Column(name = "PARTICIPATION_SHOWUP_START")
	private String participationShowupStart;

	@Column(name = "PARTICIPATION_SHOWUP_START_ROUND")
	private String participationShowupStartRound;

	@Column(name = "PARTICIPATION_SHOWUP_START_ROLE_OVERRIDE")
	private boolean participationShowupStartRoleOverride;

	@Column(name = "PARTICIPATION_SHOWUP_START_ROLE_ID")
	private Integer participationShowupStartRoleId;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_STAFF")
	private String participationShowupStopStaff;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_STAFF_ROUND")
	private String participationShowupStopStaffRound;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_STAFF_ROLE_OVERRIDE")
	private boolean participationShowupStopStaffRoleOverride;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_STAFF_ROLE_ID")
	private Integer participationShowupStopStaffRoleId;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_CUSTOMER")
	private String participationShowupStopCustomer;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_CUSTOMER_ROUND")
	private String participationShowupStopCustomerRound;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_CUSTOMER_ROLE_OVERRIDE")
	private boolean participationShowupStopCustomerRoleOverride;

	@Column(name = "PARTICIPATION_SHOWUP_STOP_CUSTOMER_ROLE_ID")
	private Integer participationShowupStopCustomerRoleId;

	@Column(name = "PARTICIPATION_RECURRENCE_IN_PAST")
	private String participationRecurrenceInPast;

	@Column(name = "PARTICIPATION_RECURRENCE_IN_PAST_ROUND")
	private String participationRecurrenceInPastRound;

	@Column(name = "PARTICIPATION_RECURRENCE_IN_PAST_ROLE_OVERRIDE")
	private boolean participationRecurrenceInPastRoleOverride;

	@Column(name = "PARTICIPATION_RECURRENCE_IN_PAST_ROLE_ID")
	private Integer participationRecurrenceInPastRoleId;

	@Column(name = "PARTICIPATION_COMMUNICATION_STOP_TIME_IF_MOVED_UP")
	private String participationCommunicationStopTimeIfMovedUp;

	@Column(name = "PARTICIPATION_COMMUNICATION_STOP_TIME_IF_MOVED_UP_ROUND")
	private String participationCommunicationStopTimeIfMovedUpRound;

	@Column(name = "PARTICIPATION_COMMUNICATION_STOP_TIME_IF_MOVED_UP_ROLE_OVERRIDE")
	private boolean participationCommunicationStopTimeIfMovedUpRoleOverride;

	@Column(name = "PARTICIPATION_COMMUNICATION_STOP_TIME_IF_MOVED_UP_ROLE_ID")
	private Integer participationCommunicationStopTimeIfMovedUpRoleId;

	@Column(name = "WAITING_LIST_RUN")
	private String waitingListRun;

	@Column(name = "WAITING_LIST_RUN_ROUND")
	private String waitingListRunRound;

	@Column(name = "WAITING_LIST_RUN_ROLE_OVERRIDE")
	private boolean waitingListRunRoleOverride;

	@Column(name = "WAITING_LIST_RUN_ROLE_ID")
	private Integer waitingListRunRoleId;

	@Column(name = "HEAD_COUNT_WINDOW")
	private String headCountWindow;

	@Column(name = "HEAD_COUNT_WINDOW_ROUND")
	private String headCountWindowRound;

	@Column(name = "HEAD_COUNT_WINDOW_ROLE_OVERRIDE")
	private boolean headCountWindowRoleOverride;

	@Column(name = "HEAD_COUNT_WINDOW_ROLE_ID")
	private Integer headCountWindowRoleId;

	@Column(name = "REVIEW_PARTICIPATION_STOP")
	private String reviewParticipationStop;

	@Column(name = "REVIEW_PARTICIPATION_STOP_ROUND")
	private String reviewParticipationStopRound;

	@Column(name = "REVIEW_PARTICIPATION_STOP_ROLE_OVERRIDE")
	private boolean reviewParticipationStopRoleOverride;

	@Column(name = "REVIEW_PARTICIPATION_STOP_ROLE_ID")
	private Integer reviewParticipationStopRoleId;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_START")
	private String availableForSubstitutionStart;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_START_ROUND")
	private String availableForSubstitutionStartRound;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_START_ROLE_OVERRIDE")
	private boolean availableForSubstitutionStartRoleOverride;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_START_ROLE_ID")
	private Integer availableForSubstitutionStartRoleId;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_STOP")
	private String availableForSubstitutionStop;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_STOP_ROUND")
	private String availableForSubstitutionStopRound;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_STOP_ROLE_OVERRIDE")
	private boolean availableForSubstitutionStopRoleOverride;

	@Column(name = "AVAILABLE_FOR_SUBSTITUTION_STOP_ROLE_ID")
	private Integer availableForSubstitutionStopRoleId;

	@Column(name = "PROGRAM_CANCELLATION_STOP")
	private String programCancellationStop;

	@Column(name = "PROGRAM_CANCELLATION_STOP_ROUND")
	private String programCancellationStopRound;

	@Column(name = "PROGRAM_CANCELLATION_STOP_ROLE_OVERRIDE")
	private boolean programCancellationStopRoleOverride;

	@Column(name = "PROGRAM_CANCELLATION_STOP_ROLE_ID")
	private Integer programCancellationStopRoleId;

	@Column(name = "PROGRAM_SIGNUP")
	private String programSignup;

	@Column(name = "PROGRAM_SIGNUP_ROUND")
	private String programSignupRound;

	@Column(name = "PROGRAM_SIGNUP_ROLE_OVERRIDE")
	private boolean programSignupRoleOverride;

	@Column(name = "PROGRAM_SIGNUP_ROLE_ID")
	private Integer programSignupRoleId;

	@Column(name = "PROGRAM_LATEST_START")
	private String programLatestStart;

	@Column(name = "PROGRAM_LATEST_START_ROUND")
	private String programLatestStartRound;

	@Column(name = "PROGRAM_LATEST_START_ROLE_OVERRIDE")
	private boolean programLatestStartRoleOverride;

	@Column(name = "PROGRAM_LATEST_START_ROLE_ID")
	private Integer programLatestStartRoleId;

	@Column(name = "PROGRAM_EARLIEST_START")
	private String programEarliestStart;

	@Column(name = "PROGRAM_EARLIEST_START_ROUND")
	private String programEarliestStartRound;

	@Column(name = "PROGRAM_EARLIEST_START_ROLE_OVERRIDE")
	private boolean programEarliestStartRoleOverride;

	@Column(name = "PROGRAM_EARLIEST_START_ROLE_ID")
	private Integer programEarliestStartRoleId;

	@Column(name = "STOP_SANCTION_WINDOW")
	private String stopSanctionWindow;

	@Column(name = "STOP_SANCTION_WINDOW_ROUND")
	private String stopSanctionWindowRound;

	@Column(name = "STOP_SANCTION_WINDOW_ROLE_OVERRIDE")
	private boolean stopSanctionWindowRoleOverride;

	@Column(name = "STOP_SANCTION_WINDOW_ROLE_ID")
	private Integer stopSanctionWindowRoleId;

	// The MisuseServiceType constant's name, or null. The getter turns it into a service through
	// ParticipationMisuseServiceFactory, while getDTO passes the type itself.
	@Column(name = "NORMAL_MISUSE_SERVICE")
	private String normalMisuseService;

	@Column(name = "WAITING_MISUSE_SERVICE")
	private String waitingMisuseService;

	// Unlike the windows, the member-card setting is a plain flag plus override and role, with no
	// span or rounding.
	@Column(name = "SHOWUP_REQUIRES_MEMBER_CARD")
	private boolean showupRequiresMemberCard;

	@Column(name = "SHOWUP_REQUIRES_MEMBER_CARD_ROLE_OVERRIDE")
	private boolean showupRequiresMemberCardRoleOverride;

	@Column(name = "SHOWUP_REQUIRES_MEMBER_CARD_ROLE_ID")
	private Integer showupRequiresMemberCardRoleId;

	// Boxed, so the column may hold null. getAllowAutoShowup reads null as false, and
	// setAllowAutoShowup always writes a non-null value.
	@Column(name = "ALLOW_AUTO_SHOWUP")
	private Boolean allowAutoShowup;

	@Column(name = "ALLOW_AUTO_SHOWUP_ROLE_OVERRIDE")
	private boolean allowAutoShowupRoleOverride;

	@Column(name = "ALLOW_AUTO_SHOWUP_ROLE_ID")
	private Integer allowAutoShowupRoleId;

	// Copied as given from the DTOs; no range is checked here.
	@Column(name = "PARTICIPATION_THRESHOLD_PERCENTAGE")
	private int participationThresholdPercentage;

	// Name of a ParticipationThresholdAction constant, or null when none is set.
	@Column(name = "PARTICIPATION_THRESHOLD_ACTION")
	private String participationThresholdAction;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected TimeConfigEntity() {
	}

	/** A new ACTIVE configuration of the DTO's scope. */
	TimeConfigEntity(TimeConfigCreateDTO dto) {
		// The scope is set through ScopedBaseEntity and, like the state, update leaves it
		// unchanged.
		setScope(dto.getScope());
		name = dto.getName();
		// A new configuration always starts ACTIVE; only inactivate, activate and delete change
		// the state afterwards.
		state = TimeConfigState.ACTIVE.name();
		// Each window goes through its private setter, which writes all four of its columns; a
		// null setting clears them.
		setBookingStart(dto.getBookingStart());
		setBookingStop(dto.getBookingStop());
		setBookingCancelStop(dto.getBookingCancelStop());
		setParticipationStart(dto.getParticipationStart());
		setParticipationStopStaff(dto.getParticipationStopStaff());
		setParticipationStopCustomer(dto.getParticipationStopCustomer());
		setParticipationCancelSanctionStart(dto.getParticipationCancelSanctionStart());
		setParticipationCancelStopStaff(dto.getParticipationCancelStopStaff());
		setParticipationCancelStopCustomer(dto.getParticipationCancelStopCustomer());
		setParticipationShowupStart(dto.getParticipationShowupStart());
		setParticipationShowupStopStaff(dto.getParticipationShowupStopStaff());
		setParticipationShowupStopCustomer(dto.getParticipationShowupStopCustomer());
		setParticipationRecurrenceInPast(dto.getParticipationRecurrenceInPast());
		setParticipationCommunicationStopTimeIfMovedUp(dto.getParticipationCommunicationStopTimeIfMovedUp());
		setWaitingListRun(dto.getWaitingListRun());
		setHeadCountWindow(dto.getHeadCountWindow());
		setReviewParticipationStop(dto.getReviewParticipationStop());
		setAvailableForSubstitutionStart(dto.getAvailableForSubstitutionStart());
		setAvailableForSubstitutionStop(dto.getAvailableForSubstitutionStop());
		setProgramCancellationStop(dto.getProgramCancellationStop());
		setProgramSignup(dto.getProgramSignup());
		setProgramLatestStart(dto.getProgramLatestStart());
		setProgramEarliestStart(dto.getProgramEarliestStart());
		setStopSanctionWindow(dto.getStopSanctionWindowTimeSetting());
		// Enums are stored by name(). A null DTO value stores null, which the readers turn back
		// into null without calling valueOf.
		normalMisuseService = dto.getNormalMisuseService() == null ? null : dto.getNormalMisuseService().name();
		waitingMisuseService = dto.getWaitingMisuseService() == null ? null : dto.getWaitingMisuseService().name();
		setShowupRequiresMemberCard(dto.getShowupRequiresMemberCard());
		// This reads getAutoShowup from the create DTO, while update fills the same columns from
		// getAllowAutoShowup.
		setAllowAutoShowup(dto.getAutoShowup());
		participationThresholdPercentage = dto.getParticipationThresholdPercentage();
		// Stored by name like the misuse types; getDTO parses it back with
		// ParticipationThresholdAction.valueOf.
		participationThresholdAction = dto.getParticipationThresholdAction() == null ? null : dto.getParticipationThresholdAction().name();
	}

	// getKey and getPrimaryKey both expose the generated id, which is null before the entity is
	// persisted.
	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public Integer getPrimaryKey() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	// Parses the stored name on each call, so it yields a TimeConfigState constant or throws.
	@Override
	public TimeConfigState getState() {
		return TimeConfigState.valueOf(state);
	}

	// Example: after setBookingStart with span S, round R, override true and a role with key 7,
	// this returns a TimeSetting of new TimeSpan(S.toString()),
	// TimeSettingRound.getRound(R.getRoundValue()), true, and the role found for 7. After
	// setBookingStart(null) it returns null.
	@Override
	public TimeSetting getBookingStart() {
		return timeSetting(bookingStart, bookingStartRound, bookingStartRoleOverride, bookingStartRoleId);
	}

	// A non-null setting must carry a round, because getRound() is dereferenced without a check. A
	// setting with a null span still stores its round, override and role, but the getter then
	// reads the whole window back as null.
	private void setBookingStart(TimeSetting setting) {
		// Stored as text so timeSetting can rebuild the span with the TimeSpan String constructor.
		bookingStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		bookingStartRound = setting == null ? null : setting.getRound().getRoundValue();
		bookingStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		// Only the key is kept, so a later change to the role itself shows up on the next read.
		bookingStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getBookingStop() {
		// Like every window getter below, this goes through timeSetting, so a missing span always
		// means a null window.
		return timeSetting(bookingStop, bookingStopRound, bookingStopRoleOverride, bookingStopRoleId);
	}

	private void setBookingStop(TimeSetting setting) {
		bookingStop = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		bookingStopRound = setting == null ? null : setting.getRound().getRoundValue();
		bookingStopRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		bookingStopRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getBookingCancelStop() {
		return timeSetting(bookingCancelStop, bookingCancelStopRound, bookingCancelStopRoleOverride, bookingCancelStopRoleId);
	}

	private void setBookingCancelStop(TimeSetting setting) {
		bookingCancelStop = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		bookingCancelStopRound = setting == null ? null : setting.getRound().getRoundValue();
		bookingCancelStopRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		bookingCancelStopRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationStart() {
		return timeSetting(participationStart, participationStartRound, participationStartRoleOverride, participationStartRoleId);
	}

	private void setParticipationStart(TimeSetting setting) {
		participationStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationStartRound = setting == null ? null : setting.getRound().getRoundValue();
		participationStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationStopStaff() {
		return timeSetting(participationStopStaff, participationStopStaffRound, participationStopStaffRoleOverride, participationStopStaffRoleId);
	}

	private void setParticipationStopStaff(TimeSetting setting) {
		participationStopStaff = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationStopStaffRound = setting == null ? null : setting.getRound().getRoundValue();
		participationStopStaffRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationStopStaffRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationStopCustomer() {
		return timeSetting(participationStopCustomer, participationStopCustomerRound, participationStopCustomerRoleOverride, participationStopCustomerRoleId);
	}

	private void setParticipationStopCustomer(TimeSetting setting) {
		participationStopCustomer = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationStopCustomerRound = setting == null ? null : setting.getRound().getRoundValue();
		participationStopCustomerRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationStopCustomerRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationCancelSanctionStart() {
		return timeSetting(participationCancelSanctionStart, participationCancelSanctionStartRound, participationCancelSanctionStartRoleOverride, participationCancelSanctionStartRoleId);
	}

	// Every call writes all four columns, so nothing from an earlier setting survives a new one.
	private void setParticipationCancelSanctionStart(TimeSetting setting) {
		participationCancelSanctionStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationCancelSanctionStartRound = setting == null ? null : setting.getRound().getRoundValue();
		participationCancelSanctionStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationCancelSanctionStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationCancelStopStaff() {
		return timeSetting(participationCancelStopStaff, participationCancelStopStaffRound, participationCancelStopStaffRoleOverride, participationCancelStopStaffRoleId);
	}

	private void setParticipationCancelStopStaff(TimeSetting setting) {
		participationCancelStopStaff = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationCancelStopStaffRound = setting == null ? null : setting.getRound().getRoundValue();
		participationCancelStopStaffRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationCancelStopStaffRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationCancelStopCustomer() {
		return timeSetting(participationCancelStopCustomer, participationCancelStopCustomerRound, participationCancelStopCustomerRoleOverride, participationCancelStopCustomerRoleId);
	}

	private void setParticipationCancelStopCustomer(TimeSetting setting) {
		participationCancelStopCustomer = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationCancelStopCustomerRound = setting == null ? null : setting.getRound().getRoundValue();
		participationCancelStopCustomerRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationCancelStopCustomerRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationShowupStart() {
		return timeSetting(participationShowupStart, participationShowupStartRound, participationShowupStartRoleOverride, participationShowupStartRoleId);
	}

	private void setParticipationShowupStart(TimeSetting setting) {
		participationShowupStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationShowupStartRound = setting == null ? null : setting.getRound().getRoundValue();
		participationShowupStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationShowupStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationShowupStopStaff() {
		return timeSetting(participationShowupStopStaff, participationShowupStopStaffRound, participationShowupStopStaffRoleOverride, participationShowupStopStaffRoleId);
	}

	private void setParticipationShowupStopStaff(TimeSetting setting) {
		participationShowupStopStaff = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationShowupStopStaffRound = setting == null ? null : setting.getRound().getRoundValue();
		participationShowupStopStaffRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationShowupStopStaffRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationShowupStopCustomer() {
		return timeSetting(participationShowupStopCustomer, participationShowupStopCustomerRound, participationShowupStopCustomerRoleOverride, participationShowupStopCustomerRoleId);
	}

	private void setParticipationShowupStopCustomer(TimeSetting setting) {
		participationShowupStopCustomer = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationShowupStopCustomerRound = setting == null ? null : setting.getRound().getRoundValue();
		participationShowupStopCustomerRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationShowupStopCustomerRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationRecurrenceInPast() {
		return timeSetting(participationRecurrenceInPast, participationRecurrenceInPastRound, participationRecurrenceInPastRoleOverride, participationRecurrenceInPastRoleId);
	}

	private void setParticipationRecurrenceInPast(TimeSetting setting) {
		participationRecurrenceInPast = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationRecurrenceInPastRound = setting == null ? null : setting.getRound().getRoundValue();
		participationRecurrenceInPastRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationRecurrenceInPastRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getParticipationCommunicationStopTimeIfMovedUp() {
		return timeSetting(participationCommunicationStopTimeIfMovedUp, participationCommunicationStopTimeIfMovedUpRound, participationCommunicationStopTimeIfMovedUpRoleOverride, participationCommunicationStopTimeIfMovedUpRoleId);
	}

	private void setParticipationCommunicationStopTimeIfMovedUp(TimeSetting setting) {
		participationCommunicationStopTimeIfMovedUp = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		participationCommunicationStopTimeIfMovedUpRound = setting == null ? null : setting.getRound().getRoundValue();
		participationCommunicationStopTimeIfMovedUpRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		participationCommunicationStopTimeIfMovedUpRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getWaitingListRun() {
		return timeSetting(waitingListRun, waitingListRunRound, waitingListRunRoleOverride, waitingListRunRoleId);
	}

	private void setWaitingListRun(TimeSetting setting) {
		waitingListRun = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		waitingListRunRound = setting == null ? null : setting.getRound().getRoundValue();
		waitingListRunRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		waitingListRunRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	// Read by getDTO like the other window getters, through the same timeSetting path.
	public TimeSetting getHeadCountWindow() {
		return timeSetting(headCountWindow, headCountWindowRound, headCountWindowRoleOverride, headCountWindowRoleId);
	}

	private void setHeadCountWindow(TimeSetting setting) {
		headCountWindow = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		headCountWindowRound = setting == null ? null : setting.getRound().getRoundValue();
		headCountWindowRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		headCountWindowRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getReviewParticipationStop() {
		return timeSetting(reviewParticipationStop, reviewParticipationStopRound, reviewParticipationStopRoleOverride, reviewParticipationStopRoleId);
	}

	private void setReviewParticipationStop(TimeSetting setting) {
		reviewParticipationStop = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		reviewParticipationStopRound = setting == null ? null : setting.getRound().getRoundValue();
		reviewParticipationStopRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		reviewParticipationStopRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getAvailableForSubstitutionStart() {
		return timeSetting(availableForSubstitutionStart, availableForSubstitutionStartRound, availableForSubstitutionStartRoleOverride, availableForSubstitutionStartRoleId);
	}

	private void setAvailableForSubstitutionStart(TimeSetting setting) {
		availableForSubstitutionStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		availableForSubstitutionStartRound = setting == null ? null : setting.getRound().getRoundValue();
		availableForSubstitutionStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		availableForSubstitutionStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getAvailableForSubstitutionStop() {
		return timeSetting(availableForSubstitutionStop, availableForSubstitutionStopRound, availableForSubstitutionStopRoleOverride, availableForSubstitutionStopRoleId);
	}

	private void setAvailableForSubstitutionStop(TimeSetting setting) {
		availableForSubstitutionStop = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		availableForSubstitutionStopRound = setting == null ? null : setting.getRound().getRoundValue();
		availableForSubstitutionStopRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		availableForSubstitutionStopRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getProgramCancellationStop() {
		return timeSetting(programCancellationStop, programCancellationStopRound, programCancellationStopRoleOverride, programCancellationStopRoleId);
	}

	private void setProgramCancellationStop(TimeSetting setting) {
		programCancellationStop = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		programCancellationStopRound = setting == null ? null : setting.getRound().getRoundValue();
		programCancellationStopRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		programCancellationStopRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getProgramSignup() {
		return timeSetting(programSignup, programSignupRound, programSignupRoleOverride, programSignupRoleId);
	}

	private void setProgramSignup(TimeSetting setting) {
		programSignup = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		programSignupRound = setting == null ? null : setting.getRound().getRoundValue();
		programSignupRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		programSignupRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getProgramLatestStart() {
		return timeSetting(programLatestStart, programLatestStartRound, programLatestStartRoleOverride, programLatestStartRoleId);
	}

	private void setProgramLatestStart(TimeSetting setting) {
		programLatestStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		programLatestStartRound = setting == null ? null : setting.getRound().getRoundValue();
		programLatestStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		programLatestStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getProgramEarliestStart() {
		return timeSetting(programEarliestStart, programEarliestStartRound, programEarliestStartRoleOverride, programEarliestStartRoleId);
	}

	private void setProgramEarliestStart(TimeSetting setting) {
		programEarliestStart = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		programEarliestStartRound = setting == null ? null : setting.getRound().getRoundValue();
		programEarliestStartRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		programEarliestStartRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public TimeSetting getStopSanctionWindow() {
		return timeSetting(stopSanctionWindow, stopSanctionWindowRound, stopSanctionWindowRoleOverride, stopSanctionWindowRoleId);
	}

	// Fed from the DTOs' getStopSanctionWindowTimeSetting; the other windows' DTO getters share
	// their setter's name.
	private void setStopSanctionWindow(TimeSetting setting) {
		stopSanctionWindow = setting == null || setting.getSpan() == null ? null : setting.getSpan().toString();
		stopSanctionWindowRound = setting == null ? null : setting.getRound().getRoundValue();
		stopSanctionWindowRoleOverride = setting != null && setting.isRoleOverridenEnabled();
		stopSanctionWindowRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	// Builds the service from the stored type name on each call, and returns null when no normal
	// misuse service is set. A name matching no MisuseServiceType makes valueOf throw
	// IllegalArgumentException.
	@Override
	public IParticipationMisuseService getNormalMisuseService() {
		return normalMisuseService == null ? null : ParticipationMisuseServiceFactory.byType(MisuseServiceType.valueOf(normalMisuseService));
	}

	// Same as the normal service, but reads the waiting column.
	@Override
	public IParticipationMisuseService getWaitingMisuseService() {
		return waitingMisuseService == null ? null : ParticipationMisuseServiceFactory.byType(MisuseServiceType.valueOf(waitingMisuseService));
	}

	// Always returns a BooleanSetting, never null. A never-set or cleared setting reads as
	// disabled, with no override and no role.
	@Override
	public BooleanSetting getShowupRequiresMemberCard() {
		return new BooleanSetting(showupRequiresMemberCard, showupRequiresMemberCardRoleOverride, role(showupRequiresMemberCardRoleId));
	}

	private void setShowupRequiresMemberCard(BooleanSetting setting) {
		// A null setting stores false for both flags and no role, which the getter returns as a
		// disabled setting rather than null.
		showupRequiresMemberCard = setting != null && setting.isEnabled();
		showupRequiresMemberCardRoleOverride = setting != null && setting.isRoleOverrideEnabled();
		// The role key is kept even when the override flag is false, and the getter returns the
		// role either way.
		showupRequiresMemberCardRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	@Override
	public BooleanSetting getAllowAutoShowup() {
		// Boolean.TRUE.equals maps a null column to false without unboxing a null.
		return new BooleanSetting(Boolean.TRUE.equals(allowAutoShowup), allowAutoShowupRoleOverride, role(allowAutoShowupRoleId));
	}

	private void setAllowAutoShowup(BooleanSetting setting) {
		// Autoboxing the boolean result means this setter never writes null to the column.
		allowAutoShowup = setting != null && setting.isEnabled();
		allowAutoShowupRoleOverride = setting != null && setting.isRoleOverrideEnabled();
		allowAutoShowupRoleId = setting == null || setting.getRole() == null ? null : setting.getRole().getKey();
	}

	// Builds a new DTO from the columns on each call, so every window with a stored role key costs
	// one role lookup. The arguments are positional, and their order differs from the field order
	// here, so it must match TimeConfigDTO's constructor. The misuse settings are passed as
	// MisuseServiceType values, not as built services.
	@Override
	public TimeConfigDTO getDTO() {
		return new TimeConfigDTO(id, getScope(), getState(), name,
				getBookingStart(),
				getBookingStop(),
				getBookingCancelStop(),
				getParticipationStart(),
				getParticipationStopStaff(),
				getParticipationStopCustomer(),
				getParticipationCancelSanctionStart(),
				getParticipationCancelStopStaff(),
				getParticipationCancelStopCustomer(),
				getParticipationShowupStart(),
				getParticipationShowupStopStaff(),
				getParticipationShowupStopCustomer(),
				getParticipationRecurrenceInPast(),
				getParticipationCommunicationStopTimeIfMovedUp(),
				getWaitingListRun(),
				getHeadCountWindow(),
				normalMisuseService == null ? null : MisuseServiceType.valueOf(normalMisuseService),
				waitingMisuseService == null ? null : MisuseServiceType.valueOf(waitingMisuseService),
				getShowupRequiresMemberCard(),
				getAllowAutoShowup(),
				getReviewParticipationStop(),
				getAvailableForSubstitutionStart(),
				getAvailableForSubstitutionStop(),
				participationThresholdPercentage,
				participationThresholdAction == null ? null : ParticipationThresholdAction.valueOf(participationThresholdAction),
				getProgramCancellationStop(),
				getProgramSignup(),
				getProgramLatestStart(),
				getProgramEarliestStart(),
				getStopSanctionWindow());
	}

	/** Copies the DTO's name and settings onto the configuration (its scope and state stay); the cached copy is dropped. */
	@Override
	public void update(TimeConfigUpdateDTO dto) {
		// Every setting is overwritten, so a setting the DTO leaves null clears the stored window
		// instead of keeping the old one.
		name = dto.getName();
		setBookingStart(dto.getBookingStart());
		setBookingStop(dto.getBookingStop());
		setBookingCancelStop(dto.getBookingCancelStop());
		setParticipationStart(dto.getParticipationStart());
		setParticipationStopStaff(dto.getParticipationStopStaff());
		setParticipationStopCustomer(dto.getParticipationStopCustomer());
		setParticipationCancelSanctionStart(dto.getParticipationCancelSanctionStart());
		setParticipationCancelStopStaff(dto.getParticipationCancelStopStaff());
		setParticipationCancelStopCustomer(dto.getParticipationCancelStopCustomer());
		setParticipationShowupStart(dto.getParticipationShowupStart());
		setParticipationShowupStopStaff(dto.getParticipationShowupStopStaff());
		setParticipationShowupStopCustomer(dto.getParticipationShowupStopCustomer());
		setParticipationRecurrenceInPast(dto.getParticipationRecurrenceInPast());
		setParticipationCommunicationStopTimeIfMovedUp(dto.getParticipationCommunicationStopTimeIfMovedUp());
		setWaitingListRun(dto.getWaitingListRun());
		setHeadCountWindow(dto.getHeadCountWindow());
		setReviewParticipationStop(dto.getReviewParticipationStop());
		setAvailableForSubstitutionStart(dto.getAvailableForSubstitutionStart());
		setAvailableForSubstitutionStop(dto.getAvailableForSubstitutionStop());
		setProgramCancellationStop(dto.getProgramCancellationStop());
		setProgramSignup(dto.getProgramSignup());
		setProgramLatestStart(dto.getProgramLatestStart());
		setProgramEarliestStart(dto.getProgramEarliestStart());
		setStopSanctionWindow(dto.getStopSanctionWindowTimeSetting());
		// Same name-or-null storage as in the create constructor.
		normalMisuseService = dto.getNormalMisuseService() == null ? null : dto.getNormalMisuseService().name();
		waitingMisuseService = dto.getWaitingMisuseService() == null ? null : dto.getWaitingMisuseService().name();
		setShowupRequiresMemberCard(dto.getShowupRequiresMemberCard());
		setAllowAutoShowup(dto.getAllowAutoShowup());
		participationThresholdPercentage = dto.getParticipationThresholdPercentage();
		participationThresholdAction = dto.getParticipationThresholdAction() == null ? null : dto.getParticipationThresholdAction().name();
		// Runs only after every field holds its new value, so the flush happens once the entity is
		// complete.
		TimeConfigCache.getInstance().flush(id);
	}

	// No transition is checked. Each of inactivate, activate and delete sets its state from any
	// state, so activate also brings back a DELETED configuration.
	@Override
	public void inactivate() {
		state = TimeConfigState.INACTIVE.name();
		TimeConfigCache.getInstance().flush(id);
	}

	@Override
	public void activate() {
		// Each state change flushes this id from the cache just as update does.
		state = TimeConfigState.ACTIVE.name();
		TimeConfigCache.getInstance().flush(id);
	}

	@Override
	public void delete() {
		// Only the state column changes; the settings stay stored and the named queries still
		// return the row.
		state = TimeConfigState.DELETED.name();
		TimeConfigCache.getInstance().flush(id);
	}

	/** No window when no span is stored. */
	private static TimeSetting timeSetting(String span, String round, boolean roleOverride, Integer roleId) {
		// Shared by every window getter. Round, override and role are read only when a span
		// exists, so an unset window causes no role lookup.
		return span == null ? null : new TimeSetting(new TimeSpan(span), TimeSettingRound.getRound(round), roleOverride, role(roleId));
	}

	private static RoleDTO role(Integer roleId) {
		// A null key returns null without touching the role home.
		if (roleId == null) {
			return null;
		}
		try {
			// Every call goes to the role local home, and nothing here caches the result, so
			// repeated getter calls repeat the lookup.
			return RoleUtil.getLocalHome().findByPrimaryKey(roleId).getRoleDTO();
		} catch (ObjectNotFoundException e) {
			// A stored key whose role no longer exists surfaces as the unchecked EJBException. The
			// getters therefore need no throws clause, but the whole read fails.
			throw new EJBException(e);
		}
	}
}
