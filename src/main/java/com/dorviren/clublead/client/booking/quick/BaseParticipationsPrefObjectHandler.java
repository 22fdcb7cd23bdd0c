/*
 * Captures a participation list for preferences as a BaseParticipationWrapper holding its name,
 * booking template data and all entries; restoring from a wrapper is left to subclasses'
 * setObject.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;

public abstract class BaseParticipationsPrefObjectHandler<P extends BaseParticipationsCentralList> implements
        IPrefsObjectHandler<BaseParticipationWrapper, BaseParticipationWrapper> {

    private final P p;

    public BaseParticipationsPrefObjectHandler(P p) {
        this.p = p;
    }

    @Override
    public BaseParticipationWrapper getObject() {
        // Without a list there is nothing to capture, so null is returned.
        if (p == null)
            return null;

        return new BaseParticipationWrapper(p.getName(), p.getBookingTemplateData(), p.getAll());
    }

    @Override
    public abstract void setObject(BaseParticipationWrapper wrapper);
}
