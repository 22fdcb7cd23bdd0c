/*
 * Builds a staff booking creation request from the participation a state change event carries and
 * sends it through the shared helper. The helper supplies the booking and center fields and the
 * send and result mapping. This class adds the member, date, duration, local start time, first
 * instructor and activity. Time values are epoch milliseconds turned into minutes or a local
 * wall-clock time.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.CreateStaffBookingRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.StaffBookingRequestUser;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.EventType;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.ejb.Stateless;

/**
 * Sends a new staff booking (personal training) to Wellness Cloud: the booking, the member (by
 * external id) with the participation, the day, start time (HH:mm in the center's time zone),
 * duration in minutes, the first instructor and the activity.
 */
@Stateless
public class WellnessCloudStaffBookingCreationServiceBean implements WellnessCloudStaffBookingCreationService {

	/**
	 * Immutable and safe to share between threads, so a single static formatter serves all calls.
	 */
	private static final DateTimeFormatter START_TIME = DateTimeFormatter.ofPattern("HH:mm");

	@Override
	public EventHookResult synchronize(EventType<?> eventType, EventData eventData, IntegrationHookOrigin hookOrigin, WellnessCloudConfig state) {
		// Null for any event that is not a participation state change, which ends the call with
		// ERROR and no request.
		ParticipationDTO participation = WellnessCloudStaffBookings.participation(eventData);
		if (participation == null) {
			return WellnessCloudStaffBookings.result(EventHookResultType.ERROR, "The event is no participation change");
		}
		CreateStaffBookingRequest request = new CreateStaffBookingRequest();
		WellnessCloudStaffBookings.setBooking(request, participation);
		StaffBookingRequestUser user = new StaffBookingRequestUser();
		// With no customer the external id is null, and the request is still sent.
		user.setExternalId(participation.getCustomer() == null ? null : participation.getCustomer().getExternalId());
		user.setCurrentParticipationState(participation.getState());
		user.setParticipationId(CenterEntityKey.from(participation.getParticipationId()));
		request.setUser(user);
		request.setDate(participation.getSimpleDate());
		// Stop minus start in milliseconds, divided by 60000 with truncation: 08:00 to 09:00 gives
		// 3,600,000 / 60000 = 60, and a 90-second span gives 1.
		request.setDuration((int) ((participation.getStopTime() - participation.getStartTime()) / 60000));
		// Without a center time zone the server's default zone is used, so the start time then
		// depends on where the server runs.
		ZoneId zone = participation.getCenter().getTimeZone() == null ? ZoneId.systemDefault() : participation.getCenter().getTimeZone().toZoneId();
		// Only hour and minute are sent: a start at 08:30 UTC in a center at UTC+2 is sent as
		// "10:30", and the day comes from the simple date set above.
		request.setStartTime(START_TIME.format(Instant.ofEpochMilli(participation.getStartTime()).atZone(zone)));
		// Only the first staff member becomes the instructor; with no staff the instructor key is
		// left unset.
		List<SimplePersonDTO> staffs = participation.getStaffs().orNull();
		if (staffs != null && !staffs.isEmpty()) {
			request.setInstructorKey(CenterEntityKey.from(staffs.get(0).getKey()));
		}
		// The activity must exist: no null check guards this dereference.
		request.setPersonalTrainingActivityId(participation.getActivity().getKey());
		return WellnessCloudStaffBookings.send(request, eventData, hookOrigin, state);
	}
}
