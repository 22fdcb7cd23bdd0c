/*
 * Holds the display values for one participation for ParticipationDialog, which reads these
 * package-private fields directly. The four boolean flags start false and decide which optional
 * sections the dialog builds and binds, so they must be set before the dialog creates its content.
 * Masked fields hold the person's name, phones and email; generic Field instances hold times, enum
 * states and persons that the dialog converts to text. The remaining fields describe the booking
 * the participation belongs to.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.EmailMaskedField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.PersonNameMaskedField;
import com.dorviren.clublead.client.base.field.PhoneNumberMaskedField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipationModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ParticipationModel.class);

	// general
	final FederatedIntegerKeyField participationKey = new FederatedIntegerKeyField();
	/**
	 * Shown in the dialog as a login name, not as a raw key.
	 */
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	final PersonNameMaskedField personName = new PersonNameMaskedField();
	final PhoneNumberMaskedField homePhone = new PhoneNumberMaskedField();
	final PhoneNumberMaskedField mobilePhone = new PhoneNumberMaskedField();
	final EmailMaskedField email = new EmailMaskedField();
	/**
	 * Converted for display as a localizable value.
	 */
	final Field<ParticipationState> state = new Field<ParticipationState>(ParticipationState.class);
	final Field<SimpleDateTime> creationTime = new Field<SimpleDateTime>(SimpleDateTime.class);
	final Field<UserInterfaceType> creationUserInterface = new Field(UserInterfaceType.class);
	final Field<SimplePersonDTO> creationBy = new Field(SimplePersonDTO.class);
	// show up
	final BooleanField showedUp = new BooleanField(false);
	/**
	 * This and the other show-up values are displayed only when showedUp is true.
	 */
	final Field<SimpleDateTime> showUpTime = new Field(SimpleDateTime.class);
	/**
	 * Grouped with the show-up values, but the dialog always shows it, in the status section.
	 */
	final Field<SimpleDateTime> tentativeCutoff = new Field(SimpleDateTime.class);
	final Field<UserInterfaceType> showUpUserInterface = new Field<UserInterfaceType>(UserInterfaceType.class);
	final Field<SimplePersonDTO> showUpBy = new Field(SimplePersonDTO.class);
	/**
	 * Has no explicit default, unlike the flags; the dialog shows it as yes/no text.
	 */
	final BooleanField showUpUsingCard = new BooleanField();
	/**
	 * Displayed only when both showedUp and participation are true.
	 */
	final Field<SimpleDateTime> printTime = new Field(SimpleDateTime.class);
	// cancelation
	final BooleanField cancelled = new BooleanField(false);
	final Field<SimpleDateTime> cancelationTime = new Field(SimpleDateTime.class);
	final Field<UserInterfaceType> cancelationUserInterface = new Field(UserInterfaceType.class);
	final Field<SimplePersonDTO> cancelationBy = new Field(SimplePersonDTO.class);
	/**
	 * Displayed with the same localizable converter as the state.
	 */
	final Field<ParticipationCancelationReason> cancelationReason = new Field(ParticipationCancelationReason.class);
	// waiting list
	final BooleanField onWaitingList = new BooleanField(false);
	/**
	 * Together with showedUp, controls the print-time row; while cancelled is false it also
	 * controls the print button.
	 */
	final BooleanField participation = new BooleanField(false);
	/**
	 * Displayed only when onWaitingList is true, with no conversion.
	 */
	final IntegerField numberOnList = new IntegerField();
	// booking
	final StringField bookingName = new StringField();
	final StringField bookingDescription = new StringField();
	final StringField bookingComment = new StringField();
	final DateField bookingDate = new DateField();
	final TimeField bookingTime = new TimeField();
	/**
	 * Starts at 0 and is shown as a plain number with no unit added.
	 */
	final IntegerField bookingDuration = new IntegerField(0);

}
