/*
 * Each public method only picks which TimeSetting getter of TimeConfigDTO applies and hands it to
 * one shared helper, so all four cut-offs follow the same lookup and null rules. The bean holds no
 * state, and the configuration is fetched from the TimeConfigCache singleton on every call.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.function.Function;

import javax.ejb.Stateless;

/**
 * The cut-off times of a participation: the time setting of its booking's time configuration
 * applied to the booking's start, in the booking's center. Null when the booking has no time
 * configuration or the configuration has no such setting.
 */
@Stateless
public class ParticipationTimeConfigServiceBean implements ParticipationTimeConfigService
{
	@Override
	public Timestamp getParticipationCancelSanctionStartFor(Participation participation)
	{
		return cutOff(participation, TimeConfigDTO::getParticipationCancelSanctionStart);
	}

	@Override
	public Timestamp getParticipationCancelStopCustomerFor(Participation participation)
	{
		return cutOff(participation, TimeConfigDTO::getParticipationCancelStopCustomer);
	}

	@Override
	public Timestamp getParticipationCommunicationStopFor(Participation participation)
	{
		return cutOff(participation, TimeConfigDTO::getParticipationCommunicationStopTimeIfMovedUp);
	}

	@Override
	public Timestamp getStopSanctionWindow(Participation participation)
	{
		return cutOff(participation, TimeConfigDTO::getStopSanctionWindowTimeSetting);
	}

	private static Timestamp cutOff(Participation participation, Function<TimeConfigDTO, TimeSetting> setting)
	{
		Booking booking = participation.getBooking();
		TimeConfigDTO timeConfig = TimeConfigCache.getInstance().getTimeConfig(booking);
		// The getter is applied only when a configuration was found, so a booking without one
		// yields null rather than failing.
		TimeSetting timeSetting = timeConfig == null ? null : setting.apply(timeConfig);
		if (timeSetting == null)
		{
			return null;
		}
		// The setting is applied to the booking's start in milliseconds with the center id from
		// the booking key, and the result in milliseconds is wrapped as a Timestamp.
		return Timestamp.fromMillis(timeSetting.transform(booking.getTimeInterval().getStart(), booking.getBookingKey().getCenter()));
	}
}
