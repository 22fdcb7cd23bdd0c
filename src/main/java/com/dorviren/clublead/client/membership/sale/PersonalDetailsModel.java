/*
 * Holds the state of the personal-details step of a membership sale. Many fields are created here,
 * but init swaps others (person, center, company, payment agreement, secondary membership,
 * employee link) for field objects taken from a PersonalDetailsFieldImport, so this model and the
 * builder of that import work on the same instances. The get...Fields methods go the other way and
 * hand this model's field instances to payment agreement, bank account and address imports. center
 * has no initializer and is set in init, so init must run before getScope, getCenter or any import
 * getter that passes center. readObject rebuilds the transient plugin field after deserialization.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.gl.payment.BankAccountFieldImport;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.person.wizard.NewPersonDuplicateOptionSelection;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PassportDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.io.IOException;
import java.io.ObjectInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as both scope and center provider by returning the value of the center field.
 */
public class PersonalDetailsModel extends BaseModel implements IScopeProvider, ICenterProvider {
	private final static Logger log = LoggerFactory.getLogger(PersonalDetailsModel.class);

	/**
	 * Set by init from the import; a null value means a new person is being created, and a
	 * non-null value means an existing person is being edited.
	 */
	Field<PersonDTO> person;
	Field< PersonType> personType;
	BooleanField hasReferrer;

	CenterField center;

	Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionAndAddOnProducts;

	StringField fullName;

	Field<CompanyDTO> company;
	Field<CompanyAgreementDTO> companyAgreement;
	/**
	 * Replaced in init by the import's field, so this initial instance only holds values before
	 * init runs.
	 */
	StringField employeeNumber = new StringField();
	// payment agreements
	Field<PaymentAgreementResultDTO> paymentAgreement;
	/**
	 * Passed on unchanged to the payment agreement import.
	 */
	MapField<ProductKey,FederatedIntegerSubKey> paymentAgreementToUseKeys;

	// fields
	
	final Field<SSN> ssn = new Field<SSN>( SSN.class );
	
	/**
	 * Filled in init from the SALUTATIONS system property for the sale's center.
	 */
	final ListField<Salutation> salutations = new ListField<Salutation>( Salutation.class, true );
	
	final Field<Salutation> selectedSalutation = new Field<Salutation>( Salutation.class );
	
	// Set of available genders.
	final ListField< PersonSex> genders = new ListField< PersonSex>( PersonSex.class );
	// Selected gender.
	final Field< PersonSex> selectedGender = new Field< PersonSex>( PersonSex.class );
	
	final Field<PersonCreationFieldsDTO> fieldConfiguration = new Field<PersonCreationFieldsDTO>( PersonCreationFieldsDTO.class );

	final StringField nickName = new StringField();
	
	final StringField firstName = new StringField();
	
	final StringField middleName = new StringField();
	
	final StringField lastName = new StringField();
	
	final DateField birthDate = new DateField();
	
	final StringField age = new StringField();
	
	final StringField coName = new StringField();
	
	final StringField address1 = new StringField();
	
	final StringField address2 = new StringField();
	
	final StringField address3 = new StringField();
	
	final StringField zipCode = new StringField();
	
	final StringField city = new StringField();
	
	final StringField county = new StringField();
	
	/**
	 * For a new person, init defaults this to the region of the logged-in center unless the
	 * data-master property blocks it.
	 */
	final Field<Region> region = new Field<Region>( Region.class );
	
	final Field<CountryInfo> country = new Field<CountryInfo>( CountryInfo.class );

	final PhoneNumberField mobilePhone = new PhoneNumberField();
	
	final BooleanField allowSMS = new BooleanField( false );
	
	final BooleanField allowChargedSMS = new BooleanField( false );
	
	final StringField email = new StringField();
	
	final BooleanField allowServiceEmail = new BooleanField( false );
	
	final BooleanField preferInvoiceByEmail = new BooleanField( false );
	
	final StringField invoiceEmail = new StringField();
	
	final ListField<MessageCategoryDTO> messageCategories = new ListField<MessageCategoryDTO>( MessageCategoryDTO.class, true );
	
	final ListField<BooleanField> messageCategorySelection = new ListField<BooleanField>( BooleanField.class, true );
	
	final PhoneNumberField homePhone = new PhoneNumberField();
	
