/*
 * Defines the columns of the booking calendar export file as one static field per column. Each
 * field pairs a name and a position with a parser for its value type: strings, dates, times or
 * integers.
 */
package com.dorviren.clublead.client.booking.calendar;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.properties.TimePropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

public class BookingCalendarExportFileDefinition {
    /**
     * Counter for column positions. Each field below takes the current value and then increments
     * it, and static initializers run top to bottom, so NAME gets 0, ACTIVITY_GROUP_NAME gets 1
     * and HEX_COLOUR gets 11. Inserting or reordering a field shifts the position of every field
     * after it.
     */
    private static int i=0;
    protected static final Field<String> NAME = new Field(new NamedFieldResolver("Name", i++), new StringPropertyParser());
    protected static final Field<String> ACTIVITY_GROUP_NAME = new Field(new NamedFieldResolver("Activity group name", i++), new StringPropertyParser());
    protected static final Field<String> DESCRIPTION = new Field(new NamedFieldResolver("Description", i++), new StringPropertyParser());
    protected static final Field<SimpleDate> DATE = new Field(new NamedFieldResolver("Date", i++), new SimpleDatePropertyParser());
    protected static final Field<SimpleTime> TIME_FROM = new Field(new NamedFieldResolver("Time from", i++), new TimePropertyParser());
    protected static final Field<SimpleTime> TIME_TO = new Field(new NamedFieldResolver("Time to", i++), new TimePropertyParser());
    protected static final Field<String> STAFF_NAMES = new Field(new NamedFieldResolver("Staff names", i++), new StringPropertyParser());
    protected static final Field<String> RESOURCE_NAMES = new Field(new NamedFieldResolver("Resource names", i++), new StringPropertyParser());
    /**
     * Capacity and the booked and waiting-list counts are parsed as integers, while the colour is
     * kept as a plain string.
     */
    protected static final Field<Integer> CLASS_CAPACITY = new Field(new NamedFieldResolver("Class capacity", i++), new IntegerPropertyParser());
    protected static final Field<Integer> BOOKED_COUNT = new Field(new NamedFieldResolver("Booked count", i++), new IntegerPropertyParser());
    protected static final Field<Integer> WAITING_LIST_COUNT = new Field(new NamedFieldResolver("Waiting list count", i++), new IntegerPropertyParser());
    protected static final Field<String> HEX_COLOUR = new Field(new NamedFieldResolver("Hex color", i++), new StringPropertyParser());

    
}
