/*
 * Bundles what a participation message template needs: the participation, the booking's template
 * data, the privilege usage, the seat and whether the participation was moved up before the last
 * cancel time. toTemplateData puts these into one Data object, and the static factories supply
 * fixtures for template testing.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public final class ParticipationTemplateData implements Formattable, Serializable
{
	private final ParticipationDTO participation;
	private final BookingTemplateData bookingData;
	private final PrivilegeUsageDTO privilegeUsage;
	private final SeatDTO seat;
	/**
	 * This flag has no getter and reaches templates only as a node.
	 */
	private final boolean wasMovedUpBeforeLastCancelTime;

	public ParticipationTemplateData(ParticipationDTO participation, BookingTemplateData bookingData,
			PrivilegeUsageDTO privilegeUsage, boolean wasMovedUpBeforeLastCancelTime, SeatDTO seat)
	{
		this.participation = participation;
		this.bookingData = bookingData;
		this.privilegeUsage = privilegeUsage;
		this.wasMovedUpBeforeLastCancelTime = wasMovedUpBeforeLastCancelTime;
		this.seat = seat;
	}

	public ParticipationDTO getParticipation()
	{
		return participation;
	}

	public BookingTemplateData getBookingData()
	{
		return bookingData;
	}

	public PrivilegeUsageDTO getPrivilegeUsage()
	{
		return privilegeUsage;
	}

	public SeatDTO getSeat()
	{
		return seat;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		data.addNode("participation", participation);
		// The booking data is merged in rather than added under a named node like the other parts.
		data.merge(bookingData);
		data.addNode("wasMovedUpBeforeLastCancelTime", wasMovedUpBeforeLastCancelTime);
		data.addNode("privilegeUsage", privilegeUsage);
		data.addNode("seat", seat);
		return data;
	}

	@SuppressWarnings("unused")
	public static ParticipationTemplateData getDefaultTestInstance()
	{
		return getTestInstance(false);
	}

	@SuppressWarnings("unused")
	public static ParticipationTemplateData getTestInstance(boolean wasMovedUpBeforeLastCancelTime)
	{
		return new ParticipationTemplateData(ParticipationDTO.getDefaultTestInstance(),
				BookingTemplateData.getDefaultTestInstance(), PrivilegeUsageDTO.getDefaultTestInstance(),
				wasMovedUpBeforeLastCancelTime, SeatDTO.getDefaultTestInstance());
	}

	@SuppressWarnings("unused")
	public static TestData[] getTestDataInstances()
	{
		// The two fixtures differ only in the moved-up flag, labelled "Not moved up" and "Moved
		// up", so a template can be tried with both values.
		return new TestData[] { new TestData<ParticipationTemplateData>(ParticipationTemplateData.getTestInstance(false),
				"Not moved up", ""), new TestData<ParticipationTemplateData>(
				ParticipationTemplateData.getTestInstance(true), "Moved up", "") };
	}
}
