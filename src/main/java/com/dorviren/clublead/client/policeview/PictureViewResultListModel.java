/*
 * Holds the state of the picture search screen as observable fields: filter inputs, resource and
 * picture item choices, the result list, the selected row and the details copied from it. The
 * fields are package-private so code in this package, such as the controller, reads and sets them
 * directly. The controller's listeners keep the selected detail fields in step with
 * selectedPerson.
 */
package com.dorviren.clublead.client.policeview;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.EmailMaskedField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PersonNameMaskedField;
import com.dorviren.clublead.client.base.field.PhoneNumberMaskedField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PictureItemType;
import dk.talnotia.eclub.person.PoliceSearchDTO;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PictureViewResultListModel extends BaseModel {

	public PictureViewResultListModel() {
		// Field initializers run before this constructor body, so pictureItemTypes already exists
		// here even though it is declared further down; it is filled with every PictureItemType
		// value as the fixed choice list.
		pictureItemTypes.set(Lists.newArrayList(PictureItemType.values()));
	}

	private static final Logger log = LoggerFactory.getLogger(PictureViewResultListModel.class);

	/**
	 * Filter inputs sent by makeQuery: the check-in window, sex, date and center; a null sex means
	 * no sex filter.
	 */
	final TimeField from = new TimeField();
	final TimeField to = new TimeField();
	final Field<PersonSex> sex = new Field<PersonSex>(PersonSex.class);
	final ListField<PoliceSearchDTO> personList = new ListField<PoliceSearchDTO>(PoliceSearchDTO.class);
	final Field<PoliceSearchDTO> selectedPerson = new Field<PoliceSearchDTO>(PoliceSearchDTO.class);
	final DateField date = new DateField();
	final CenterField center = new CenterField();
	/**
	 * Details of the chosen result, set by the controller when selectedPerson changes and reset to
	 * null when it is cleared.
	 */
	final FederatedIntegerKeyField selectedPersonKey = new FederatedIntegerKeyField();
	final PersonNameMaskedField selectedName = new PersonNameMaskedField();
	final Field<SSN> selectedSSN = new Field<SSN>(SSN.class);
	final TimeField selectedCheckInTime = new TimeField();
	final TimeField selectedCheckOutTime = new TimeField();
	final EmailMaskedField selectedEmail = new EmailMaskedField();
	final PhoneNumberMaskedField selectedMobilePhoneNumber = new PhoneNumberMaskedField();
	final PhoneNumberMaskedField selectedHomePhoneNumber = new PhoneNumberMaskedField();
	final PhoneNumberMaskedField selectedWorkPhoneNumber = new PhoneNumberMaskedField();
	final Field<AddressRecordDTO> selectedAddress = new Field<AddressRecordDTO>(AddressRecordDTO.class);
	final DateField selectedBirthdate = new DateField();
	/**
	 * Choices for the resource filter, reloaded whenever center changes.
	 */
	final CollectionField<ResourceDTO> allResources = new CollectionField<ResourceDTO>();
	final CollectionField<PictureItemType> pictureItemTypes = new CollectionField<PictureItemType>();
	final Field<PictureItemType> pictureItemType = new Field<PictureItemType>(PictureItemType.class);
	final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);

}
