/*
 * Forwards permitted check-ins and check-outs to Wellness Cloud as visit synchronization requests.
 * isValidEvent drops check-ins whose result is ACCESS_DENIED. execute then looks up the person's
 * home center and the center where the visit happened, and does nothing when either center lacks a
 * facility URL. Otherwise it builds and validates a VisitSynchRequest carrying the person's
 * permanent token and user id, and sends it through WellnessCloudIntegration. Send exceptions and
 * unsuccessful responses return errorRetry, while validation failures and unsupported event data
 * return a plain error.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.checkin.CheckInEventData;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckOutEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.VisitSynchRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.VisitSynchResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.UserRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudVisitSynchEventPlugin extends FacilityUserAwareWellnessCloudPlugin {
	
	private static final Logger log = LoggerFactory.getLogger(WellnessCloudVisitSynchEventPlugin.class);
	/**
	 * Check-in times use this pattern, which gives milliseconds and a numeric zone offset in
	 * SimpleDateFormat's default time zone.
	 */
	private static final String WELLNESS_CLOUD_CHECKIN_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSZ";
	/**
	 * A single shared handler that parses every response of this plugin into a VisitSynchResponse.
	 */
	private static final WellnessCloudJsonResponseHandler<VisitSynchResponse> VISIT_SYNCHRONIZATION = new WellnessCloudJsonResponseHandler<>( VisitSynchResponse.class );
	
	WellnessCloudVisitSynchEventPlugin(WellnessCloudConfig config) {
		super(config);
	}
	
	@Override
	protected EventTypesForHook[] getRequiredEventTypes() {
		// The hook subscribes to exactly these two event types, and execute handles only their
		// data classes.
		return new EventTypesForHook[]{EventTypesForHook.CHECKIN, EventTypesForHook.CHECKOUT};
	}
	
	@Override
	protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
		EventData eventData = dataContainer.getEventData();
		if (eventData instanceof CheckInEventData) {
			CheckInEventData checkInEventData = (CheckInEventData) eventData;
			log.debug("Checkin event result is {}", checkInEventData.getResult().getExternalName());
			// The result is compared by id, so any check-in result other than ACCESS_DENIED
			// passes.
			int resultId = checkInEventData.getResult().getId();
			return resultId != CheckInResult.ACCESS_DENIED.getId();
		}
		// Check-out data, and any other event data, is accepted without further checks.
		return true;
	}
	
	@Override
	public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
		WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
		PersonTO person;
		Scope scope;
		// The defaults assume a check-in. The check-out branch clears isCheckin and leaves
		// checkinTime null, which getVisitRequest reads only for check-ins.
		boolean isCheckin = true;
		Timestamp checkinTime = null;
		EventData eventData = dataProvider.getEventData();
		if (eventData instanceof CheckInEventData) {
			person = eventData.getReceiver();
			scope = eventData.getScope();
			checkinTime = ((CheckInEventData) eventData).getCheckinTime();
		} else if (eventData instanceof CheckOutEventData) {
			person = eventData.getReceiver();
			scope = eventData.getScope();
			isCheckin = false;
		} else {
			// Data that is neither a check-in nor a check-out gives a plain error with no retry.
			log.error("Cannot retrieve person from event: {}", eventData.toString());
			return error();
		}
		PersonKey personKey = person.getPersonKey();
		log.debug("Visit synchronization on MWC. Visit type: {} Person: {}", isCheckin ? "Checkin" : "Checkout", personKey);
		CenterKey personCenter = personKey.getCenterKey();
		// Two centers are resolved: the one where the visit happened, taken from the event scope,
		// and the person's home center, taken from the person key.
		CenterInfo checkCenterDetails =  ScopeProvider.getGlobal().getCenter(scope.getScopeKey().getId());
		CenterInfo personCenterDetails = ScopeProvider.getGlobal().getCenter(personCenter.toInt());
		String centerFacilityUrl = personCenterDetails.getFacilityUrl();
		String checkCenterFacilityUrl = checkCenterDetails.getFacilityUrl();
		// If either center has no facility URL, nothing is sent and ok() is returned, so the event
		// counts as handled rather than failed.
		if (!StringUtils.isNotEmpty(centerFacilityUrl) || !StringUtils.isNotEmpty(checkCenterFacilityUrl)) {
			return ok();
		}
		
		// The token and user id are added after the request is built, for both visit kinds.
		String personPermanentToken = getPermanentToken(personKey);
		VisitSynchRequest request = getVisitRequest(personCenterDetails, checkCenterDetails, isCheckin, checkinTime);
		request.setToken(personPermanentToken);
		request.setEntityId(getUserId(person.getPersonKey()));
		
		Validation validation = new Validation();
		request.validate(validation);
		// Validation runs before the facility URL and center key are set. A failure returns
		// error(), not errorRetry.
		if (!validation.getResult().isValid()) {
			log.error("Visit request validation failed with error: {}", validation.getResult().toSimpleString());
			return error();
		}
		// The request is sent to the facility and center key of the visit center, not of the
		// person's home center.
		request.setFacilityUrl(checkCenterFacilityUrl);
		request.setCenterKey(checkCenterDetails.getKey());
		// The enum constant's name, Visit or CheckOut, is passed to UserRequestHandler alongside
		// the request.
		UserRequestHandler requestHandler = new UserRequestHandler(request, isCheckin ? WellnessCloudVisitSynchStates.Visit.name() : WellnessCloudVisitSynchStates.CheckOut.name());
		WellnessCloudResponse<VisitSynchResponse> response;
		try {
			response = executor.runQuery(requestHandler, VISIT_SYNCHRONIZATION, hookOrigin, config);
		} catch (WellnessCloudException error) {
			log.error(error.getMessage(), error);
			return errorRetry();
		}
		return handleResponse(response.getContent());
	}
	
	private VisitSynchRequest getVisitRequest(CenterInfo personCenterDetails, CenterInfo checkCenterDetails, boolean isCheckin, Timestamp checkinTime) {
		if (isCheckin) {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe to
			// share.
			SimpleDateFormat dateFormat = new SimpleDateFormat(WELLNESS_CLOUD_CHECKIN_TIME_FORMAT);
			String checkinDatetime = dateFormat.format(new Date(checkinTime.toMillis()));
			// Check-in requests carry only the formatted time, and the external id and facility
			// URL arguments stay null.
			return new VisitSynchRequest(null, null, checkinDatetime, isCheckin);
		} else {
			// Check-out requests carry the home center's external id and the visit center's
			// facility URL, with no time.
			return new VisitSynchRequest(personCenterDetails.getExternalId(), checkCenterDetails.getFacilityUrl(), null, isCheckin);
		}
	}

	private EventHookResult handleResponse(VisitSynchResponse response) {
		// An unsuccessful response is logged in full and returned as errorRetry.
		if (response.isSuccessful()) {
			return ok();
		}
		log.error("Visit synchronization failed. Response: {}", response);
		return errorRetry();
	}
	
}
