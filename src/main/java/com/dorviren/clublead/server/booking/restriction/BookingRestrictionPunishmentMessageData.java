/*
 * Sanction message data sent when a booking restriction punishment is imposed, adding the
 * resulting restriction DTOs to the duration and in-advance nodes supplied by
 * BookingRestrictionMessageData. Template data is assembled in layers, each toTemplateData call
 * extending its parent's. A static factory builds a filled-in instance for template tests.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BookingRestrictionPunishmentMessageData extends
		BookingRestrictionMessageData
{
	private final Collection<BookingRestrictionDTO> restrictions;
	
	public BookingRestrictionPunishmentMessageData(PersonTO receiver,
			PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction,
			int misuses, TimeSpan duration, PrivilegeTimeSpanConfig inAdvance,
			Collection<BookingRestrictionDTO> restrictions)
	{
		super(receiver, usage, sanction, misuses, duration, inAdvance);
		this.restrictions = restrictions;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		// The node name is the singular restriction, even though it holds the whole collection;
		// templates must use that name.
		data.addNodes("restriction", restrictions);
		return data;
	}

	/**
	 * The in-advance configuration here (kiosk 3 days, web 1 day) is set apart from the
	 * restriction DTOs, each of which carries its own 3-day limit from getTestInstance; the
	 * sanction lasts 2 weeks after 1 misuse.
	 */
	public static BookingRestrictionPunishmentMessageData getDefaultTestInstance()
	{
		PrivilegeTimeSpanConfig inAdvance = new PrivilegeTimeSpanConfig();
		inAdvance.setTimeSetting(UserInterfaceType.KIOSK, new TimeSetting(
				new TimeSpan(3, TimeUnit.DAY),
				TimeSettingRoundType.NONE.createTimeSettingRound()));
		inAdvance.setTimeSetting(UserInterfaceType.WEB, new TimeSetting(
				new TimeSpan(1, TimeUnit.DAY),
				TimeSettingRoundType.NONE.createTimeSettingRound()));

		// One restriction per interface, KIOSK then WEB, so templates are rendered with a two-item
		// list.
		List<BookingRestrictionDTO> restrictions = new ArrayList<>();
		restrictions.add(BookingRestrictionDTO.getTestInstance(UserInterfaceType.KIOSK));
		restrictions.add(BookingRestrictionDTO.getTestInstance(UserInterfaceType.WEB));
		
		return new BookingRestrictionPunishmentMessageData(
				PersonTO.getDefaultTestInstance(),
				PrivilegeUsageDTO.getDefaultTestInstance(),
				PrivilegeSanctionDTO.getDefaultTestInstance(), 1,
				new TimeSpan(2, TimeUnit.WEEK), inAdvance, restrictions);
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}
}
