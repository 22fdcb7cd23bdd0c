/*
 * Holds the state of the change-time dialog as observable fields. The dialog and other classes in
 * this package use them directly through package-private access.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ChangeTimeModel.class);

    @SecondaryState
    final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();

    @SecondaryState
    final BooleanField anyParticipants = new BooleanField();
    @SecondaryState
    final BooleanField canSendMessageToParticipants = new BooleanField();

    /**
     * Bound to the dialog's checkbox, so it holds the user's choice.
     */
    final BooleanField sendMessageToParticipants = new BooleanField();


    /**
     * When this is TRUE, the dialog's OK action stays disabled.
     */
    final BooleanField isResourceMaintenance = new BooleanField();
}
