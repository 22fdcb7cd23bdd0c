/*
 * Body of one activity change hook call. The event action goes to ActionRequest, while the
 * activity and its per-center list are filled in afterwards through setters. The list starts empty
 * so that callers can add centers to it directly, and toString relies on it being non-null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.ActionRequest;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity change sent to the hook: the master activity data plus the data of each enabled
 * center. Center key and facility URL (from the base request) address the call and are not sent.
 */
public class ActivityChangeRequest extends ActionRequest {

    @Expose
    private ActivityData activity;

    @Expose
    private List<CenterAndActivity> centerAndActivities = new ArrayList<>();

    public ActivityChangeRequest(EventAction eventAction) {
        super(eventAction);
    }

    public ActivityData getActivity() {
        return activity;
    }

    public void setActivity(ActivityData activity) {
        this.activity = activity;
    }

    public List<CenterAndActivity> getCenterAndActivities() {
        return centerAndActivities;
    }

    /**
     * Replaces the whole list. The value must not be null, because toString calls size() on it.
     */
    public void setCenterAndActivities(List<CenterAndActivity> centerAndActivities) {
        this.centerAndActivities = centerAndActivities;
    }

    @Override
    public String toString() {
        // Prints only the number of centers, not each center's data.
        return "ActivityChangeRequest[activity=" + activity + ", centers=" + centerAndActivities.size() + "]";
    }
}
