/*
 * Forwards booking changes for staff-booking activities to Wellness Cloud as a staff booking
 * update request. isValidEvent filters the events. execute builds a ChangeStaffBookingRequest from
 * the BookingEventData, sends it through the WellnessCloudIntegration service and passes the
 * parsed StaffBookingResponse to handleResponse. When the service reports that the user does not
 * exist, the booking's first staff member is created on Wellness Cloud and the whole execute call
 * is repeated. Other status strings are mapped to hook results through a static table, and
 * unrecognised ones ask for a retry.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingEventData;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.ChangeStaffBookingRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.StaffBookingResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.APIUserChecker;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.StaffBookingRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeClock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wellness Cloud plugin. Updates a booking with a staff member.
 */
public class WellnessCloudStaffBookingChangePlugin extends AbstractWellnessCloudPlugin {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudStaffBookingChangePlugin.class);

    /**
     * Class-wide parser that turns the JSON reply of every execute call into a
     * StaffBookingResponse.
     */
    private static final WellnessCloudJsonResponseHandler<StaffBookingResponse> STAFF_BOOKING_QUERY_DETAILS = new WellnessCloudJsonResponseHandler<StaffBookingResponse>(
            StaffBookingResponse.class);
    /**
     * Built once when the class is loaded; handleResponse only reads it.
     */
    private static final Map<String, EventHookResultType> STATUS_RESULT_TYPE_MAP = createStatusResultTypeMapping();

    public WellnessCloudStaffBookingChangePlugin(WellnessCloudConfig config) {
        super(config);
    }

    /**
     * Only BOOKING_CHANGED events are requested, which is why isValidEvent and createRequest cast
     * the event data to BookingEventData.
     */
    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        return new EventTypesForHook[] {EventTypesForHook.BOOKING_CHANGED};
    }

    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        // Any other event data type would make this cast throw ClassCastException.
        BookingEventData eventData = (BookingEventData) dataContainer.getEventData();
        APIUserChecker apiUserChecker = new APIUserChecker();

        // Events whose caller is the configured API user are rejected before the activity type is
        // even read.
        if (apiUserChecker.isAPIUser(callerKey, config.getApiUser())) {
            return false;
        }

        ActivityType activityType = eventData.getBooking().getActivity().getType();
        // Only bookings whose activity type is STAFF_BOOKING pass; every other activity type is
        // ignored.
        return activityType == ActivityType.STAFF_BOOKING;
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);

        ChangeStaffBookingRequest request = createRequest(dataProvider);
        StaffBookingRequestHandler requestHandler = new StaffBookingRequestHandler(request, dataProvider.getEventData().getEventTime(), new ServerTimeClock());

        WellnessCloudResponse<StaffBookingResponse> response = executor.runQuery(requestHandler, STAFF_BOOKING_QUERY_DETAILS, hookOrigin, config);

        // handleResponse may call execute again, so this method can run more than once for one
        // event, building and sending a fresh request each time.
        return handleResponse(response.getContent(), type, dataProvider, hookOrigin);
    }

    /**
     * Fills the request from the booking: the booking key and center id, the start date and time,
     * the length of the booking's time interval, the first staff member as instructor, and the
     * center's facility URL and key.
     */
    private ChangeStaffBookingRequest createRequest(EventDataProvider dataProvider) {
        BookingEventData eventData = (BookingEventData) dataProvider.getEventData();
        ChangeStaffBookingRequest request = new ChangeStaffBookingRequest();

        BookingDTO bookingDTO = eventData.getBooking();
        request.setBookingId(CenterEntityKey.from(bookingDTO.getKey()));

        int centerId = bookingDTO.getCenter().getId();
        request.setCenter(centerId);
        request.setDate(bookingDTO.getStartDate());
        request.setDuration(bookingDTO.getTimeInterval().getMinutes());

        Collection<SimplePersonDTO> staffList = eventData.getStaffs();
        // With an empty staff list the request goes out with no instructor key. With several staff
        // members, only the first one returned by the collection's iterator is used.
        if (!staffList.isEmpty()) {
            SimplePersonDTO instructorDto = staffList.iterator().next();
            request.setInstructorKey(CenterEntityKey.from(instructorDto.getKey()));
        }

        // The start time is sent as the string produced by its toString.
        request.setStartTime(bookingDTO.getStartTime().toString());

        // The facility URL and center key come from the global scope's record for the booking's
        // center, not from the booking itself.
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerId);
        request.setFacilityUrl(centerInfo.getFacilityUrl());
        request.setCenterKey(centerInfo.getKey());

        return request;
    }

    private EventHookResult handleResponse(StaffBookingResponse response, Optional<EventType<?>> type, EventDataProvider dataProvider,
            IntegrationHookOrigin executionEnvironment) {
        // A done response returns OK before any status string is examined.
        if (response.isDone()) {
            return ok();
        }

        // For UserNotExists the staff member is first created on Wellness Cloud through the person
        // create plugin. On success execute runs again from the start, rebuilding and resending
        // the request. On failure the create result is returned as this hook's result.
        if (response.isStatus("UserNotExists")) {
            Person person = getPerson(dataProvider);
            EventHookResult createPersonResult = WellnessCloudPersonCreateEventPlugin.invokeCreatePersonOnWellnessCloud(config, person);
            if (createPersonResult.getResultType().isSuccessful()) {
                return execute(type, dataProvider, executionEnvironment);
            }
            return createPersonResult;
        }

        // Find result type for given WellnessCloud status code
        for (String status : STATUS_RESULT_TYPE_MAP.keySet()) {
            boolean foundMessage = response.isStatus(status);
            if (foundMessage) {
                return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, STATUS_RESULT_TYPE_MAP.get(status));
            }
        }

        // Statuses missing from the table are logged with the whole response and answered with
        // errorRetry.
        log.error("Unknown status code returned for staff booking update request. Response: {}", response);
        return errorRetry();
    }

    /**
     * Requires the event data to be BookingEventData; any other type makes the cast throw
     * ClassCastException. Returns the first staff member, the one sent as the instructor.
     */
    public Person getPerson(EventDataProvider dataProvider) {
        // The staff list must not be empty, since next() on an empty iterator throws
        // NoSuchElementException. The person is then loaded through the local person service by
        // the staff member's person key.
        BookingEventData eventData = (BookingEventData) dataProvider.getEventData();
        SimplePersonDTO participant = eventData.getStaffs().iterator().next();
        PersonService personEntityService = ServiceLookup.byType(PersonService.class);
        return personEntityService.getPersonLocal(participant.getPersonKey());
    }

    /**
     * Keys are the status strings handleResponse tests with isStatus. Some conditions appear under
     * two spellings, such as TimeSlotNotAvailable and Timeslot not available, so either form maps
     * to the same result.
     */
    private static Map<String, EventHookResultType> createStatusResultTypeMapping() {
        Map<String, EventHookResultType> map = new HashMap<String, EventHookResultType>();
        // AlreadyUpdated counts as OK, so an update the service already holds is treated as
        // success.
        map.put("AlreadyUpdated", EventHookResultType.OK);
        map.put("TimeSlotNotAvailable", EventHookResultType.ERROR);
        map.put("Timeslot not available", EventHookResultType.ERROR);

        map.put("EventNotExists", EventHookResultType.ERROR);
        map.put("Event Not Founded in SyncCollection", EventHookResultType.ERROR);

        map.put("BookingNotAvailable", EventHookResultType.ERROR);

        // These three statuses map to RETRY, unlike the ERROR statuses above.
        map.put("Failed", EventHookResultType.RETRY);
        map.put("User with externalId", EventHookResultType.RETRY);
        map.put("An internal server error occurred", EventHookResultType.RETRY);

        // Mapped to ERROR so that this error is not retried
        map.put("Bad Request", EventHookResultType.ERROR);

        return map;
    }
}
