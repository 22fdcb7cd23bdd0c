/*
 * Carries the name, birth date, phone number and e-mail of the person an account is to be opened
 * for. All four are fixed at construction and listed by toString.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * What a clearing house needs to open an account for a person.
 */
public class ExternalAgreementDetailsRequestDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonName personName;

	private final SimpleDate birthDate;

	private final String phoneNumber;

	private final String email;

	public ExternalAgreementDetailsRequestDO(PersonName personName, SimpleDate birthDate, String phoneNumber, String email) {
		this.personName = personName;
		this.birthDate = birthDate;
		this.phoneNumber = phoneNumber;
		this.email = email;
	}

	public PersonName getPersonName() {
		return personName;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	@Override
	public String toString() {
		// Prints the four values in field order inside brackets, with a null value shown as the
		// text null, for example ExternalAgreementDetailsRequestDO[name, date, null, null].
		return "ExternalAgreementDetailsRequestDO[" + personName + ", " + birthDate + ", " + phoneNumber + ", " + email + "]";
	}
}