	final Field<PersonDTO> referredBy = new Field<PersonDTO>( PersonDTO.class );
	
	final Field<PersonDTO> family = new Field<PersonDTO>( PersonDTO.class );
	
	final Field<PersonDTO> friend = new Field<PersonDTO>( PersonDTO.class );

	/**
	 * Replaced in init by the import's field, so this instance is only used before init.
	 */
	Field<PersonDTO> primaryMembershipPerson = new Field<PersonDTO>(PersonDTO.class); // for secondary membership

	// state fields
	
	final BooleanField birthDateSetBySSN = new BooleanField( false );
	
	/**
	 * Null means "not yet recorded". For an existing person, init only sets the NullBeforeEdit
	 * flags while they are still null, so the state from the first init survives later calls.
	 */
	final BooleanField firstNameNullBeforeEdit = new BooleanField();
	
	final BooleanField lastNameNullBeforeEdit = new BooleanField();
	
	final BooleanField emailNullBeforeEdit = new BooleanField();	
	
	final BooleanField birthDateNullBeforeEdit = new BooleanField();
	
	
	final BooleanField genderSetBySSN = new BooleanField( false );
	
	final BooleanField ssnChangedSinceLookup = new BooleanField();
	final BooleanField mobilePhoneChangedSinceLookup = new BooleanField();
	final BooleanField homePhoneChangedSinceLookup = new BooleanField();
	
	final BooleanField isSsnLookupSupported = new BooleanField();
	final BooleanField isPhoneLookupSupported = new BooleanField();
	
	// Not serialized; recreated in readObject
	transient Field<PersonalDataServicePlugin> personalDataServicePlugin = new Field<PersonalDataServicePlugin>( PersonalDataServicePlugin.class );
	
	/**
	 * Loaded in init from DataCache for the import's center.
	 */
	final Field<DynamicExtendedAttributeTypeDTO> customExtendedAttributes = new Field<DynamicExtendedAttributeTypeDTO>( DynamicExtendedAttributeTypeDTO.class );
	
	final BooleanField extendedAttributesValid = new BooleanField();

	PaymentAgreementModel paymentAgreementModel;
	DocumentationHandleModel documentationHandlerModel;
	Field<FormattedDocument> paymentAgreementDocument;
	final Field<AddressFieldsModel> addressInvoiceModel = new Field<AddressFieldsModel>(AddressFieldsModel.class, true);
	final StringField companyId = new StringField();
	final StringField billingNo = new StringField();
	final StringField companyName = new StringField();
	final BooleanField invoiceSeparate = new BooleanField(false);
	
	final BooleanField invoiceAddressIsCompany = new BooleanField(false);
	final StringField enterpriseNumber = new StringField();
	@SecondaryState final BooleanField loadedInvoiceAddressIsCompany = new BooleanField(false);
	@SecondaryState final StringField loadedEnterpriseNumber = new StringField();

	// state fields

	@SecondaryState final BooleanField efstaActive = new BooleanField(false);
	
	@SecondaryState final BooleanField isDuplicateDialogOpen = new BooleanField(false);
	
	final Field<NewPersonDuplicateOptionSelection> duplicateOption = new Field<NewPersonDuplicateOptionSelection>(NewPersonDuplicateOptionSelection.class);
	
	@SecondaryState final BooleanField duplicatesCheckPending = new BooleanField(false);
	@SecondaryState final BooleanField duplicatesCheckEnabled = new BooleanField(false);
	
	final Field<QuickChannel> selectedQuickChannel = new Field<>(QuickChannel.class);
	final CollectionField<QuickChannel> quickChannels = new CollectionField<>();
	
	BooleanField isTypeChanged;
	/**
	 * Replaced in init, like secondaryMembershipType's sibling fields that come from the import.
	 */
	Field<SecondaryMembershipType> secondaryMembershipType = Field.create(SecondaryMembershipType.class);
	Field<ProductRestrictionDTO> secondaryMembershipProductRestriction = Field.create(ProductRestrictionDTO.class);
	Field<PartnerBenefitLookup> partnerBenefitLookup;
	
	/**
	 * Reset to null on every init.
	 */
	final Field<AttributeValueMap> extendedAttributes = new Field<AttributeValueMap>(AttributeValueMap.class);
	
