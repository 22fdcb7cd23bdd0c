/*
 * Holds a flat, mostly mutable view of one activity node: inherited scope fields plus the
 * activity's type, groups, display settings and booking options. override merges two nodes into a
 * new resolved instance, getRootKey ties any node back to its definition's key, and compareTo,
 * equals and hashCode let instances be sorted by name and kept in sets. Boolean settings are
 * nullable wrappers, with is getters that read unset as false.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.agegroup.SimpleAgeGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.DurationList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A light, resolved view of an activity of any {@link ActivityType}, with the names of its groups, as
 * shown in lists and used by bookings. Built by {@link SimpleActivityDTOFactory}.
 */
public class SimpleActivityDTO extends ScopeStructureCreateDTO implements IScopeStructureDTO<SimpleActivityDTO>
{
	private static final long serialVersionUID = 1L;

	/**
	 * The only final field; every other value is set through setters after construction.
	 */
	private final int key;
	private ActivityType type;
	private boolean available;
	private Integer activityGroupKey;
	private String activityGroupName;
	private String activityGroupDescription;
	/**
	 * Nullable Boolean so unset can be told apart from false; the same holds for the other Boolean
	 * fields.
	 */
	private Boolean publicParticipation;
	private Integer colourGroupKey;
	private String colourGroupName;
	private Colour colour;
	private String description;
	private DurationList durationList;
	private Boolean allowRecurringBookings;
	private Boolean requiresPlanning;
	private TimeConfigDTO timeConfig;
	private Integer energyConsumptionKcalPerHour;
	private String externalId;
	private CourseConfigurationDTO courseConfiguration;
	private Boolean printShowupReceipt;
	private SimpleAgeGroupDTO ageGroup;
	private SeatBookingSupportType seatBookingSupport;
	/**
	 * Start as empty lists, but the setters store the given collection itself, so a caller can
	 * later put in null or a list shared with other code.
	 */
	private Collection<String> resourceGroupExternalIds = new ArrayList<>();
	private Collection<Integer> resourceGroupKeys = new ArrayList<>();
	private boolean headcountable;
	private boolean ageRestrictionOnBookings;
	private Boolean allowMultipleCamps;
	private Boolean allowOverlappingBookings;
	private Boolean enableStreamingId;

	public SimpleActivityDTO(int key)
	{
		this.key = key;
	}

