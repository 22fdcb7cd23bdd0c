/*
 * Persists a bookable resource and translates between its flat columns and the richer objects
 * callers use. ejbCreate and update write a DTO through setUsageConfiguration and
 * setResourceGroupConfigurations, and the getters rebuild the usage config, group configurations,
 * polygon and start-time sets from stored text and XML on every call. Every public mutator ends in
 * changed(), which stamps the modification time and flushes the resource from ResourceCache by its
 * key. Reading group configurations looks up each stored group through GroupDAO and drops any that
 * no longer resolve in the resource's center.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.Polygon;
import com.dorviren.clublead.common.base.Vector;
import com.dorviren.clublead.server.base.usage.UsagePointAction;
import com.dorviren.clublead.server.base.usage.UsagePointActionUtil;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.FullResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.configuration.ServiceBasedAvailabilityPeriodScheduleProvider;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.product.AgeBetweenRange;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeIntValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeRangeValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.PredefinedScheduleMapper;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A bookable resource of a center (BOOKING_RESOURCE), keyed by center and id. Its usage configuration is kept in
 * columns of its own (access group by root key, schedules as the XML that {@link Schedule#toXml()} writes with the
 * availability period of a predefined schedule also in a column, the product restriction as the product entities
 * keep it, the extended attribute restriction as {@link PropertyConfiguration#toXml()}); its resource group
 * configurations are the rows of BOOKING_RESOURCE_GROUP_CONFIGURATION. A new resource starts CREATED; every change
 * flushes the center's entry of the {@link ResourceCache}.
 */
