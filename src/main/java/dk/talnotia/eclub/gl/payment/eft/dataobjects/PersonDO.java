/*
 * Holds one person's payment-export details and exposes them through the PaymentExportPersonData
 * interface. The constructor fixes the ids, name, company flags, address, home center, SSN, birth
 * date, phone numbers, billing number and language. Invoice email, the invoice-by-email
 * preference, contact person, old person id, salutation and province stay mutable and are filled
 * in later by setters. Until then they read as null, false or absent. getIdentity chains through
 * getIdentitySimple, and every address getter reads the one stored AddressRecord.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyId;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;

import java.io.Serializable;

/**
 * The payer of a payment agreement, or a person it pays for, as the payment files need it: ids,
 * name, identity number, address, home center and contact details.
 */
public class PersonDO implements PaymentExportPaymentAgreementData.PaymentExportPersonData, Serializable {

	private static final long serialVersionUID = 1L;

	private final String personId;

	private final String externalId;

	private final PersonName name;

	/**
	 * Only matters in getIdentitySimple, where it decides whether companyId is tried before the
	 * SSN.
	 */
	private final boolean company;

	private final CompanyId companyId;

	private final boolean oneManCorporate;

	/**
	 * May be null, and every address getter checks for null before reading it, so a person without
	 * an address gives null lines rather than an exception.
	 */
	private final AddressRecord address;

	private final CenterDO homeCenter;

	private final SSN ssn;

	private final SimpleDate birthDate;

	private final String email;

	private final PhoneNumber homePhoneNumber;

	private final PhoneNumber mobilePhoneNumber;

	private final PhoneNumber workPhoneNumber;

	private final String billingNo;

	private final String languageCode;

	/**
	 * The fields from here on are not final and are left at their Java defaults until their
	 * setters are called after construction.
	 */
	private String invoiceEmail;

	private boolean prefersToReceiveInvoiceByEmail;

	/**
	 * Another PersonDO held by reference, so serializing this person also serializes the contact
	 * person.
	 */
	private PersonDO contactPerson;

	private String oldPersonId;

	private String salutation;

	/**
	 * Null means no province, and getProvince reports that as absent.
	 */
	private ProvinceDO province;

	/**
	 * @param personId the person's id as the system shows it
	 * @param externalId the person's id in an outside system
	 * @param company whether the payer is a company
	 * @param companyId the company's registration id, for a company
	 * @param oneManCorporate whether the payer is a one-man company, identified by the owner's SSN
	 * @param billingNo the reference a company wants on its invoices
	 * @param languageCode the ISO code of the person's language
	 */
	public PersonDO(String personId, String externalId, PersonName name, boolean company, CompanyId companyId, boolean oneManCorporate,
			AddressRecord address, CenterDO homeCenter, SSN ssn, SimpleDate birthDate, String email, PhoneNumber homePhoneNumber,
			PhoneNumber mobilePhoneNumber, PhoneNumber workPhoneNumber, String billingNo, String languageCode) {
		this.personId = personId;
		this.externalId = externalId;
		this.name = name;
		this.company = company;
		this.companyId = companyId;
		this.oneManCorporate = oneManCorporate;
		this.address = address;
		this.homeCenter = homeCenter;
		this.ssn = ssn;
		this.birthDate = birthDate;
		this.email = email;
		this.homePhoneNumber = homePhoneNumber;
		this.mobilePhoneNumber = mobilePhoneNumber;
		this.workPhoneNumber = workPhoneNumber;
		this.billingNo = billingNo;
		this.languageCode = languageCode;
	}

	public String getPersonId() {
		return personId;
	}

	public String getExternalId() {
		return externalId;
	}

	@Override
	public PersonName getName() {
		return name;
	}

	public boolean isCompany() {
		return company;
	}

	public CompanyId getCompanyId() {
		return companyId;
	}

	public boolean isOneManCorporate() {
		return oneManCorporate;
	}

	public SSN getSsn() {
		return ssn;
	}

	/**
	 * The number that identifies the payer: the company id for a company, else the SSN; null when
	 * the payer has neither.
	 */
	public String getIdentitySimple() {
		// Both conditions are needed. A company whose companyId is null falls through to the SSN,
		// and a companyId on a non-company is ignored. Example: company true, companyId null, SSN
		// set gives the SSN string.
		if (company && companyId != null) {
			return companyId.getValue();
		}
		// Returns null rather than throwing when there is no SSN, which is the signal getIdentity
		// uses to fall back to the person id.
		return ssn == null ? null : ssn.getSSN();
	}

	/**
	 * The identity number, or the person id when the payer has none.
	 */
	public String getIdentity() {
		final String identity = getIdentitySimple();
		// Example: no company id and no SSN, with personId "P1", gives "P1". The result is null
		// only when personId is null as well.
		return identity != null ? identity : personId;
	}

	public SimpleDate getBirthDate() {
		return birthDate;
	}

	/**
	 * The postal address, or null when the person has none.
	 */
	public AddressDO getAddress() {
		// Builds a new AddressDO on every call, so two calls never return the same object.
		return address == null ? null : new AddressDO(address);
	}

	public String getAddressLine1() {
		return address == null ? null : address.getAddress1();
	}

	public String getAddressLine2() {
		return address == null ? null : address.getAddress2();
	}

	public String getAddressLine3() {
		return address == null ? null : address.getAddress3();
	}

	public String getPostalCode() {
		return address == null ? null : address.getZip();
	}

	public String getCity() {
		// The city is the name the address record gives for the postal code.
		return address == null ? null : address.getZipName();
	}

	public String getCounty() {
		return address == null ? null : address.getCounty();
	}

	public String getCountry() {
		return address == null ? null : address.getCountry();
	}

	public Optional<ProvinceDO> getProvince() {
		// Absent until setProvince is called with a non-null value. Calling setProvince(null)
		// makes it absent again.
		return Optional.fromNullable(province);
	}

	public void setProvince(ProvinceDO province) {
		this.province = province;
	}

	public CenterDO getHomeCenter() {
		return homeCenter;
	}

	public String getEmail() {
		return email;
	}

	public PhoneNumber getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public PhoneNumber getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public PhoneNumber getWorkPhoneNumber() {
		return workPhoneNumber;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public String getInvoiceEmail() {
		return invoiceEmail;
	}

	public void setInvoiceEmail(String invoiceEmail) {
		this.invoiceEmail = invoiceEmail;
	}

	public boolean getPrefersToReceiveInvoiceByEmail() {
		// False until the setter is called, because the field is a plain boolean with no
		// constructor argument.
		return prefersToReceiveInvoiceByEmail;
	}

	public void setPrefersToReceiveInvoiceByEmail(boolean prefersToReceiveInvoiceByEmail) {
		this.prefersToReceiveInvoiceByEmail = prefersToReceiveInvoiceByEmail;
	}

	/**
	 * For a company, the person to contact there, when one is set.
	 */
	public Optional<PersonDO> getContactPerson() {
		// Absent until setContactPerson is called with a non-null value.
		return Optional.fromNullable(contactPerson);
	}

	public void setContactPerson(PersonDO contactPerson) {
		this.contactPerson = contactPerson;
	}

	/**
	 * The person's id in the system the club used before, when it was moved over.
	 */
	public String getOldPersonId() {
		return oldPersonId;
	}

	public void setOldPersonId(String oldPersonId) {
		this.oldPersonId = oldPersonId;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	@Override
	public String toString() {
		// Prints only the id and the name. SSN, address and contact details are left out of the
		// text.
		return "PersonDO[" + personId + ", " + name + "]";
	}
}
