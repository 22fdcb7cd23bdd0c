/*
 * Sends a cancellation for the participation a state change event carries. The shared helper pulls
 * out the participation, copies booking and center fields into the request and sends it, so the
 * rules on RETRY, OK and ERROR are the same as for creation. Only the booking fields are sent;
 * nothing about the member or the time.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.CancelStaffBookingRequest;

import javax.ejb.Stateless;

/**
 * Tells Wellness Cloud that a staff booking (personal training) was cancelled.
 */
@Stateless
public class WellnessCloudStaffBookingCancellationServiceBean implements WellnessCloudStaffBookingCancellationService {

	@Override
	public EventHookResult synchronize(EventData eventData, WellnessCloudConfig state, IntegrationHookOrigin hookOrigin) {
		// Null for any event that is not a participation state change.
		ParticipationDTO participation = WellnessCloudStaffBookings.participation(eventData);
		if (participation == null) {
			// An error rather than a retry: the same event would give the same answer next time.
			return WellnessCloudStaffBookings.result(EventHookResultType.ERROR, "The event is no participation change");
		}
		CancelStaffBookingRequest request = new CancelStaffBookingRequest();
		// Sets the booking id and the center fields, the last two of which the token lookup needs.
		WellnessCloudStaffBookings.setBooking(request, participation);
		return WellnessCloudStaffBookings.send(request, eventData, hookOrigin, state);
	}
}