@NamedQueries({
		// Each query is looked up by one of the name constants below, so a renamed constant must
		// match its annotation. The ?1 and ?2 parameters take the center, group id, state or
		// external id in the order the WHERE clause lists them.
		@NamedQuery(name = ResourceEntity.FIND_BY_CENTER, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpCenter = ?1"),
		@NamedQuery(name = ResourceEntity.FIND_BY_USAGE_ACCESS_GROUP, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpAccessGroupId = ?1"),
		@NamedQuery(name = ResourceEntity.FIND_BY_CENTER_AND_ACCESS_GROUP, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpCenter = ?1 AND r.cmpAccessGroupId = ?2"),
		@NamedQuery(name = ResourceEntity.FIND_BY_CENTER_AND_STATE, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpCenter = ?1 AND r.cmpState = ?2"),
		@NamedQuery(name = ResourceEntity.FIND_BY_CENTER_AND_SHOW_CALENDAR, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpCenter = ?1 AND r.cmpShowInCalendar = TRUE"),
		@NamedQuery(name = ResourceEntity.FIND_BY_EXTERNAL_ID, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpCenter = ?1 AND r.cmpExternalId = ?2"),
		@NamedQuery(name = ResourceEntity.FIND_BY_UNIQUE_EXTERNAL_ID, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpExternalId = ?1"),
		@NamedQuery(name = ResourceEntity.FIND_BY_ATTEND_AVAILABILITY_PERIOD, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpAvailabilityPeriodId = ?1"),
		@NamedQuery(name = ResourceEntity.FIND_BY_STAFF_AVAILABILITY_PERIOD, query = "SELECT OBJECT(r) FROM Resource AS r WHERE r.cmpStaffAvailabilityPeriodId = ?1"),
		@NamedQuery(name = ResourceEntity.FIND_ALL, query = "SELECT OBJECT(r) FROM Resource AS r"),
})
@Entity(name = "Resource")
@Table(name = "BOOKING_RESOURCE")
public class ResourceEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Resource {

	static final String FIND_BY_CENTER = "Resource.findByCenter";
	static final String FIND_BY_USAGE_ACCESS_GROUP = "Resource.findByUsageAccessGroup";
	static final String FIND_BY_CENTER_AND_ACCESS_GROUP = "Resource.findByCenterAndAccessGroup";
	static final String FIND_BY_CENTER_AND_STATE = "Resource.findByCenterAndState";
	static final String FIND_BY_CENTER_AND_SHOW_CALENDAR = "Resource.findByCenterAndShowCalendar";
	static final String FIND_BY_EXTERNAL_ID = "Resource.findByExternalId";
	static final String FIND_BY_UNIQUE_EXTERNAL_ID = "Resource.findByUniqueExternalId";
	static final String FIND_BY_ATTEND_AVAILABILITY_PERIOD = "Resource.findByAttendAvailabilityPeriod";
	static final String FIND_BY_STAFF_AVAILABILITY_PERIOD = "Resource.findByStaffAvailabilityPeriod";
	static final String FIND_ALL = "Resource.findAll";

	private String name;
	// The name of a ResourceType constant or null; getType reads it back with valueOf.
	private String type;
	// The name of a ResourceState constant; never null once ejbCreate has run.
	private String state;
	private String comment;
	private String externalId;
	private String webName;
	private boolean showInCalendar;
	private boolean overrideCenterOpeningHours;
	private boolean apiIgnoreCheckIn;
	private boolean apiCheckOut;
	private Float instructorX;
	private Float instructorY;
	private String vertices;
	private boolean usable;
	private Integer accessGroupId;
	// XML bytes of the attend availability Schedule; null when there is no schedule.
	private byte[] availability;
	// Taken from the schedule on write and used on read to initialize a predefined schedule again.
	private Integer availabilityPeriodId;
	private byte[] staffAvailability;
	private Integer staffAvailabilityPeriodId;
	// The name of a UsageAvailabilitySource constant or null.
	private String availabilitySource;
	// The id of a ProductRestrictionAgeType; the value columns below hold either one age or a min
	// and max, depending on this type.
	private int ageRestrictionType;
	private Integer ageRestrictionValue;
	private Integer ageRestrictionMinValue;
	private Integer ageRestrictionMaxValue;
	// The id of a ProductRestrictionSex; a missing restriction stores BOTH.
	private int sexRestriction;
	private byte[] extendedAttributeConfiguration;
	// Initialized so that a new entity can be filled in place by setResourceGroupConfigurations
	// before persisting.
	private List<GroupConfiguration> groupConfigurations = new ArrayList<>();

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "RESOURCE_TYPE")
	protected String getCmpType() {
		return type;
	}

	protected void setCmpType(String type) {
		this.type = type;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "COMMENTS")
	protected String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Column(name = "WEBNAME")
	protected String getCmpWebName() {
		return webName;
	}

	protected void setCmpWebName(String webName) {
		this.webName = webName;
	}

	@Column(name = "SHOW_IN_CALENDAR")
	protected boolean getCmpShowInCalendar() {
		return showInCalendar;
	}

	protected void setCmpShowInCalendar(boolean showInCalendar) {
		this.showInCalendar = showInCalendar;
	}

	@Column(name = "OVERRIDE_OPENING_HOURS")
	protected boolean getCmpOverrideCenterOpeningHours() {
		return overrideCenterOpeningHours;
	}

	protected void setCmpOverrideCenterOpeningHours(boolean overrideCenterOpeningHours) {
		this.overrideCenterOpeningHours = overrideCenterOpeningHours;
	}

	@Column(name = "API_IGNORE_CHECK_IN")
	protected boolean getCmpApiIgnoreCheckIn() {
		return apiIgnoreCheckIn;
	}

	protected void setCmpApiIgnoreCheckIn(boolean apiIgnoreCheckIn) {
		this.apiIgnoreCheckIn = apiIgnoreCheckIn;
	}

	@Column(name = "API_CHECK_OUT")
	protected boolean getCmpApiCheckOut() {
		return apiCheckOut;
	}

	protected void setCmpApiCheckOut(boolean apiCheckOut) {
		this.apiCheckOut = apiCheckOut;
	}

	@Column(name = "INSTRUCTOR_X")
	protected Float getCmpInstructorX() {
		return instructorX;
	}

	protected void setCmpInstructorX(Float instructorX) {
		this.instructorX = instructorX;
	}

	@Column(name = "INSTRUCTOR_Y")
	protected Float getCmpInstructorY() {
		return instructorY;
	}

	protected void setCmpInstructorY(Float instructorY) {
		this.instructorY = instructorY;
	}

	/** The vertices as "x,y" pairs separated by ";", in order; null for no layout. */
	@Column(name = "VERTICES")
	protected String getCmpVertices() {
		return vertices;
	}

	protected void setCmpVertices(String vertices) {
		this.vertices = vertices;
	}

	@Column(name = "USABLE")
	protected boolean getCmpUsable() {
		return usable;
	}

	protected void setCmpUsable(boolean usable) {
		this.usable = usable;
	}

	/** The root key of the access group a usage of the resource takes. */
	@Column(name = "ACCESS_GROUP_ID")
	protected Integer getCmpAccessGroupId() {
		return accessGroupId;
	}

	protected void setCmpAccessGroupId(Integer accessGroupId) {
		this.accessGroupId = accessGroupId;
	}

	@Column(name = "AVAILABILITY")
	protected byte[] getCmpAvailability() {
		return availability;
	}

	protected void setCmpAvailability(byte[] availability) {
		this.availability = availability;
	}

	@Column(name = "AVAILABILITY_PERIOD_ID")
	protected Integer getCmpAvailabilityPeriodId() {
		return availabilityPeriodId;
	}

	protected void setCmpAvailabilityPeriodId(Integer availabilityPeriodId) {
		this.availabilityPeriodId = availabilityPeriodId;
	}

	@Column(name = "STAFF_AVAILABILITY")
	protected byte[] getCmpStaffAvailability() {
		return staffAvailability;
	}

	protected void setCmpStaffAvailability(byte[] staffAvailability) {
		this.staffAvailability = staffAvailability;
	}

	@Column(name = "STAFF_AVAILABILITY_PERIOD_ID")
	protected Integer getCmpStaffAvailabilityPeriodId() {
		return staffAvailabilityPeriodId;
	}

	protected void setCmpStaffAvailabilityPeriodId(Integer staffAvailabilityPeriodId) {
		this.staffAvailabilityPeriodId = staffAvailabilityPeriodId;
	}

	@Column(name = "AVAILABILITY_SOURCE")
	protected String getCmpAvailabilitySource() {
		return availabilitySource;
	}

	protected void setCmpAvailabilitySource(String availabilitySource) {
		this.availabilitySource = availabilitySource;
	}

	@Column(name = "AGE_RESTRICTION_TYPE")
	protected int getCmpAgeRestrictionType() {
		return ageRestrictionType;
	}

	protected void setCmpAgeRestrictionType(int ageRestrictionType) {
		this.ageRestrictionType = ageRestrictionType;
	}

	@Column(name = "AGE_RESTRICTION_VALUE")
	protected Integer getCmpAgeRestrictionValue() {
		return ageRestrictionValue;
	}

	protected void setCmpAgeRestrictionValue(Integer ageRestrictionValue) {
		this.ageRestrictionValue = ageRestrictionValue;
	}

	@Column(name = "AGE_RESTRICTION_MIN_VALUE")
	protected Integer getCmpAgeRestrictionMinValue() {
		return ageRestrictionMinValue;
	}

	protected void setCmpAgeRestrictionMinValue(Integer ageRestrictionMinValue) {
		this.ageRestrictionMinValue = ageRestrictionMinValue;
	}

	@Column(name = "AGE_RESTRICTION_MAX_VALUE")
	protected Integer getCmpAgeRestrictionMaxValue() {
		return ageRestrictionMaxValue;
	}

	protected void setCmpAgeRestrictionMaxValue(Integer ageRestrictionMaxValue) {
		this.ageRestrictionMaxValue = ageRestrictionMaxValue;
	}

	@Column(name = "SEX_RESTRICTION")
	protected int getCmpSexRestriction() {
		return sexRestriction;
	}

	protected void setCmpSexRestriction(int sexRestriction) {
		this.sexRestriction = sexRestriction;
	}

	@Column(name = "EXT_ATTRIBUTE_CONFIGURATION")
	protected byte[] getCmpExtendedAttributeConfiguration() {
		return extendedAttributeConfiguration;
	}

	protected void setCmpExtendedAttributeConfiguration(byte[] extendedAttributeConfiguration) {
		this.extendedAttributeConfiguration = extendedAttributeConfiguration;
	}

	// Loaded eagerly because getResourceGroupConfigurations and getDTO read every row whenever
	// they run.
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "BOOKING_RESOURCE_GROUP_CONFIGURATION", joinColumns = {
			@JoinColumn(name = "BOOKING_RESOURCE_CENTER", referencedColumnName = "CENTER"),
			@JoinColumn(name = "BOOKING_RESOURCE_ID", referencedColumnName = "ID") })
	protected List<GroupConfiguration> getCmpGroupConfigurations() {
		return groupConfigurations;
	}

	protected void setCmpGroupConfigurations(List<GroupConfiguration> groupConfigurations) {
		this.groupConfigurations = groupConfigurations;
	}

	// commonCreate runs first so that the center, and through it getCenterKey and getPk, are set
	// before the usage configuration and group configurations are written and changed() flushes by
	// key.
	public void ejbCreate(ResourceCreateDTO dto) {
		commonCreate(ScopeProvider.getGlobal().getCenter(dto.getCenterKey()));
		setCmpState(ResourceState.CREATED.name());
		setCmpName(dto.getName());
		// A null resource type is stored as null, not as a name.
		setCmpType(dto.getResourceType() == null ? null : dto.getResourceType().name());
		setUsageConfiguration(dto.getUsageConfiguration());
		setResourceGroupConfigurations(dto.getResourceGroupConfigurations());
		setCmpShowInCalendar(dto.getShowInCalendar());
		setCmpOverrideCenterOpeningHours(dto.getOverrideCenterOpeningHours());
		setCmpComment(dto.getComment());
		setCmpExternalId(dto.getExternalId());
		setCmpApiIgnoreCheckIn(dto.isApiIgnoreCheckIn());
		setCmpApiCheckOut(dto.isApiCheckOut());
		setCmpVertices(toText(dto.getVertices()));
		setCmpWebName(dto.getWebName());
		// Sets the modification time and drops any cached copy of this key.
		changed();
	}

	@Override
	public void update(ResourceUpdateDTO dto) {
		setCmpName(dto.getName());
		setCmpType(dto.getResourceType() == null ? null : dto.getResourceType().name());
		setUsageConfiguration(dto.getUsageConfiguration());
		setResourceGroupConfigurations(dto.getResourceGroupConfigurations());
		setCmpShowInCalendar(dto.getShowInCalendar());
		setCmpOverrideCenterOpeningHours(dto.getOverrideCenterOpeningHours());
		setCmpComment(dto.getComment());
		setCmpExternalId(dto.getExternalId());
		setCmpApiIgnoreCheckIn(dto.isApiIgnoreCheckIn());
		setCmpApiCheckOut(dto.isApiCheckOut());
		setCmpVertices(toText(dto.getVertices()));
		setCmpWebName(dto.getWebName());
		changed();
	}

	/** The resource as its DTO, with the usage and group configurations resolved in its center. */
	@Transient
	public ResourceDTO getDTO() {
		// The three key sets are passed empty and one further argument as null; this entity has no
		// data for them.
		return new ResourceDTO(getPk(), getCmpName(), getType(), getState(), getUsageConfiguration(), getResourceGroupConfigurations(),
				getCmpShowInCalendar(), getCmpOverrideCenterOpeningHours(), getCmpComment(), getCmpExternalId(), getCmpApiIgnoreCheckIn(),
				getCmpApiCheckOut(), getVertices(), Collections.<FederatedIntegerKey> emptySet(), Collections.<FederatedIntegerKey> emptySet(),
				Collections.<FederatedIntegerKey> emptySet(), null, getCmpInstructorX(), getCmpInstructorY(), getCmpWebName());
	}

	@Override
	@Transient
	public Integer getMaximumParticipants(Integer resourceGroupKey) {
		// Builds all group configurations to find one, so each call also reads groups and parses
		// schedules.
		BookingResourceGroupConfiguration configuration = getResourceGroupConfiguration(resourceGroupKey);
		return configuration == null ? null : configuration.getMaximumParticipations();
	}

	/** The configurations of the groups that still exist, each group as it is in effect in the resource's center. */
	@Override
	@Transient
	public List<BookingResourceGroupConfiguration> getResourceGroupConfigurations() {
		List<BookingResourceGroupConfiguration> configurations = new ArrayList<>(getCmpGroupConfigurations().size());
		// A new DAO on each call; every stored row costs one group lookup.
		GroupDAO groupDAO = new GroupDAO();
		for (GroupConfiguration stored : getCmpGroupConfigurations()) {
			FullResourceGroupDTO group = groupDAO.getFullResourceGroup(stored.getGroupId());
			// A group that no longer exists, or has no node for this center, is skipped rather
			// than returned with a null group.
			ResourceGroupDTO resolved = group == null ? null : group.getResolvedNode(getCenterKey());
			if (resolved != null) {
				configurations.add(new BookingResourceGroupConfiguration(resolved, stored.getMaximumParticipations(),
						readSchedule(stored.getAvailability(), stored.getAvailabilityPeriodId()), toTimes(stored.getBusinessStartTimes()),
						toTimes(stored.getOtherStartTimes())));
			}
		}
		return configurations;
	}

	/** The configuration of the resource group with this root key, or null. */
	@Override
	@Transient
	public BookingResourceGroupConfiguration getResourceGroupConfiguration(Integer resourceGroupKey) {
		if (resourceGroupKey != null) {
			for (BookingResourceGroupConfiguration configuration : getResourceGroupConfigurations()) {
				// Matches on the group's root key, the same value setResourceGroupConfigurations
				// stores as GROUP_ID.
				if (configuration.getResourceGroup().getRootKey() == resourceGroupKey.intValue()) {
					return configuration;
				}
			}
		}
		return null;
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
		changed();
	}

	@Override
	@Transient
	public ResourceType getType() {
		// An unknown stored name makes valueOf throw IllegalArgumentException.
		return getCmpType() == null ? null : ResourceType.valueOf(getCmpType());
	}

	@Override
	public void setType(ResourceType type) {
		setCmpType(type == null ? null : type.name());
		changed();
	}

	@Override
	@Transient
	public ResourceState getState() {
		// A null state makes valueOf throw NullPointerException; ejbCreate always sets CREATED
		// first.
		return ResourceState.valueOf(getCmpState());
	}

	@Override
	public void setState(ResourceState state) {
		setCmpState(state.name());
		changed();
	}

	@Override
	@Transient
	public ResourceUsageConfig getUsageConfiguration() {
		// The stored id is a root key and is resolved for this center through the shared
		// AccessGroupCache.
		AccessGroupDTO accessGroup = getCmpAccessGroupId() == null ? null
				: AccessGroupCache.getInstance().get(getCmpAccessGroupId(), getCenterInfo());
		// Both schedules are parsed from XML again on each call, and the product restriction is
		// rebuilt from its columns.
		return new ResourceUsageConfig(getCmpUsable(), accessGroup, readSchedule(getCmpAvailability(), getCmpAvailabilityPeriodId()),
				readSchedule(getCmpStaffAvailability(), getCmpStaffAvailabilityPeriodId()),
				getCmpAvailabilitySource() == null ? null : UsageAvailabilitySource.valueOf(getCmpAvailabilitySource()),
				getProductRestriction(), getExtendedAttributeConfiguration());
	}

	/**
	 * The tester of the resource's extended attribute restriction, or null when the resource has none.
	 */
	@Override
	@Transient
	public ReceiverGroupPluginTester getTester() {
		PropertyConfiguration configuration = getExtendedAttributeConfiguration();
		if (configuration == null) {
			return null;
		}
		ExtendedAttributeReceiverGroupPlugin plugin = new ExtendedAttributeReceiverGroupPlugin();
		// The plugin needs its configuration keyed by its own id, so the single configuration is
		// wrapped in a MultiplePropertyConfiguration first.
		return plugin.getTester(MultiplePropertyConfiguration.of(plugin.getId(), configuration));
	}

	@Override
	@Transient
	public boolean getShowInCalendar() {
		return getCmpShowInCalendar();
	}

	@Override
	@Transient
	public boolean getOverrideCenterOpeningHours() {
		return getCmpOverrideCenterOpeningHours();
	}

	@Override
	@Transient
	public Polygon getVertices() {
		// Null means no layout and gives null, while an empty string gives a polygon with no
		// points; toText(Polygon) keeps the two apart.
		if (getCmpVertices() == null) {
			return null;
		}
		List<Vector> points = new ArrayList<>();
		if (!getCmpVertices().isEmpty()) {
			for (String point : getCmpVertices().split(";")) {
				String[] xy = point.split(",");
				// For "10,20;30,40" this yields the points (10,20) and (30,40); a part without a
				// comma or with a non-integer number throws.
				points.add(new Vector(Integer.parseInt(xy[0]), Integer.parseInt(xy[1])));
			}
		}
		return new Polygon(points);
	}

	@Override
	public void setVertices(Polygon polygon) {
		setCmpVertices(toText(polygon));
		changed();
	}

	@Override
	public String toString() {
		// Reads the raw state column, so a null or unknown state still prints.
		return "[Resource: key=" + getPk() + " name=" + getCmpName() + " state=" + getCmpState() + "]";
	}

	@Override
	@Transient
	public String getComment() {
		return getCmpComment();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}

	@Override
	@Transient
	public Float getInstructorX() {
		return getCmpInstructorX();
	}

	@Override
	@Transient
	public Float getInstructorY() {
		return getCmpInstructorY();
	}

	@Override
	public void setInstructorPosition(Float x, Float y) {
		setCmpInstructorX(x);
		setCmpInstructorY(y);
		changed();
	}

	@Override
	@Transient
	public boolean isApiIgnoreCheckIn() {
		return getCmpApiIgnoreCheckIn();
	}

	@Override
	@Transient
	public boolean isApiCheckOut() {
		return getCmpApiCheckOut();
	}

	/** The usage point actions of the resource's center that name the resource, as a resource or as their exit resource. */
	@Override
	@Transient
	public Collection<? extends UsagePointAction> getUsagePointActions() {
		List<UsagePointAction> actions = new ArrayList<>();
		// Loads every usage point action of the center and filters them in memory.
		for (UsagePointAction action : UsagePointActionUtil.getLocalHome().findByCenter(getCmpCenter())) {
			// equals is called on this key, so a null exit resource key simply does not match.
			if ((action.getResourceKeys() != null && action.getResourceKeys().contains(getPk())) || getPk().equals(action.getExitResourceKey())) {
				actions.add(action);
			}
		}
		return actions;
	}

	@Override
	@Transient
	public String getWebName() {
		return getCmpWebName();
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.RESOURCE_ID;
	}

	private void changed() {
		// The timestamp is set before the flush, so any reader that reloads after the flush sees
		// the new time.
		lastModifiedNow();
		ResourceCache.getInstance().flushResource(getPk());
	}

	private void setUsageConfiguration(ResourceUsageConfig usage) {
		// A null usage configuration stores an unusable resource with every other usage column
		// null and no product restriction.
		setCmpUsable(usage != null && usage.isUsable());
		setCmpAccessGroupId(usage == null ? null : usage.getAccessGroupId());
		Schedule attend = usage == null ? null : usage.getAvailability();
		setCmpAvailability(writeSchedule(attend));
		// Stored next to the XML so readSchedule can turn a predefined schedule back into its
		// period's schedule.
		setCmpAvailabilityPeriodId(PredefinedScheduleMapper.extractAvailabilityPeriodId(attend));
		Schedule staff = usage == null ? null : usage.getAvailabilityForStaff();
		setCmpStaffAvailability(writeSchedule(staff));
		setCmpStaffAvailabilityPeriodId(PredefinedScheduleMapper.extractAvailabilityPeriodId(staff));
		setCmpAvailabilitySource(usage == null || usage.getAvailabilitySource() == null ? null : usage.getAvailabilitySource().name());
		setProductRestriction(usage == null ? null : usage.getProductRestriction());
		PropertyConfiguration extended = usage == null ? null : usage.getExtendedAttributeConfiguration();
		// The configuration is stored as the XML bytes of its toXml form;
		// getExtendedAttributeConfiguration reads it back with fromXml.
		setCmpExtendedAttributeConfiguration(extended == null ? null : XmlUtil.toByteArray(extended.toXml()));
	}

	/** A missing restriction is stored as none, for both sexes. */
	private void setProductRestriction(ProductRestrictionDTO restriction) {
		// A null restriction or age type becomes NORESTRICTION and a null sex becomes BOTH, so the
		// int columns always get an id.
		ProductRestrictionAgeType ageType = restriction == null || restriction.getAgeType() == null ? ProductRestrictionAgeType.NORESTRICTION
				: restriction.getAgeType();
		setCmpAgeRestrictionType(ageType.getId());
		setCmpSexRestriction(restriction == null || restriction.getSex() == null ? ProductRestrictionSex.BOTH.getId() : restriction.getSex().getId());
		// All three value columns are cleared first so that switching, say, from a between range
		// to a single age leaves no old min or max behind.
		setCmpAgeRestrictionValue(null);
		setCmpAgeRestrictionMinValue(null);
		setCmpAgeRestrictionMaxValue(null);
		if (ageType.isRestricted()) {
			if (ageType.isBetweenRestriction()) {
				// Reached only with a restricted age type, which a null restriction never has; the
				// age value must then be a range value, or the cast throws ClassCastException.
				AgeBetweenRange range = ((ProductRestrictionAgeRangeValue) restriction.getAgeValue()).getValue();
				setCmpAgeRestrictionMinValue(range.getMin());
				setCmpAgeRestrictionMaxValue(range.getMax());
			} else {
				setCmpAgeRestrictionValue(((ProductRestrictionAgeIntValue) restriction.getAgeValue()).getValue());
			}
		}
	}

	@Transient
	private ProductRestrictionDTO getProductRestriction() {
		// The value and the min and max are passed back as stored; which of them counts depends on
		// the age type.
		return new ProductRestrictionDTO(ProductRestrictionAgeType.get(getCmpAgeRestrictionType()), getCmpAgeRestrictionValue(),
				ProductRestrictionSex.get(getCmpSexRestriction()), getCmpAgeRestrictionMinValue(), getCmpAgeRestrictionMaxValue());
	}

	@Transient
	private PropertyConfiguration getExtendedAttributeConfiguration() {
		byte[] bytes = getCmpExtendedAttributeConfiguration();
		return bytes == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(bytes));
	}

	private void setResourceGroupConfigurations(List<BookingResourceGroupConfiguration> configurations) {
		// Clears and refills the same list instead of replacing it, keeping the collection the
		// persistence provider manages; null configurations leave no rows.
		getCmpGroupConfigurations().clear();
		if (configurations != null) {
			for (BookingResourceGroupConfiguration configuration : configurations) {
				Schedule schedule = configuration.getAvailability();
				// Only the group's root key is stored, and it is resolved for the center again
				// when read.
				getCmpGroupConfigurations().add(new GroupConfiguration(configuration.getResourceGroup().getRootKey(),
						configuration.getMaximumParticipations(), writeSchedule(schedule), PredefinedScheduleMapper.extractAvailabilityPeriodId(schedule),
						toText(configuration.getBusinessStartTimes()), toText(configuration.getOtherStartTimes())));
			}
		}
	}

	private static byte[] writeSchedule(Schedule schedule) {
		return schedule == null ? null : XmlUtil.toByteArray(schedule.toXml());
	}

	/** A predefined schedule is read again from its availability period, as its stored form asks. */
	private static Schedule readSchedule(byte[] bytes, Integer availabilityPeriodId) {
		// No stored bytes means no schedule, whatever period id is stored.
		if (bytes == null) {
			return null;
		}
		Schedule schedule = ScheduleUtil.fromXml(XmlUtil.getRootElement(bytes));
		// The period id is passed along so a predefined schedule is rebuilt from its availability
		// period instead of the stored XML alone.
		return PredefinedScheduleMapper.initializeSchedule(schedule, availabilityPeriodId, ServiceBasedAvailabilityPeriodScheduleProvider.INSTANCE);
	}

	// Gives, for example, "10,20;30,40"; an empty polygon gives "", which getVertices reads back
	// as an empty polygon, not null.
	static String toText(Polygon polygon) {
		if (polygon == null) {
			return null;
		}
		StringBuilder text = new StringBuilder();
		for (Vector point : polygon.getVertices()) {
			if (text.length() > 0) {
				text.append(';');
			}
			text.append(point.x).append(',').append(point.y);
		}
		return text.toString();
	}

	/** Start times as "HH:mm" separated by ","; null for none given. */
	static String toText(SortedSet<SimpleTime> times) {
		// Null stays null and an empty set becomes "", so toTimes returns null or an empty set to
		// match what was written.
		if (times == null) {
			return null;
		}
		StringBuilder text = new StringBuilder();
		for (SimpleTime time : times) {
			if (text.length() > 0) {
				text.append(',');
			}
			text.append(time);
		}
		return text.toString();
	}

	// For "08:00,10:30" this gives those two times in order; the TreeSet also drops duplicates.
	static SortedSet<SimpleTime> toTimes(String text) {
		if (text == null) {
			return null;
		}
		SortedSet<SimpleTime> times = new TreeSet<>();
		if (!text.isEmpty()) {
			for (String time : text.split(",")) {
				times.add(new SimpleTime(time));
			}
		}
		return times;
	}

	/** One row of BOOKING_RESOURCE_GROUP_CONFIGURATION: the resource's part in a resource group (by root key). */
	@Embeddable
	public static class GroupConfiguration implements Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * The root key of the resource group, compared against getRootKey when configurations are
		 * looked up.
		 */
		private int groupId;
		private Integer maximumParticipations;
		private byte[] availability;
		private Integer availabilityPeriodId;
		private String businessStartTimes;
		private String otherStartTimes;

		/**
		 * The no-argument constructor JPA needs to create instances when loading rows.
		 */
		protected GroupConfiguration() {
		}

		GroupConfiguration(int groupId, Integer maximumParticipations, byte[] availability, Integer availabilityPeriodId,
				String businessStartTimes, String otherStartTimes) {
			this.groupId = groupId;
			this.maximumParticipations = maximumParticipations;
			this.availability = availability;
			this.availabilityPeriodId = availabilityPeriodId;
			this.businessStartTimes = businessStartTimes;
			this.otherStartTimes = otherStartTimes;
		}

		@Column(name = "GROUP_ID")
		public int getGroupId() {
			return groupId;
		}

		protected void setGroupId(int groupId) {
			this.groupId = groupId;
		}

		@Column(name = "MAXIMUM_PARTICIPATIONS")
		public Integer getMaximumParticipations() {
			return maximumParticipations;
		}

		protected void setMaximumParticipations(Integer maximumParticipations) {
			this.maximumParticipations = maximumParticipations;
		}

		@Column(name = "AVAILABILITY")
		public byte[] getAvailability() {
			return availability;
		}

		protected void setAvailability(byte[] availability) {
			this.availability = availability;
		}

		@Column(name = "AVAILABILITY_PERIOD_ID")
		public Integer getAvailabilityPeriodId() {
			return availabilityPeriodId;
		}

		protected void setAvailabilityPeriodId(Integer availabilityPeriodId) {
			this.availabilityPeriodId = availabilityPeriodId;
		}

		@Column(name = "BUSINESS_START_TIMES")
		public String getBusinessStartTimes() {
			return businessStartTimes;
		}

		protected void setBusinessStartTimes(String businessStartTimes) {
			this.businessStartTimes = businessStartTimes;
		}

		@Column(name = "OTHER_START_TIMES")
		public String getOtherStartTimes() {
			return otherStartTimes;
		}

		protected void setOtherStartTimes(String otherStartTimes) {
			this.otherStartTimes = otherStartTimes;
		}
	}
}
