/*
 * Persists a privilege set and converts between its column values and the domain objects the
 * privilege checks use. Creation and edits both end in updateValues. It flattens a
 * PrivilegeTimeRestriction into ten frequency and multi-access columns and writes each schedule as
 * XML bytes next to its availability period id; getFrequencyRestriction and readSchedule rebuild
 * them on every read. The STATE column holds a PrivilegeSetState name that block, activate and
 * inactivate change, and only block sets BLOCKED_ON. Include rows are walked recursively to
 * collect all parents and children, and getExcludedSets joins these to keep the include graph free
 * of cycles.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.configuration.ServiceBasedAvailabilityPeriodScheduleProvider;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.access.IAccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUtil;
import com.dorviren.clublead.server.privilege.product.IProductPrivilegeEntity;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeEntity;
import com.dorviren.clublead.server.privilege.restriction.MultiAccessWindow;
import com.dorviren.privileges.CreatePrivilegeSetParameters;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.PredefinedScheduleMapper;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link IPrivilegeSetEntity}, table PRIVILEGE_SETS. The frequency restriction is kept in its own
 * columns (count, span, type, no-show flag and the optional multi-access window), the two schedules as the XML of
 * {@link Schedule#toXml()} with the availability period of a predefined schedule in a column of its own (as the
 * resource entity keeps its availability), the group as its key. Includes, product and access privileges are the rows
 * of their own entities that name this set; a privilege or include counts as active while it is not stopped.
 */