	/**
	 * Builds a fixed CLASS activity with key 1 in the test centre scope; each call returns a new
	 * instance, so callers may change it.
	 */
	public static SimpleActivityDTO getDefaultTestInstance()
	{
		SimpleActivityDTO dto = new SimpleActivityDTO(1);
		dto.setName("Spinning");
		dto.setDescription("Spinning class");
		dto.setType(ActivityType.CLASS);
		dto.setState(DefinitionState.ACTIVE);
		dto.setScope(TestDataConstants.CENTER);
		dto.setAvailable(true);
		dto.setActivityGroupKey(1);
		dto.setActivityGroupName("Bikes");
		dto.setColourGroupKey(1);
		dto.setColourGroupName("Red");
		return dto;
	}

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * @return the key of the activity definition (the top node) this view belongs to
	 */
	public int getRootKey()
	{
		// getTopNodeID is read twice, once for the test and once for the value. Example: a node
		// with key 57 whose top node is 12 gives 12, while a node with no top node id gives its
		// own key.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	public ActivityKey getActivityKey()
	{
		// Always built from the root key, so every override of an activity yields the same
		// ActivityKey.
		return ActivityKey.from(getRootKey());
	}

	@Override
	public SimpleActivityDTO override(SimpleActivityDTO overriding)
	{
		// The result takes the overriding node's key, and each field declared in this class is
		// copied from overriding only; inherited fields are handled by setFields.
		SimpleActivityDTO resolved = new SimpleActivityDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.type = overriding.type;
		resolved.available = overriding.available;
		resolved.activityGroupKey = overriding.activityGroupKey;
		resolved.activityGroupName = overriding.activityGroupName;
		resolved.activityGroupDescription = overriding.activityGroupDescription;
		resolved.publicParticipation = overriding.publicParticipation;
		resolved.colourGroupKey = overriding.colourGroupKey;
		resolved.colourGroupName = overriding.colourGroupName;
		resolved.colour = overriding.colour;
		resolved.description = overriding.description;
		// Plain reference copies: duration list, time config, course configuration and age group
		// are shared with overriding.
		resolved.durationList = overriding.durationList;
		resolved.allowRecurringBookings = overriding.allowRecurringBookings;
		resolved.requiresPlanning = overriding.requiresPlanning;
		resolved.timeConfig = overriding.timeConfig;
		resolved.energyConsumptionKcalPerHour = overriding.energyConsumptionKcalPerHour;
		resolved.externalId = overriding.externalId;
		resolved.courseConfiguration = overriding.courseConfiguration;
		resolved.printShowupReceipt = overriding.printShowupReceipt;
		resolved.ageGroup = overriding.ageGroup;
		resolved.seatBookingSupport = overriding.seatBookingSupport;
		// Copied into new lists so changes to the result's lists leave overriding untouched;
		// overriding's collections must be non-null or the ArrayList constructor throws
		// NullPointerException.
		resolved.resourceGroupExternalIds = new ArrayList<>(overriding.resourceGroupExternalIds);
		resolved.resourceGroupKeys = new ArrayList<>(overriding.resourceGroupKeys);
		resolved.headcountable = overriding.headcountable;
		resolved.ageRestrictionOnBookings = overriding.ageRestrictionOnBookings;
		resolved.allowMultipleCamps = overriding.allowMultipleCamps;
		resolved.allowOverlappingBookings = overriding.allowOverlappingBookings;
		resolved.enableStreamingId = overriding.enableStreamingId;
		return resolved;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(SimpleActivityDTO other)
	{
		// A null name counts as empty, so unnamed activities sort before named ones. Example:
		// null, alpha and Beta order as null, alpha, Beta; only names take part, so two different
		// activities with the same name compare as 0.
		String name = getName() == null ? "" : getName();
		String otherName = other.getName() == null ? "" : other.getName();
		return name.compareToIgnoreCase(otherName);
	}

	public ActivityType getType()
	{
		return type;
	}

	public void setType(ActivityType type)
	{
		this.type = type;
	}

	public boolean isCamp()
	{
		// A null type gives false in this and the next three checks rather than throwing.
		return type != null && type.isCampProgram();
	}

	public boolean isCampElective()
	{
		return type != null && type.isCampElective();
	}

	public boolean isCourse()
	{
		return type != null && type.isCourse();
	}

	public boolean isResourceMaintenance()
	{
		return type != null && type.isResourceMaintenance();
	}

	public boolean isAvailable()
	{
		return available;
	}

	public void setAvailable(boolean available)
	{
		this.available = available;
	}

	public Integer getActivityGroupKey()
	{
		return activityGroupKey;
	}

	public void setActivityGroupKey(Integer activityGroupKey)
	{
		this.activityGroupKey = activityGroupKey;
	}

	public String getActivityGroupName()
	{
		return activityGroupName;
	}

	public void setActivityGroupName(String activityGroupName)
	{
		this.activityGroupName = activityGroupName;
	}

	public String getActivityGroupDescription()
	{
		return activityGroupDescription;
	}

	public void setActivityGroupDescription(String activityGroupDescription)
	{
		this.activityGroupDescription = activityGroupDescription;
	}

	public Boolean getPublicParticipation()
	{
		return publicParticipation;
	}

	public void setPublicParticipation(Boolean publicParticipation)
	{
		this.publicParticipation = publicParticipation;
	}

	public Integer getColourGroupKey()
	{
		return colourGroupKey;
	}

	public void setColourGroupKey(Integer colourGroupKey)
	{
		this.colourGroupKey = colourGroupKey;
	}

	public String getColourGroupName()
	{
		return colourGroupName;
	}

	public void setColourGroupName(String colourGroupName)
	{
		this.colourGroupName = colourGroupName;
	}

	public Colour getColour()
	{
		return colour;
	}

	public void setColour(Colour colour)
	{
		this.colour = colour;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public DurationList getDurationList()
	{
		return durationList;
	}

	public void setDurationList(DurationList durationList)
	{
		this.durationList = durationList;
	}

	public Boolean getAllowRecurringBookings()
	{
		return allowRecurringBookings;
	}

	public void setAllowRecurringBookings(Boolean allowRecurringBookings)
	{
		this.allowRecurringBookings = allowRecurringBookings;
	}

	/**
	 * @return whether bookings of the activity may recur; unset counts as no
	 */
	public boolean isAllowRecurrence()
	{
		// Reads null as false, unlike getAllowRecurringBookings, which returns the raw value.
		return Boolean.TRUE.equals(allowRecurringBookings);
	}

	public Boolean getRequiresPlanning()
	{
		return requiresPlanning;
	}

	public void setRequiresPlanning(Boolean requiresPlanning)
	{
		this.requiresPlanning = requiresPlanning;
	}

	public TimeConfigDTO getTimeConfig()
	{
		return timeConfig;
	}

	public void setTimeConfig(TimeConfigDTO timeConfig)
	{
		this.timeConfig = timeConfig;
	}

	public Integer getEnergyConsumptionKcalPerHour()
	{
		return energyConsumptionKcalPerHour;
	}

	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour)
	{
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}

	public Optional<CourseConfigurationDTO> getCourseConfiguration()
	{
		// Guava Optional, absent when no course configuration was set.
		return Optional.fromNullable(courseConfiguration);
	}

	public void setCourseConfiguration(CourseConfigurationDTO courseConfiguration)
	{
		this.courseConfiguration = courseConfiguration;
	}

	public Optional<Boolean> getPrintShowupReceipt()
	{
		return Optional.fromNullable(printShowupReceipt);
	}

	public void setPrintShowupReceipt(Boolean printShowupReceipt)
	{
		this.printShowupReceipt = printShowupReceipt;
	}

	public SimpleAgeGroupDTO getAgeGroup()
	{
		return ageGroup;
	}

	public void setAgeGroup(SimpleAgeGroupDTO ageGroup)
	{
		this.ageGroup = ageGroup;
	}

	public SeatBookingSupportType getSeatBookingSupport()
	{
		return seatBookingSupport;
	}

	public void setSeatBookingSupport(SeatBookingSupportType seatBookingSupport)
	{
		this.seatBookingSupport = seatBookingSupport;
	}

	public Collection<String> getResourceGroupExternalIds()
	{
		// Returns the live collection, so changes by the caller alter this DTO.
		return resourceGroupExternalIds;
	}

	public void setResourceGroupExternalIds(Collection<String> resourceGroupExternalIds)
	{
		this.resourceGroupExternalIds = resourceGroupExternalIds;
	}

	public Collection<Integer> getResourceGroupKeys()
	{
		return resourceGroupKeys;
	}

	public void setResourceGroupKeys(Collection<Integer> resourceGroupKeys)
	{
		this.resourceGroupKeys = resourceGroupKeys;
	}

	public boolean isHeadcountable()
	{
		return headcountable;
	}

	public void setHeadcountable(boolean headcountable)
	{
		this.headcountable = headcountable;
	}

	public boolean isAgeRestrictionOnBookings()
	{
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(boolean ageRestrictionOnBookings)
	{
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}

	public boolean isAllowMultipleCamps()
	{
		// Null reads as false here and in the next two getters; the raw values have no getters.
		return Boolean.TRUE.equals(allowMultipleCamps);
	}

	public void setAllowMultipleCamps(Boolean allowMultipleCamps)
	{
		this.allowMultipleCamps = allowMultipleCamps;
	}

	public boolean isAllowOverlappingBookings()
	{
		return Boolean.TRUE.equals(allowOverlappingBookings);
	}

	public void setAllowOverlappingBookings(Boolean allowOverlappingBookings)
	{
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

	public boolean isEnableStreamingId()
	{
		return Boolean.TRUE.equals(enableStreamingId);
	}

	public void setEnableStreamingId(Boolean enableStreamingId)
	{
		this.enableStreamingId = enableStreamingId;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The casts are reached only after super.equals returned true; type is then compared by
		// reference, since ActivityType instances are the shared constants.
		return super.equals(obj) && ((SimpleActivityDTO) obj).key == key && ((SimpleActivityDTO) obj).type == type;
	}

	@Override
	public int hashCode()
	{
		// Type takes no part in the hash; equals requires equal keys, so the key term is the same
		// for equal objects. Example: an inherited hash of 5 and key 7 give 5 * 31 + 7 = 162;
		// large values wrap in int arithmetic.
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		// Appends the inherited toString after key and type.
		return "[SimpleActivityDTO: key=" + key + " type=" + type + " " + super.toString() + "]";
	}
}
