/*
 * Event message data sent to a person about booking restriction punishments, holding the person's
 * active restrictions and optionally the one that triggered the message. toTemplateData adds the
 * restrictions as a node list and the triggering restriction as a single node on top of the base
 * event data. Static factories build a two-restriction test instance for template tests.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BookingRestrictionPunishmentExpiredMessageData extends EventData
{
	private final Collection<BookingRestrictionDTO> restrictions;
	private final BookingRestrictionDTO currentTriggeredRestriction;

	/**
	 * Leaves the triggering restriction null, so the currentRestriction template node gets null.
	 */
	public BookingRestrictionPunishmentExpiredMessageData(PersonTO receiver, Collection<BookingRestrictionDTO> activeRestrictions)
	{
		super(receiver);
		this.restrictions = activeRestrictions;
		this.currentTriggeredRestriction = null;
	}
	
	

	@Override
	public String toString() {
		return "BookingRestrictionPunishmentExpiredMessageData [restrictions=" + restrictions + ", currentTriggeredRestriction=" + currentTriggeredRestriction + "]";
	}



	/**
	 * Use this constructor when a specific restriction caused the message; it is stored alongside
	 * the full active collection.
	 */
	public BookingRestrictionPunishmentExpiredMessageData(PersonTO receiver,
			Collection<BookingRestrictionDTO> activeRestrictions,
			BookingRestrictionDTO currentTriggeredRestriction)
	{
		super(receiver);
		this.restrictions = activeRestrictions;
		this.currentTriggeredRestriction = currentTriggeredRestriction;
	}

	
	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		// Adds each restriction as its own node under restrictions, then the single triggering
		// restriction under currentRestriction.
		data.addNodes("restrictions", restrictions);
		data.addNode("currentRestriction", currentTriggeredRestriction);

		return data;
	}
	
	
	/**
	 * Builds KIOSK and WEB restrictions through the two-argument constructor, so the test instance
	 * has no triggering restriction.
	 */
	public static BookingRestrictionPunishmentExpiredMessageData getDefaultTestInstance()
	{
		List<BookingRestrictionDTO> activeRestrictions = new ArrayList<>();
		activeRestrictions.add(BookingRestrictionDTO.getTestInstance(UserInterfaceType.KIOSK));
		activeRestrictions.add(BookingRestrictionDTO.getTestInstance(UserInterfaceType.WEB));
		return new BookingRestrictionPunishmentExpiredMessageData(
				PersonTO.getDefaultTestInstance(),
				activeRestrictions);
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}

	public Collection<BookingRestrictionDTO> getRestrictions() {
		return restrictions;
	}

	public BookingRestrictionDTO getCurrentTriggeredRestriction() {
		return currentTriggeredRestriction;
	}
}
