/*
 * Holds the state behind the booking cancel dialog as observable fields. Booking details, counts
 * and send permissions are marked @SecondaryState. The reason text and the two send choices are
 * bound to the dialog's widgets, and the dialog's conditions read these fields.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.time.TimeInterval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingCancelModel extends BaseModel
{
	@SuppressWarnings("unused")
	private final static Logger				log						= LoggerFactory.getLogger( BookingCancelModel.class);

	// Secondary state of the booking
	@SecondaryState final FederatedIntegerKeyField					bookingKey				= new FederatedIntegerKeyField();
	@SecondaryState final StringField							bookingName				= new StringField();
	@SecondaryState final Field<TimeInterval>					bookingStartTime		= new Field<TimeInterval>( TimeInterval.class);
	/**
	 * Counts default to 0. The dialog compares them with 0 to decide whether each send-message
	 * checkbox can be enabled.
	 */
	@SecondaryState final IntegerField						participants			= new IntegerField( 0);
	@SecondaryState final IntegerField						staffs					= new IntegerField( 0);

	// Data that can be changed by the user via the dialog
	final StringField						reason					= new StringField();
	@SecondaryState final BooleanField						canSendMessageToParticipants = new BooleanField( false);
	final BooleanField							sendMessageToParticipants = new BooleanField( false);
	@SecondaryState final BooleanField						canSendMessageToStaffs	= new BooleanField( false);
	final BooleanField							sendMessageToStaffs		= new BooleanField( false);
	
	/**
	 * Defaults to true, so the dialog's OK action is blocked by this flag only after it is set to
	 * false.
	 */
	final BooleanField							validBookingsToChangeTimeRange		= new BooleanField( true);
}
