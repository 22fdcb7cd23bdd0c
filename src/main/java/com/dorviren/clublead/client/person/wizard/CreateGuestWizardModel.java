/*
 * Holds the editable state of the guest/lead creation wizard as one field object per input, and
 * converts between those fields and a PersonDTO. initModel copies a PersonDTO into the fields and
 * uses setAddress for the address part. getPersonDTO later reads the fields back into a new
 * PersonDTO, starting from a copy of oldPersonDTO when editing so that values with no field here
 * survive. The view mode from the base class steers both directions, and company and invoice
 * fields are used only for one-man corporate persons. getCountry and getCenter let other
 * components read the chosen country and center through the CountryProvider and ICenterProvider
 * interfaces.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.membership.sale.MessageCategoriesUtil;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.client.ClientMemberConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.CompanyIdUtil;
import dk.talnotia.eclub.localization.InvalidCompanyIdException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PassportDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTypeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateGuestWizardModel extends BaseWizardModel implements CountryProvider, ICenterProvider {

    private static final Logger log = LoggerFactory.getLogger(CreateGuestWizardModel.class);

    /**
     * Center the wizard works in; getCenter returns it, and its country supplies the country id
     * when a one-man company id is parsed in getPersonDTO.
     */
    final CenterField center = new CenterField();

    // Extended attributes
    final Field<DynamicExtendedAttributeTypeDTO> extendedAttributeConfig = new Field<DynamicExtendedAttributeTypeDTO>(DynamicExtendedAttributeTypeDTO.class);
    final Field<AttributeValueMap> extendedAttributes = new Field<AttributeValueMap>(AttributeValueMap.class);
    final BooleanField extendedAttributesValid = new BooleanField();

    // ... questionnaires
    final Field<EnterQuestionnairesDTO> guestQuestionnairesDTO = new Field<EnterQuestionnairesDTO>(EnterQuestionnairesDTO.class);

    // The ones used for info
    final BooleanField allowLetter = new BooleanField();
    final BooleanField allowSMS = new BooleanField();
    final BooleanField allowEmail = new BooleanField();
    /**
     * Loaded once per model by initMessageCategories and written back in getPersonDTO together
     * with the selection list below.
     */
    final ListField<MessageCategoryDTO> messageCategories = new ListField<MessageCategoryDTO>(MessageCategoryDTO.class, true);
    /**
     * Entry i holds the checkbox for entry i of messageCategories, since initMessageCategories
     * fills both from one loop over the categories.
     */
    final ListField<BooleanField> messageCategorySelection = new ListField<BooleanField>(BooleanField.class, true);// To ensure correct order of messageCategories !
    final BooleanField allowChargedSMS = new BooleanField();
    /**
     * Preselected quick channel; initModel takes it from configuration when creating and from the
     * person otherwise, falling back to QuickChannel.NONE.
     */
    final Field<QuickChannel> defaultQuickChannel = new Field<QuickChannel>(QuickChannel.class);

    // ... contact
    final StringField email = new StringField();
    final PhoneNumberField homePhone = new PhoneNumberField();
    final PhoneNumberField workPhone = new PhoneNumberField();
    final PhoneNumberField mobilePhone = new PhoneNumberField();
    final BooleanField allowPhone = new BooleanField();

    // ... personal
    final DateField birthDate = new DateField();
    final StringField firstName = new StringField();
    final StringField middleName = new StringField();
    final StringField lastName = new StringField();
    final StringField nickName = new StringField();

    /**
     * Guardians passed through unchanged; initModel replaces a null list with an empty one, so
     * once it has run with a person getPersonDTO writes a list rather than null.
     */
    private final ListField<SimplePersonDTO> guardianLinks = new ListField<SimplePersonDTO>(SimplePersonDTO.class);

    // ... general information
    final Field<PersonTypeDTO> personType = new Field<PersonTypeDTO>(PersonTypeDTO.class);
    /**
     * Holds the full referring person for display; only its federated key is written back to the
     * DTO.
     */
    final Field<PersonDTO> refferedBy = new Field<PersonDTO>(PersonDTO.class);
    final Field<FederatedIntegerKey> personId = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);
    /**
     * Selected salutation object; getPersonDTO stores only its salute value, and setSalutation
     * also derives the gender from it.
     */
    final Field<Salutation> salutation = new Field<Salutation>(Salutation.class);
    final Field<PersonSex> genderField = new Field<PersonSex>(PersonSex.class);
    final Field<SSN> ssn = new Field<SSN>(SSN.class);
    /**
     * Home club center; for a new person its id becomes the home club id in getPersonDTO.
     */
    final Field<CenterInfo> homeClub = new Field<CenterInfo>(CenterInfo.class);

    // ... address
    final StringField address1 = new StringField();
    final StringField address2 = new StringField();
    final StringField address3 = new StringField();
    final StringField coName = new StringField();
    final StringField city = new StringField();
    final Field<Region> region = new Field<Region>(Region.class);
    final Field<CountryInfo> country = new Field<CountryInfo>(CountryInfo.class);
    final StringField zipCode = new StringField();

    final BooleanField isSexSetBySSN = new BooleanField(false);
    final BooleanField isBirthDaySetBySSN = new BooleanField(false);

    // ... salutations
    final ListField<Salutation> salutations = new ListField<Salutation>(Salutation.class, true);

    final BooleanField isCRM = new BooleanField(false);

    final BooleanField isDocumentationShown = new BooleanField(false);

    final BooleanField transferPerson = new BooleanField(false);
    /**
     * Person being edited; in editing mode getPersonDTO copies it as the base so that properties
     * without a field here are kept.
     */
    final Field<PersonDTO> oldPersonDTO = new Field<PersonDTO>(PersonDTO.class);
    final IntegerField transferToCenter = new IntegerField();
    final Field<PersonDetails> newPersonInfoDTO = new Field<PersonDetails>(PersonDetails.class);

    // This variable is to transfer the comment back and forwards between model and views !!!!!!!!!!!
    final StringField comment = new StringField();

    final BooleanField addressRequired = new BooleanField();
    final BooleanField birthdayRequired = new BooleanField();
    final BooleanField genderRequired = new BooleanField();

    // Separate Invoice Details
    final BooleanField invoiceSeparate = new BooleanField();
    final StringField invoiceCoName = new StringField();
    final StringField invoiceAddresss1 = new StringField();
    final StringField invoiceAddresss2 = new StringField();
    final StringField invoiceAddress3 = new StringField();
    final StringField invoiceZipCode = new StringField();
    final StringField invoiceCity = new StringField();
    final Field<Region> invoiceRegion = new Field<Region>(Region.class);
    final Field<CountryInfo> invoiceCountry = new Field<CountryInfo>(CountryInfo.class);

    // Company Information
    final StringField companyId = new StringField();
    final StringField billingNo = new StringField();
    final StringField companyName = new StringField();
    final StringField employeeNumber = new StringField();
    /**
     * Family main person; when set, getPersonDTO links the person to it by key and name.
     */
    final Field<PersonDTO> mainPerson = new Field<PersonDTO>(PersonDTO.class);

    // Status (ClubLeadScreen)
    final Field<PersonStatus> personStatus = new Field<PersonStatus>(PersonStatus.class);

    // Partner Benefit
    final Field<PartnerBenefitLookup> partnerBenefitLookup = Field.create(PartnerBenefitLookup.class);
    @SuppressWarnings({ "rawtypes", "unchecked" })
    final ListField<DynamicExtendedAttributeType<?>> crmDynamicExtendedAttributes = new ListField(DynamicExtendedAttributeType.class);


    final Field<PassportDTO> passport = new Field<PassportDTO>(PassportDTO.class);

    final Field<NationalId> nationalID = new Field<NationalId>(NationalId.class);

    final Field<ResidentId> residentID = new Field<ResidentId>(ResidentId.class);

    // language
    final ListField<LanguageType> availableLanguages = new ListField<LanguageType>(LanguageType.class);
    final Field<LanguageType> preferredLanguage = new Field<LanguageType>(LanguageType.class);

    final BooleanField isDuplicate = new BooleanField(false);


    /**
     * Copies personDTO into the fields and returns at once for null, leaving every field as it
     * was. Email and SMS consent come from the person only when editing; when creating they take
     * the wizard's configured check defaults instead, while letter, phone and charged SMS consent
     * are always copied from the person.
     */
    public void initModel(PersonDTO personDTO, byte[] image, Salutation selectedSalutation) {
        if (personDTO == null) return;

        final ClientMemberConfiguration config = DataCache.getMemberConfiguration();
        final boolean editing = getViewMode().isEditing();

        // Categories are fetched only on the first call, so later calls keep the checkbox
        // selections already made.
        if (messageCategories.get() == null) {
            initMessageCategories();
        }

        setAddress(personDTO.getAddress());

        allowEmail.set(editing ? personDTO.isAllowingEmails() : config.isCheckEmailInLeadWizard());
        allowLetter.set(personDTO.isAllowingLetters());
        allowPhone.set(personDTO.isAllowingPhoneCalls());
        allowSMS.set(editing ? personDTO.isAllowingSMSs() : config.isCheckSmsInLeadWizard());
        allowChargedSMS.set(personDTO.getAllowsChargedSMS());

        birthDate.set(personDTO.getBirthDate());
        email.set(personDTO.getEmail());

        nickName.set(personDTO.getNickName());
        firstName.set(personDTO.getFirstName());
        middleName.set(personDTO.getMiddleName());
        lastName.set(personDTO.getLastName());

        homePhone.set(personDTO.getHomePhoneNumber());
        mobilePhone.set(personDTO.getMobilePhoneNumber());
        workPhone.set(personDTO.getWorkPhoneNumber());
        comment.set(personDTO.getComment());
        employeeNumber.set(personDTO.getEmployeeNumber());
        personType.set(PersonTypeDTO.extract(personDTO, false));
        personStatus.set(personDTO.getStatus());
        passport.set(personDTO.getPassport());
        nationalID.set(personDTO.getNationalId());
        residentID.set(personDTO.getResidentId());


        // The DTO holds only the referrer's key; the full person is looked up in the person cache.
        if (personDTO.getReferredBy() != null) {
            refferedBy.set(PersonDataCache.getInstance().getPersonDTO(personDTO.getReferredBy()));
        } else {
            refferedBy.set(null);
        }

        personId.set(PersonKey.orNull(personDTO.getPersonKey()));

        // An undefined sex leaves genderField untouched, so any gender already in the field is
        // kept.
        if (!PersonSex.isUndefined(personDTO.getSex())) {
            genderField.set(personDTO.getSex());
        }

        // Runs after the sex is copied, so a salutation that carries a gender overrides the
        // person's stored sex.
        if (selectedSalutation != null) {
            setSalutation(selectedSalutation);
        }

        ssn.set(personDTO.getSocialSecurityNumber());

        // With a home club id the center is looked up; without one the id of the model's current
        // home club, possibly null, is written into the passed personDTO, so this method changes
        // its argument.
        if (personDTO.getHomeClubId() != null) {
            homeClub.set(ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId()));
        } else {
            personDTO.setHomeClubId(homeClub.get() != null ? homeClub.get().getId() : null);
        }

        // When creating with a configured default channel, EMAIL or SMS is kept only if the
        // matching consent box is checked by default; for example a default of SMS with the SMS
        // check default off gives NONE. Otherwise the person's own channel is used, with NONE for
        // null.
        if (getViewMode().isCreating() && config.getDefaultQuickChannelInLeadWizard() != null) {
            if (config.getDefaultQuickChannelInLeadWizard().equals(QuickChannel.EMAIL) && config.isCheckEmailInLeadWizard()) {
                defaultQuickChannel.set(QuickChannel.EMAIL);
            } else if (config.getDefaultQuickChannelInLeadWizard().equals(QuickChannel.SMS) && config.isCheckSmsInLeadWizard()) {
                defaultQuickChannel.set(QuickChannel.SMS);
            } else {
                defaultQuickChannel.set(QuickChannel.NONE);
            }
        } else {
            if (personDTO.getDefaultQuickChannel() != null) {
                defaultQuickChannel.set(personDTO.getDefaultQuickChannel());
            } else {
                defaultQuickChannel.set(QuickChannel.NONE);
            }
        }

        guardianLinks.set(personDTO.getGuardianLinks() == null ? new ArrayList<SimplePersonDTO>() : personDTO.getGuardianLinks());


        // Company and invoice fields are filled only for one-man corporate persons; for other
        // types they keep their previous values.
        if (personDTO.getPersonType() == PersonType.ONEMANCORPORATE) {
            companyId.set(personDTO.getOneManCompanyId() != null ? personDTO.getOneManCompanyId().getValue() : null);
            billingNo.set(personDTO.getOneManCompanyBillingNumber());
            companyName.set(personDTO.getOneManCompanyName());
            final AddressRecordDTO invoiceAddress = personDTO.getInvoiceAddress();
            // A separate invoice address counts as present only when its first address line is not
            // blank, so an address with only a zip or city is treated as none.
            if (invoiceAddress != null && !StringUtils.isBlank(invoiceAddress.getAddress1())) {
                // Then show and fill the values
                invoiceSeparate.set(true);
                invoiceCoName.set(invoiceAddress.getCoName());
                invoiceAddresss1.set(invoiceAddress.getAddress1());
                invoiceAddresss2.set(invoiceAddress.getAddress2());
                invoiceAddress3.set(invoiceAddress.getAddress3());
                // A missing invoice country falls back to the client's default country from
                // DataCache.
                invoiceCountry.set(invoiceAddress.getCountry() != null
                        ? ScopeProvider.getGlobal().getCountry(invoiceAddress.getCountry()) : DataCache.getCountry());
                invoiceZipCode.set(invoiceAddress.getZip());
                invoiceCity.set(invoiceAddress.getZipName());
                invoiceRegion.setOptional(invoiceAddress.getRegion());

            } else {
                // Hide the Invoice Address
                invoiceSeparate.set(false);
            }
        }

        preferredLanguage.set(personDTO.getLanguagePreferred());
    }

    /**
     * Fetches the categories for the DataCache center and builds one checkbox per category, each
     * starting at that category's enabled flag, in the same order as the categories.
     */
    private void initMessageCategories() {
        messageCategories.set(MessageCategoriesUtil.fetchMessageCategories(DataCache.getCenter()));

        // Initially set the basic category according to the check items
        final List<BooleanField> messageCategorySelections = new ArrayList<BooleanField>();
        for (MessageCategoryDTO messageCategoryDTO : messageCategories.get()) {
            messageCategorySelections.add(new BooleanField(messageCategoryDTO.getEnabled()));
        }
        messageCategorySelection.set(messageCategorySelections);
    }

    /**
     * Builds a new PersonDTO from the fields. In editing mode oldPersonDTO must be set, because it
     * is copied first so properties without a wizard field keep their old values; when creating,
     * the home club id comes from homeClub instead. Null consent flags become false and a null
     * gender becomes PersonSex.UNDEFINED.
     */
    public PersonDTO getPersonDTO() {
        final PersonDTO person;

        if (getViewMode().isEditing()) {
            person = new PersonDTO(oldPersonDTO.get()); // to make sure all values are set !
        } else {
            person = new PersonDTO();
            person.setHomeClubId(getHomeClubId());
        }

        // Combines the category list with the parallel checkbox list to produce the person's
        // updated category settings.
        person.setMessageCategories(MessageCategoriesUtil.assembleUpdatedMessageCategories(messageCategories.get(), messageCategorySelection.get()));

        final AddressRecordDTO addressRecord = getAddress();
        person.setAddress(addressRecord);

        person.setPersonKey(PersonKey.orNull(personId.get()));

        person.setAllowingEmails(allowEmail.get() == null ? false : allowEmail.get());
        person.setAllowingLetters(allowLetter.get() == null ? false : allowLetter.get());
        person.setAllowingPhoneCalls(allowPhone.get() == null ? false : allowPhone.get());
        person.setAllowingSMSs(allowSMS.get() == null ? false : allowSMS.get());
        person.setAllowsChargedSMS(allowChargedSMS.get() == null ? false : allowChargedSMS.get());
        person.setBirthDate(birthDate.get());
        person.setEmail(email.get());

        person.setPersonName(getPersonName());

        person.setHomePhoneNumber(homePhone.get());
        person.setMobilePhoneNumber(mobilePhone.get());
        person.setWorkPhoneNumber(workPhone.get());
        // Only the referrer's federated key is stored; an empty referrer field clears the
        // reference.
        person.setReferredBy(refferedBy.get() != null ? refferedBy.get().getFederatedIntegerKey() : null);
        person.setSalutation(salutation.get() != null ? salutation.get().getSalute() : null);
        person.setSex(genderField.get() == null ? PersonSex.UNDEFINED : genderField.get());
        person.setSocialSecurityNumber(ssn.get());
        person.setDefaultQuickChannel(defaultQuickChannel.get());
        person.setComment(comment.get());
        person.setStatus(personStatus.get());
        person.setPassport(passport.get());
        person.setNationalId(nationalID.get());
        person.setResidentId(residentID.get());


        // personType must hold a value before this call; merging it into the DTO sets the person
        // type that the branches below test, so it has to run before them.
        personType.get().merge(person);

        if (person.getPersonType() == PersonType.ONEMANCORPORATE) {
            // The company id is parsed under the country of the wizard center; if parsing fails
            // the error is logged and the company id is not set here, so in editing mode the value
            // copied from oldPersonDTO stays.
            try {
                person.setOneManCompanyId(CompanyIdUtil.parse(companyId.get(), getCenter().getCountryInfo().getId()));
            } catch (InvalidCompanyIdException e) {
                log.error(e.toString(), e);
            }
            person.setOneManCompanyBillingNumber(billingNo.get());
            person.setOneManCompanyName(companyName.get());

            // Invoice address
            if (invoiceSeparate.get()) {
                // All invoice fields are copied as entered, with only the country reduced to its
                // id.
                final AddressRecordDTO invoiceAddress = new AddressRecordDTO();
                invoiceAddress.setCoName(invoiceCoName.get());
                invoiceAddress.setAddress1(invoiceAddresss1.get());
                invoiceAddress.setAddress2(invoiceAddresss2.get());
                invoiceAddress.setAddress3(invoiceAddress3.get());
                invoiceAddress.setCountry(invoiceCountry.get() != null ? invoiceCountry.get().getId() : null);
                invoiceAddress.setZip(invoiceZipCode.get());
                invoiceAddress.setZipName(invoiceCity.get());
                invoiceAddress.setRegion(invoiceRegion.get());

                person.setInvoiceAddress(invoiceAddress);
            } else {
                // With the separate-invoice option off, any invoice address, including one copied
                // from the old person, is removed.
                person.setInvoiceAddress(null);
            }

        } else if (person.getPersonType() == PersonType.CORPORATE) {
            // Partner benefit status is updated only for corporate persons and only when a lookup
            // is present.
            final PartnerBenefitLookup lookup = partnerBenefitLookup.get();
            if (lookup != null){
                lookup.updatePartnerBenefitStatusOnPerson(person);
            }
        }

        person.setGuardianLinks(guardianLinks.get());

        // A chosen family main person supplies the family member key and name; without one, values
        // copied from the old person stay.
        final PersonDTO family = mainPerson.get();
        if (family != null) {
            person.setFamilyMemberKey(family.getFederatedIntegerKey());
            person.setFamilyMemberName(family.getPersonName());
        }

        person.setLanguagePreferred(preferredLanguage.get());

        return person;
    }

    /**
     * @return the address
     */
    AddressRecordDTO getAddress() {
        // Builds a fresh record from the address fields on each call, with the country stored only
        // as its id.
        AddressRecordDTO addressRecord = new AddressRecordDTO();
        addressRecord.setAddress1(address1.get());
        addressRecord.setAddress2(address2.get());
        addressRecord.setAddress3(address3.get());
        addressRecord.setCountry(country.get() == null ? null : country.get().getId());
        addressRecord.setZip(zipCode.get());
        addressRecord.setZipName(city.get());

        addressRecord.setCoName(coName.get());
        addressRecord.setRegion(region.get());
        return addressRecord;
    }

    private PersonName getPersonName() {
        return new PersonName(firstName.get(), middleName.get(), lastName.get(), nickName.get());
    }

    /**
     * @param address the address to set
     */
    void setAddress(AddressRecordDTO address) {
        // A null address clears every address field except the country, which, like a record
        // without a country, falls back to the client's default country.
        coName.set(address == null ? null : address.getCoName());
        address1.set(address == null ? null : address.getAddress1());
        address2.set(address == null ? null : address.getAddress2());
        address3.set(address == null ? null : address.getAddress3());
        country.set(address != null && address.getCountry() != null
                ? ScopeProvider.getGlobal().getCountry(address.getCountry()) : DataCache.getCountry());
        zipCode.set(address == null ? null : address.getZip());
        city.set(address == null ? null : address.getZipName());

        // The record's region is optional, so an absent one becomes null here.
        region.set(address == null ? null : address.getRegion().orElse(null));
        // If no region was given and the country uses states, the region of the DataCache center's
        // address is used; getCountry supplies the country set just above, or the default.
        if (region.isNull() && Region.isStateUsedForCountry(getCountry().getCountryCode().getExternalName())) {
            region.setOptional(DataCache.getCenter().getAddress().getRegion());
        }
    }

    /**
     * salut must not be null. A salutation with a gender also sets genderField, overwriting any
     * gender chosen before; one without a gender leaves it as is.
     */
    public void setSalutation(Salutation salut) {
        salutation.set(salut);
        if (salut.getGender() != null) {
            genderField.set(salut.getGender().getPersonSex());
        }
    }

    /**
     * Returns the chosen country, or the client's default country when the field is empty.
     */
    @Override
    public CountryInfo getCountry() {
        if (country.get() == null) {
            return DataCache.getCountry();
        }
        return country.get();
    }

    private Integer getHomeClubId() {
        if (homeClub.get() == null) {
            return null;
        }
        return homeClub.get().getId();
    }

    /**
     * Exposes the wizard center to ICenterProvider users; getPersonDTO also reads its country when
     * parsing a company id.
     */
    @Override
    public CenterInfo getCenter() {
        return center.get();
    }
}
