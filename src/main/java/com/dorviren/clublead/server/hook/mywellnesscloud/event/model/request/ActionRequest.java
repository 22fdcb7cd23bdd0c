/*
 * Abstract request that carries one EventAction, fixed when the object is built, on top of
 * BaseRequest's routing data; subclasses add their own payload.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

/**
 * Base for all Wellness Cloud request which have an action.
 *
 */
public abstract class ActionRequest extends BaseRequest {

    /**
     * Final, so the action cannot change after construction; a null action is stored unchanged.
     */
    @Expose
    private final EventAction eventAction;

    public ActionRequest(EventAction eventAction) {
        this.eventAction = eventAction;
    }

    public EventAction getEventAction() {
        return eventAction;
    }

    @Override
    public String toString() {
        // Only the action is printed; the inherited routing fields are left out.
        return MoreObjects.toStringHelper(this)
                .add("eventAction", eventAction)
                .toString();
    }
}
