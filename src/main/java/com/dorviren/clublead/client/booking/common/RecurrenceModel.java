/*
 * Holds the form state for making a booking recur: an on/off flag, a frequency type and interval,
 * seven weekday flags, a monthly repeat-by choice, and either a repetition length with a time unit
 * or an end date. Each value sits in a field object that RecurrenceView binds to widgets, listens
 * to and tests in its conditions. The constructor creates every final field and sets the starting
 * mode; center, activity and accessProductTypeUsed are not created here and stay null until
 * assigned.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RecurrenceModel extends BaseModel {

    private static final long serialVersionUID = -5102879795765992699L;
    private final static Logger log = LoggerFactory.getLogger(RecurrenceModel.class);

    /**
     * Starts false. RecurrenceView binds it to its yes/no radio group and gates its other checks
     * on it being TRUE.
     */
    final BooleanField recur;

    final Field<RecurrenceType> selectedRecurrenceFrequencyType;
    final Field<RecurrenceMode> selectedRecurrenceMode;

    final IntegerField every;

    /**
     * One flag per day, each starting false. The view binds them to its seven checkboxes by
     * matching Weekday values, not by declaration order.
     */
    final BooleanField monday, tuesday, wednesday, thursday, friday, saturday, sunday;

    final Field<MonthlyRecurrenceData.RepeatBy> repeatBy;

    /**
     * The end date the view's conditions test. The view copies each change of selectedEndDate into
     * this field.
     */
    final DateField recurrenceEndDate;

    /**
     * Bound to the view's date picker. It reaches recurrenceEndDate only through the view's
     * listener.
     */
    final DateField selectedEndDate;

    public final DateField startDate;

    final Field<TimeInterval> bookingTimeInterval;

    final IntegerField duration;

    final IntegerField recurrenceQuantity;

    final ListField<TimeUnit> durationTypes;

    final Field<TimeUnit> durationType;

    /**
     * Upper bound for recurrenceEndDate; the view's condition requires this date to be greater
     * than or equal to the end date.
     */
    final DateField latestAllowedDate;

    final StringField summary;

    CenterField center;

    final Field<Schedule> schedule;

    Field<SimpleActivityDTO> activity;

    Field<Boolean> accessProductTypeUsed;

    public RecurrenceModel() {
        recur = new BooleanField(false);
        selectedRecurrenceFrequencyType = new Field<>(RecurrenceType.class);
        selectedRecurrenceMode = new Field<>(RecurrenceMode.class);
        every = new IntegerField();
        monday = new BooleanField(false);
        tuesday = new BooleanField(false);
        wednesday = new BooleanField(false);
        thursday = new BooleanField(false);
        friday = new BooleanField(false);
        saturday = new BooleanField(false);
        sunday = new BooleanField(false);
        repeatBy = new Field<>(MonthlyRecurrenceData.RepeatBy.class);
        recurrenceEndDate = new DateField();
        selectedEndDate = new DateField();
        startDate = new DateField();
        bookingTimeInterval = Field.create(TimeInterval.class);
        duration = new IntegerField();
        recurrenceQuantity = new IntegerField();
        durationTypes = new ListField<>(TimeUnit.class);
        durationType = new Field<>(TimeUnit.class);
        latestAllowedDate = new DateField();
        summary = new StringField();
        schedule = Field.create(Schedule.class);

        // Preselects the repetition-count mode, so the duration-required check applies as soon as
        // recurrence is switched on.
        selectedRecurrenceMode.set(RecurrenceMode.BY_NUMBER_OF_REPETITIONS);
    }
}
