/*
 * Defines the fixed set of activity kinds as singleton constants keyed by the int id stored with
 * each activity, and pairs each with a readable name and the licence it needs. Lookups go through
 * the inherited Type registry via get and getAll, and the static list methods name the subsets of
 * kinds used for custom attributes and participants. The is methods compare against a single
 * constant by reference.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.LicenseType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of activity that can be booked or planned. The id is the value stored in the activity's
 * ACTIVITY_TYPE column.
 */
public class ActivityType extends Type<ActivityType> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Ids are persisted, so existing ids must not be reused or renumbered; GENERAL and MEETING
	 * need no licence.
	 */
	public static final ActivityType GENERAL = new ActivityType(1, "_eClub_GENERAL", "general", "General", null);
	public static final ActivityType CLASS = new ActivityType(2, "_eClub_CLASS", "class", "Class", LicenseType.CLASS_BOOKING);
	public static final ActivityType STAFF_BOOKING = new ActivityType(3, "_eClub_STAFF_BOOKING", "staffBooking", "Staff booking",
			LicenseType.STAFF_BOOKING);
	public static final ActivityType RESOURCE_BOOKING = new ActivityType(4, "_eClub_RESOURCE_BOOKING", "resourceBooking",
			"Resource booking", LicenseType.RESOURCE_BOOKING);
	/**
	 * Availability, maintenance and elective kinds share the licence of their booking or camp
	 * counterpart, e.g. STAFF_AVAILABILITY needs STAFF_BOOKING and RESOURCE_MAINTENANCE needs
	 * RESOURCE_BOOKING.
	 */
	public static final ActivityType STAFF_AVAILABILITY = new ActivityType(5, "_eClub_STAFF_AVAILABILITY", "staffAvailability",
			"Staff availability", LicenseType.STAFF_BOOKING);
	public static final ActivityType RESOURCE_AVAILABILITY = new ActivityType(6, "_eClub_RESOURCE_AVAILABILITY",
			"resourceAvailability", "Resource availability", LicenseType.RESOURCE_BOOKING);
	public static final ActivityType CHILD_CARE = new ActivityType(7, "_eClub_CHILD_CARE", "childCare", "Child care",
			LicenseType.CHILD_CARE);
	public static final ActivityType MEETING = new ActivityType(8, "_eClub_MEETING", "meeting", "Meeting", null);
	public static final ActivityType COURSE_PROGRAM = new ActivityType(9, "_eClub_COURSE_PROGRAM", "courseProgram", "Course",
			LicenseType.COURSES_AND_LEVELS);
	public static final ActivityType TASK = new ActivityType(10, "_eClub_TASK", "task", "Task", LicenseType.TASK_MANAGEMENT);
	public static final ActivityType CAMP_PROGRAM = new ActivityType(11, "_eClub_CAMP_PROGRAM", "campProgram", "Camp",
			LicenseType.CAMPS);
	public static final ActivityType CAMP_ELECTIVE = new ActivityType(12, "_eClub_CAMP_ELECTIVE", "campElective", "Camp elective",
			LicenseType.CAMPS);
	public static final ActivityType RESOURCE_MAINTENANCE = new ActivityType(13, "_eClub_RESOURCE_MAINTENANCE",
			"resourceMaintenance", "Resource maintenance", LicenseType.RESOURCE_BOOKING);

	private final String prettyName;
	private final LicenseType requiredLicense;
	/**
	 * Initialised to true for every instance and never changed, so getIsOverridesEnabled is true
	 * for all types.
	 */
	private final boolean overridesEnabled = true;

	/**
	 * Private, so the constants above are the only instances this class constructs, which is what
	 * the reference comparisons in the is methods rely on.
	 */
	private ActivityType(int id, String resourceKeyName, String externalName, String prettyName, LicenseType requiredLicense)
	{
		super(id, resourceKeyName, externalName);
		this.prettyName = prettyName;
		this.requiredLicense = requiredLicense;
	}

	public static ActivityType get(int id)
	{
		return getById(ActivityType.class, id);
	}

	/**
	 * @return a new array of all types, ordered by id
	 */
	public static ActivityType[] getAll()
	{
		// The zero-length array only fixes the element type; toArray allocates one of the right
		// size.
		return Type.getAll(ActivityType.class).toArray(new ActivityType[0]);
	}

	/**
	 * @return the types whose activities can carry custom attribute values
	 */
	public static List<ActivityType> getAllowedForCustomAttributes()
	{
		// A fresh unmodifiable list each call; adding to it throws UnsupportedOperationException.
		return Collections.unmodifiableList(Arrays.asList(CLASS, STAFF_BOOKING, RESOURCE_BOOKING, CHILD_CARE, COURSE_PROGRAM,
				CAMP_PROGRAM, CAMP_ELECTIVE));
	}

	/**
	 * @return the types for which custom attributes can be configured
	 */
	public static List<ActivityType> getAllowedForCustomAttributeConfigs()
	{
		// Narrower than getAllowedForCustomAttributes: CHILD_CARE and CAMP_ELECTIVE may carry
		// values but are left out here.
		return Collections.unmodifiableList(Arrays.asList(CLASS, STAFF_BOOKING, RESOURCE_BOOKING, COURSE_PROGRAM, CAMP_PROGRAM));
	}

	/**
	 * @return the types whose bookings are made for participants, as against availabilities, meetings,
	 *         tasks and maintenance
	 */
	public static ActivityType[] getActivityTypesThatRequireParticipants()
	{
		// Same members as getAllowedForCustomAttributes, but as a new mutable array each call, so
		// a caller may change it without affecting others.
		return new ActivityType[] { CLASS, STAFF_BOOKING, RESOURCE_BOOKING, CHILD_CARE, COURSE_PROGRAM, CAMP_PROGRAM,
				CAMP_ELECTIVE };
	}

	/**
	 * @return the licence that must be enabled to use this type, or null when none is needed
	 */
	public LicenseType getRequiredLicense()
	{
		return requiredLicense;
	}

	/**
	 * @return a readable English name, e.g. for integrations
	 */
	public String getPrettyName()
	{
		return prettyName;
	}

	/**
	 * @return whether activities of this type may have override nodes for sub scopes
	 */
	public boolean getIsOverridesEnabled()
	{
		return overridesEnabled;
	}

	public boolean isClass()
	{
		return this == CLASS;
	}

	public boolean isCourse()
	{
		return this == COURSE_PROGRAM;
	}

	/**
	 * STAFF_AVAILABILITY is a separate constant and gives false here.
	 */
	public boolean isStaffBooking()
	{
		return this == STAFF_BOOKING;
	}

	public boolean isStaffAvailability()
	{
		return this == STAFF_AVAILABILITY;
	}

	/**
	 * True only for RESOURCE_BOOKING; RESOURCE_AVAILABILITY and RESOURCE_MAINTENANCE give false.
	 */
	public boolean isResource()
	{
		return this == RESOURCE_BOOKING;
	}

	public boolean isResourceMaintenance()
	{
		return this == RESOURCE_MAINTENANCE;
	}

	public boolean isCampProgram()
	{
		return this == CAMP_PROGRAM;
	}

	public boolean isCampElective()
	{
		return this == CAMP_ELECTIVE;
	}
}
