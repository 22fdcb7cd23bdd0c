/*
 * Holds the state of the send-message dialog: the booking it is about, its name and participation
 * count, both recipient flags and the message text. The dialog binds every field, and its
 * conditions read subject and content.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SendMessageModel extends BaseModel {
    @SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(SendMessageModel.class);

    @SecondaryState final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
    @SecondaryState final StringField name = new StringField();
    @SecondaryState final IntegerField participations = new IntegerField();

    /**
     * Both recipient boxes start unticked.
     */
    final BooleanField staff = new BooleanField(false);
    final BooleanField owner = new BooleanField(false);
    /**
     * Subject and content start with no value, so OK stays disabled until both are filled.
     */
    final StringField subject = new StringField();
    final StringField content = new StringField();
}
