/*
 * Holds the headcount being entered and the booking it applies to, which must not be null.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.google.common.base.Preconditions;

public class AdjustHeadcountModel extends BaseModel {

    /**
     * Starts empty; the dialog's conditions reject null.
     */
    final IntegerField headcount = new IntegerField();

    @SecondaryState
    final Field<IBookingData> booking = new Field<IBookingData>(IBookingData.class);

    public AdjustHeadcountModel(IBookingData booking) {
        // checkNotNull throws before anything is set if the booking is null.
        this.booking.set(Preconditions.checkNotNull(booking));
    }
}
