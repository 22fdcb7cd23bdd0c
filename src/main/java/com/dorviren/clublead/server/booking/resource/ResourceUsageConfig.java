/*
 * Holds a resource's usage settings: whether it is usable, its access group, a general
 * availability schedule and an optional staff schedule, an availability source, a product
 * restriction and extended attribute configuration. isUsableAt combines the usable flag with a
 * schedule lookup at a given instant. withExtendedAttributeConfiguration is the one way to derive
 * a changed copy.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.TimeZone;

public final class ResourceUsageConfig implements Serializable {

	private final boolean usable;
	private final AccessGroupDTO accessGroup;
	private final Schedule availability;
	private final Schedule availabilityForStaff;
	private final UsageAvailabilitySource availabilitySource;
	private final ProductRestrictionDTO productRestriction;
	private final PropertyConfiguration extendedAttributeConfiguration;

	public ResourceUsageConfig(boolean usable, AccessGroupDTO accessGroup, Schedule availability, Schedule availabilityForStaff, UsageAvailabilitySource availabilitySource, ProductRestrictionDTO productRestrictionDTO, PropertyConfiguration extendedAttributeConfiguration) {
		super();
		this.usable = usable;
		this.accessGroup = accessGroup;
		this.availability = availability;
		this.availabilityForStaff = availabilityForStaff;
		this.availabilitySource = availabilitySource;
		this.productRestriction = productRestrictionDTO;
		this.extendedAttributeConfiguration = extendedAttributeConfiguration;
	}

	public boolean isUsable() {
		return usable;
	}

	public AccessGroupDTO getAccessGroup() {
		return accessGroup;
	}

	/**
	 * Returns the access group's root key boxed, or null when no group is set, so callers must
	 * handle null before unboxing.
	 */
	public Integer getAccessGroupId() {
		if (accessGroup != null)
			return accessGroup.getRootKey();
		else
			return null;
	}

	/**
	 * Generic availability - can be defined for staff and attendees or just for attendees.
	 * 
	 * @return the availability
	 */
	public Schedule getAvailability() {
		return availability;
	}

	/**
	 * Optional availability for staff, if defined it overrides availability of the resource for staff.
	 * 
	 * @return the availability
	 */
	public Schedule getAvailabilityForStaff() {
		return availabilityForStaff;
	}

	public UsageAvailabilitySource getAvailabilitySource() {
		return availabilitySource;
	}

	/**
	 * With no general schedule the resource counts as always available, even for staff who have
	 * their own schedule. Otherwise the time is converted to local date-time and must fall inside
	 * an interval of the chosen schedule.
	 */
	private boolean isAvailableAt(long time, TimeZone timeZone, boolean isStaff) {
		if (availability == null) {
			return true;
		}
		SimpleDateTime dateTime = new SimpleDateTime(time, timeZone);
		// Staff use their own schedule only when it is set; attendees, and staff without one, fall
		// back to the general schedule.
		if (isStaff && availabilityForStaff != null) {
			return availabilityForStaff.getInterval(dateTime) != null;
		} else {
			return availability.getInterval(dateTime) != null;
		}
	}

	/**
	 * Both conditions must hold, so an unusable resource is never usable at any time, whatever its
	 * schedules say.
	 */
	public boolean isUsableAt(long time, TimeZone timeZone, boolean isStaff) {
		return isUsable() && isAvailableAt(time, timeZone, isStaff);
	}

	public ProductRestrictionDTO getProductRestriction() {
		return productRestriction;
	}
	
	public PropertyConfiguration getExtendedAttributeConfiguration() {
		return extendedAttributeConfiguration;
	}
	
	/**
	 * Copies all other fields unchanged into a new instance; the original is not modified.
	 */
	public ResourceUsageConfig withExtendedAttributeConfiguration(PropertyConfiguration extendedAttributeConfiguration) {
		return new ResourceUsageConfig(usable, accessGroup, availability, availabilityForStaff, availabilitySource, productRestriction, extendedAttributeConfiguration);
	}

	/**
	 * Returns a default instance. Intended for unit and integration tests.
	 *
	 * @return a default instance. Never null.
	 */
	public static ResourceUsageConfig getDefaultTestInstance() {
		// Builds a usable instance with no access group or schedules, so isUsableAt returns true
		// at any time for anyone.
		return new ResourceUsageConfig(true, null, null, null, UsageAvailabilitySource.DEFAULT, null, null);
	}
}
