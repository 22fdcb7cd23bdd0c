/*
 * Warning form of the booking-restriction message data, which adds no state and passes every
 * argument to the superclass constructor. Its static helpers build a fixed sample instance and
 * wrap it as template test data.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.util.ArrayList;
import java.util.List;

public final class BookingRestrictionWarningMessageData extends
		BookingRestrictionMessageData {
	
	public BookingRestrictionWarningMessageData(PersonTO receiver,
			PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction,
			int privilegeUsageCount, TimeSpan maxTimeUsage,
			PrivilegeTimeSpanConfig maxInAdvancePrivilege) {
		super(receiver, usage, sanction, privilegeUsageCount, maxTimeUsage,
				maxInAdvancePrivilege);
	}
	
	/**
	 * Builds an in-advance config with 3 days for the kiosk interface and 1 day for web, both
	 * without rounding. It passes sample receiver, usage and sanction objects, a usage count of 1
	 * and a maximum time usage of 2 weeks.
	 */
	public static BookingRestrictionWarningMessageData getDefaultTestInstance() {
		PrivilegeTimeSpanConfig inAdvance = new PrivilegeTimeSpanConfig();
		inAdvance.setTimeSetting(UserInterfaceType.KIOSK, new TimeSetting(new TimeSpan(3, TimeUnit.DAY), TimeSettingRoundType.NONE.createTimeSettingRound()));
		inAdvance.setTimeSetting(UserInterfaceType.WEB, new TimeSetting(new TimeSpan(1, TimeUnit.DAY), TimeSettingRoundType.NONE.createTimeSettingRound()));
		List<BookingRestrictionDTO> restrictions = new ArrayList<BookingRestrictionDTO>();
		restrictions.add(BookingRestrictionDTO.getDefaultTestInstance());
		return new BookingRestrictionWarningMessageData(PersonTO.getDefaultTestInstance(),
				PrivilegeUsageDTO.getDefaultTestInstance(), PrivilegeSanctionDTO.getDefaultTestInstance(), 1, new TimeSpan(2, TimeUnit.WEEK), inAdvance);		
	}
	
	/**
	 * Returns a single-element array that wraps the default instance under the label "Default test
	 * instance", with an empty third argument.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}
}