	final Field<PassportDTO> passport = new Field<>(PassportDTO.class);
	final Field<NationalId> nationalID = new Field<>(NationalId.class);
	final Field<ResidentId> residentID = new Field<>(ResidentId.class);
	final ListField<SimplePersonDTO> guardianLink = new ListField<>(SimplePersonDTO.class);
	/**
	 * No initializer; set by init, so it is null until then.
	 */
	OptionalField<CompanyEmployeeDTO> linkedEmployee;
	OptionalField<CorporateRelationType> employeeRelationType;
	
	final ListField<LanguageType> availableLanguages = new ListField<>(LanguageType.class);
	final Field<LanguageType> preferredLanguage = new Field<>(LanguageType.class);

	/**
	 * Follows the same rule as the other NullBeforeEdit flags: recorded once for an existing
	 * person, and forced to true for a new one.
	 */
	final BooleanField mobilePhoneNullBeforeEdit = new BooleanField();
	final BooleanField nationalIDNullBeforeEdit = new BooleanField();
	final BooleanField residentIDNullBeforeEdit = new BooleanField();
	

	@Override
	public Scope getScope() {
		// Dereferences center, so calling this before init throws a NullPointerException.
		return center.get();
	}
	
	/**
	 * Passes the field objects themselves rather than their current values. Fields that are only
	 * assigned in init (person, center, companyAgreement and others) are passed as null if init
	 * has not run.
	 */
	public PaymentAgreementFieldImport getPaymentAgreementFields() {
		return new PaymentAgreementFieldImport(
				this.center,
				this.person,
				this.fullName,
				this.birthDate,
				this.email,
				this.ssn,
				this.selectedGender,
				this.country,
				this.personType,
				this.companyAgreement,
				this.paymentAgreement,
				this.paymentAgreementDocument,
				this.family,
				this.friend,
				this.selectedSubscriptionAndAddOnProducts,
				this.paymentAgreementToUseKeys,
				this.employeeRelationType,
				this.linkedEmployee);
	}

	/**
	 * Every field passed here is final and initialized at declaration, so this works before init
	 * as well.
	 */
	public BankAccountFieldImport getBankAccountFields() {
		return new BankAccountFieldImport(
				this.selectedSalutation,
				this.firstName,
				this.middleName,
				this.lastName,
				this.address1,
				this.address2,
				this.address3,
				this.zipCode,
				this.city,
				this.county,
				this.region,
				this.country,
				this.coName);
	}

	/**
	 * center is among the arguments and is null until init has run.
	 */
	public AddressFieldsFieldImport getAddressFieldsFields() {
		return new AddressFieldsFieldImport(
				this.address1,
				this.address2,
				this.address3,
				this.zipCode,
				this.city,
				this.county,
				this.region,
				this.country,
				this.coName,
				this.center
				);
	}

