/*
 * Holds the state of the change-recurrence dialog. It keeps the booking key that ok() sends to the
 * server, plus the booking name and start time (a long) shown in the dialog's labels. All three
 * fields are @SecondaryState, and the controller's initData fills them.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeRecurrenceModel extends BaseModel {
    
    private static final Logger log =
            LoggerFactory.getLogger(ChangeRecurrenceModel.class);
    
    @SecondaryState final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
    
    @SecondaryState final StringField bookingName = new StringField();
    
    @SecondaryState final LongField bookingStartTime = new LongField();
}
