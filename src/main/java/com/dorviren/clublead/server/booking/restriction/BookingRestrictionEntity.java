/*
 * JPA entity for one booking restriction. ejbCreate builds it from a BookingRestrictionCreateDTO,
 * and it is read back through the BookingRestriction interface and getDTO. The protected
 * getCmp/setCmp pairs carry the raw, nullable column values. The public @Transient getters turn
 * these into domain types (user interface, time span, date interval, prevent-all flag) and read
 * null columns as defaults. The named queries select a person's restrictions by the two key
 * columns and order them by start time.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupSimpleDTO;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A booking restriction (sanction) of a person (BOOKING_RESTRICTIONS), keyed by the person's key and a sub id: for
 * its dates the person may book only so far in advance, or not at all, on one user interface (on all when none is
 * named) and for one access group (for all when none is named). The dates are kept as the start of the first day
 * and the last moment of the last day in the person's center, as BookingRestrictionDAO reads them.
 */
@NamedQueries({
		// Both person queries filter on the key's center (?1) and id (?2) and sort by start time.
		// The second query drops restrictions whose stop time is before ?3, so a restriction still
		// running at ?3 is returned.
		@NamedQuery(name = BookingRestrictionEntity.FIND_BY_PERSON, query = "SELECT OBJECT(r) FROM BookingRestriction AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 ORDER BY r.cmpStartTime"),
		@NamedQuery(name = BookingRestrictionEntity.FIND_CURRENT_AND_FUTURE_BY_PERSON, query = "SELECT OBJECT(r) FROM BookingRestriction AS r WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpStopTime >= ?3 ORDER BY r.cmpStartTime"),
		@NamedQuery(name = BookingRestrictionEntity.FIND_ALL, query = "SELECT OBJECT(r) FROM BookingRestriction AS r"),
})
@Entity(name = "BookingRestriction")
@Table(name = "BOOKING_RESTRICTIONS")
public class BookingRestrictionEntity extends FederatedIntegerSubKeyBaseEntity implements BookingRestriction {

	// Package-visible so the entity service in this package can name these queries.
	static final String FIND_BY_PERSON = "BookingRestriction.findByPerson";
	static final String FIND_CURRENT_AND_FUTURE_BY_PERSON = "BookingRestriction.findCurrentAndFutureByPerson";
	static final String FIND_ALL = "BookingRestriction.findAll";

	// Raw column values where null means not set; the @Transient getters below supply the
	// defaults.
	private Integer accessGroup;
	private Boolean hasExpiryBeenNotified;
	private Integer inAdvanceUnit;
	private Integer inAdvanceValue;
	private Boolean preventAllBookings;
	private String reason;
	private Long startTime;
	private Long stopTime;
	private Integer userInterfaceType;

	@Column(name = "ACCESS_GROUP")
	protected Integer getCmpAccessGroup() {
		return accessGroup;
	}

	protected void setCmpAccessGroup(Integer accessGroup) {
		this.accessGroup = accessGroup;
	}

	@Column(name = "HAS_EXPIRY_BEEN_NOTIFIED")
	protected Boolean getCmpHasExpiryBeenNotified() {
		return hasExpiryBeenNotified;
	}

	protected void setCmpHasExpiryBeenNotified(Boolean hasExpiryBeenNotified) {
		this.hasExpiryBeenNotified = hasExpiryBeenNotified;
	}

	@Column(name = "IN_ADVANCE_UNIT")
	protected Integer getCmpInAdvanceUnit() {
		return inAdvanceUnit;
	}

	protected void setCmpInAdvanceUnit(Integer inAdvanceUnit) {
		this.inAdvanceUnit = inAdvanceUnit;
	}

	@Column(name = "IN_ADVANCE_VALUE")
	protected Integer getCmpInAdvanceValue() {
		return inAdvanceValue;
	}

	protected void setCmpInAdvanceValue(Integer inAdvanceValue) {
		this.inAdvanceValue = inAdvanceValue;
	}

	@Column(name = "PREVENT_ALL_BOOKINGS")
	protected Boolean getCmpPreventAllBookings() {
		return preventAllBookings;
	}

	protected void setCmpPreventAllBookings(Boolean preventAllBookings) {
		this.preventAllBookings = preventAllBookings;
	}

	@Column(name = "REASON")
	protected String getCmpReason() {
		return reason;
	}

	protected void setCmpReason(String reason) {
		this.reason = reason;
	}

	@Column(name = "START_TIME")
	protected Long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(Long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "STOP_TIME")
	protected Long getCmpStopTime() {
		return stopTime;
	}

	protected void setCmpStopTime(Long stopTime) {
		this.stopTime = stopTime;
	}

