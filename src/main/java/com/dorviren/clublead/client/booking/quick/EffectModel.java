package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingsToChange;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the effect chooser's state as observable fields, which EffectController writes and
 * EffectView shows. Most fields start with a fixed default, while bookingsToChange has none until
 * the controller sets it.
 */
public final class EffectModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(EffectModel.class);

    /**
     * false until init finds the user may change a recurring series.
     */
    final BooleanField recursive = new BooleanField(false);
    final Field<BookingsToChange> bookingsToChange = new Field<>(BookingsToChange.class);
    final BooleanField enableRecursiveOptions = new BooleanField(true);
    /**
     * Starts true. init changes it only when the booking is recursive, or in the substitution
     * branch.
     */
    final BooleanField allowToEditAllBookings = new BooleanField(true);
    final DateField bookingsToChangeFromDate = new DateField();
    final DateField bookingsToChangeToDate = new DateField();
    /**
     * Set once from the controller constructor's flag; the one-argument constructor passes false.
     */
    final BooleanField withBetweenEffect = new BooleanField(false);
    final StringField bookingsToChangeInformation = new StringField();
}
