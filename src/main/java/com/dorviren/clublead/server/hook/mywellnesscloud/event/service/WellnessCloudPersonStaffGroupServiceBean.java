/*
 * Turns a staff group event into a create-staff-member call. isValid keeps only events that set a
 * new group, differ from the old one and have a receiver. execute resolves the receiver's center
 * through the global scope provider, builds the request from the center key and facility URL, and
 * sends it through the integration service looked up by type. It then maps the outcome to a hook
 * result: a thrown call becomes RETRY, a successful reply becomes OK, and anything else becomes
 * ERROR.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.CreateStaffMemberRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.CreateStaffMemberResponse;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Objects;

import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A person who joins a staff group becomes a staff member of the facility of the person's center
 * in Wellness Cloud. Leaving a group, or a change that keeps the group, sends nothing.
 */
@Stateless
public class WellnessCloudPersonStaffGroupServiceBean implements WellnessCloudPersonStaffGroupService {

	/**
	 * Logs only calls that fail with an exception; the stack trace is kept for the retry.
	 */
	private static final Logger log = LoggerFactory.getLogger(WellnessCloudPersonStaffGroupServiceBean.class);

	@Override
	public boolean isValid(PersonStaffGroupEventData eventData) {
		// Old 5 to new 5 is false, and so is 5 to null; null to 7 is true. Objects.equals keeps a
		// null old key from throwing.
		return eventData.getNewStaffGroupKey() != null && !Objects.equals(eventData.getNewStaffGroupKey(), eventData.getOldStaffGroupKey())
				&& eventData.getReceiver() != null;
	}

	/**
	 * A center without facility address sends nothing, which counts as done.
	 */
	@Override
	public EventHookResult execute(PersonStaffGroupEventData eventData, WellnessCloudConfig config, IntegrationHookOrigin hookOrigin) {
		// The center comes from the receiver's person key, not from anything in the config.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(eventData.getReceiver().getPersonKey().getCenterKey());
		// A blank URL is treated as missing too. The result is OK rather than ERROR, so the event
		// is not retried.
		if (center == null || center.getFacilityUrl() == null || center.getFacilityUrl().isEmpty()) {
			return WellnessCloudStaffBookings.result(EventHookResultType.OK, null);
		}
		CreateStaffMemberRequest request = new CreateStaffMemberRequest();
		// The center key and facility URL are what the token lookup needs; without them the
		// executor throws before sending.
		request.setCenterKey(center.getKey());
		request.setFacilityUrl(center.getFacilityUrl());
		WellnessCloudResponse<CreateStaffMemberResponse> response;
		try {
			// The facility URL also goes to the handler separately from the request.
			response = ServiceLookup.byType(WellnessCloudIntegration.class).runQuery(
					new CreateStaffMemberRequestHandler(request, center.getFacilityUrl()),
					new WellnessCloudJsonResponseHandler<>(CreateStaffMemberResponse.class), hookOrigin, config);
		} catch (WellnessCloudException e) {
			log.error(e.getMessage(), e);
			// Any exception from the call, including a 5xx reply raised by the JSON handler,
			// becomes RETRY with the exception's message as the note.
			return WellnessCloudStaffBookings.result(EventHookResultType.RETRY, e.getMessage());
		}
		CreateStaffMemberResponse content = response.getContent();
		// An empty body gives null content, so the ERROR note reads "null"; otherwise the note is
		// the reply's toString.
		return content != null && content.isSuccessful() ? WellnessCloudStaffBookings.result(EventHookResultType.OK, null)
				: WellnessCloudStaffBookings.result(EventHookResultType.ERROR, String.valueOf(content));
	}
}
