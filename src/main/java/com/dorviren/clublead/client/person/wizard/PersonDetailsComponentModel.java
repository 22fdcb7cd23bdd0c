/*
 * Holds the observable fields behind a new-person form: names, identity documents, contact and
 * address data, gender and salutation, message category choices, possible duplicates with the
 * chosen option, company links and linked guardians. The fields are package-private, so views and
 * controllers in this package read and bind them directly. As a CountryProvider, it turns the
 * country string field into CountryInfo through the global scope provider.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PassportDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.GenderSelection;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementing CountryProvider lets the control validators ask this model for the country that
 * getCountry derives from the country field.
 */
public final class PersonDetailsComponentModel extends BaseModel implements CountryProvider {

   // Logger
   private static final Logger log = LoggerFactory.getLogger(PersonDetailsComponentModel.class);

   final CenterField center = new CenterField();

   final StringField nickName = new StringField();

   final StringField firstName = new StringField();

   final StringField middleName = new StringField();

   final StringField lastName = new StringField();

   final Field<SSN> ssn = new Field<>(SSN.class);

   final BooleanField ssnChangedSinceLookup = new BooleanField();

   /** Home phone field */
   final PhoneNumberField homePhone = new PhoneNumberField();

   /** True when home phone has changed since the lookup. */
   final BooleanField homePhoneChangedSinceLookup = new BooleanField();

   /** Mobile phone field */
   final PhoneNumberField mobilePhone = new PhoneNumberField();

   /** True when mobile phone has changed since the lookup. */
   final BooleanField mobilePhoneChangedSinceLookup = new BooleanField();

   final StringField email = new StringField();

   final DateField birthDate = new DateField();

   /** True when the birthdate is set from the SSN */
   final BooleanField birthDateSetBySSN = new BooleanField(false);

   /** Field configuration */
   final Field<PersonCreationFieldsDTO> fieldConfiguration = new Field<PersonCreationFieldsDTO>(PersonCreationFieldsDTO.class);

   /** Possible duplicates of the person */
   final CollectionField<PersonDTO> duplicatePersons = CollectionField.createDefaultEmptyNotPersisted();

   final Field<PersonDTO> selectedDuplicatePerson = new Field<>(PersonDTO.class);

   /**
    * Uses the same option type that PersonDetails carries, with the values CREATE, TRANSFER and
    * USE.
    */
   final Field<NewPersonDuplicateOptionSelection> selectedOption = new Field<>(NewPersonDuplicateOptionSelection.class);

   /** Personal data service lookup plugin */
   final Field<PersonalDataServicePlugin> personalDataServicePlugin = new Field<>(PersonalDataServicePlugin.class);

   final StringField coName = new StringField();

   final StringField address1 = new StringField();

   final StringField address2 = new StringField();

   final StringField address3 = new StringField();

   final StringField zipCode = new StringField();

   final StringField city = new StringField();

   /**
    * Stored as a plain string. getCountry resolves it to CountryInfo on each call rather than
    * caching it.
    */
   final StringField country = new StringField();

   final StringField comment = new StringField();

   final Field<GenderSelection> gender = new Field<>(GenderSelection.class);

   /** True when the gender is set from the SSN */
   final BooleanField genderSetBySSN = new BooleanField(false);

   final ListField<MessageCategoryDTO> messageCategories = new ListField<>(MessageCategoryDTO.class, true);

   /**
    * The elements are BooleanField objects rather than plain booleans, so each entry is itself an
    * observable field.
    */
   final ListField<BooleanField> messageCategorySelection = new ListField<>(BooleanField.class, true);

   final Field<Actions> scopeAction = new Field<Actions>(Actions.class);
   final Field<PersonType> personType = new Field<PersonType>(PersonType.class);
   final BooleanField isSsnLookupSupported = new BooleanField();
   final BooleanField isPhoneLookupSupported = new BooleanField();
   final Field<Salutation> salutation = new Field<Salutation>(Salutation.class);
   final StringField age = new StringField();

   /**
    * Starts false explicitly, like birthDateSetBySSN and genderSetBySSN, whereas the other boolean
    * fields use the no-argument constructor.
    */
   final BooleanField createTask = new BooleanField(false);
   final Field<PersonDTO> mainPerson = new Field<PersonDTO>(PersonDTO.class);
   final Field<CompanyAgreementDTO> companyAgreement = new Field<CompanyAgreementDTO>(CompanyAgreementDTO.class);
   final Field<CompanyDTO> company = new Field<>(CompanyDTO.class);

   final BooleanField hasHardDuplicates = new BooleanField();

   /**
    * Each identity document type has its own field, so several can be set at once alongside ssn.
    */
   final Field<PassportDTO> passport = new Field<>(PassportDTO.class);
   final Field<NationalId> nationalID = new Field<>(NationalId.class);
   final Field<ResidentId> residentID = new Field<>(ResidentId.class);

   /**
    * Holds SimplePersonDTO entries, the type the guardian view's dialog works with.
    */
   final ListField<SimplePersonDTO> guardianLink = new ListField<SimplePersonDTO>(SimplePersonDTO.class);

   /**
    * Only a null country string short-circuits to null. Any other value is passed to the global
    * scope provider, and its result is returned as is.
    */
   @Override
   public CountryInfo getCountry() {
      if (country.get() != null) {
         return ScopeProvider.getGlobal().getCountry(country.get());
      }
      return null;
   }
}