	@Column(name = "USER_INTERFACE_TYPE")
	protected Integer getCmpUserInterfaceType() {
		return userInterfaceType;
	}

	protected void setCmpUserInterfaceType(Integer userInterfaceType) {
		this.userInterfaceType = userInterfaceType;
	}

	/** A new restriction of the DTO's person, its expiry not yet notified. */
	public void ejbCreate(BookingRestrictionCreateDTO dto) {
		commonCreate(dto.getPersonKey());
		// The dates are fixed in the person's center; getDateInterval reads them back with the
		// key's center.
		int center = dto.getPersonKey().getCenter();
		setCmpStartTime(dto.getDateInterval().getFromDate().getStartOfDay(center));
		// The stop time is one millisecond before the start of the day after the last date. For
		// days D to D+2, the row holds the start of D and the start of D+3 minus 1.
		setCmpStopTime(dto.getDateInterval().getToDate().getNextDay().getStartOfDay(center) - 1);
		setCmpUserInterfaceType(dto.getUserInterfaceType() == null ? null : dto.getUserInterfaceType().getId());
		// Without an in-advance limit, the row stores value 0 with the unit of
		// TimeSpan.NULL_INSTANCE. getInAdvanceLimit rebuilds this as a zero time span.
		setCmpInAdvanceValue(dto.getInAdvanceLimit() == null ? 0 : dto.getInAdvanceLimit().getValue());
		setCmpInAdvanceUnit(dto.getInAdvanceLimit() == null ? TimeSpan.NULL_INSTANCE.getUnit().getId() : dto.getInAdvanceLimit().getUnit().getId());
		setCmpReason(dto.getReason());
		setCmpAccessGroup(dto.getAccessGroup());
		// The prevent-all flag is stored as given, possibly null; getPreventAllBookings reads null
		// as false.
		setCmpPreventAllBookings(dto.getPreventAllBookings());
		setCmpHasExpiryBeenNotified(Boolean.FALSE);
	}

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		// Names the sub-sequence type for this entity's sub ids.
		return FederatedIntegerSubSequenceType.BOOKING_RESTRICTION_ID;
	}

	/** Null when the restriction holds on every user interface. */
	@Override
	@Transient
	public UserInterfaceType getUserInterfaceType() {
		return getCmpUserInterfaceType() == null ? null : UserInterfaceType.get(getCmpUserInterfaceType());
	}

	@Override
	@Transient
	public TimeSpan getInAdvanceLimit() {
		// A null value column reads as 0. The unit is looked up from its stored id.
		return new TimeSpan(getCmpInAdvanceValue() == null ? 0 : getCmpInAdvanceValue(), TimeUnit.get(getCmpInAdvanceUnit()));
	}

	@Override
	@Transient
	public SimpleDateInterval getDateInterval() {
		int center = getKey().getCenter();
		// Turns the stored millisecond bounds back into dates in the key's center, the same center
		// ejbCreate used.
		return new SimpleDateInterval(new SimpleDate(getCmpStartTime(), center), new SimpleDate(getCmpStopTime(), center));
	}

	@Override
	@Transient
	public boolean isForAllUserInterfaces() {
		return getCmpUserInterfaceType() == null;
	}

	@Override
	@Transient
	public BookingRestrictionDTO getDTO() {
		AccessGroupSimpleDTO group = null;
		if (getCmpAccessGroup() != null) {
			// The group name comes from AccessGroupCache. If the cache has no such group, the DTO
			// keeps the id with a null name; if there is no group column, the group is null.
			AccessGroupDTO accessGroup = AccessGroupCache.getInstance().get(getCmpAccessGroup(), getCenterInfo());
			group = new AccessGroupSimpleDTO(getCmpAccessGroup(), accessGroup == null ? null : accessGroup.getName());
		}
		// A null expiry-notified column is reported as false.
		return new BookingRestrictionDTO(BookingRestrictionKey.fromFederatedIntegerSubKey(getKey()), getDateInterval(), getUserInterfaceType(),
				getInAdvanceLimit(), getCmpReason(), Boolean.TRUE.equals(getCmpHasExpiryBeenNotified()), group, getPreventAllBookings());
	}

	/** Staff may remove restrictions; members may not. */
	@Override
	public boolean canCallerRemove() {
		ISecurityChecker checker = SecurityUtil.get();
		// If there is no security checker for the call, the answer is false.
		return checker != null && checker.isStaff();
	}

	@Override
	@Transient
	public boolean getPreventAllBookings() {
		// A null column reads as false.
		return Boolean.TRUE.equals(getCmpPreventAllBookings());
	}
}
