package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

/**
 * Reasons for participation cancelation
 */
public enum ParticipationCancelationReason implements Localizable, Formattable {
    /**
     * The booking has been cancelled.
     */
    BOOKING,
    /**
     * The participant has been cancelled from booking by center.
     */
    CENTER,
    /**
     * The participant has been cancelled from booking by self.
     */
    USER,
    /**
     * The participant has been cancelled from booking manually by staff.
     */
    NO_SHOW,
    /**
     * The participant has been cancelled from booking during a show-up batch operation when there is no more seats due
     * to conversion without prior rearrange of seats.
     */
    NO_SHOW_WAITING_LIST,
    /**
     * The participant has been cancelled due to no available seat for participation
     */
    NO_SEAT,
    /**
     * The participant has been cancelled too late (like booking cancelled or activity started) or the User has no
     * cancellation privileges, that can postpone next booking action.
     */
    USER_CANCEL_LATE,
    /**
     * The participant has been cancelled because no privilege was available to initiate the request to be sanctioned
     * again
     */
    NO_PRIVILEGE;

    @Override
    public String getResourceKeyName() {
        // This gives keys such as "ParticipationCancelationReason.NO_SHOW". Renaming the enum or a
        // constant changes the key, so resource entries must be renamed with it.
        return getClass().getSimpleName() + "." + name();
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // toString() is not overridden, so the template receives the constant name, e.g.
        // "USER_CANCEL_LATE".
        data.addNode("participationCancelationReason", toString());
        return data;
    }
}
