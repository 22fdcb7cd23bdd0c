/*
 * Holds the shared steps of the staff booking creation and cancellation services, all static. A
 * caller takes the participation from the event, fills the booking and center fields of its
 * request, adds its own fields and then calls send. send runs the request through the integration
 * service and maps the outcome to a hook result. result builds every result these services return,
 * so all of them name the same hook.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.ParticipationStateChangedEventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.StaffBookingBaseRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.StaffBookingResponse;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.time.ServerTimeClock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the staff booking creation and cancellation services share: the participation of the event,
 * the request's booking and center, and sending it.
 */
final class WellnessCloudStaffBookings {

	/**
	 * Used by send to log failed calls with their stack trace.
	 */
	private static final Logger log = LoggerFactory.getLogger(WellnessCloudStaffBookings.class);

	/**
	 * Private, so the class cannot be instantiated; all members are static.
	 */
	private WellnessCloudStaffBookings() {
	}

	/**
	 * @return the participation the event is about, or null when the event is not a participation
	 *         state change
	 */
	static ParticipationDTO participation(EventData eventData) {
		// Any other event data, including null, gives null, which both callers turn into an ERROR
		// result.
		return eventData instanceof ParticipationStateChangedEventData ? ((ParticipationStateChangedEventData) eventData).getParticipation() : null;
	}

	static void setBooking(StaffBookingBaseRequest request, ParticipationDTO participation) {
		// The booking id is converted with CenterEntityKey.from, the same way the creation service
		// converts the participation id and instructor key.
		request.setBookingId(CenterEntityKey.from(participation.getBookingId()));
		request.setCenter(participation.getCenter().getId());
		// The center key and facility URL are required by the token lookup; a center without a
		// facility URL makes the call throw, and send turns that into RETRY.
		request.setCenterKey(participation.getCenter().getKey());
		request.setFacilityUrl(participation.getCenter().getFacilityUrl());
	}

	/**
	 * Sends the request; a failed call asks for a retry, an answer that is not successful is an
	 * error.
	 */
	static EventHookResult send(StaffBookingBaseRequest request, EventData eventData, IntegrationHookOrigin hookOrigin, WellnessCloudConfig config) {
		// The event's own time goes into the handler together with a server clock, so each send
		// carries both the event time and a fresh clock.
		StaffBookingRequestHandler handler = new StaffBookingRequestHandler(request, eventData.getEventTime(), new ServerTimeClock());
		WellnessCloudResponse<StaffBookingResponse> response;
		try {
			response = ServiceLookup.byType(WellnessCloudIntegration.class).runQuery(handler,
					new WellnessCloudJsonResponseHandler<>(StaffBookingResponse.class), hookOrigin, config);
		} catch (WellnessCloudException e) {
			log.error(e.getMessage(), e);
			// An exception means the call did not get a usable answer, including a 5xx reply, so
			// the hook asks to be retried.
			return result(EventHookResultType.RETRY, e.getMessage());
		}
		StaffBookingResponse content = response.getContent();
		if (content != null && content.isSuccessful()) {
			return result(EventHookResultType.OK, null);
		}
		// An unsuccessful reply is final. A blank body, which the JSON handler turns into null,
		// gets the note "No answer".
		return result(EventHookResultType.ERROR, content == null ? "No answer" : content.getMessage());
	}

	/**
	 * Every result names the hook, so callers pass only the outcome and a note, which is null for
	 * OK.
	 */
	static EventHookResult result(EventHookResultType type, String note) {
		return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, type, note);
	}
}