@NamedQueries({
	// All queries use positional parameters. FIND_BY_SCOPE_AFTER_ID returns the sets with a higher
	// id in id order, so passing the last id seen pages through a scope. FIND_BY_NAME_AND_SCOPE
	// takes the name as ?1, before scope type and id. FIND_BY_AVAILABILITY_PERIOD binds ?1 once
	// and checks it against both period columns.
	@NamedQuery(name = PrivilegeSetEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s WHERE s.scopeKey.scopeType = ?1 AND s.scopeKey.scopeId = ?2"),
	@NamedQuery(name = PrivilegeSetEntity.FIND_BY_SCOPE_AFTER_ID, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s WHERE s.scopeKey.scopeType = ?1 AND s.scopeKey.scopeId = ?2 AND s.cmpId > ?3 ORDER BY s.cmpId"),
	@NamedQuery(name = PrivilegeSetEntity.FIND_BY_SCOPE_AND_REUSABLE, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s WHERE s.scopeKey.scopeType = ?1 AND s.scopeKey.scopeId = ?2 AND s.cmpReusable = TRUE"),
	@NamedQuery(name = PrivilegeSetEntity.FIND_BY_NAME_AND_SCOPE, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s WHERE s.cmpName = ?1 AND s.scopeKey.scopeType = ?2 AND s.scopeKey.scopeId = ?3"),
	@NamedQuery(name = PrivilegeSetEntity.FIND_BY_AVAILABILITY_PERIOD, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s WHERE s.cmpTimeRestrictionPeriodId = ?1 OR s.cmpBookingWindowPeriodId = ?1"),
	@NamedQuery(name = PrivilegeSetEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM PrivilegeSet AS s"),
})
@Entity(name = "PrivilegeSet")
@Table(name = "PRIVILEGE_SETS")
public class PrivilegeSetEntity extends IntegerScopeBaseEntity implements IPrivilegeSetEntity {

	// Package-private, so only this package runs these queries.
	static final String FIND_BY_SCOPE = "PrivilegeSet.findByScope";
	static final String FIND_BY_SCOPE_AFTER_ID = "PrivilegeSet.findByScopeAfterId";
	static final String FIND_BY_SCOPE_AND_REUSABLE = "PrivilegeSet.findByScopeAndReusable";
	static final String FIND_BY_NAME_AND_SCOPE = "PrivilegeSet.findByNameAndScope";
	static final String FIND_BY_AVAILABILITY_PERIOD = "PrivilegeSet.findByAvailabilityPeriod";
	static final String FIND_ALL = "PrivilegeSet.findAll";

	// The entity uses JPA property access: the mapping annotations sit on the getCmp and getCmr
	// getters, and these fields only back them.
	private String name;
	private String description;
	// The name of a PrivilegeSetState constant; getState converts it with valueOf, which throws
	// for a name that is not a constant.
	private String state;
	// Milliseconds from ServerTimeSource, written by block and cleared to null by activate and
	// inactivate.
	private Long blockedOn;
	private boolean reusable;
	private Integer groupId;
	// All five frequency columns are null when the set has no frequency restriction, and on
	// reading frequencyCount alone decides that.
	private Integer frequencyCount;
	private Integer frequencySpanValue;
	// Span units and types are stored as the ids of TimeUnit and FrequencyRestrictionType, and are
	// read back through their get methods.
	private Integer frequencySpanUnit;
	private Integer frequencyType;
	private Boolean frequencyIncludeNoShow;
	// All four are null when the restriction has no multi-access window, and on reading
	// multiAccessCount alone decides that.
	private Integer multiAccessCount;
	private Integer multiAccessSpanValue;
	private Integer multiAccessSpanUnit;
	private Integer multiAccessType;
	// Schedule XML bytes, null for no schedule; the period id next to it is what
	// PredefinedScheduleMapper extracts from the same schedule.
	private byte[] timeRestriction;
	private Integer timeRestrictionPeriodId;
	private byte[] bookingWindow;
	private Integer bookingWindowPeriodId;
	// These start as empty lists, so a set built in code rather than loaded by JPA iterates its
	// relations as empty.
	private Collection<PrivilegeSetIncludeEntity> includesAsParent = new ArrayList<>();
	private Collection<PrivilegeSetIncludeEntity> includesAsChild = new ArrayList<>();
	private Collection<ProductPrivilegeEntity> productPrivileges = new ArrayList<>();
	private Collection<AccessPrivilegeEntity> accessPrivileges = new ArrayList<>();

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String description) {
		this.description = description;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "BLOCKED_ON")
	protected Long getCmpBlockedOn() {
		return blockedOn;
	}

	protected void setCmpBlockedOn(Long blockedOn) {
		this.blockedOn = blockedOn;
	}

	@Column(name = "REUSABLE")
	protected boolean getCmpReusable() {
		return reusable;
	}

	protected void setCmpReusable(boolean reusable) {
		this.reusable = reusable;
	}

	@Column(name = "PRIVILEGE_SET_GROUP_ID")
	protected Integer getCmpGroupId() {
		return groupId;
	}

	protected void setCmpGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	@Column(name = "FREQUENCY_COUNT")
	protected Integer getCmpFrequencyCount() {
		return frequencyCount;
	}

	protected void setCmpFrequencyCount(Integer frequencyCount) {
		this.frequencyCount = frequencyCount;
	}

	@Column(name = "FREQUENCY_SPAN_VALUE")
	protected Integer getCmpFrequencySpanValue() {
		return frequencySpanValue;
	}

	protected void setCmpFrequencySpanValue(Integer frequencySpanValue) {
		this.frequencySpanValue = frequencySpanValue;
	}

	@Column(name = "FREQUENCY_SPAN_UNIT")
	protected Integer getCmpFrequencySpanUnit() {
		return frequencySpanUnit;
	}

	protected void setCmpFrequencySpanUnit(Integer frequencySpanUnit) {
		this.frequencySpanUnit = frequencySpanUnit;
	}

	@Column(name = "FREQUENCY_TYPE")
	protected Integer getCmpFrequencyType() {
		return frequencyType;
	}

	protected void setCmpFrequencyType(Integer frequencyType) {
		this.frequencyType = frequencyType;
	}

	@Column(name = "FREQUENCY_INCLUDE_NO_SHOW")
	protected Boolean getCmpFrequencyIncludeNoShow() {
		return frequencyIncludeNoShow;
	}

	protected void setCmpFrequencyIncludeNoShow(Boolean frequencyIncludeNoShow) {
		this.frequencyIncludeNoShow = frequencyIncludeNoShow;
	}

	@Column(name = "MULTI_ACCESS_COUNT")
	protected Integer getCmpMultiAccessCount() {
		return multiAccessCount;
	}

	protected void setCmpMultiAccessCount(Integer multiAccessCount) {
		this.multiAccessCount = multiAccessCount;
	}

	@Column(name = "MULTI_ACCESS_SPAN_VALUE")
	protected Integer getCmpMultiAccessSpanValue() {
		return multiAccessSpanValue;
	}

	protected void setCmpMultiAccessSpanValue(Integer multiAccessSpanValue) {
		this.multiAccessSpanValue = multiAccessSpanValue;
	}

	@Column(name = "MULTI_ACCESS_SPAN_UNIT")
	protected Integer getCmpMultiAccessSpanUnit() {
		return multiAccessSpanUnit;
	}

	protected void setCmpMultiAccessSpanUnit(Integer multiAccessSpanUnit) {
		this.multiAccessSpanUnit = multiAccessSpanUnit;
	}

	@Column(name = "MULTI_ACCESS_TYPE")
	protected Integer getCmpMultiAccessType() {
		return multiAccessType;
	}

	protected void setCmpMultiAccessType(Integer multiAccessType) {
		this.multiAccessType = multiAccessType;
	}

	@Column(name = "TIME_RESTRICTION")
	protected byte[] getCmpTimeRestriction() {
		return timeRestriction;
	}

	protected void setCmpTimeRestriction(byte[] timeRestriction) {
		this.timeRestriction = timeRestriction;
	}

	@Column(name = "TIME_RESTRICTION_PERIOD_ID")
	protected Integer getCmpTimeRestrictionPeriodId() {
		return timeRestrictionPeriodId;
	}

	protected void setCmpTimeRestrictionPeriodId(Integer timeRestrictionPeriodId) {
		this.timeRestrictionPeriodId = timeRestrictionPeriodId;
	}

	@Column(name = "BOOKING_WINDOW")
	protected byte[] getCmpBookingWindow() {
		return bookingWindow;
	}

	protected void setCmpBookingWindow(byte[] bookingWindow) {
		this.bookingWindow = bookingWindow;
	}

	@Column(name = "BOOKING_WINDOW_PERIOD_ID")
	protected Integer getCmpBookingWindowPeriodId() {
		return bookingWindowPeriodId;
	}

	protected void setCmpBookingWindowPeriodId(Integer bookingWindowPeriodId) {
		this.bookingWindowPeriodId = bookingWindowPeriodId;
	}

	/** Includes in which this set is the parent; their entity adds itself here when created. */
	@OneToMany(mappedBy = "cmrParent")
	public Collection<PrivilegeSetIncludeEntity> getCmrIncludesAsParent() {
		return includesAsParent;
	}

	protected void setCmrIncludesAsParent(Collection<PrivilegeSetIncludeEntity> includesAsParent) {
		this.includesAsParent = includesAsParent;
	}

	/** Includes in which this set is the child; their entity adds itself here when created. */
	@OneToMany(mappedBy = "cmrChild")
	public Collection<PrivilegeSetIncludeEntity> getCmrIncludesAsChild() {
		return includesAsChild;
	}

	protected void setCmrIncludesAsChild(Collection<PrivilegeSetIncludeEntity> includesAsChild) {
		this.includesAsChild = includesAsChild;
	}

	/** The product privileges of the set, stopped ones too; their entity adds itself here when created. */
	@OneToMany(mappedBy = "cmrPrivilegeSet")
	public Collection<ProductPrivilegeEntity> getCmrProductPrivileges() {
		return productPrivileges;
	}

	protected void setCmrProductPrivileges(Collection<ProductPrivilegeEntity> productPrivileges) {
		this.productPrivileges = productPrivileges;
	}

	/** The access privileges of the set, stopped ones too; their entity adds itself here when created. */
	@OneToMany(mappedBy = "cmrPrivilegeSet")
	public Collection<AccessPrivilegeEntity> getCmrAccessPrivileges() {
		return accessPrivileges;
	}

	protected void setCmrAccessPrivileges(Collection<AccessPrivilegeEntity> accessPrivileges) {
		this.accessPrivileges = accessPrivileges;
	}

	/** A new set starts active, with the values of the parameters. */
	public Integer ejbCreate(CreatePrivilegeSetParameters params) {
		// Scope and group id are stored as given in the parameters, with no lookups; the other
		// values go through updateValues, the same path that update uses.
		commonCreate();
		setScope(params.getScope());
		setCmpState(PrivilegeSetState.ACTIVE.name());
		setCmpGroupId(params.getGroupId());
		updateValues(params.getName(), params.getComment(), params.getFrequencyRestriction(), params.getTimeRestriction(),
				params.getBookingWindowRestriction(), params.isReusable());
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// New sets take their ids from this sequence type, and getId returns that primary key.
		return IntegerSequenceType.PRIVILEGE_SET_ID;
	}

	@Override
	@Transient
	public Integer getId() {
		return getPk();
	}

	@Override
	@Transient
	public PrivilegeTimeRestriction getFrequencyRestriction() {
		// A null count means no restriction, whatever the other columns hold. Otherwise, for
		// example, count 3, span value 1 with WEEK's unit id and type id 1 read back as 3 uses per
		// 1 WEEK, counted by CALENDAR.
		if (getCmpFrequencyCount() == null) {
			return null;
		}
		// A window is built only when MULTI_ACCESS_COUNT is set; its span and type columns are
		// then read the same way as the frequency ones.
		Optional<MultiAccessWindow> window = getCmpMultiAccessCount() == null
				? Optional.<MultiAccessWindow> absent()
				: Optional.of(new MultiAccessWindow(getCmpMultiAccessCount(), toSpan(getCmpMultiAccessSpanValue(), getCmpMultiAccessSpanUnit()),
						FrequencyRestrictionType.get(getCmpMultiAccessType())));
		// A null no-show column reads as false through Boolean.TRUE.equals.
		return new PrivilegeTimeRestriction(getCmpFrequencyCount(), toSpan(getCmpFrequencySpanValue(), getCmpFrequencySpanUnit()),
				FrequencyRestrictionType.get(getCmpFrequencyType()), Boolean.TRUE.equals(getCmpFrequencyIncludeNoShow()), window);
	}

	@Override
	@Transient
	public Collection<PrivilegeSetInclude> getIncludesAsParent() {
		// Stopped includes are dropped here, so every include-based walk below sees only current
		// includes.
		return activeIncludes(getCmrIncludesAsParent());
	}

	@Override
	@Transient
	public Collection<PrivilegeSetInclude> getIncludesAsChild() {
		return activeIncludes(getCmrIncludesAsChild());
	}

	@Override
	@Transient
	public Collection<IProductPrivilegeEntity> getActiveProductPrivileges() {
		Collection<IProductPrivilegeEntity> result = new ArrayList<>();
		// Stopped is judged against the current server time, so a privilege with a future VALID_TO
		// is still listed until that moment.
		for (ProductPrivilegeEntity privilege : getCmrProductPrivileges()) {
			if (!privilege.isStopped()) {
				result.add(privilege);
			}
		}
		return result;
	}

	@Override
	@Transient
	public Collection<IProductPrivilegeEntity> getAllProductPrivileges() {
		// Returns a new list on each call, so adding to it or removing from it leaves the mapped
		// collection untouched.
		return new ArrayList<IProductPrivilegeEntity>(getCmrProductPrivileges());
	}

	@Override
	@Transient
	public Collection<IAccessPrivilegeEntity> getActiveAccessPrivileges() {
		Collection<IAccessPrivilegeEntity> result = new ArrayList<>();
		for (AccessPrivilegeEntity privilege : getCmrAccessPrivileges()) {
			if (!privilege.isStopped()) {
				result.add(privilege);
			}
		}
		return result;
	}

	/**
	 * Every grant of this set, stopped ones too: the ids from PRIVILEGE_GRANTS.PRIVILEGE_SET, each loaded through the
	 * grant entity service, as PrivilegeGrantDAO does for the active ones.
	 */
	@Override
	@Transient
	public Collection<IPrivilegeGrantEntity> getPrivilegeGrants() {
		// One SQL query fetches the grant ids, then each grant is loaded by a lookup of its own,
		// one per id.
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PRIVILEGE_GRANTS.ID);
		query.where(ClubLeadDataModel.PRIVILEGE_GRANTS.PRIVILEGE_SET, getId());
		Collection<Integer> ids = query.executeList(row -> row.get(ClubLeadDataModel.PRIVILEGE_GRANTS.ID));
		Collection<IPrivilegeGrantEntity> grants = new ArrayList<>();
		try {
			for (Integer id : ids) {
				grants.add(PrivilegeGrantUtil.getLocalHome().findByPrimaryKey(id));
			}
		} catch (ObjectNotFoundException e) {
			// A grant deleted between the id query and its lookup ends the whole call with an
			// EJBException.
			throw new EJBException(e);
		}
		return grants;
	}

	@Override
	@Transient
	public Collection<IAccessPrivilegeEntity> getAllAccessPrivileges() {
		// Copies like getAllProductPrivileges, and includes stopped access privileges.
		return new ArrayList<IAccessPrivilegeEntity>(getCmrAccessPrivileges());
	}

	@Override
	@Transient
	public PrivilegeSetDTO getDTO() {
		// The same as createDTO, so the DTO's group name is still unset.
		return createDTO();
	}

	@Override
	@Transient
	public Schedule getTimeRestriction() {
		// Parsed again on every call; nothing is cached on the entity.
		return readSchedule(getCmpTimeRestriction(), getCmpTimeRestrictionPeriodId());
	}

	@Override
	@Transient
	public Schedule getBookingWindowRestriction() {
		return readSchedule(getCmpBookingWindow(), getCmpBookingWindowPeriodId());
	}

	@Override
	@Transient
	public boolean isBlocked() {
		// All three state checks go through getState, so a STATE value that names no constant
		// throws here too.
		return getState() == PrivilegeSetState.BLOCKED;
	}

	@Override
	@Transient
	public boolean isInactive() {
		return getState() == PrivilegeSetState.INACTIVE;
	}

	@Override
	@Transient
	public boolean isActive() {
		return getState() == PrivilegeSetState.ACTIVE;
	}

	/** Blocks the set and notes when; a set already blocked keeps its first time. */
	@Override
	public void block() {
		// The check must come before the state is set: afterwards isBlocked would always be true
		// and BLOCKED_ON would never be written.
		if (!isBlocked()) {
			setCmpBlockedOn(ServerTimeSource.getMillis());
		}
		setCmpState(PrivilegeSetState.BLOCKED.name());
	}

	@Override
	public void activate() {
		// Clearing BLOCKED_ON means a later block records a new time.
		setCmpState(PrivilegeSetState.ACTIVE.name());
		setCmpBlockedOn(null);
	}

	@Override
	public void inactivate() {
		setCmpState(PrivilegeSetState.INACTIVE.name());
		setCmpBlockedOn(null);
	}

	@Override
	public void updateWithoutScopeCheck(String name, String description, PrivilegeTimeRestriction frequencyRestriction,
			Schedule timeRestriction, Schedule bookingWindowRestriction, PrivilegeSetGroup group, boolean reusable) {
		// Values are written first, then the group; state, scope and BLOCKED_ON stay as they are.
		updateValues(name, description, frequencyRestriction, timeRestriction, bookingWindowRestriction, reusable);
		updateGroup(group);
	}

	/** As {@link #updateWithoutScopeCheck}, for a caller allowed to edit privilege sets in the set's scope. */
	@Override
	public void update(String name, String description, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction,
			Schedule bookingWindowRestriction, PrivilegeSetGroup group, boolean reusable) {
		// The role check runs before any value is written.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PRIVILEGE_SET, getScope());
		updateWithoutScopeCheck(name, description, frequencyRestriction, timeRestriction, bookingWindowRestriction, group, reusable);
	}

	@Override
	public void updateGroup(PrivilegeSetGroup group) {
		// Only the group's key is stored, and null clears the column.
		setCmpGroupId(group == null ? null : group.getKey());
	}

	@Override
	@Transient
	public Collection<IProductPrivilegeEntity> getProductPrivileges() {
		// Includes stopped product privileges, exactly as getAllProductPrivileges does.
		return getAllProductPrivileges();
	}

	/** The sets that include this one, directly or through other sets. */
	@Override
	@Transient
	public Collection<Integer> getAllParentIds() {
		// The LinkedHashSet keeps discovery order and also marks sets already visited, so a shared
		// ancestor is walked once.
		Set<Integer> ids = new LinkedHashSet<>();
		collectParentIds(this, ids);
		return ids;
	}

	/** The sets this one includes, directly or through other sets. */
	@Override
	@Transient
	public Collection<Integer> getAllChildIds() {
		// Walks the include graph in the other direction, with the same visited-set rule.
		Set<Integer> ids = new LinkedHashSet<>();
		collectChildIds(this, ids);
		return ids;
	}

	/**
	 * The sets that may not be included in this one: itself, the sets it already includes and the sets that include it
	 * (including one of those would make the includes go round in a circle).
	 */
	@Override
	@Transient
	public Collection<Integer> getExcludedSets() {
		Set<Integer> ids = new LinkedHashSet<>();
		// For example, if D includes A, A includes B and B includes C, then A's excluded sets are
		// A, B, C and D, in that order.
		ids.add(getId());
		ids.addAll(getAllChildIds());
		ids.addAll(getAllParentIds());
		return ids;
	}

	@Override
	@Transient
	public Long getBlockedOn() {
		return getCmpBlockedOn();
	}

	@Override
	@Transient
	public PrivilegeSetState getState() {
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for a null STATE.
		return PrivilegeSetState.valueOf(getCmpState());
	}

	@Override
	@Transient
	public PrivilegeSetGroup getGroup() {
		// No group id gives null; an id whose group no longer exists fails with an EJBException.
		if (getCmpGroupId() == null) {
			return null;
		}
		try {
			// The group is looked up through its local home on every call.
			return PrivilegeSetGroupUtil.getLocalHome().findByPrimaryKey(getCmpGroupId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public boolean isReusable() {
		return getCmpReusable();
	}

	@Override
	@Transient
	public PrivilegeSetDTO createDTO() {
		// Every restriction and schedule is rebuilt from its columns here, and no group name is
		// passed.
		return new PrivilegeSetDTO(getId(), getScope(), getCmpName(), getCmpDescription(), getState(), getFrequencyRestriction(),
				getTimeRestriction(), getBookingWindowRestriction(), getCmpGroupId(), isReusable(), getCmpBlockedOn());
	}

	private void updateValues(String name, String description, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction,
			Schedule bookingWindowRestriction, boolean reusable) {
		// Every value is replaced: a null restriction or schedule clears its columns instead of
		// keeping the old values.
		setCmpName(name);
		setCmpDescription(description);
		setCmpReusable(reusable);
		setFrequencyRestriction(frequencyRestriction);
		setCmpTimeRestriction(writeSchedule(timeRestriction));
		// The period id is extracted from the same schedule as the XML next to it, so both columns
		// change together.
		setCmpTimeRestrictionPeriodId(PredefinedScheduleMapper.extractAvailabilityPeriodId(timeRestriction));
		setCmpBookingWindow(writeSchedule(bookingWindowRestriction));
		setCmpBookingWindowPeriodId(PredefinedScheduleMapper.extractAvailabilityPeriodId(bookingWindowRestriction));
	}

	private void setFrequencyRestriction(PrivilegeTimeRestriction restriction) {
		// The window is read first so that each column below can test it; a null restriction nulls
		// all ten columns, and an absent window nulls the last four.
		MultiAccessWindow window = restriction == null ? null : restriction.getMultiAccessWindow().orNull();
		setCmpFrequencyCount(restriction == null ? null : restriction.getCount());
		setCmpFrequencySpanValue(restriction == null ? null : restriction.getSpan().getValue());
		// The unit is stored as its id, which toSpan turns back into a unit with TimeUnit.get.
		setCmpFrequencySpanUnit(restriction == null ? null : restriction.getSpan().getUnit().getId());
		setCmpFrequencyType(restriction == null ? null : restriction.getType().getId());
		setCmpFrequencyIncludeNoShow(restriction == null ? null : restriction.getIncludeNoShow());
		setCmpMultiAccessCount(window == null ? null : window.getCount());
		setCmpMultiAccessSpanValue(window == null ? null : window.getSpan().getValue());
		setCmpMultiAccessSpanUnit(window == null ? null : window.getSpan().getUnit().getId());
		setCmpMultiAccessType(window == null ? null : window.getType().getId());
	}

	private static TimeSpan toSpan(Integer value, Integer unit) {
		// Rebuilds a span from the value and unit id columns that setFrequencyRestriction writes
		// together.
		return new TimeSpan(value, TimeUnit.get(unit));
	}

	private static Collection<PrivilegeSetInclude> activeIncludes(Collection<PrivilegeSetIncludeEntity> includes) {
		Collection<PrivilegeSetInclude> result = new ArrayList<>();
		// Keeps only includes whose isStopped is false, in the order of the mapped collection.
		for (PrivilegeSetIncludeEntity include : includes) {
			if (!include.isStopped()) {
				result.add(include);
			}
		}
		return result;
	}

	private static void collectParentIds(IPrivilegeSetEntity set, Set<Integer> ids) {
		// Recurses only when add reports a new id, so a diamond or a cycle in the includes stops
		// the walk. The starting set is not added first, so its own id appears only if a cycle
		// leads back to it.
		for (PrivilegeSetInclude include : set.getIncludesAsChild()) {
			IPrivilegeSetEntity parent = include.getParent();
			if (ids.add(parent.getId())) {
				collectParentIds(parent, ids);
			}
		}
	}

	private static void collectChildIds(IPrivilegeSetEntity set, Set<Integer> ids) {
		// Follows includes from parent to child, with the same rule as collectParentIds.
		for (PrivilegeSetInclude include : set.getIncludesAsParent()) {
			IPrivilegeSetEntity child = include.getChild();
			if (ids.add(child.getId())) {
				collectChildIds(child, ids);
			}
		}
	}

	private static byte[] writeSchedule(Schedule schedule) {
		// A null schedule becomes a null column, which readSchedule reads back as null.
		return schedule == null ? null : XmlUtil.toByteArray(schedule.toXml());
	}

	/** A predefined schedule is read again from its availability period, as its stored form asks. */
	private static Schedule readSchedule(byte[] bytes, Integer availabilityPeriodId) {
		if (bytes == null) {
			return null;
		}
		// The XML is parsed first; initializeSchedule then gets the stored period id and the
		// service-based provider, so that a predefined schedule is read again from its period.
		Schedule schedule = ScheduleUtil.fromXml(XmlUtil.getRootElement(bytes));
		return PredefinedScheduleMapper.initializeSchedule(schedule, availabilityPeriodId, ServiceBasedAvailabilityPeriodScheduleProvider.INSTANCE);
	}
}