	/**
	 * Adopts the import's fields first, because the later steps read this.center and this.person.
	 */
	public void init( PersonalDetailsFieldImport fields ) {
		this.person = fields.getPerson();
		this.personType = fields.getPersonType();
		this.center = fields.getCenter(); 
		this.hasReferrer = fields.getHasReferrer();
		
		// Reads the center from the import, so that field must already hold a value.
		this.customExtendedAttributes.set(DataCache.getPersonDynamicExtendedAttributeTypes(fields.getCenter().get()));

		this.fullName = fields.getFullName();
		this.company = fields.getCompany();
		this.companyAgreement = fields.getCompanyAgreement();
		this.paymentAgreement = fields.getPaymentAgreement();
		this.paymentAgreementToUseKeys = fields.getPaymentAgreementToUseKeys();
		this.paymentAgreementDocument = fields.getPaymentAgreementDocument();
		
		// Reads this.center, which was assigned just above, so this step must stay after that
		// assignment.
		this.salutations.set( DataCache.getSystemPropertyValue( SystemPropertyKey.SALUTATIONS, this.center.get() ) );

		this.isTypeChanged = fields.getIsTypeChanged();
		this.secondaryMembershipType = fields.getSecondaryMembershipType();
		this.primaryMembershipPerson = fields.getPrimaryMembershipPerson();

		this.employeeNumber = fields.getEmployeeNumber();
		this.partnerBenefitLookup = fields.getPartnerBenefitLookup();
		this.linkedEmployee = fields.getLinkedEmployee();
		this.employeeRelationType = fields.getEmployeeRelationType();
		
		// The gender list is reset to every PersonSex value on each call.
		this.genders.set( Lists.newArrayList( PersonSex.getAll() ) );
	
		//Clear Extended attributes
        this.extendedAttributes.set(null);

        // Reads the import's field directly rather than through a getter.
        this.selectedSubscriptionAndAddOnProducts = fields.selectedSubscriptionsAndAddOns;
		
		// Edit mode copies passport, national ID, resident ID, guardian links and nickname from
		// the existing person. The new-person branch leaves these fields as they were.
		if (fields.getPerson().get() != null) { // person exists - edit mode
			this.passport.set(person.get().getPassport());
			this.nationalID.set(person.get().getNationalId());
			this.residentID.set(person.get().getResidentId());
			this.guardianLink.set(fields.getPerson().get().getGuardianLinks());
			this.nickName.set(fields.getPerson().get().getNickName());
		} else {
			// For a new person, region defaults to the logged-in center's region, which may differ
			// from this.center. This is skipped when the system property says Dorviren is not the
			// person data master.
			if (!DataCache.getSystemPropertyValue(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, DataCache.getCenter())) {
				this.region.setOptional( DataCache.getCenter().getAddress().getRegion() );
			}
		}
		
		
		// For an existing person, referredBy, preferredLanguage and mobilePhone are refreshed on
		// every call, while the NullBeforeEdit flags are written only once.
		if (this.person.isPresent()) {
			if(this.birthDateNullBeforeEdit.isNull()) {
				this.birthDateNullBeforeEdit.set(this.person.get().getBirthDate() == null);
			}
			if(this.firstNameNullBeforeEdit.isNull()) {
				this.firstNameNullBeforeEdit.set(this.person.get().getFirstName() == null);
			}
			if(this.lastNameNullBeforeEdit.isNull()) {
				this.lastNameNullBeforeEdit.set(this.person.get().getLastName() == null);
			}
			if(this.emailNullBeforeEdit.isNull()) {
				this.emailNullBeforeEdit.set(this.person.get().getEmail() == null);
			}
			if(this.person.get().getReferredBy() == null) {
				this.referredBy.set(null);
			} else {
				// The person stores only a reference to the referrer, so the full DTO is resolved
				// through PersonDataCache.
				this.referredBy.set(PersonDataCache.getInstance().getPersonDTO(this.person.get().getReferredBy()));
			}
			if(this.nationalIDNullBeforeEdit.isNull()) {
				this.nationalIDNullBeforeEdit.set(this.person.get().getNationalId() == null);
			}
			if(this.residentIDNullBeforeEdit.isNull()) {
				this.residentIDNullBeforeEdit.set(this.person.get().getResidentId() == null);
			}
			this.preferredLanguage.set(this.person.get().getLanguagePreferred());
			if(this.mobilePhoneNullBeforeEdit.isNull()) {
				this.mobilePhoneNullBeforeEdit.set(this.person.get().getMobilePhone() == null);
			}
			this.mobilePhone.set(this.person.get().getMobilePhoneNumber());
		} else {
			// A new person has no stored values, so every NullBeforeEdit flag is set to true,
			// overwriting whatever it held before.
			this.firstNameNullBeforeEdit.set(true);
			this.lastNameNullBeforeEdit.set(true);
			this.emailNullBeforeEdit.set(true);
			this.birthDateNullBeforeEdit.set(true);
			this.referredBy.set(null);
			this.mobilePhoneNullBeforeEdit.set(true);
			this.nationalIDNullBeforeEdit.set(true);
			this.residentIDNullBeforeEdit.set(true);
		}
	}
	
	/**
	 * defaultReadObject must come first so that center is restored before it is used for the
	 * plugin lookup. The plugin field is transient and is always recreated here. If no factory is
	 * configured for the center, the field stays empty.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		
		personalDataServicePlugin = new Field<PersonalDataServicePlugin>(PersonalDataServicePlugin.class);
		
		ClubLeadPluginFactory<PersonalDataServicePlugin> pluginFactory = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSONAL_DATA_SERVICE, center.get());
		if ( pluginFactory != null ) {
			PersonalDataServicePlugin plugin = pluginFactory.getPlugin();
			personalDataServicePlugin.set( plugin );
		}
	}

	@Override
	public CenterInfo getCenter() {
		// Returns the same value as getScope.
		return this.center.get();
	}
}
