/*
 * Holds the booking key that initData sets and ok() sends, plus the count of invalid resource
 * groups. The count starts at 0 and is updated on each selection change; the dialog enables OK
 * only while it is 0.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeResourceModel extends BaseModel {

    private static final Logger log =
            LoggerFactory.getLogger(ChangeResourceModel.class);

    @SecondaryState final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();

    @SecondaryState final IntegerField missing = new IntegerField(0);

}
