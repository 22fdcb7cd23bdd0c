/*
 * Holds the state of the camp booking dialog as fields that the dialog and its single-days
 * controller share by reference. Every field except isEditing is marked SecondaryState. The
 * campaign codes collection comes from the caller rather than being created here.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;

import dk.talnotia.eclub.person.PersonDTO;

public class BookParticipantToCampModel extends BaseModel
{
	private static final long serialVersionUID = 1L;

	@SecondaryState
	final Field<PersonDTO> selectedOwner = new Field<>(PersonDTO.class);

	@SecondaryState
	final Field<CampViewDTO> campBooking = new Field<>(CampViewDTO.class);

	@SecondaryState
	final StringField displayErrorMessage = new StringField();

	@SecondaryState
	final ListField<CampPersonBookingSelectionsDTO> selectedBookings = ListField.createDefaultEmptyPersisted(CampPersonBookingSelectionsDTO.class);

	@SecondaryState
	final BooleanField orderSummaryIsClose = new BooleanField();

	@SecondaryState
	final CollectionField<String> campaignCodes;

	@SecondaryState
	final BooleanField anyPaidWithInstallmentPlan = new BooleanField(false);

	/**
	 * In the code here, this field is only handed to the single-days controller.
	 */
	final BooleanField isEditing = new BooleanField();

	BookParticipantToCampModel(CollectionField<String> campaignCodes)
	{
		this.campaignCodes = campaignCodes;
	}
}
