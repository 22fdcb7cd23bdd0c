/*
 * Gathers a center's bookings and a date interval and turns them into a template Data tree through
 * toTemplateData, which formats both ends of the interval and the week number with the center id.
 * The static test helpers build one sample booking with one staff member and one resource. They
 * wrap it in a one-week interval starting today and offer it as the only TestData entry for
 * template testing.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class BookingListTemplateData implements Formattable, Serializable {

    private final Collection<BookingTemplateData> bookings;
    private final String centerName;
    private final int centerId;
    private final SimpleDateInterval dateInterval;

    public BookingListTemplateData(final Collection<BookingTemplateData> bookings,
            final String centerName,
            final int centerId,
            final SimpleDateInterval dateInterval) {
        this.bookings = bookings;
        this.centerName = centerName;
        this.centerId = centerId;
        this.dateInterval = dateInterval;
    }

    /**
     * Convert this bookingListTemplateData to templateData.
     */
    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        data.addNodes("booking", bookings);
        data.addNode("centerName", centerName);
        data.addNode("centerId", centerId);
        // Both interval ends are formatted with the center id, and dateInterval must be non-null
        // because these lines read it without a check.
        data.addNode("dateFrom", DateFormatTools.format(dateInterval.getFromDate(), centerId));
        data.addNode("dateTo", DateFormatTools.format(dateInterval.getToDate(), centerId));
        // The week number comes only from the start date, so an interval that spans two weeks
        // still reports the first one.
        data.addNode("week", dateInterval.getFromDate().getWeek(centerId));
        return data;
    }

    /**
     * Generate Default instance to use in template testing.
     * 
     * @return DefaultTestInstance.
     */
    public static BookingListTemplateData getDefaultTestInstance() {
        final BookingDTO booking = BookingDTO.getDefaultTestInstance();
        final Collection<InstructorMessageData> staffs = Collections
                .singleton(InstructorMessageData.getDefaultTestInstance());
        final Collection<ResourceDTO> resources = Collections
                .singleton(ResourceDTO.getDefaultTestInstance());
        final BookingTemplateData bookingTemplateData = new BookingTemplateData(booking,
                staffs,
                resources);

        // The same center id feeds both the data and the two today lookups, so the interval runs
        // from the center's today to one week after it.
        final int centerId = 100;
        return new BookingListTemplateData(Arrays.asList(bookingTemplateData),
                "Test data center",
                centerId,
                new SimpleDateInterval(SimpleDate.getToday(centerId),
                        SimpleDate.getToday(centerId).add(TimeUnit.WEEK, 1)));

    }

    /**
     * Generate array of TestData instances to use in template testing.
     * 
     * @return array with TestData.
     */
    public static TestData[] getTestDataInstances() {
        // Only one TestData entry is returned. It is built fresh from getDefaultTestInstance and
        // given an empty third argument.
        return new TestData[] {
                new TestData(getDefaultTestInstance(),
                        "Default test instance",
                        "")
        };
    }

}
