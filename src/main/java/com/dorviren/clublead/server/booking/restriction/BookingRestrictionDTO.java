/*
 * Holds, in final fields, one booking restriction: its key, a date interval, the user interface it
 * applies to, an in-advance limit, a reason, an expiry-notified flag, an optional access group and
 * a prevent-all flag. A null interface type means the restriction covers every interface, and
 * isForAllUserInterfaces, toString and toTemplateData all follow that rule. Besides getters, the
 * class renders itself for logs through toString and for message templates through toTemplateData.
 * Its static factories build fixed instances that the message data classes reuse as test data.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import com.dorviren.clublead.server.booking.group.AccessGroupSimpleDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class BookingRestrictionDTO implements Serializable, Formattable
{
	private static final long serialVersionUID = -146584320203780052L;

	private final BookingRestrictionKey bookingRestrictionKey;
	private final SimpleDateInterval dateInterval;
	private final UserInterfaceType userInterfaceType;
	private final TimeSpan inAdvanceLimit;
	private final String reason;
	private final boolean bookingRestrictionExpiryNotified;
	
	private final AccessGroupSimpleDTO accessGroup;
	private final boolean preventAllBookings;

	/**
	 * Stores each argument as given, with no checks; userInterfaceType and accessGroup may be
	 * null, but toTemplateData dereferences inAdvanceLimit and dateInterval, so those two must be
	 * non-null before template rendering.
	 */
	public BookingRestrictionDTO(BookingRestrictionKey bookingRestrictionKey, 
			SimpleDateInterval dateInterval,
			UserInterfaceType userInterfaceType, 
			TimeSpan inAdvanceLimit, 
			String reason,
			boolean bookingRestrictionExpiryNotified,
			AccessGroupSimpleDTO accessGroup,
			boolean preventAllBookings)
	{
		this.bookingRestrictionKey = bookingRestrictionKey;
		this.dateInterval = dateInterval;
		this.userInterfaceType = userInterfaceType;
		this.inAdvanceLimit = inAdvanceLimit;
		this.reason = reason;
		this.bookingRestrictionExpiryNotified = bookingRestrictionExpiryNotified;
		this.accessGroup = accessGroup;
		this.preventAllBookings = preventAllBookings;
	}

	public BookingRestrictionKey getKey()
	{
		return bookingRestrictionKey;
	}

	public SimpleDateInterval getDateInterval()
	{
		return dateInterval;
	}

	/**
	 * For displaying the interface type for which this restriction applies.
	 */
	public UserInterfaceType getUserInterfaceType()
	{
		return userInterfaceType;
	}

	/**
	 * For display in templates etc.
	 */
	public TimeSpan getInAdvanceLimit()
	{
		return inAdvanceLimit;
	}

	/**
	 * True only when no interface type was given, which is the all-interfaces case.
	 */
	public boolean isForAllUserInterfaces()
	{
		return userInterfaceType == null;
	}

	public boolean isBookingRestrictionExpiryNotified()
	{
		return bookingRestrictionExpiryNotified;
	}

	/**
	 * The reason for this restriction, will be shown to the person.
	 */
	public String getReason()
	{
		return reason;
	}

	public AccessGroupSimpleDTO getAccessGroup()
	{
		return accessGroup;
	}

	/**
	 * @return boolean which is set to true if bookings should not be allowed for any interface 
	 */
	public boolean getPreventAllBookings()
	{
		return preventAllBookings;
	}

	@Override
	public String toString()
	{
		String userInterfaceDisplayString = null;
		// A null interface type is printed as ALL rather than null, matching
		// isForAllUserInterfaces.
		if (userInterfaceType != null)
			userInterfaceDisplayString = userInterfaceType.getExternalName();
		else
			userInterfaceDisplayString = "ALL";
		
		return MoreObjects.toStringHelper(this)
				.add("dateInterval", dateInterval)
				.add("userInterfaceType", userInterfaceDisplayString)
				.add("inAdvance", inAdvanceLimit)
				.add("reason", reason)
				.add("bookingRestrictionExpiryNotified", bookingRestrictionExpiryNotified)
				.add("accessGroup", accessGroup)
				.add("preventAllBookings", preventAllBookings)
				.toString();
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// Limit nodes are added only for a positive value: the test instance's 3 DAY limit yields
		// unit DAY and value 3, while a zero-length limit yields neither node.
		if (inAdvanceLimit.getValue() > 0)
		{
			data.addNode("inAdvanceLimitUnit", inAdvanceLimit.getUnit());
			data.addNode("inAdvanceLimitValue", inAdvanceLimit.getValue());
		}
		data.addNode("startDate", dateInterval.getFromDate());
		data.addNode("stopDate", dateInterval.getToDate());
		// The node is left out for restrictions that cover all interfaces, so templates see no
		// interface name in that case.
		if (userInterfaceType != null)
			data.addNode("userInterfaceType", userInterfaceType.getExternalName());
		data.addNode("reason", reason);
		// The id and name nodes are added together, so a template sees both or neither.
		if (accessGroup != null)
		{
			data.addNode("accessGroupId", accessGroup.getId());
			data.addNode("accessGroupName", accessGroup.getName());
		}
		data.addNode("preventAllBookings", preventAllBookings);
		return data;
	}

	/**
	 * The default test restriction is the WEB variant of getTestInstance.
	 */
	public static BookingRestrictionDTO getDefaultTestInstance()
	{
		return getTestInstance(UserInterfaceType.WEB);
	}

	/**
	 * Every value is fixed except the interface type: test sub key and date interval, a 3-day
	 * limit, reason text, not yet notified, access group 1, and prevent-all false.
	 */
	public static BookingRestrictionDTO getTestInstance(UserInterfaceType userInterfaceType)
	{
		return new BookingRestrictionDTO(
				BookingRestrictionKey.fromFederatedIntegerSubKey(TestDataConstants.SUB_KEY),
				TestDataConstants.DATE_INTERVAL, userInterfaceType, new TimeSpan(3, TimeUnit.DAY),
				"reason", false, new AccessGroupSimpleDTO(1, "Access Group for Classes"), false);
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}
}
