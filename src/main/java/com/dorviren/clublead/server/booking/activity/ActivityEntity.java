/*
 * A persistent activity node that keeps the settings of one scope column by column, with an
 * override flag beside each overridable setting, and answers the settings bookings need by reading
 * either its own column or its top node's. Creation runs in two steps: ejbCreate copies the DTO
 * into columns, and ejbPostCreate hangs an override under its top node and creates the
 * configuration rows. Every change a reader of the activity cache could see ends in flushCache,
 * which drops the entries of every node of the tree, since each entry holds the whole resolved
 * tree.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelService;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.time.TimeConfig;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedScopeStructureEntity;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * An activity: a top node (TOP_NODE_ID null) with the overrides of its sub scopes below it, as the
 * other scope structures. Every node keeps the settings of {@link GeneralActivityDTO} with their
 * override flags; {@link GeneralActivityDTO#override} resolves a node against its top node. The
 * settings that the resolution always takes from the top node (activity type, seat booking, overlap,
 * age restriction, multiple camps, set-up and dismantling, course settings, availability) are
 * answered from the top node by the getters of an override. Groups, time config and other entities
 * are kept by their ids; the resource, staff and participation configurations are rows that carry
 * the node's id in ACTIVITY_ID.
 */
@NamedQueries({
		// Top nodes are the rows with no top node; the name and scope queries add one test to
		// that, and FIND_BY_SCOPE_AND_TOP_NODE finds the overrides of one top node in one scope.
		// The FIND_USING_* queries take as their second parameter a state to exclude, so a caller
		// can leave out activities in that state when checking whether a group is still in use.
		@NamedQuery(name = ActivityEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmrTopNode IS NULL"),
		@NamedQuery(name = ActivityEntity.FIND_TOP_NODE_BY_NAME, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmpName = ?1 AND p.cmrTopNode IS NULL"),
		@NamedQuery(name = ActivityEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
		@NamedQuery(name = ActivityEntity.FIND_TOP_NODE_BY_SCOPE, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode IS NULL"),
		@NamedQuery(name = ActivityEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2"),
		@NamedQuery(name = ActivityEntity.FIND_BY_GROUP, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmpActivityGroupId = ?1"),
		@NamedQuery(name = ActivityEntity.FIND_USING_AGE_GROUP, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmpAgeGroupId = ?1 AND p.cmpState <> ?2"),
		@NamedQuery(name = ActivityEntity.FIND_USING_ACTIVITY_GROUP, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmpActivityGroupId = ?1 AND p.cmpState <> ?2"),
		@NamedQuery(name = ActivityEntity.FIND_USING_COLOUR_GROUP, query = "SELECT OBJECT(p) FROM Activity AS p WHERE p.cmpColourGroupId = ?1 AND p.cmpState <> ?2"),
		@NamedQuery(name = ActivityEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM Activity AS p"),
})
@Entity(name = "Activity")
@Table(name = "ACTIVITY")
public class ActivityEntity extends LastModifiedTimestampedScopeStructureEntity implements IScopeStructureLocal, Activity {

	// Package-private, so code in this package can run the queries by these names; each must equal
	// the name in its NamedQuery.
	static final String FIND_TOP_NODES = "Activity.findTopNodes";
	static final String FIND_TOP_NODE_BY_NAME = "Activity.findTopNodeByName";
	static final String FIND_BY_SCOPE_AND_TOP_NODE = "Activity.findByScopeAndTopNode";
	static final String FIND_TOP_NODE_BY_SCOPE = "Activity.findTopNodeByScope";
	static final String FIND_BY_SCOPE = "Activity.findByScope";
	static final String FIND_BY_GROUP = "Activity.findByGroup";
	static final String FIND_USING_AGE_GROUP = "Activity.findUsingAgeGroup";
	static final String FIND_USING_ACTIVITY_GROUP = "Activity.findUsingActivityGroup";
	static final String FIND_USING_COLOUR_GROUP = "Activity.findUsingColourGroup";
	static final String FIND_ALL = "Activity.findAll";

	// Null on a top node; top() turns it into the node whose columns every fallback reads.
	private Activity topNode;
	// Loaded lazily; only entities whose cmrTopNode is this node appear, and the field may be
	// null, which flushCache and getFullDTO both check.
	private Collection<ActivityEntity> childNodes;
	// Start as empty lists so that a new node can add the rows it creates in ejbPostCreate to
	// them.
	private Collection<ActivityResourceConfigurationEntity> resourceConfigurations = new ArrayList<>();
	private Collection<ActivityStaffConfigurationEntity> staffConfigurations = new ArrayList<>();
	private Collection<ParticipationConfigurationEntity> participationConfigurations = new ArrayList<>();

	// The id of an ActivityType; the getters read only the top node's value, so an override's
	// column does not decide the type.
	private Integer activityType;
	// Each override flag tells whether an override answers its own value of the setting beside it
	// rather than its top node's; a getter that honours one reads the own column on a top node or
	// when the flag is set, and the top node's column otherwise.
	private boolean overrideActivityGroup;
	// Group ids are kept as plain integer columns, not relations; FIND_BY_GROUP and the
	// FIND_USING_* queries search these columns.
	private Integer activityGroupId;
	private boolean overrideColourGroup;
	private Integer colourGroupId;
	private boolean overrideDescription;
	// The description is flagged; additionalInfo beside it has no flag and goes into the DTO as
	// this node's own value.
	private String description;
	private String additionalInfo;
	private boolean overrideDescriptionDocument;
	// The description document is spread over three columns, a type id, an encoding name and the
	// bytes, which setDescriptionDocument keeps in step.
	private String descriptionDocumentType;
	private String descriptionDocumentEncoding;
	private byte[] descriptionDocument;
	private boolean overrideTimeConfig;
	// Only the id of the TimeConfig is kept; setTimeConfig takes the entity and stores its key.
	private Integer timeConfigId;
	// The ordinal of SeatBookingSupportType, so the order of that enum's constants must stay as it
	// is once values are stored.
	private Integer seatBookingSupportType;
	private boolean overrideExternalId;
	private String externalId;
	// Primitive; an override holding false still counts as headcountable when its top node holds
	// true (isHeadcountable).
	private boolean headcountManualAdjustment;
	private Boolean printShowupReceipt;
	private boolean overrideCreationAccessGroup;
	private Integer creationAccessGroupId;
	private boolean overrideDurationList;
	// The durations and their unit are two columns that setDurationList writes and getDurationList
	// reads back as one DurationList.
	private String durationList;
	private Integer durationListUnit;
	private boolean overrideMaximumParticipants;
	private Integer maximumParticipants;
	private boolean overrideMaximumWaitingListParticipants;
	private Integer maximumWaitingListParticipants;
	// Boxed flags such as this one can be null; getDTO turns some of them into false with
	// Boolean.TRUE.equals, while others pass the null through.
	private Boolean requiresPlanning;
	private Boolean allowNameColourOverride;
	private Boolean allowRecurringBookings;
	private boolean overrideMaximumSubStaffUsages;
	private Integer maximumSubStaffUsages;
	private boolean overrideSubStaffUsageInterval;
	private Integer subStaffUsageInterval;
	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;
	// Date-only columns with no override flag: an override with no date of its own falls back to
	// its top node's date.
	private Date availableFromDate;
	private Date availableToDate;
	private boolean overrideAgeGroup;
	private Integer ageGroupId;
	private Boolean allowOverlappingBookings;
	private Boolean ageRestrictionOnBookings;
	private Boolean allowMultipleCamps;
	private Boolean enableStreamingId;
	private boolean overrideDocumentationSetting;
	// Kept as an int id and wrapped in a DocumentationSettingKey when read.
	private Integer documentationSettingId;
	// Set-up and dismantling are other activities kept by id, each with a flag for whether it is
	// mandatory; only the top node's values are read.
	private Integer setUpActivityId;
	private Boolean setUpMandatory;
	private Integer dismantlingActivityId;
	private Boolean dismantlingMandatory;
	// Course columns; getCourseConfigurationDTO and the course getters read them from the top node
	// only.
	private Integer lessons;
	private Integer courseTypeId;
	private Integer courseLevelId;
	private Integer courseScheduleType;
	// getAvailability reads only the top node's column, whatever an override stores here.
	private String availability;

	// Tree

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = ActivityEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected Activity getCmrTopNode() {
		return topNode;
	}

	protected void setCmrTopNode(Activity topNode) {
		this.topNode = topNode;
	}

	// The inverse side of cmrTopNode: set the top node on the child to add one.
	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<ActivityEntity> getCmrChildNodes() {
		return childNodes;
	}

	protected void setCmrChildNodes(Collection<ActivityEntity> childNodes) {
		this.childNodes = childNodes;
	}

	// Configurations: read only here, each row is written through its own entity service.

	@OneToMany(targetEntity = ActivityResourceConfigurationEntity.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "ACTIVITY_ID", insertable = false, updatable = false)
	protected Collection<ActivityResourceConfigurationEntity> getCmrResourceConfigurations() {
		return resourceConfigurations;
	}

	protected void setCmrResourceConfigurations(Collection<ActivityResourceConfigurationEntity> resourceConfigurations) {
		this.resourceConfigurations = resourceConfigurations;
	}

	@OneToMany(targetEntity = ActivityStaffConfigurationEntity.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "ACTIVITY_ID", insertable = false, updatable = false)
	protected Collection<ActivityStaffConfigurationEntity> getCmrStaffConfigurations() {
		return staffConfigurations;
	}

	protected void setCmrStaffConfigurations(Collection<ActivityStaffConfigurationEntity> staffConfigurations) {
		this.staffConfigurations = staffConfigurations;
	}

	@OneToMany(targetEntity = ParticipationConfigurationEntity.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "ACTIVITY_ID", insertable = false, updatable = false)
	protected Collection<ParticipationConfigurationEntity> getCmrParticipationConfigurations() {
		return participationConfigurations;
	}

	protected void setCmrParticipationConfigurations(Collection<ParticipationConfigurationEntity> participationConfigurations) {
		this.participationConfigurations = participationConfigurations;
	}

	// Columns

	@Column(name = "ACTIVITY_TYPE")
	protected Integer getCmpActivityType() { return activityType; }
	protected void setCmpActivityType(Integer activityType) { this.activityType = activityType; }

	@Column(name = "OVERRIDE_ACTIVITY_GROUP")
	protected boolean getCmpOverrideActivityGroup() { return overrideActivityGroup; }
	protected void setCmpOverrideActivityGroup(boolean overrideActivityGroup) { this.overrideActivityGroup = overrideActivityGroup; }

	@Column(name = "ACTIVITY_GROUP_ID")
	protected Integer getCmpActivityGroupId() { return activityGroupId; }
	protected void setCmpActivityGroupId(Integer activityGroupId) { this.activityGroupId = activityGroupId; }

	@Column(name = "OVERRIDE_COLOUR_GROUP")
	protected boolean getCmpOverrideColourGroup() { return overrideColourGroup; }
	protected void setCmpOverrideColourGroup(boolean overrideColourGroup) { this.overrideColourGroup = overrideColourGroup; }

	@Column(name = "COLOUR_GROUP_ID")
	protected Integer getCmpColourGroupId() { return colourGroupId; }
	protected void setCmpColourGroupId(Integer colourGroupId) { this.colourGroupId = colourGroupId; }

	@Column(name = "OVERRIDE_DESCRIPTION")
	protected boolean getCmpOverrideDescription() { return overrideDescription; }
	protected void setCmpOverrideDescription(boolean overrideDescription) { this.overrideDescription = overrideDescription; }

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() { return description; }
	protected void setCmpDescription(String description) { this.description = description; }

	@Column(name = "ADDITIONAL_INFO")
	protected String getCmpAdditionalInfo() { return additionalInfo; }
	protected void setCmpAdditionalInfo(String additionalInfo) { this.additionalInfo = additionalInfo; }

	@Column(name = "OVERRIDE_DESCRIPTION_DOCUMENT")
	protected boolean getCmpOverrideDescriptionDocument() { return overrideDescriptionDocument; }
	protected void setCmpOverrideDescriptionDocument(boolean overrideDescriptionDocument) { this.overrideDescriptionDocument = overrideDescriptionDocument; }

	@Column(name = "DESCRIPTION_DOCUMENT_TYPE")
	protected String getCmpDescriptionDocumentType() { return descriptionDocumentType; }
	protected void setCmpDescriptionDocumentType(String descriptionDocumentType) { this.descriptionDocumentType = descriptionDocumentType; }

	@Column(name = "DESCRIPTION_DOCUMENT_ENCODING")
	protected String getCmpDescriptionDocumentEncoding() { return descriptionDocumentEncoding; }
	protected void setCmpDescriptionDocumentEncoding(String descriptionDocumentEncoding) { this.descriptionDocumentEncoding = descriptionDocumentEncoding; }

	@Lob
	@Column(name = "DESCRIPTION_DOCUMENT")
	protected byte[] getCmpDescriptionDocument() { return descriptionDocument; }
	protected void setCmpDescriptionDocument(byte[] descriptionDocument) { this.descriptionDocument = descriptionDocument; }

	@Column(name = "OVERRIDE_TIME_CONFIG")
	protected boolean getCmpOverrideTimeConfig() { return overrideTimeConfig; }
	protected void setCmpOverrideTimeConfig(boolean overrideTimeConfig) { this.overrideTimeConfig = overrideTimeConfig; }

	@Column(name = "TIME_CONFIG_ID")
	protected Integer getCmpTimeConfigId() { return timeConfigId; }
	protected void setCmpTimeConfigId(Integer timeConfigId) { this.timeConfigId = timeConfigId; }

	/** The ordinal of {@link SeatBookingSupportType} (0 = not supported), as ResourceUsageDAO reads it. */
	@Column(name = "SEAT_BOOKING_SUPPORT_TYPE")
	protected Integer getCmpSeatBookingSupportType() { return seatBookingSupportType; }
	protected void setCmpSeatBookingSupportType(Integer seatBookingSupportType) { this.seatBookingSupportType = seatBookingSupportType; }

	@Column(name = "OVERRIDE_EXTERNAL_ID")
	protected boolean getCmpOverrideExternalId() { return overrideExternalId; }
	protected void setCmpOverrideExternalId(boolean overrideExternalId) { this.overrideExternalId = overrideExternalId; }

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() { return externalId; }
	protected void setCmpExternalId(String externalId) { this.externalId = externalId; }

	@Column(name = "HEADCOUNT_MANUAL_ADJUSTMENT")
	protected boolean getCmpHeadcountManualAdjustment() { return headcountManualAdjustment; }
	protected void setCmpHeadcountManualAdjustment(boolean headcountManualAdjustment) { this.headcountManualAdjustment = headcountManualAdjustment; }

	@Column(name = "PRINT_SHOWUP_RECEIPT")
	protected Boolean getCmpPrintShowupReceipt() { return printShowupReceipt; }
	protected void setCmpPrintShowupReceipt(Boolean printShowupReceipt) { this.printShowupReceipt = printShowupReceipt; }

	@Column(name = "OVERRIDE_CREATION_ACCESS_GROUP")
	protected boolean getCmpOverrideCreationAccessGroup() { return overrideCreationAccessGroup; }
	protected void setCmpOverrideCreationAccessGroup(boolean overrideCreationAccessGroup) { this.overrideCreationAccessGroup = overrideCreationAccessGroup; }

	@Column(name = "CREATION_ACCESS_GROUP_ID")
	protected Integer getCmpCreationAccessGroupId() { return creationAccessGroupId; }
	protected void setCmpCreationAccessGroupId(Integer creationAccessGroupId) { this.creationAccessGroupId = creationAccessGroupId; }

	@Column(name = "OVERRIDE_DURATION_LIST")
	protected boolean getCmpOverrideDurationList() { return overrideDurationList; }
	protected void setCmpOverrideDurationList(boolean overrideDurationList) { this.overrideDurationList = overrideDurationList; }

	/** The durations as {@link DurationList#toString()} writes them. */
	@Column(name = "DURATION_LIST")
	protected String getCmpDurationList() { return durationList; }
	protected void setCmpDurationList(String durationList) { this.durationList = durationList; }

	/** The id of the durations' {@link TimeUnit}. */
	@Column(name = "DURATION_LIST_UNIT")
	protected Integer getCmpDurationListUnit() { return durationListUnit; }
	protected void setCmpDurationListUnit(Integer durationListUnit) { this.durationListUnit = durationListUnit; }

	@Column(name = "OVERRIDE_MAXIMUM_PARTICIPANTS")
	protected boolean getCmpOverrideMaximumParticipants() { return overrideMaximumParticipants; }
	protected void setCmpOverrideMaximumParticipants(boolean overrideMaximumParticipants) { this.overrideMaximumParticipants = overrideMaximumParticipants; }

	@Column(name = "MAXIMUM_PARTICIPANTS")
	protected Integer getCmpMaximumParticipants() { return maximumParticipants; }
	protected void setCmpMaximumParticipants(Integer maximumParticipants) { this.maximumParticipants = maximumParticipants; }

	@Column(name = "OVERRIDE_MAXIMUM_WAITING_LIST")
	protected boolean getCmpOverrideMaximumWaitingListParticipants() { return overrideMaximumWaitingListParticipants; }
	protected void setCmpOverrideMaximumWaitingListParticipants(boolean overrideMaximumWaitingListParticipants) { this.overrideMaximumWaitingListParticipants = overrideMaximumWaitingListParticipants; }

	@Column(name = "MAXIMUM_WAITING_LIST")
	protected Integer getCmpMaximumWaitingListParticipants() { return maximumWaitingListParticipants; }
	protected void setCmpMaximumWaitingListParticipants(Integer maximumWaitingListParticipants) { this.maximumWaitingListParticipants = maximumWaitingListParticipants; }

	@Column(name = "REQUIRES_PLANNING")
	protected Boolean getCmpRequiresPlanning() { return requiresPlanning; }
	protected void setCmpRequiresPlanning(Boolean requiresPlanning) { this.requiresPlanning = requiresPlanning; }

	@Column(name = "ALLOW_NAME_COLOUR_OVERRIDE")
	protected Boolean getCmpAllowNameColourOverride() { return allowNameColourOverride; }
	protected void setCmpAllowNameColourOverride(Boolean allowNameColourOverride) { this.allowNameColourOverride = allowNameColourOverride; }

	@Column(name = "ALLOW_RECURRING_BOOKINGS")
	protected Boolean getCmpAllowRecurringBookings() { return allowRecurringBookings; }
	protected void setCmpAllowRecurringBookings(Boolean allowRecurringBookings) { this.allowRecurringBookings = allowRecurringBookings; }

	@Column(name = "OVERRIDE_MAXIMUM_SUB_STAFF_USAGES")
	protected boolean getCmpOverrideMaximumSubStaffUsages() { return overrideMaximumSubStaffUsages; }
	protected void setCmpOverrideMaximumSubStaffUsages(boolean overrideMaximumSubStaffUsages) { this.overrideMaximumSubStaffUsages = overrideMaximumSubStaffUsages; }

	@Column(name = "MAXIMUM_SUB_STAFF_USAGES")
	protected Integer getCmpMaximumSubStaffUsages() { return maximumSubStaffUsages; }
	protected void setCmpMaximumSubStaffUsages(Integer maximumSubStaffUsages) { this.maximumSubStaffUsages = maximumSubStaffUsages; }

	@Column(name = "OVERRIDE_SUB_STAFF_USAGE_INTERVAL")
	protected boolean getCmpOverrideSubStaffUsageInterval() { return overrideSubStaffUsageInterval; }
	protected void setCmpOverrideSubStaffUsageInterval(boolean overrideSubStaffUsageInterval) { this.overrideSubStaffUsageInterval = overrideSubStaffUsageInterval; }

	@Column(name = "SUB_STAFF_USAGE_INTERVAL")
	protected Integer getCmpSubStaffUsageInterval() { return subStaffUsageInterval; }
	protected void setCmpSubStaffUsageInterval(Integer subStaffUsageInterval) { this.subStaffUsageInterval = subStaffUsageInterval; }

	@Column(name = "OVERRIDE_ENERGY_CONSUMPTION")
	protected boolean getCmpOverrideEnergyConsumptionKcalPerHour() { return overrideEnergyConsumptionKcalPerHour; }
	protected void setCmpOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour) { this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour; }

	@Column(name = "ENERGY_CONSUMPTION_KCAL_PER_HOUR")
	protected Integer getCmpEnergyConsumptionKcalPerHour() { return energyConsumptionKcalPerHour; }
	protected void setCmpEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) { this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour; }

	@Temporal(TemporalType.DATE)
	@Column(name = "AVAILABLE_FROM_DATE")
	protected Date getCmpAvailableFromDate() { return availableFromDate; }
	protected void setCmpAvailableFromDate(Date availableFromDate) { this.availableFromDate = availableFromDate; }

	@Temporal(TemporalType.DATE)
	@Column(name = "AVAILABLE_TO_DATE")
	protected Date getCmpAvailableToDate() { return availableToDate; }
	protected void setCmpAvailableToDate(Date availableToDate) { this.availableToDate = availableToDate; }

	@Column(name = "OVERRIDE_AGE_GROUP")
	protected boolean getCmpOverrideAgeGroup() { return overrideAgeGroup; }
	protected void setCmpOverrideAgeGroup(boolean overrideAgeGroup) { this.overrideAgeGroup = overrideAgeGroup; }

	@Column(name = "AGE_GROUP_ID")
	protected Integer getCmpAgeGroupId() { return ageGroupId; }
	protected void setCmpAgeGroupId(Integer ageGroupId) { this.ageGroupId = ageGroupId; }

	@Column(name = "ALLOW_OVERLAPPING_BOOKINGS")
	protected Boolean getCmpAllowOverlappingBookings() { return allowOverlappingBookings; }
	protected void setCmpAllowOverlappingBookings(Boolean allowOverlappingBookings) { this.allowOverlappingBookings = allowOverlappingBookings; }

	@Column(name = "AGE_RESTRICTION_ON_BOOKINGS")
	protected Boolean getCmpAgeRestrictionOnBookings() { return ageRestrictionOnBookings; }
	protected void setCmpAgeRestrictionOnBookings(Boolean ageRestrictionOnBookings) { this.ageRestrictionOnBookings = ageRestrictionOnBookings; }

	@Column(name = "ALLOW_MULTIPLE_CAMPS")
	protected Boolean getCmpAllowMultipleCamps() { return allowMultipleCamps; }
	protected void setCmpAllowMultipleCamps(Boolean allowMultipleCamps) { this.allowMultipleCamps = allowMultipleCamps; }

	@Column(name = "ENABLE_STREAMING_ID")
	protected Boolean getCmpEnableStreamingId() { return enableStreamingId; }
	protected void setCmpEnableStreamingId(Boolean enableStreamingId) { this.enableStreamingId = enableStreamingId; }

	@Column(name = "OVERRIDE_DOCUMENTATION_SETTING")
	protected boolean getCmpOverrideDocumentationSetting() { return overrideDocumentationSetting; }
	protected void setCmpOverrideDocumentationSetting(boolean overrideDocumentationSetting) { this.overrideDocumentationSetting = overrideDocumentationSetting; }

	@Column(name = "DOCUMENTATION_SETTING_ID")
	protected Integer getCmpDocumentationSettingId() { return documentationSettingId; }
	protected void setCmpDocumentationSettingId(Integer documentationSettingId) { this.documentationSettingId = documentationSettingId; }

	@Column(name = "SET_UP_ACTIVITY_ID")
	protected Integer getCmpSetUpActivityId() { return setUpActivityId; }
	protected void setCmpSetUpActivityId(Integer setUpActivityId) { this.setUpActivityId = setUpActivityId; }

	@Column(name = "SET_UP_MANDATORY")
	protected Boolean getCmpSetUpMandatory() { return setUpMandatory; }
	protected void setCmpSetUpMandatory(Boolean setUpMandatory) { this.setUpMandatory = setUpMandatory; }

	@Column(name = "DISMANTLING_ACTIVITY_ID")
	protected Integer getCmpDismantlingActivityId() { return dismantlingActivityId; }
	protected void setCmpDismantlingActivityId(Integer dismantlingActivityId) { this.dismantlingActivityId = dismantlingActivityId; }

	@Column(name = "DISMANTLING_MANDATORY")
	protected Boolean getCmpDismantlingMandatory() { return dismantlingMandatory; }
	protected void setCmpDismantlingMandatory(Boolean dismantlingMandatory) { this.dismantlingMandatory = dismantlingMandatory; }

	@Column(name = "LESSONS")
	protected Integer getCmpLessons() { return lessons; }
	protected void setCmpLessons(Integer lessons) { this.lessons = lessons; }

	/** The booking program type (course type) of a course. */
	@Column(name = "COURSE_TYPE_ID")
	protected Integer getCmpCourseTypeId() { return courseTypeId; }
	protected void setCmpCourseTypeId(Integer courseTypeId) { this.courseTypeId = courseTypeId; }

	@Column(name = "COURSE_LEVEL_ID")
	protected Integer getCmpCourseLevelId() { return courseLevelId; }
	protected void setCmpCourseLevelId(Integer courseLevelId) { this.courseLevelId = courseLevelId; }

	@Column(name = "COURSE_SCHEDULE_TYPE")
	protected Integer getCmpCourseScheduleType() { return courseScheduleType; }
	protected void setCmpCourseScheduleType(Integer courseScheduleType) { this.courseScheduleType = courseScheduleType; }

	/** The scopes the activity is available in, as {@link ScopeList#toString()} writes them. */
	@Column(name = "AVAILABILITY")
	protected String getCmpAvailability() { return availability; }
	protected void setCmpAvailability(String availability) { this.availability = availability; }

	// Create

	public Integer ejbCreate(GeneralActivityCreateDTO dto) {
		// The base columns are set first through commonCreate; the DTO's scope is also read
		// directly below for the availability.
		commonCreate(dto);
		setCmpActivityType(dto.getActivityType() == null ? null : dto.getActivityType().getId());
		setCmpOverrideActivityGroup(dto.getOverrideActivityGroup());
		setCmpActivityGroupId(dto.getActivityGroupKey());
		setCmpOverrideColourGroup(dto.getOverrideColourGroup());
		setCmpColourGroupId(dto.getColourGroupKey());
		setCmpOverrideDescription(dto.getOverrideDescription());
		setCmpDescription(dto.getDescription());
		setCmpAdditionalInfo(dto.getAdditionalInfo());
		setCmpOverrideDescriptionDocument(dto.getOverrideDescriptionDocument());
		setDescriptionDocument(dto.getDescriptionDocument());
		setCmpOverrideTimeConfig(dto.getOverrideTimeConfig());
		setCmpTimeConfigId(dto.getTimeConfigId());
		setSeatBookingSupportType(dto.getSeatBookingSupportType());
		setCmpOverrideExternalId(dto.getOverrideExternalId());
		// The create DTO's external id is an Optional that may itself be null; either a null or an
		// absent one stores null.
		setCmpExternalId(dto.getExternalId() == null ? null : dto.getExternalId().orNull());
		setCmpHeadcountManualAdjustment(dto.isHeadcountManualAdjustment());
		setCmpPrintShowupReceipt(dto.getPrintShowupReceipt());
		setCmpOverrideCreationAccessGroup(dto.getOverrideCreationAccessGroup());
		setCmpCreationAccessGroupId(dto.getCreationAccessGroupKey());
		setCmpOverrideDurationList(dto.getOverrideDurationList());
		setDurationList(dto.getDurationList());
		setCmpOverrideMaximumParticipants(dto.getOverrideMaximumParticipants());
		setCmpMaximumParticipants(dto.getMaximumParticipants());
		setCmpOverrideMaximumWaitingListParticipants(dto.getOverrideMaximumWaitingListParticipants());
		setCmpMaximumWaitingListParticipants(dto.getMaximumWaitingListParticipants());
		setCmpRequiresPlanning(dto.getRequiresPlanning());
		setCmpAllowNameColourOverride(dto.getAllowNameColourOverride());
		setCmpAllowRecurringBookings(dto.getAllowRecurringBookings());
		setCmpOverrideMaximumSubStaffUsages(dto.getOverrideMaximumSubStaffUsages());
		setCmpMaximumSubStaffUsages(dto.getMaximumSubStaffUsages());
		setCmpOverrideSubStaffUsageInterval(dto.getOverrideSubStaffUsageInterval());
		setCmpSubStaffUsageInterval(dto.getSubStaffUsageInterval());
		setCmpOverrideEnergyConsumptionKcalPerHour(dto.getOverrideEnergyConsumptionKcalPerHour());
		setCmpEnergyConsumptionKcalPerHour(dto.getEnergyConsumptionKcalPerHour());
		setCmpAvailableFromDate(toSQLDate(dto.getAvailableFromDate()));
		setCmpAvailableToDate(toSQLDate(dto.getAvailableToDate()));
		setCmpOverrideAgeGroup(dto.isOverrideAgeGroupKey());
		// The age group key is an Optional of a key; the inner get gives the int id.
		setCmpAgeGroupId(dto.getAgeGroupKey().isPresent() ? dto.getAgeGroupKey().get().get() : null);
		setCmpAllowOverlappingBookings(dto.getOverlappingBookingsAllowed());
		setCmpAgeRestrictionOnBookings(dto.getAgeRestrictionOnBookings());
		setCmpAllowMultipleCamps(dto.getAllowMultipleCamps());
		setCmpEnableStreamingId(dto.getEnableStreamingId());
		setCmpOverrideDocumentationSetting(dto.isOverrideDocumentationSettingKey());
		// This setter also flushes the cache, so the cache is already flushed once here, before
		// ejbPostCreate flushes it again.
		setDocumentationSettingKey(dto.getDocumentationSettingKey());
		setCmpSetUpActivityId(toId(dto.getSetUpActivityKey()));
		setCmpSetUpMandatory(dto.getSetUpIsMandatory());
		setCmpDismantlingActivityId(toId(dto.getDismantlingActivityKey()));
		setCmpDismantlingMandatory(dto.getDismantlingIsMandatory());
		// A null course configuration clears lessons, course type, level and schedule type
		// together.
		setCourseConfiguration(dto.getCourseConfiguration());
		// A new activity is available in its whole scope.
		setCmpAvailability(new ScopeList(dto.getScope()).toString());
		// The modification time is stamped once all columns are set.
		setLastModifiedNow();
		return null;
	}

	/**
	 * Runs after the activity is persisted: hangs an override under its top node (refused, as for the
	 * other scope structures, where the top node lives in the same scope or another override of it
	 * does) and creates the configurations of the DTO for this node.
	 */
	public void ejbPostCreate(GeneralActivityCreateDTO dto) {
		// The base post-create runs before the node is hung under its top node.
		commonPostCreate(dto);
		if (dto.getTopNodeID() != null) {
			try {
				ActivityEntityService home = ActivityUtil.getLocalHome();
				Activity top = home.findByPrimaryKey(dto.getTopNodeID());
				// The top node is set before the scope query so that this node, now persisted, is
				// among its results; the count then includes it, so more than one means another
				// override already exists in the scope.
				setCmrTopNode(top);
				Collection<? extends Activity> activities = home.findByScopeAndTopNode(getCmpScopeType(), getCmpScopeId(), top);
				// Example: with a top node in scope A, an override asked for in A is refused, and
				// so is a second override in a scope B that already has one.
				if (activities.size() > 1 || top.getScope().equals(getScope())) {
					throw new OverrideAlreadyExistsException();
				}
			} catch (ObjectNotFoundException e) {
				// A top node id that does not exist is turned into an EJBException.
				throw new EJBException(e);
			}
		}
		// Configuration rows are created only now, after the node exists, since each row is
		// created with this node; a null list creates none.
		if (dto.getActivityResourceConfigurations() != null) {
			for (ActivityResourceConfigurationCreateDTO configuration : dto.getActivityResourceConfigurations()) {
				addResourceConfiguration(configuration);
			}
		}
		if (dto.getActivityStaffConfigurations() != null) {
			for (ActivityStaffConfigurationCreateDTO configuration : dto.getActivityStaffConfigurations()) {
				addStaffConfiguration(configuration);
			}
		}
		if (dto.getParticipationConfigurations() != null) {
			for (ParticipationConfigurationCreateDTO configuration : dto.getParticipationConfigurations()) {
				addParticipationConfiguration(configuration);
			}
		}
		// The tree now includes this node, so the entries of the whole tree are dropped.
		flushCache();
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.ACTIVITY_ID;
	}

	@Override
	@PreRemove
	public void ejbRemove() throws RemoveException {
		// The base removal runs first (a top node is never removed); the cache is flushed only if it
		// did not throw.
		super.ejbRemove();
		flushCache();
	}

	@Override
	protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
		// Every change of definition state drops the tree's cache entries after the base class has
		// made it.
		super.stateChanged(oldState, newState);
		flushCache();
	}

	/**
	 * The "Activities" cache holds, under the id of every node of a tree, the whole tree resolved
	 * (ActivitiesCacheContentFactory), so a change to one node flushes the entries of all its tree.
	 */
	private void flushCache() {
		// The top node's id, every child's id and, on an override, this node's own id are flushed,
		// so each entry that holds the tree goes.
		ActivityEntity top = top();
		ActivityCache cache = ActivityCache.getInstance();
		cache.flush(top.getPk());
		// The child collection may be null, which leaves only the top node's entry to flush.
		if (top.getCmrChildNodes() != null) {
			for (ActivityEntity child : top.getCmrChildNodes()) {
				cache.flush(child.getPk());
			}
		}
		// setCmrTopNode does not add a new override to its top node's loaded child collection, so
		// this node's own id is flushed directly.
		if (top != this) {
			cache.flush(getPk());
		}
	}

	// Update

	/**
	 * Copies the DTO's settings to this node. A configuration list left null keeps the node's
	 * configurations; a given list replaces them: an element that is the DTO of one of them (same key)
	 * updates it, one without a key is created, and the configurations not in the list are removed.
	 * Translations are changed on top nodes, as for product groups.
	 */
	@Override
	public void update(GeneralActivityUpdateDTO dto) {
		// An update never changes the activity type, and the availability changes only through
		// setAvailability.
		setCmpName(dto.getName());
		setCmpOverrideActivityGroup(dto.getOverrideActivityGroup());
		setCmpActivityGroupId(dto.getActivityGroupKey());
		setCmpOverrideColourGroup(dto.getOverrideColourGroup());
		setCmpColourGroupId(dto.getColourGroupKey());
		setCmpOverrideDescription(dto.getOverrideDescription());
		setCmpDescription(dto.getDescription());
		setCmpAdditionalInfo(dto.getAdditionalInfo());
		setCmpOverrideDescriptionDocument(dto.getOverrideDescriptionDocument());
		setDescriptionDocument(dto.getDescriptionDocument());
		setCmpOverrideTimeConfig(dto.getOverrideTimeConfig());
		setCmpTimeConfigId(dto.getTimeConfigId());
		setSeatBookingSupportType(dto.getSeatBookingSupportType());
		setCmpOverrideExternalId(dto.getOverrideExternalId());
		// The update DTO's external id is a plain string, stored as given.
		setCmpExternalId(dto.getExternalId());
		setCmpHeadcountManualAdjustment(dto.isHeadcountManualAdjustment());
		setCmpPrintShowupReceipt(dto.getPrintShowupReceipt());
		setCmpOverrideCreationAccessGroup(dto.getOverrideCreationAccessGroup());
		setCmpCreationAccessGroupId(dto.getCreationAccessGroupKey());
		setCmpOverrideDurationList(dto.getOverrideDurationList());
		setDurationList(dto.getDurationList());
		setCmpOverrideMaximumParticipants(dto.getOverrideMaximumParticipants());
		setCmpMaximumParticipants(dto.getMaximumParticipants());
		setCmpOverrideMaximumWaitingListParticipants(dto.getOverrideMaximumWaitingListParticipants());
		setCmpMaximumWaitingListParticipants(dto.getMaximumWaitingListParticipants());
		setCmpRequiresPlanning(dto.getRequiresPlanning());
		setCmpAllowNameColourOverride(dto.getAllowNameColourOverride());
		setCmpAllowRecurringBookings(dto.getAllowRecurringBookings());
		setCmpOverrideMaximumSubStaffUsages(dto.getOverrideMaximumSubStaffUsages());
		setCmpMaximumSubStaffUsages(dto.getMaximumSubStaffUsages());
		setCmpOverrideSubStaffUsageInterval(dto.getOverrideSubStaffUsageInterval());
		setCmpSubStaffUsageInterval(dto.getSubStaffUsageInterval());
		setCmpOverrideEnergyConsumptionKcalPerHour(dto.getOverrideEnergyConsumptionKcalPerHour());
		setCmpEnergyConsumptionKcalPerHour(dto.getEnergyConsumptionKcalPerHour());
		setCmpAvailableFromDate(toSQLDate(dto.getAvailableFromDate()));
		setCmpAvailableToDate(toSQLDate(dto.getAvailableToDate()));
		setCmpOverrideAgeGroup(dto.isOverrideAgeGroupKey());
		setCmpAgeGroupId(dto.getAgeGroupKey().isPresent() ? dto.getAgeGroupKey().get().get() : null);
		setCmpAllowOverlappingBookings(dto.isOverlappingBookingsAllowed());
		setCmpAgeRestrictionOnBookings(dto.isAgeRestrictionOnBookings());
		setCmpAllowMultipleCamps(dto.isAllowMultipleCamps());
		setCmpEnableStreamingId(dto.getEnableStreamingId());
		setCmpOverrideDocumentationSetting(dto.isOverrideDocumentationSettingKey());
		setDocumentationSettingKey(dto.getDocumentationSettingKey());
		setCmpSetUpActivityId(toId(dto.getSetUpActivityKey()));
		setCmpSetUpMandatory(dto.getSetUpIsMandatory());
		setCmpDismantlingActivityId(toId(dto.getDismantlingActivityKey()));
		setCmpDismantlingMandatory(dto.getDismantlingIsMandatory());
		// A null course configuration keeps the stored course columns, whereas on create it clears
		// them.
		if (dto.getCourseConfiguration() != null) {
			setCourseConfiguration(dto.getCourseConfiguration());
		}
		// Example: with rows 1 and 2 stored, a list holding the DTO of row 2 and one create DTO
		// updates row 2, creates a new row and removes row 1; an empty list removes every row.
		if (dto.getActivityResourceConfigurations() != null) {
			updateResourceConfigurations(dto.getActivityResourceConfigurations());
		}
		if (dto.getActivityStaffConfigurations() != null) {
			updateStaffConfigurations(dto.getActivityStaffConfigurations());
		}
		if (dto.getParticipationConfigurations() != null) {
			updateParticipationConfigurations(dto.getParticipationConfigurations());
		}
		// Translations are changed only through a top node; on an override the DTO's updated
		// translations are not passed on.
		if (isTopNode() && dto.getUpdatedTranslations() != null) {
			ServiceLookup.byType(TranslationService.class).updateTranslations(dto);
		}
		// The modification time and the cache flush come last, once all columns and rows are
		// written.
		setLastModifiedNow();
		flushCache();
	}

	private void updateResourceConfigurations(List<ActivityResourceConfigurationCreateDTO> dtos) {
		// Map from key to the stored rows; each matched row is taken out of it, so what is left at
		// the end is the rows the list no longer names.
		Map<Integer, ActivityResourceConfigurationEntity> kept = new HashMap<>();
		for (ActivityResourceConfigurationEntity configuration : getCmrResourceConfigurations()) {
			kept.put(configuration.getKey(), configuration);
		}
		for (ActivityResourceConfigurationCreateDTO dto : dtos) {
			// Only a full configuration DTO carries a key; a create DTO, or a key that names no
			// row of this node, creates a new row.
			ActivityResourceConfigurationEntity existing = dto instanceof ActivityResourceConfigurationDTO
					? kept.remove(((ActivityResourceConfigurationDTO) dto).getKey()) : null;
			if (existing != null) {
				existing.update((ActivityResourceConfigurationDTO) dto);
			} else {
				addResourceConfiguration(dto);
			}
		}
		// Each dropped row leaves the loaded collection first, so getDTO in the same transaction
		// no longer lists it, and is then removed through its home.
		for (ActivityResourceConfigurationEntity removed : kept.values()) {
			getCmrResourceConfigurations().remove(removed);
			ActivityResourceConfigurationUtil.getLocalHome().remove(removed);
		}
	}

	private void updateStaffConfigurations(List<ActivityStaffConfigurationCreateDTO> dtos) {
		Map<Integer, ActivityStaffConfigurationEntity> kept = new HashMap<>();
		for (ActivityStaffConfigurationEntity configuration : getCmrStaffConfigurations()) {
			kept.put(configuration.getKey(), configuration);
		}
		for (ActivityStaffConfigurationCreateDTO dto : dtos) {
			ActivityStaffConfigurationEntity existing = dto instanceof ActivityStaffConfigurationDTO
					&& ((ActivityStaffConfigurationDTO) dto).getKey() != null ? kept.remove(((ActivityStaffConfigurationDTO) dto).getKey()) : null;
			if (existing != null) {
				existing.update((ActivityStaffConfigurationDTO) dto);
			} else {
				addStaffConfiguration(dto);
			}
		}
		for (ActivityStaffConfigurationEntity removed : kept.values()) {
			getCmrStaffConfigurations().remove(removed);
			ActivityStaffConfigurationUtil.getLocalHome().remove(removed);
		}
	}

	private void updateParticipationConfigurations(List<ParticipationConfigurationCreateDTO> dtos) {
		// Same matching as for the resource configurations.
		Map<Integer, ParticipationConfigurationEntity> kept = new HashMap<>();
		for (ParticipationConfigurationEntity configuration : getCmrParticipationConfigurations()) {
			kept.put(configuration.getKey(), configuration);
		}
		for (ParticipationConfigurationCreateDTO dto : dtos) {
			ParticipationConfigurationEntity existing = dto instanceof ParticipationConfigurationDTO
					? kept.remove(((ParticipationConfigurationDTO) dto).getKey()) : null;
			if (existing != null) {
				existing.update((ParticipationConfigurationDTO) dto);
			} else {
				addParticipationConfiguration(dto);
			}
		}
		for (ParticipationConfigurationEntity removed : kept.values()) {
			getCmrParticipationConfigurations().remove(removed);
			ParticipationConfigurationUtil.getLocalHome().remove(removed);
		}
	}

	private void addResourceConfiguration(ActivityResourceConfigurationCreateDTO dto) {
		// The row is created with this node, which gives it the node's ACTIVITY_ID, and is then
		// added to the read-only mapped collection so this entity sees it at once.
		ActivityResourceConfiguration created = ActivityResourceConfigurationUtil.getLocalHome().create(this, dto);
		// The home's create answers the interface type while the collection holds entities, hence
		// the cast.
		getCmrResourceConfigurations().add((ActivityResourceConfigurationEntity) created);
	}

	private void addStaffConfiguration(ActivityStaffConfigurationCreateDTO dto) {
		ActivityStaffConfiguration created = ActivityStaffConfigurationUtil.getLocalHome().create(this, dto);
		getCmrStaffConfigurations().add((ActivityStaffConfigurationEntity) created);
	}

	private void addParticipationConfiguration(ParticipationConfigurationCreateDTO dto) {
		ParticipationConfiguration created = ParticipationConfigurationUtil.getLocalHome().create(this, dto);
		getCmrParticipationConfigurations().add((ParticipationConfigurationEntity) created);
	}

	// DTOs

	/**
	 * This node's own settings (not resolved against its top node; {@link FullGeneralActivityDTO}
	 * resolves them), its configurations (an override without any of one kind leaves that list null,
	 * so the top node's list is used), the course settings, and whether the node's scope is in the
	 * activity's availability.
	 */
	@Override
	@Transient
	public GeneralActivityDTO getDTO() {
		// Every column goes out as stored, flags and all; only a few values are converted: ids to
		// keys, SQL dates to SimpleDate and ordinals to enum constants.
		GeneralActivityDTO dto = new GeneralActivityDTO(getPk());
		dto.setScope(getScope());
		dto.setName(getCmpName());
		dto.setState(getState());
		// An override carries its top node's key, a top node null.
		dto.setTopNodeID(isTopNode() ? null : getCmrTopNode().getKey());
		dto.setActivityType(getCmpActivityType() == null ? null : ActivityType.get(getCmpActivityType()));
		dto.setOverrideActivityGroup(getCmpOverrideActivityGroup());
		dto.setActivityGroupKey(getCmpActivityGroupId());
		dto.setOverrideColourGroup(getCmpOverrideColourGroup());
		dto.setColourGroupKey(getCmpColourGroupId());
		dto.setOverrideDescription(getCmpOverrideDescription());
		dto.setDescription(getCmpDescription());
		dto.setAdditionalInfo(getCmpAdditionalInfo());
		dto.setOverrideDescriptionDocument(getCmpOverrideDescriptionDocument());
		dto.setDescriptionDocument(getDescriptionDocument());
		dto.setOverrideTimeConfig(getCmpOverrideTimeConfig());
		dto.setTimeConfigId(getCmpTimeConfigId());
		// This node's own value, not the top node's that getSeatBookingSupportType answers, so the
		// DTO stays unresolved.
		dto.setSeatBookingSupportType(ownSeatBookingSupportType());
		dto.setOverrideExternalId(getCmpOverrideExternalId());
		dto.setExternalId(Optional.fromNullable(getCmpExternalId()));
		dto.setHeadcountManualAdjustment(getCmpHeadcountManualAdjustment());
		dto.setPrintShowupReceipt(getCmpPrintShowupReceipt());
		dto.setOverrideCreationAccessGroup(getCmpOverrideCreationAccessGroup());
		dto.setCreationAccessGroupKey(getCmpCreationAccessGroupId());
		dto.setOverrideDurationList(getCmpOverrideDurationList());
		dto.setDurationList(getDurationList());
		dto.setOverrideMaximumParticipants(getCmpOverrideMaximumParticipants());
		dto.setMaximumParticipants(getCmpMaximumParticipants());
		dto.setOverrideMaximumWaitingListParticipants(getCmpOverrideMaximumWaitingListParticipants());
		dto.setMaximumWaitingListParticipants(getCmpMaximumWaitingListParticipants());
		dto.setRequiresPlanning(getCmpRequiresPlanning());
		dto.setAllowNameColourOverride(getCmpAllowNameColourOverride());
		dto.setAllowRecurringBookings(getCmpAllowRecurringBookings());
		dto.setOverrideMaximumSubStaffUsages(getCmpOverrideMaximumSubStaffUsages());
		dto.setMaximumSubStaffUsages(getCmpMaximumSubStaffUsages());
		dto.setOverrideSubStaffUsageInterval(getCmpOverrideSubStaffUsageInterval());
		dto.setSubStaffUsageInterval(getCmpSubStaffUsageInterval());
		dto.setOverrideEnergyConsumptionKcalPerHour(getCmpOverrideEnergyConsumptionKcalPerHour());
		dto.setEnergyConsumptionKcalPerHour(getCmpEnergyConsumptionKcalPerHour());
		// SQL dates become SimpleDate; a null column stays null in the DTO.
		dto.setAvailableFromDate(getCmpAvailableFromDate() == null ? null : SimpleDate.fromSQLDate(getCmpAvailableFromDate()));
		dto.setAvailableToDate(getCmpAvailableToDate() == null ? null : SimpleDate.fromSQLDate(getCmpAvailableToDate()));
		dto.setOverrideAgeGroupKey(getCmpOverrideAgeGroup());
		dto.setAgeGroupKey(getCmpAgeGroupId() == null ? null : AgeGroupKey.from(getCmpAgeGroupId()));
		// A null in these three columns is sent as false.
		dto.setAllowOverlappingBookings(Boolean.TRUE.equals(getCmpAllowOverlappingBookings()));
		dto.setAgeRestrictionOnBookings(Boolean.TRUE.equals(getCmpAgeRestrictionOnBookings()));
		dto.setAllowMultipleCamps(Boolean.TRUE.equals(getCmpAllowMultipleCamps()));
		dto.setEnableStreamingId(getCmpEnableStreamingId());
		dto.setOverrideDocumentationSettingKey(getCmpOverrideDocumentationSetting());
		dto.setDocumentationSettingKey(getCmpDocumentationSettingId() == null ? null : new DocumentationSettingKey(getCmpDocumentationSettingId()));
		dto.setSetUpActivityKey(getCmpSetUpActivityId() == null ? null : ActivityKey.from(getCmpSetUpActivityId()));
		dto.setSetUpIsMandatory(getCmpSetUpMandatory());
		dto.setDismantlingActivityKey(getCmpDismantlingActivityId() == null ? null : ActivityKey.from(getCmpDismantlingActivityId()));
		dto.setDismantlingIsMandatory(getCmpDismantlingMandatory());

		// Each configuration row gives its own DTO; the three lists are built before deciding
		// below whether to send them.
		List<ActivityResourceConfigurationDTO> resourceDTOs = new ArrayList<>();
		for (ActivityResourceConfigurationEntity configuration : getCmrResourceConfigurations()) {
			resourceDTOs.add(configuration.getDTO());
		}
		List<ActivityStaffConfigurationDTO> staffDTOs = new ArrayList<>();
		for (ActivityStaffConfigurationEntity configuration : getCmrStaffConfigurations()) {
			staffDTOs.add(configuration.getDTO());
		}
		List<ParticipationConfigurationDTO> participationDTOs = new ArrayList<>();
		for (ParticipationConfigurationEntity configuration : getCmrParticipationConfigurations()) {
			participationDTOs.add(configuration.getDTO());
		}
		// A top node always sends a list, which is empty when it has no rows.
		dto.setActivityResourceConfigurations(isTopNode() || !resourceDTOs.isEmpty() ? resourceDTOs : null);
		dto.setActivityStaffConfigurations(isTopNode() || !staffDTOs.isEmpty() ? staffDTOs : null);
		dto.setParticipationConfigurations(isTopNode() || !participationDTOs.isEmpty() ? participationDTOs : null);
		// The course configuration is always the top node's, even in an override's DTO.
		dto.setCourseConfiguration(getCourseConfigurationDTO());
		// True when this node's own scope is in the top node's availability list.
		dto.setAvailable(getAvailability().contains(getScope()));
		return dto;
	}

	/** The top node's DTO and those of all its overrides (called on an override, its top node's). */
	@Override
	@Transient
	public FullGeneralActivityDTO getFullDTO() {
		// Called on any node of a tree it gives the same result: the tree is walked from its top
		// node, top node first.
		ActivityEntity top = top();
		FullGeneralActivityDTO fullDTO = new FullGeneralActivityDTO(top.getPk());
		fullDTO.putNode(top.getDTO());
		// Null children leave only the top node's DTO.
		if (top.getCmrChildNodes() != null) {
			for (ActivityEntity child : top.getCmrChildNodes()) {
				fullDTO.putNode(child.getDTO());
			}
		}
		return fullDTO;
	}

	@Transient
	private CourseConfigurationDTO getCourseConfigurationDTO() {
		// Course settings are read from the top node only; a top node with no course type gives no
		// configuration at all, even with lessons set.
		ActivityEntity top = top();
		if (top.getCmpCourseTypeId() == null) {
			return null;
		}
		BookingProgramTypeKey typeKey = BookingProgramTypeKey.from(top.getCmpCourseTypeId());
		// The type's and level's names are looked up through their services on each call, so every
		// getDTO on a course makes these lookups.
		String typeName = ServiceLookup.byType(BookingProgramTypeEntityService.class).getByKey(typeKey).getName();
		SimpleBookingProgramLevelDTO level = null;
		if (top.getCmpCourseLevelId() != null) {
			String levelName = ServiceLookup.byType(BookingProgramLevelService.class)
					.getById(BookingProgramLevelKey.from(top.getCmpCourseLevelId())).getName();
			level = new SimpleBookingProgramLevelDTO(top.getCmpCourseLevelId(), levelName);
		}
		// Null lessons become 0; a null schedule type stays null.
		return new CourseConfigurationDTO(top.getCmpLessons() == null ? 0 : top.getCmpLessons(),
				new SimpleBookingProgramTypeDTO(typeKey, typeName), level,
				top.getCmpCourseScheduleType() == null ? null : CourseScheduleType.get(top.getCmpCourseScheduleType()));
	}

	// Tree

	@Override
	@Transient
	public IScopeStructureLocal getTopNode() {
		// Null for a top node.
		return getCmrTopNode();
	}

	// The loaded overrides of this node as a top node, the same collection flushCache and
	// getFullDTO walk.
	@Override
	@Transient
	public Collection<ActivityEntity> getChildNodes() {
		return getCmrChildNodes();
	}

	/** This node when it is a top node, else its top node. */
	@Transient
	private ActivityEntity top() {
		// The cast holds because the top node mapping targets ActivityEntity.
		return isTopNode() ? this : (ActivityEntity) getCmrTopNode();
	}

	// Configurations

	@Override
	@Transient
	public Collection<? extends ActivityResourceConfiguration> getActivityResourceConfigurations() {
		// This node's own rows only; an override with none answers an empty collection here,
		// whereas getDTO sends null so that the top node's list is used.
		return getCmrResourceConfigurations();
	}

	@Override
	@Transient
	public Collection<? extends ActivityStaffConfiguration> getActivityStaffConfigurations() {
		// Likewise this node's staff rows only; ChildCareServiceBean reads them on top nodes to
		// find the staff availability activities.
		return getCmrStaffConfigurations();
	}

	@Override
	@Transient
	public Collection<? extends ParticipationConfiguration> getParticipationConfigurations() {
		return getCmrParticipationConfigurations();
	}

	// Settings

	/** The activity's availability: an override answers its top node's. */
	@Override
	@Transient
	public ScopeList getAvailability() {
		ActivityEntity top = top();
		// A null column is an empty list, which contains no scope.
		return top.getCmpAvailability() == null ? new ScopeList() : ScopeList.fromString(top.getCmpAvailability());
	}

	@Override
	public void setAvailability(ScopeList availability) {
		// Writes this node's column; getAvailability reads only the top node's, so the value
		// counts when this node is a top node.
		setCmpAvailability(availability == null ? null : availability.toString());
		// Unlike the other single-column setters, this one also stamps the modification time
		// before flushing.
		setLastModifiedNow();
		flushCache();
	}

	@Override
	@Transient
	public DocumentationSettingKey getDocumentationSettingKey() {
		// Own id on a top node or with the flag set, else the top node's; example: an override
		// with the flag off and its own id 7 still answers its top node's id.
		Integer id = isTopNode() || getCmpOverrideDocumentationSetting() ? getCmpDocumentationSettingId() : top().getCmpDocumentationSettingId();
		return id == null ? null : new DocumentationSettingKey(id);
	}

	@Override
	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
		// Writes this node's column whatever its override flag; the flag decides only whether the
		// getter reads it.
		setCmpDocumentationSettingId(documentationSettingKey == null ? null : documentationSettingKey.toInt());
		flushCache();
	}

	@Override
	@Transient
	public ActivityType getActivityType() {
		// Always the top node's type, so an override cannot change the kind of activity; isCourse,
		// isCamp, isCampElective and isChildCare all rest on this.
		Integer id = top().getCmpActivityType();
		return id == null ? null : ActivityType.get(id);
	}

	@Override
	@Transient
	public SeatBookingSupportType getSeatBookingSupportType() {
		// The top node's value, read through the same ordinal conversion the DTO uses.
		return top().ownSeatBookingSupportType();
	}

	@Transient
	private SeatBookingSupportType ownSeatBookingSupportType() {
		// The stored ordinal indexes values(); null stays null.
		return getCmpSeatBookingSupportType() == null ? null : SeatBookingSupportType.values()[getCmpSeatBookingSupportType()];
	}

	private void setSeatBookingSupportType(SeatBookingSupportType type) {
		// Stored as the ordinal; a null type clears the column.
		setCmpSeatBookingSupportType(type == null ? null : type.ordinal());
	}

	@Override
	@Transient
	public Integer getMaximumParticipants() {
		// Example: a top node with 20 and an override with the flag set and 12 answers 12; with
		// the flag off the override answers 20 whatever its own column holds.
		return isTopNode() || getCmpOverrideMaximumParticipants() ? getCmpMaximumParticipants() : top().getCmpMaximumParticipants();
	}

	@Override
	@Transient
	public Integer getMaximumWaitingListParticipants() {
		// Same rule as for maximum participants, with the waiting list flag.
		return isTopNode() || getCmpOverrideMaximumWaitingListParticipants() ? getCmpMaximumWaitingListParticipants()
				: top().getCmpMaximumWaitingListParticipants();
	}

	@Override
	public void setTimeConfig(TimeConfig timeConfig) {
		// A null time config clears the id; the override flag is left as it is.
		setCmpTimeConfigId(timeConfig == null ? null : timeConfig.getKey());
		flushCache();
	}

	@Override
	@Transient
	public Integer getEnergyConsumptionKcalPerHour() {
		// Same rule as for maximum participants, with the energy consumption flag.
		return isTopNode() || getCmpOverrideEnergyConsumptionKcalPerHour() ? getCmpEnergyConsumptionKcalPerHour()
				: top().getCmpEnergyConsumptionKcalPerHour();
	}

	@Override
	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) {
		// Writes the column and flushes the tree's cache entries without touching the flag or the
		// modification time.
		setCmpEnergyConsumptionKcalPerHour(energyConsumptionKcalPerHour);
		flushCache();
	}

	@Override
	@Transient
	public String getExternalId() {
		// Same flagged rule for the external id.
		return isTopNode() || getCmpOverrideExternalId() ? getCmpExternalId() : top().getCmpExternalId();
	}

	@Override
	public void setExternalId(String externalId) {
		setCmpExternalId(externalId);
		flushCache();
	}

	@Override
	@Transient
	public Integer getLessons() {
		// Lessons are answered from the top node only.
		return top().getCmpLessons();
	}

	@Override
	public void setLessons(Integer lessons) {
		setCmpLessons(lessons);
		flushCache();
	}

	/** Whether the participants may be counted by a manual headcount adjustment. */
	@Override
	@Transient
	public boolean isHeadcountable() {
		// Own flag or, on an override, the top node's: an override holding false under a top node
		// holding true answers true, and true on the override answers true whatever the top node
		// holds.
		return getCmpHeadcountManualAdjustment() || (!isTopNode() && top().getCmpHeadcountManualAdjustment());
	}

	@Override
	@Transient
	public Optional<SimpleDate> getAvailableToDate() {
		// No override flag here: an own date wins, and a null own date falls back to the top
		// node's; example: a top node with a to-date and an override with none answers the top
		// node's date.
		Date date = getCmpAvailableToDate() != null ? getCmpAvailableToDate() : top().getCmpAvailableToDate();
		return date == null ? Optional.<SimpleDate> absent() : Optional.of(SimpleDate.fromSQLDate(date));
	}

	@Override
	@Transient
	public Optional<SimpleDate> getAvailableFromDate() {
		Date date = getCmpAvailableFromDate() != null ? getCmpAvailableFromDate() : top().getCmpAvailableFromDate();
		return date == null ? Optional.<SimpleDate> absent() : Optional.of(SimpleDate.fromSQLDate(date));
	}

	@Override
	@Transient
	public Optional<Integer> getCourseTypeId() {
		return Optional.fromNullable(top().getCmpCourseTypeId());
	}

	@Override
	@Transient
	public Optional<CourseScheduleType> getCourseScheduleType() {
		// The stored schedule type id becomes a CourseScheduleType through get; none stored gives
		// an absent Optional.
		Integer id = top().getCmpCourseScheduleType();
		return id == null ? Optional.<CourseScheduleType> absent() : Optional.of(CourseScheduleType.get(id));
	}

	@Override
	@Transient
	public Boolean getAllowOverlappingBookings() {
		// The top node's value as stored, possibly null; getDTO reports null as false.
		return top().getCmpAllowOverlappingBookings();
	}

	@Override
	@Transient
	public boolean isCourse() {
		// Compares the top node's type, so an override is a course exactly when its top node is.
		return getActivityType() == ActivityType.COURSE_PROGRAM;
	}

	@Override
	@Transient
	public boolean isCamp() {
		return getActivityType() == ActivityType.CAMP_PROGRAM;
	}

	@Override
	@Transient
	public Boolean getAgeRestrictionOnBookings() {
		// The top node's value as stored, possibly null; getDTO reports null as false.
		return top().getCmpAgeRestrictionOnBookings();
	}

	@Override
	@Transient
	public boolean isChildCare() {
		// True only when the top node's type is CHILD_CARE; ChildCareServiceBean picks its
		// activities by this test.
		return getActivityType() == ActivityType.CHILD_CARE;
	}

	@Override
	@Transient
	public ActivityKey getActivityKey() {
		// Built from this node's own id, so an override's key differs from its top node's.
		return ActivityKey.from(getPk());
	}

	@Override
	@Transient
	public Boolean getAllowMultipleCamps() {
		return top().getCmpAllowMultipleCamps();
	}

	@Override
	@Transient
	public String getDescription() {
		return isTopNode() || getCmpOverrideDescription() ? getCmpDescription() : top().getCmpDescription();
	}

	@Override
	@Transient
	public boolean isCampElective() {
		return getActivityType() == ActivityType.CAMP_ELECTIVE;
	}

	@Override
	@Transient
	public ActivityKey getSetUpActivityKey() {
		// Taken from the top node and wrapped in an ActivityKey; no set-up activity gives null.
		Integer id = top().getCmpSetUpActivityId();
		return id == null ? null : ActivityKey.from(id);
	}

	@Override
	@Transient
	public Boolean getSetUpMandatory() {
		return top().getCmpSetUpMandatory();
	}

	@Override
	@Transient
	public ActivityKey getDismantlingActivityKey() {
		Integer id = top().getCmpDismantlingActivityId();
		return id == null ? null : ActivityKey.from(id);
	}

	@Override
	@Transient
	public Boolean getDismantlingMandatory() {
		return top().getCmpDismantlingMandatory();
	}

	// Value conversions

	@Transient
	private MIMEDocument getDescriptionDocument() {
		// No document bytes means no document, whatever the type and encoding columns hold.
		if (getCmpDescriptionDocument() == null) {
			return null;
		}
		MIMEType type = MIMEType.get(getCmpDescriptionDocumentType());
		// A null encoding column selects the overload taking a null Charset, so a document stored
		// without an encoding reads back without one.
		return getCmpDescriptionDocumentEncoding() == null ? MIMEDocument.getFromBytes(type, (Charset) null, getCmpDescriptionDocument())
				: MIMEDocument.getFromBytes(type, getCmpDescriptionDocumentEncoding(), getCmpDescriptionDocument());
	}

	private void setDescriptionDocument(MIMEDocument document) {
		// The type id, the encoding name (null when the document has none) and the bytes are
		// written together, and all three become null for a null document.
		setCmpDescriptionDocumentType(document == null ? null : document.getType().getId());
		setCmpDescriptionDocumentEncoding(document == null || !document.hasEncoding() ? null : document.getEncoding().name());
		setCmpDescriptionDocument(document == null ? null : document.getValue());
	}

	@Transient
	private DurationList getDurationList() {
		if (getCmpDurationList() == null) {
			return null;
		}
		// The unit column is turned back into a TimeUnit by Type.getById; the string is the form
		// toString wrote.
		return new DurationList(getCmpDurationList(), Type.getById(TimeUnit.class, getCmpDurationListUnit()));
	}

	private void setDurationList(DurationList durations) {
		setCmpDurationList(durations == null ? null : durations.toString());
		// Both columns are written together and cleared together.
		setCmpDurationListUnit(durations == null ? null : durations.getUnit().getId());
	}

	private void setCourseConfiguration(CourseConfigurationCreateDTO course) {
		setCmpLessons(course == null ? null : course.getLessons());
		setCmpCourseTypeId(course == null ? null : course.getCourseTypeId());
		// The level key is an Optional of a key; an absent one stores null.
		setCmpCourseLevelId(course == null || !course.getCourseLevelKey().isPresent() ? null : course.getCourseLevelKey().get().get());
		setCmpCourseScheduleType(course == null ? null : course.getScheduleTypeId());
	}

	private static Date toSQLDate(Optional<SimpleDate> date) {
		// Both a null Optional and an absent one store null.
		return date == null || !date.isPresent() ? null : date.get().getDateForSQL();
	}

	private static Integer toId(ActivityKey key) {
		// Unwraps the key to its int id, null staying null.
		return key == null ? null : key.get();
	}
}
