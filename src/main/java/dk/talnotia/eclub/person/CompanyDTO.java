/*
 * Holds one corporate customer record: its key, company number, status, addresses, contact person,
 * key account manager, parent company, invoicing preferences and partner plugin settings.
 * Instances come from a key, from another instance, from a PersonTO, or from explicit fields.
 * toPersonTO turns a record back into a corporate PersonTO that carries only the fields the two
 * types share. toTemplateData flattens the record into a Data tree of named nodes for templates.
 * getScope finds the center from the key, or from the stored company center while there is no key.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyDTO implements Formattable, Comparable<CompanyDTO>, PersonBasedDTO {

	private static final Logger log = LoggerFactory.getLogger(CompanyDTO.class);

	/**
	 * Record key; several constructors leave it null, and when it is given its cmpCenter also sets
	 * companyCenter.
	 */
	private FederatedIntegerKey pk;
	/**
	 * Defaults to NONE, so records built by constructors that never touch it count as not
	 * blacklisted.
	 */
	private PersonBlacklistedStatus blacklisted = PersonBlacklistedStatus.NONE;
	/**
	 * Set to LEAD only by the key constructor; the center and CompanyId constructors leave it
	 * null.
	 */
	private PersonStatus status;
	private String companyName;
	private String email;
	private PhoneNumber mobilePhone;
	/**
	 * Starts as an empty AddressRecordDTO, so getAddress is non-null after the constructors that
	 * do not set it; the PersonTO and explicit-field constructors replace it with whatever object
	 * they receive.
	 */
	private AddressRecordDTO address = new AddressRecordDTO();
	private CompanyId companyId;
	private String comment;
	private SimplePersonDTO createdBy;
	private FederatedIntegerKey contactPersonKey;
	private String contactPersonExternalId;
	private PersonName contactPersonName;
	private PhoneNumber contactPersonPhone;
	private String contactPersonEmail;
	private FederatedIntegerKey motherCompanyKey;
	private String motherCompanyName;
	private FederatedIntegerKey keyAccountManagerKey;
	private String keyAccountManagerExternalId;
	private PersonName keyAccountManagerName;
	private PhoneNumber keyAccountManagerPhone;
	private String keyAccountManagerEmail;
	private int numberOfEmployees;
	private AddressRecordDTO invoiceAddress;
	private String billingNumber;
	/**
	 * Center number that getScope uses only while pk is null; the constructors that take a key
	 * copy pk.cmpCenter into it, and it stays 0 when no center or key is given.
	 */
	private int companyCenter;
	private boolean preferInvoiceByEmail;
	private String invoiceEmail;
	private String partnerPluginId;
	private PropertyConfiguration partnerPluginConfiguration;
	/**
	 * Guava Optional that is absent by default; the setter turns a null factory into absent, so
	 * callers of the getter get an Optional object rather than null.
	 */
	private Optional<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> invoiceContentProvider = Optional.absent();
	private boolean allowedChannelLetter;
	private String externalId;
	private LanguageType preferredLanguage;

	/**
	 * A new record starts as a non-blacklisted LEAD; with a null key companyCenter stays 0, so
	 * getScope would then look up center 0.
	 */
	public CompanyDTO(FederatedIntegerKey pk, CompanyId companyId) {
		this.pk = pk;
		this.companyId = companyId;
		blacklisted = PersonBlacklistedStatus.NONE;
		status = PersonStatus.LEAD;
		if (pk != null) {
			companyCenter = pk.cmpCenter;
		}
	}


	/**
	 * Only address gets a fresh AddressRecordDTO; every other reference, including invoiceAddress,
	 * the phone numbers and the plugin configuration, is the same object as in the source, so
	 * changing one of those objects shows in both records.
	 */
	public CompanyDTO(CompanyDTO company) {
		pk = company.pk;
		blacklisted = company.blacklisted;
		address = new AddressRecordDTO(company.address);
		comment = company.comment;
		companyId = company.companyId;
		companyName = company.companyName;
		contactPersonKey = company.contactPersonKey;
		contactPersonExternalId = company.contactPersonExternalId;
		contactPersonEmail = company.contactPersonEmail;
		contactPersonName = company.contactPersonName;
		contactPersonPhone = company.contactPersonPhone;
		createdBy = company.createdBy;
		invoiceAddress = company.invoiceAddress;
		motherCompanyKey = company.motherCompanyKey;
		motherCompanyName = company.motherCompanyName;
		keyAccountManagerKey = company.keyAccountManagerKey;
		keyAccountManagerExternalId = company.keyAccountManagerExternalId;
		keyAccountManagerName = company.keyAccountManagerName;
		keyAccountManagerPhone = company.keyAccountManagerPhone;
		keyAccountManagerEmail = company.keyAccountManagerEmail;
		billingNumber = company.billingNumber;
		pk = company.pk;
		status = company.status;
		numberOfEmployees = company.numberOfEmployees;
		email = company.email;
		mobilePhone = company.mobilePhone;
		companyCenter = company.companyCenter;
		preferInvoiceByEmail = company.preferInvoiceByEmail;
		invoiceEmail = company.invoiceEmail;
		partnerPluginId = company.partnerPluginId;
		partnerPluginConfiguration = company.partnerPluginConfiguration;
		invoiceContentProvider = company.invoiceContentProvider;
		allowedChannelLetter = company.allowedChannelLetter;
		externalId = company.externalId;
		preferredLanguage = company.preferredLanguage;
	}

	/**
	 * The person's last name becomes the company name, and the address object is taken over by
	 * reference; contact, manager, invoice address and plugin fields stay unset.
	 */
	public CompanyDTO(PersonTO person) {
		address = person.getAddress();
		blacklisted = person.getBlacklisted();
		companyId = person.getCompanyId();
		companyName = person.getLastName();
		pk = person.getPk();
		status = person.getStatus();
		preferInvoiceByEmail = person.getPrefersToReceiveInvoiceByEmail();
		externalId = person.getExternalId();
		if (pk != null) {
			companyCenter = pk.cmpCenter;
		}
		preferredLanguage = person.getPreferredLanguage();
	}

	/**
	 * A null externalId stays null; otherwise only its string value is kept.
	 */
	public CompanyDTO(FederatedIntegerKey key, AddressRecordDTO addressRecord,
			PersonBlacklistedStatus blacklistedStatus, CompanyId companyId, String companyName,
			PersonStatus personStatus, boolean preferInvoiceByEmail, @Nullable ExternalId externalId) {
		pk = key;
		address = addressRecord;
		blacklisted = blacklistedStatus;
		this.companyId = companyId;
		this.companyName = companyName;
		status = personStatus;
		this.preferInvoiceByEmail = preferInvoiceByEmail;
		this.externalId = (externalId != null) ? externalId.getExternalId() : null;
		if (pk != null) {
			companyCenter = pk.cmpCenter;
		}
	}

	/**
	 * Builds a CORPORATE person with sex COMPANY and no birth date. The company name goes into the
	 * last-name slot, with a single space as the first name, which is the same slot the PersonTO
	 * constructor reads back. Status, contact, manager and invoice-address data are not passed on,
	 * and the address is handed over by reference.
	 */
	public PersonTO toPersonTO() {
		PersonTO person = new PersonTO(pk);
		person.setAddress(address);
		person.setBirthDate(null);
		person.setPersonName(new PersonName(" ", null, companyName));
		person.setCompanyId(companyId);
		person.setPersonType(PersonType.CORPORATE);
		person.setSex(PersonSex.COMPANY);
		person.setBlacklisted(blacklisted);
		person.setPrefersToReceiveInvoiceByEmail(preferInvoiceByEmail);
		person.setExternalId(externalId);
		person.setPreferredLanguage(preferredLanguage);

		return person;
	}


	/**
	 * Orders by name, ignoring case, so "acme" sorts before "Beta" (negative result); a null name
	 * on either side makes String.compareToIgnoreCase throw a NullPointerException.
	 */
	@Override
	public int compareTo(CompanyDTO other) {
		return getName().compareToIgnoreCase(other.getName());
	}

	/**
	 * Leaves status null, address empty and companyCenter 0.
	 */
	@Deprecated
	/* package */ CompanyDTO(CompanyId companyId) {
		pk = null;
		this.companyId = companyId;
	}

	/**
	 * No key yet, so getScope resolves through this center until setPk is called.
	 */
	public CompanyDTO(int companyCenter) {
		pk = null;
		this.companyCenter = companyCenter;
	}

	@Override
	public AddressRecordDTO getAddress() {
		return address;
	}

	public String getComment() {
		return comment;
	}

	public SimplePersonDTO getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(SimplePersonDTO createdBy) {
		this.createdBy = createdBy;
	}

	public void setAddress(AddressRecordDTO address) {
		this.address = address;
	}

	public void setInvoiceAddress(AddressRecordDTO invoiceAddress) {
		this.invoiceAddress = invoiceAddress;
	}

	public AddressRecordDTO getInvoiceAddress() {
		return invoiceAddress;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getName() {
		return companyName;
	}

	public PersonBlacklistedStatus getBlacklisted() {
		return blacklisted;
	}

	/**
	 * Only BLACKLISTED gives true; NONE and any other status give false.
	 */
	public boolean isBlacklisted() {
		return blacklisted == PersonBlacklistedStatus.BLACKLISTED;
	}

	public CompanyId getId() {
		return companyId;
	}

	public void setId(CompanyId companyId) {
		this.companyId = companyId;
	}

	public void setName(String name) {
		this.companyName = name;
	}

	public PersonStatus getStatus() {
		return status;
	}

	public void setStatus(PersonStatus status) {
		this.status = status;
	}

	public void setBlacklisted(PersonBlacklistedStatus blacklisted) {
		this.blacklisted = blacklisted;
	}

	public String getMotherCompanyName() {
		return motherCompanyName;
	}

	public void setMotherCompanyName(String motherCompanyName) {
		this.motherCompanyName = motherCompanyName;
	}

	public FederatedIntegerKey getMotherCompanyKey() {
		return motherCompanyKey;
	}

	public int getNumberOfEmployees() {
		return numberOfEmployees;
	}

	@Override
	public PersonType getPersonType() {
		return PersonType.CORPORATE;
	}

	public void setMotherCompanyKey(FederatedIntegerKey motherCompanyKey) {
		this.motherCompanyKey = motherCompanyKey;
	}

	public void setNumberOfEmployees(int numberOfEmployees) {
		this.numberOfEmployees = numberOfEmployees;
	}

	/**
	 * Compares a subset of the fields. Addresses, email, mobile phone, contact and manager names,
	 * phones and emails, mother company name, billing number and the invoice email settings are
	 * ignored, so records that differ only there are equal. Every field hashCode uses (pk,
	 * companyId, companyName) is compared here, so equal records hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof CompanyDTO)) {
			return false;
		}
		CompanyDTO other = (CompanyDTO) obj;

		boolean res = this.blacklisted == other.blacklisted;
		res = res && Objects.equals(this.comment, other.comment);
		res = res && Objects.equals(this.companyId, other.companyId);
		res = res && Objects.equals(this.companyName, other.companyName);
		res = res && Objects.equals(this.motherCompanyKey, other.motherCompanyKey);
		res = res && Objects.equals(this.keyAccountManagerKey, other.keyAccountManagerKey);
		res = res && Objects.equals(this.keyAccountManagerExternalId, other.keyAccountManagerExternalId);
		res = res && Objects.equals(this.createdBy, other.createdBy);
		res = res && this.status == other.status;
		res = res && Objects.equals(this.pk, other.pk);
		res = res && Objects.equals(this.contactPersonKey, other.contactPersonKey);
		res = res && Objects.equals(this.contactPersonExternalId, other.contactPersonExternalId);
		res = res && this.numberOfEmployees == other.numberOfEmployees;
		res = res && Objects.equals(this.partnerPluginId, other.partnerPluginId);
		res = res && Objects.equals(this.partnerPluginConfiguration, other.partnerPluginConfiguration);
		res = res && Objects.equals(this.invoiceContentProvider, other.invoiceContentProvider);
		res = res && Objects.equals(allowedChannelLetter, other.allowedChannelLetter);
		res = res && Objects.equals(externalId, other.externalId);
		res = res && Objects.equals(preferredLanguage, other.preferredLanguage);

		return res;
	}

	@Override
	public int hashCode() {
		return Objects.hash(pk, companyId, companyName);
	}

	public String getContactPersonEmail() {
		return contactPersonEmail;
	}

	public FederatedIntegerKey getContactPersonKey() {
		return contactPersonKey;
	}

	public String getContactPersonExternalId() {
		return contactPersonExternalId;
	}

	public PersonName getContactPersonName() {
		return contactPersonName;
	}

	public PhoneNumber getContactPersonPhone() {
		return contactPersonPhone;
	}

	public void setContactPersonEmail(String contactPersonEmail) {
		this.contactPersonEmail = contactPersonEmail;
	}

	public void setContactPersonKey(FederatedIntegerKey contactPersonKey) {
		this.contactPersonKey = contactPersonKey;
	}

	public void setContactPersonExternalId(String contactPersonExternalId) {
		this.contactPersonExternalId = contactPersonExternalId;
	}

	public void setContactPersonName(PersonName contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public void setContactPersonPhone(PhoneNumber contactPersonPhone) {
		this.contactPersonPhone = contactPersonPhone;
	}

	public FederatedIntegerKey getKeyAccountManagerKey() {
		return keyAccountManagerKey;
	}

	public String getKeyAccountManagerExternalId() {
		return keyAccountManagerExternalId;
	}

	public PersonName getKeyAccountManagerName() {
		return keyAccountManagerName;
	}

	public PhoneNumber getKeyAccountManagerPhone() {
		return keyAccountManagerPhone;
	}

	public String getKeyAccountManagerEmail() {
		return keyAccountManagerEmail;
	}


	public void setKeyAccountManagerEmail(String keyAccountManagerEmail) {
		this.keyAccountManagerEmail = keyAccountManagerEmail;
	}


	public void setKeyAccountManagerKey(FederatedIntegerKey keyAccountManagerKey) {
		this.keyAccountManagerKey = keyAccountManagerKey;
	}


	public void setKeyAccountManagerExternalId(String keyAccountManagerExternalId) {
		this.keyAccountManagerExternalId = keyAccountManagerExternalId;
	}

	public void setKeyAccountManagerName(PersonName keyAccountManagerName) {
		this.keyAccountManagerName = keyAccountManagerName;
	}

	public void setKeyAccountManagerPhone(PhoneNumber phone) {
		this.keyAccountManagerPhone = phone;
	}

	public String getBillingNumber() {
		return billingNumber;
	}

	public void setBillingNumber(String billingNumber) {
		this.billingNumber = billingNumber;
	}

	/**
	 * Lists name, ids, contact and manager details, createdBy, comment, address, plugin fields,
	 * the letter flag, external id and language; pk, status, blacklist and invoice fields are not
	 * included.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("CompanyDTO(");
		buf.append("name=");
		buf.append(companyName);

		buf.append(",companyId=");
		buf.append(companyId);

		buf.append(",contactPersonKey=");
		buf.append(contactPersonKey);

		buf.append(",contactPersonExternalId=");
		buf.append(contactPersonExternalId);

		buf.append(",contactPersonName=");
		buf.append(contactPersonName);

		buf.append(",motherCompanyKey=");
		buf.append(motherCompanyKey);

		buf.append(",motherCompanyName=");
		buf.append(motherCompanyName);

		buf.append(",keyAccountManagerKey=");
		buf.append(keyAccountManagerKey);

		buf.append(",keyAccountManagerExternalId=");
		buf.append(keyAccountManagerExternalId);

		buf.append(",keyAccountManagerName=");
		buf.append(keyAccountManagerName);

		buf.append(",keyAccountManagerPhone=");
		buf.append(keyAccountManagerPhone);

		buf.append(",keyAccountManagerEmail=");
		buf.append(keyAccountManagerEmail);

		buf.append(",createdBy=");
		buf.append(createdBy);

		buf.append(",comment=");
		buf.append(comment);

		buf.append(",address=");
		buf.append(this.address);

		buf.append(",partnerPluginId=");
		buf.append(this.partnerPluginId);

		buf.append(",partnerPluginConfiguration=");
		buf.append(this.partnerPluginConfiguration);

		buf.append(",invoiceContentProvider=");
		buf.append(this.invoiceContentProvider);

		buf.append(",allowedChannelLetter=");
		buf.append(this.allowedChannelLetter);

		buf.append(",externalId=");
		buf.append(this.externalId);
		
		buf.append(this.preferredLanguage);

		buf.append(")");
		return buf.toString();
	}

	/**
	 * The node names are the keys that templates see. id is added only when a company number
	 * exists, homeClub only when there is a key, and the contact group only when a contact key is
	 * set; phones are rendered through getFormatted.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("name", getName());
		if (getId() != null) {
			data.addNode("id", getId().getValue());
		}
		// Added even when the key is null; the check below guards only the center lookup, which
		// needs a key.
		data.addNode("key", getPk(), LoginNameType.COMPANY);
		if (getPk() != null) {
			// The home center is resolved from the key through the global ScopeProvider and then
			// expanded into its attributes by CenterAttributesProvider.
			data.addNode("homeClub", CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(getPk())));
		}
		data.addNode("motherCompany", getMotherCompanyName());
		data.addNode("address", getAddress());
		// Contact name, formatted phone and email are nested under one "contact" node, which is
		// added only when a contact key exists.
		if (getContactPersonKey() != null) {
			Data contact = new Data();
			contact.addNode("key", getContactPersonKey(), LoginNameType.PERSON);
			contact.addNode("fullName", getContactPersonName());
			if (getContactPersonPhone() != null) {
				contact.addNode("phone", getContactPersonPhone().getFormatted());
			}
			contact.addNode("email", getContactPersonEmail());
			data.addNode("contact", contact);
		}
		// Manager key and name are always added; phone and email are added only when set.
		data.addNode("accountManagerKey", getKeyAccountManagerKey(), LoginNameType.PERSON);
		data.addNode("accountManagerName", getKeyAccountManagerName());
		if (getKeyAccountManagerPhone() != null) {
			data.addNode("accountManagerPhone", getKeyAccountManagerPhone().getFormatted());
		}
		if (getKeyAccountManagerEmail() != null) {
			data.addNode("accountManagerEmail", getKeyAccountManagerEmail());
		}
		data.addNode("billingNumber", getBillingNumber());
		data.addNode("invoiceEmail", invoiceEmail);
		data.addNode("preferInvoiceByEmail", preferInvoiceByEmail);
		data.addNode("externalId", externalId);
		// Gives the locale's language code for the preferred language, or an empty string when
		// none is set, so templates always get a string.
		data.addNode("preferredLanguageCode", java.util.Optional.ofNullable(getPreferredLanguage()).map(languageType -> languageType.getLocale().getLanguage()).orElse(""));
		return data;
	}

	@Override
	public String getFullName() {
		return companyName;
	}

	public CompanyKey getCompanyKey() {
		return CompanyKey.of(pk);
	}

	public FederatedIntegerKey getPk() {
		return pk;
	}

	/**
	 * Does not update companyCenter; once a key is set, getScope uses the key's center instead.
	 */
	protected void setPk(FederatedIntegerKey pk) {
		this.pk = pk;
	}

	/**
	 * A single sample entry, built by getDefaultTestInstance, for template testing.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(),
						"IBM Denmark", "Default test company")
		};
	}


	/**
	 * Builds a fully filled sample company with a fixed key, company number, address, key account
	 * manager, contact person, billing number and language. The checked phone-format exception is
	 * rethrown as EJBException, so the method needs no throws clause.
	 */
	public static CompanyDTO getDefaultTestInstance() {
		// The center is taken from the same key that setPk installs next, so both lookup paths in
		// getScope agree.
		final CompanyDTO companyDTO = new CompanyDTO(TestDataConstants.COMPANY_ID.cmpCenter);
		companyDTO.setPk(TestDataConstants.COMPANY_ID);
		companyDTO.setName("IBM Denmark");
		companyDTO.setMotherCompanyName("IBM");
		companyDTO.setId(new CompanyId("DK", "25180119"));
		companyDTO.setExternalId("Ext1234");

		AddressRecordDTO address = new AddressRecordDTO();
		address.setAddress1("Address 1");
		address.setAddress2("Address 2");
		address.setCountry("DK");
		address.setZip("2000");
		address.setZipName("K\u00ef\u00bf\u00bdbenhavn");
		companyDTO.setAddress(address);

		companyDTO.setKeyAccountManagerName(new PersonName("Palle", null, "J\u00ef\u00bf\u00bdrgensen"));
		try {
			companyDTO.setKeyAccountManagerPhone(new PhoneNumber("DK", "+45", "12345678"));
		} catch (IllegalPhoneNumberFormatException e1) {
			throw new EJBException(e1);
		}
		companyDTO.setKeyAccountManagerEmail("manager@mail.example");

		companyDTO.setContactPersonName(new PersonName("Anne", null, "Hansen"));
		companyDTO.setContactPersonEmail("contact@mail.example");
		companyDTO.setContactPersonKey(TestDataConstants.PERSON_ID);

		companyDTO.setBillingNumber("1234567890");

		try {
			companyDTO.setContactPersonPhone(new PhoneNumber("DK", "+45", "87654321"));
		} catch (final IllegalPhoneNumberFormatException e) {
			throw new EJBException(e);
		}
		companyDTO.setPreferredLanguage(LanguageType.ENGLISH);
		return companyDTO;
	}

	@Override
	public boolean isCompany() {
		return true;
	}


	public String getText() {
		return getFullName();
	}


	/**
	 * With a key, the center comes from the key. Without one, companyCenter is used: for example,
	 * new CompanyDTO(5) resolves center 5 until setPk is called.
	 */
	@Override
	public Scope getScope() {
		if (pk == null) {
			return ScopeProvider.getGlobal().getCenter(companyCenter);
		} else {

			return ScopeProvider.getGlobal().getCenter(pk);
		}
	}

	@Override
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public PhoneNumber getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(PhoneNumber mobilePhone) {
		this.mobilePhone = mobilePhone;

	}

	/**
	 * A company record is never a one-man corporate here.
	 */
	@Override
	public boolean isOneManCorporate() {
		return false;
	}


	public boolean getPreferInvoiceByEmail() {
		return preferInvoiceByEmail;
	}


	public void setPreferInvoiceByEmail(boolean preferInvoiceByEmail) {
		this.preferInvoiceByEmail = preferInvoiceByEmail;
	}


	public String getInvoiceEmail() {
		return invoiceEmail;
	}


	public void setInvoiceEmail(String invoiceEmail) {
		this.invoiceEmail = invoiceEmail;
	}


	public String getPartnerPluginId() {
		return partnerPluginId;
	}


	public void setPartnerPluginId(String partnerPluginId) {
		this.partnerPluginId = partnerPluginId;
	}


	public PropertyConfiguration getPartnerPluginConfiguration() {
		return partnerPluginConfiguration;
	}


	public void setPartnerPluginConfiguration(PropertyConfiguration partnerPluginConfiguration) {
		this.partnerPluginConfiguration = partnerPluginConfiguration;
	}


	/**
	 * A null argument becomes Optional.absent().
	 */
	public void setInvoiceContentProvider(ClubLeadPluginFactory<InvoiceContentProviderPlugin> invoiceContentProvider) {
		this.invoiceContentProvider = Optional.fromNullable(invoiceContentProvider);
	}


	public Optional<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> getInvoiceContentProvider() {
		return invoiceContentProvider;
	}


	public boolean isAllowedChannelLetter() {
		return allowedChannelLetter;
	}


	public void setAllowedChannelLetter(boolean allowedChannelLetter) {
		this.allowedChannelLetter = allowedChannelLetter;
	}

	/**
	 * Pairs the key, wrapped by CompanyKey.of, with the current name.
	 */
	public CompanyRef toRef() {
		return new CompanyRef(CompanyKey.of(pk), companyName);
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	@Override
	public PersonKey getPersonKey() {
		return PersonKey.orNull(getPk());
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public LanguageType getPreferredLanguage() {
		return preferredLanguage;
	}
	
	public void setPreferredLanguage(LanguageType preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

}
