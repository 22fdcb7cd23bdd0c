/*
 * Holds the state of the single-days booking panel as fields: the camp, selected person, error
 * message, campaign codes and edit flag are passed in and so shared with whoever supplied them,
 * while titles, price, selections and original bookings are created here.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;

public final class SingleDaysBookingModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/** The camp being booked. */
	final Field<CampViewDTO> campBooking;
	/** Active participant. */
	final Field<PersonDTO> selectedPerson;
	
	/**
	 * Shared with the caller; set to null at the start of each load and to a user-facing message
	 * on age failures.
	 */
	final StringField displayErrorMessage;

	/**
	 * Sent with every camp-details request; a change only triggers a view update.
	 */
	final CollectionField<String> campaignCodes;
	
	final StringField weekTitle = new StringField();
	final StringField totalPrice = new StringField();
	final StringField title = new StringField();

	/**
	 * Currently chosen booking keys; must be non-empty for a new booking and is compared with the
	 * original keys to detect changes.
	 */
	final CollectionField<BookingKey> selectedBookingKeys = new CollectionField<>();

	/**
	 * Original selections per participant holder, used for change and cancellation checks; created
	 * empty and not persisted.
	 */
	final MapField<SingleDaysSchedulePersonHolder, CampPersonBookingSelectionsDTO> originalPersonHolderBookings = MapField.createEmptyNotPersisted();
	@SecondaryState
	final CollectionField<BookingKey> originalSelectedBookingKeys = new CollectionField<>();
	/**
	 * Participants lacking a main booking; saving an edit requires this to be empty.
	 */
	@SecondaryState public CollectionField<PersonKey> participantWithNoMainBookingSelected = new CollectionField<>();

	/**
	 * Chooses between the save and book conditions.
	 */
	final BooleanField isEditing;
	
	public SingleDaysBookingModel(Field<CampViewDTO> campBooking, Field<PersonDTO> selectedParticipant, final StringField displayErrorMessage, CollectionField<String> campaignCodes, BooleanField isEditing) {
		this.campBooking = campBooking;
		this.selectedPerson = selectedParticipant;
		this.displayErrorMessage = displayErrorMessage;
		this.campaignCodes = campaignCodes;
		this.isEditing = isEditing;
	}

}
