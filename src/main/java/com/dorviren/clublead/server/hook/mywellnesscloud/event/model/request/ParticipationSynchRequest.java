/*
 * Mutable payload for syncing one booking participation to the wellness cloud. It holds the user,
 * the booking event, the center, the previous and current participation state, the activity and
 * the instructor. Callers fill it through setters and then call validate, which reads into the
 * nested user and booking objects. Nothing is set in a constructor, so unset object fields stay
 * null and activityId stays 0.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.data.BookingEventData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.data.UserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudParticipationSynchStates;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

/**
 * Request for synchronizing a booking participation.
 */
public class ParticipationSynchRequest extends FacilityRequest implements Validatable {

    /**
     * Must be set before validate, which reads its external id.
     */
    @Expose
    private UserData user;

    @Expose
    private EventAction eventAction;

    /**
     * Must be set before validate, which reads its date, times, booking id and participation id.
     */
    @Expose
    private BookingEventData bookingEvent;

    /**
     * An Integer rather than an int, so a missing center remains null and validate can detect it.
     */
    @Expose
    private Integer center;

    /**
     * Together with previousParticipationState, lets the receiver see the transition, not just the
     * end state; neither is validated.
     */
    @Expose
    private WellnessCloudParticipationSynchStates currentParticipationState;

    @Expose
    private WellnessCloudParticipationSynchStates previousParticipationState;

    @Expose
    private String activityType;

    /**
     * A primitive, so an unset id is sent as 0 and cannot be told apart from a real id 0.
     */
    @Expose
    private int activityId;

    @Expose
    private CenterEntityKey instructorKey;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public EventAction getEventAction() {
        return eventAction;
    }

    public void setEventAction(EventAction eventAction) {
        this.eventAction = eventAction;
    }

    public BookingEventData getBookingEvent() {
        return bookingEvent;
    }

    public void setBookingEvent(BookingEventData bookingEvent) {
        this.bookingEvent = bookingEvent;
    }

    public Integer getCenter() {
        return center;
    }

    public void setCenter(Integer center) {
        this.center = center;
    }

    public WellnessCloudParticipationSynchStates getCurrentParticipationState() {
        return currentParticipationState;
    }

    public void setCurrentParticipationState(WellnessCloudParticipationSynchStates currentParticipationState) {
        this.currentParticipationState = currentParticipationState;
    }

    public WellnessCloudParticipationSynchStates getPreviousParticipationState() {
        return previousParticipationState;
    }

    public void setPreviousParticipationState(WellnessCloudParticipationSynchStates previousParticipationState) {
        this.previousParticipationState = previousParticipationState;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public CenterEntityKey getInstructorKey() {
        return instructorKey;
    }

    public void setInstructorKey(CenterEntityKey instructorKey) {
        this.instructorKey = instructorKey;
    }

    /**
     * A null bookingEvent or user makes this throw NullPointerException at the first dereference
     * instead of reporting a validation failure. The date and times must be non-empty, the ids and
     * center non-null. eventAction, both states, activityType, activityId and instructorKey are
     * not checked.
     */
    @Override
    public void validate(Validation validation) {
        validation.validateNotNullOrEmpty("date", bookingEvent.getDate());
        validation.validateNotNullOrEmpty("startTime", bookingEvent.getStartTime());
        validation.validateNotNullOrEmpty("endTime", bookingEvent.getEndTime());
        validation.validateNotNullOrEmpty("externalId", user.getExternalId());
        validation.validateNotNull("center", center);
        validation.validateNotNull("bookingId", bookingEvent.getBookingId());
        validation.validateNotNull("participationId", bookingEvent.getParticipationId());
    }

    @Override
    public String toString() {
        // Lists every payload field, delegating to the nested objects' own toString.
        return MoreObjects.toStringHelper(this)
                .add("user", user)
                .add("eventAction", eventAction)
                .add("bookingEvent", bookingEvent)
                .add("center", center)
                .add("currentParticipationState", currentParticipationState)
                .add("previousParticipationState", previousParticipationState)
                .add("activityType", activityType)
                .add("activityId", activityId)
                .add("instructorKey", instructorKey)
                .toString();
    }
}
