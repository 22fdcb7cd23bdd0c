/*
 * Holds the state of the end-date dialog: two candidate date lists, each with its own selected
 * date, a flag choosing which list applies, and context keys for the course, center, participant
 * and products. The fields are package-private so the dialog and its controller in this package
 * read and bind them directly.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

public class SelectCourseParticipantEndDateModel extends BaseModel {

    /**
     * Dates shown when the normal option is chosen; the restricted list below also controls
     * whether the restricted radio button can appear.
     */
    final ListField<SimpleDate> availableNormalDates = new ListField<SimpleDate>(SimpleDate.class);
    final ListField<SimpleDate> availableRestrictedDates = new ListField<SimpleDate>(SimpleDate.class);
    /**
     * Maps a date to an Integer; created through the not-persisted factory.
     */
    final MapField<SimpleDate, Integer> availableDatesWithSession = MapField.createDefaultNotPersisted();
    final Field<SimpleDate> selectedNormalDate = new Field<SimpleDate>(SimpleDate.class);
    final Field<SimpleDate> selectedRestrictedDate = new Field<SimpleDate>(SimpleDate.class);

    final Field<BookingProgramKey> courseKey = new Field<BookingProgramKey>(BookingProgramKey.class);
    /**
     * Must be set before the dialog is constructed, because the dialog reads it once for its
     * security condition.
     */
    final Field<CenterKey> centerKey = new Field<CenterKey>(CenterKey.class);
    final Field<SimpleDateTime> startTime = new Field<SimpleDateTime>(SimpleDateTime.class);
    final Field<PersonKey> participantKey = new Field<PersonKey>(PersonKey.class);
    final Field<SubscriptionTypeKey> subscriptionTypeKey = new Field<SubscriptionTypeKey>(SubscriptionTypeKey.class);
    final Field<ClipcardTypeKey> clipcardTypeKey = new Field<ClipcardTypeKey>(ClipcardTypeKey.class);
    /**
     * Starts false, so the normal list is the initial choice.
     */
    final BooleanField useRestrictedDate = new BooleanField(false);

    final Field<SimpleDate> subscriptionEndDate = new Field<SimpleDate>(SimpleDate.class);

}
