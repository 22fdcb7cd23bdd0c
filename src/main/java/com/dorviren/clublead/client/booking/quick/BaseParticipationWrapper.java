/*
 * Serializable snapshot of a participation list, holding its name, booking template data and
 * entries. It is the object exchanged through the preferences handler's getObject and setObject.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.server.booking.BookingTemplateData;

import dk.talnotia.eclub.util.swt.central.CentralParticipationEntry;

import java.io.Serializable;
import java.util.List;

final class BaseParticipationWrapper implements Serializable {

    private static final long serialVersionUID = 7219424588726733509L;

    private final String name;
    private final BookingTemplateData bookingTemplateData;
    /**
     * Kept as passed in; the constructor makes no copy, so the caller's list and this field are
     * the same object.
     */
    private final List<CentralParticipationEntry> entities;

    public BaseParticipationWrapper(String name, BookingTemplateData templateData,
            List<CentralParticipationEntry> entities) {
        super();
        this.name = name;
        this.bookingTemplateData = templateData;
        this.entities = entities;
    }

    public BookingTemplateData getBookingTemplateData() {
        return bookingTemplateData;
    }

    public List<CentralParticipationEntry> getEntities() {
        return entities;
    }

    public String getName() {
        return name;
    }

}
