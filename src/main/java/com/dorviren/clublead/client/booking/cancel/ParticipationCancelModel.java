/*
 * Holds the state of a participation cancellation as typed field objects that other classes in
 * this package read and write directly, since every field is final and package-private. Most
 * fields carry @SecondaryState; the seven without it are reason, changeType, bookingReason and the
 * four BooleanFields for messages and the main booking. Every BooleanField here starts false.
 */
package com.dorviren.clublead.client.booking.cancel;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;

import dk.talnotia.eclub.base.PersonName;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class ParticipationCancelModel extends BaseModel {

	@SecondaryState
	final Field<ParticipationKey> participationKey = Field.create(ParticipationKey.class);

	@SecondaryState
	final FederatedIntegerKeyField participantKey = new FederatedIntegerKeyField();

	@SecondaryState
	final Field<PersonName> participantName = new Field<>(PersonName.class);

	@SecondaryState
	final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();

	@SecondaryState
	final StringField bookingName = new StringField();

	@SecondaryState
	final LongField startTime = new LongField();

	/**
	 * Both display flags start false, so nothing tied to them applies until they are explicitly
	 * set to true.
	 */
	@SecondaryState
	final BooleanField showRecurringEffect = new BooleanField(false);

	@SecondaryState
	final BooleanField showBookingCancel = new BooleanField(false);

	@SecondaryState
	final IntegerField otherParticipants = new IntegerField();

	@SecondaryState
	final IntegerField staffs = new IntegerField();
	
	@SecondaryState
	final CollectionField<ParticipationCancelationReason> reasons = new CollectionField<>();

	final Field<ParticipationCancelationReason> reason = new Field<>(ParticipationCancelationReason.class);

	final BooleanField sendMessageToParticipant = new BooleanField(false);
	
	final Field<BookingsToChange> changeType = new Field<>(BookingsToChange.class);
	
	final StringField bookingReason = new StringField();
	
	final BooleanField sendMessageToOtherParticipants = new BooleanField(false);
	
	final BooleanField sendMessageToStaffs = new BooleanField(false);
	
	final BooleanField isMainBooking = new BooleanField(false);
	
	/**
	 * Typed to the outcome of a cancellation; no constructor argument is given, so it holds no
	 * default value.
	 */
	@SecondaryState
	final Field<ParticipationCancelationResult> result = new Field<>(ParticipationCancelationResult.class);
	
	@SecondaryState
	final Field<ActivityType> activityType = new Field<>(ActivityType.class);
	
	@SecondaryState
	final Field<BookingProgramKey> cancelParticipantFullyInCourseKey = new Field<>(BookingProgramKey.class);
}
