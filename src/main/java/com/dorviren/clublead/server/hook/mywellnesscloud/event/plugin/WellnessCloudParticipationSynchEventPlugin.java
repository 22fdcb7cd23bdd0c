/*
 * Decides which participation events are synchronized to Wellness Cloud and routes each one to one
 * of three synchronization services. isValidEvent always admits moves up or down, and rejects
 * other events caused by the configured API user or by two ignored state transitions.
 * getTargetQueueType and execute apply the same two staff-booking tests. Staff booking creations
 * and cancellations therefore go to the normal queue and to dedicated services, while all other
 * events go to the frequent queue and the general participation service.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.ParticipationStateChangedEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookQueueType;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.APIUserChecker;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudParticipationService;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudStaffBookingCancellationService;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudStaffBookingCreationService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

public class WellnessCloudParticipationSynchEventPlugin extends AbstractWellnessCloudPlugin {

	public WellnessCloudParticipationSynchEventPlugin(WellnessCloudConfig config) {
		super(config);
	}

	@Override
	protected EventTypesForHook[] getRequiredEventTypes() {
		return new EventTypesForHook[]{
				EventTypesForHook.PARTICIPATION_STATE_CHANGED,
				EventTypesForHook.PARTICIPATION_MOVED_UP,
				EventTypesForHook.PARTICIPATION_MOVED_DOWN,
				EventTypesForHook.PARTICIPATION_MOVE};
	}

	@Override
	protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
		// Example: a TENTATIVE to BOOKED state change made by a staff user is ignored and so
		// rejected. A PARTICIPATION_MOVE event passes only when the caller is not the API user,
		// since it is not among the unconditional types.
		return EventType.PARTICIPATION_MOVED_UP.equals(eventType) || EventType.PARTICIPATION_MOVED_DOWN.equals(eventType)
			|| (!(initiatedByAPIUser(callerKey, this.config) || ignoredStateChange(dataContainer)));
	}

	private boolean ignoredStateChange(EventDataContainer dataContainer) {
		EventData eventData = dataContainer.getEventData();
		if (eventData instanceof ParticipationStateChangedEventData) {
			ParticipationStateChangedEventData stateChangedEventData = (ParticipationStateChangedEventData) eventData;
			ParticipationState oldState = stateChangedEventData.getOldStatus();
			ParticipationState newState = stateChangedEventData.getNewStatus();
			// Only these two transitions are ignored. Events whose data is not a state change are
			// never treated as ignored.
			return (oldState == ParticipationState.TENTATIVE && newState == ParticipationState.BOOKED)
				|| (oldState == ParticipationState.BOOKED && newState == ParticipationState.REVIEW);
		}
		return false;
	}

	private boolean initiatedByAPIUser(FederatedIntegerKey callerKey, WellnessCloudConfig config) {
		APIUserChecker apiUserChecker = new APIUserChecker();
		// The caller is compared with the API user configured for this hook, so changes that the
		// integration makes itself are not sent back.
		return apiUserChecker.isAPIUser(callerKey, config.getApiUser());
	}

	@Override
	public EventHookQueueType getTargetQueueType(EventType<?> eventType, EventData eventData) {
		// Staff booking creations and cancellations go to the normal queue; every other
		// participation event goes to the frequent queue.
		return isStaffBookingCreation(eventData) || isStaffBookingCancellation(eventData)
			? EventHookQueueType.NORMAL
			: EventHookQueueType.FREQUENT;
	}

	private boolean isStaffBookingCreation(EventData eventData) {
		if (eventData instanceof ParticipationStateChangedEventData) {
			ParticipationStateChangedEventData data = (ParticipationStateChangedEventData) eventData;
			ParticipationDTO participation = data.getParticipation();
			SimpleActivityDTO activity = participation.getActivity();
			ActivityType activityType = activity.getType();
			// An old status equal to the new one also counts as a new booking. Example: old null
			// with new BOOKED is a creation, while old BOOKED with new CANCELLED is not a creation
			// but a cancellation.
			return activityType == ActivityType.STAFF_BOOKING
				// new participation
				&& (data.getOldStatus() == null || data.getOldStatus() == data.getNewStatus())
				&& data.getNewStatus() != ParticipationState.CANCELLED;
		}
		return false;
	}

	private boolean isStaffBookingCancellation(EventData eventData) {
		if (eventData instanceof ParticipationStateChangedEventData) {
			ParticipationStateChangedEventData data = (ParticipationStateChangedEventData) eventData;
			ParticipationDTO participation = data.getParticipation();
			SimpleActivityDTO activity = participation.getActivity();
			ActivityType activityType = activity.getType();
			// Any transition into CANCELLED counts, whatever the old status was. Because creation
			// requires a status other than CANCELLED, at most one of the two staff tests is true
			// for an event.
			return activityType == ActivityType.STAFF_BOOKING
				&& data.getNewStatus() == ParticipationState.CANCELLED;
		}
		return false;
	}

	@Override
	public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider data, IntegrationHookOrigin hookOrigin) {

		EventType<?> eventType = type.get();
		EventData eventData = data.getEventData();
		// The creation test runs first. Since the two staff tests never both hold, the order only
		// affects which service lookup happens.
		if (isStaffBookingCreation(eventData)) {
			WellnessCloudStaffBookingCreationService staffBookingCreationService = ServiceLookup.byType(WellnessCloudStaffBookingCreationService.class);
			return staffBookingCreationService.synchronize(eventType, eventData, hookOrigin, this.config);
		} else if (isStaffBookingCancellation(eventData)) {
			WellnessCloudStaffBookingCancellationService staffBookingCancellationService = ServiceLookup.byType(WellnessCloudStaffBookingCancellationService.class);
			return staffBookingCancellationService.synchronize(eventData, this.config, hookOrigin);
		} else {
			WellnessCloudParticipationService participationService = ServiceLookup.byType(WellnessCloudParticipationService.class);
			// All remaining events, including moves and non-staff activities, go to the general
			// participation service.
			return participationService.synchronize(eventType, eventData, hookOrigin, this.config, true);
		}
	}
}
