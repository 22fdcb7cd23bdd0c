/*
 * Holds the editable fields for a person's details, together with the PersonDTO the model was
 * created from. The fields cover SSN and other identity documents, name and nickname, email and
 * phone numbers, and contact permissions including the quick channel. They also cover message
 * categories, invoice settings and the enterprise number. The constructor fills only the two
 * message-category lists from that person and leaves every other field as its initializer creates
 * it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.PersonSex;

import org.apache.log4j.Logger;

/**
 * Model for the edit data.
 */
public final class PersonDetailEditModel extends BaseModel {

	private static final long serialVersionUID = 1l;

	private static final Logger log = Logger.getLogger(PersonDetailEditModel.class);

	/**
	 * The person passed to the constructor; this class never changes the reference.
	 */
	final PersonDTO oldPerson;

	final Field<SSN> ssn = new Field<SSN>(SSN.class);
	/**
	 * Birthdate and sex tied to the SSN are kept in their own fields, separate from the birthday
	 * and sex fields below.
	 */
	final DateField ssnBirthdate = new DateField();
	final Field<PersonSex> ssnSex = new Field<PersonSex>(PersonSex.class);

	final Field<PassportDTO> passport = new Field<PassportDTO>(PassportDTO.class);

	final Field<NationalId> nationalID = new Field<NationalId>(NationalId.class);
	final Field<ResidentId> residentID = new Field<ResidentId>(ResidentId.class);

	final Field<PersonSex> sex = new Field<PersonSex>(PersonSex.class);
	final DateField birthday = new DateField();
	final StringField comment = new StringField();
	final IntegerField age = new IntegerField();
	final StringField nickName = new StringField();
	final Field<Salutation> salutation = new Field<Salutation>(Salutation.class);

	final StringField firstName = new StringField();
	final StringField middleName = new StringField();
	final StringField lastName = new StringField();
	final StringField email = new StringField();
	final StringField invoiceEmail = new StringField();

	final PhoneNumberField mobilePhone = new PhoneNumberField();
	final PhoneNumberField homePhone = new PhoneNumberField();
	final PhoneNumberField workPhone = new PhoneNumberField();

	final Field<LanguageType> prefLanguage = new Field<LanguageType>(LanguageType.class);

	final BooleanField allowLetter = new BooleanField();
	final BooleanField allowEmail = new BooleanField();
	final BooleanField allowPhone = new BooleanField();
	final BooleanField allowSMS = new BooleanField();
	final BooleanField appNotification = new BooleanField();
	final BooleanField allowChargedSMS = new BooleanField();
	final Field<QuickChannel> quickChannel = new Field<QuickChannel>(QuickChannel.class);

	final ListField<MessageCategoryDTO> messageCategories = new ListField<MessageCategoryDTO>(MessageCategoryDTO.class);
	final ListField<MessageCategoryDTO> selectedMessageCategories = new ListField<MessageCategoryDTO>(
			MessageCategoryDTO.class);

	final Field<InvoiceDetailsDTO> invoiceDetails = new Field<InvoiceDetailsDTO>(InvoiceDetailsDTO.class);
	final BooleanField mustIssueInvoice = new BooleanField(false, true);

	final BooleanField invoiceAddressIsCompany = new BooleanField(false, true);
	final StringField enterpriseNumber = new StringField();
	/**
	 * Kept as a separate field next to enterpriseNumber; nothing in this class relates the two.
	 */
	final StringField loadedEnterpriseNumber = new StringField();
	final BooleanField enterpriseNumberVisible = new BooleanField(false);

	/**
	 * CONSTRUCTOR
	 * 
	 * @param oldPerson The old person
	 */
	public PersonDetailEditModel(PersonDTO oldPerson) {
		// oldPerson must not be null, since its message categories are read straight away.
		this.oldPerson = oldPerson;

		// messageCategories receives every category of the person.
		messageCategories.set(oldPerson.getMessageCategories());
		// selectedMessageCategories receives only the categories that
		// MessageCategoryDTO.getEnabled returns from that same list.
		selectedMessageCategories.set(MessageCategoryDTO.getEnabled(oldPerson.getMessageCategories()));
	}

}
