/*
 * Holds one person's data as a transfer object: identity keys, name, contact details, invoice
 * company details, pincodes, membership dates and counters. The constructor takes the key and sets
 * blacklist NONE, type PRIVATE and status LEAD. Setters fill in the rest, and several of them are
 * package-private. Derived views are computed from the stored fields on each call: age and the
 * birthday status from the birth date and today's date for the key's center, the client status
 * list from blacklist and status, and the identity string from sex. toTemplateData flattens all of
 * this into named template nodes, and the static factories build filled sample instances wrapped
 * as TestData.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.localization.DK.DKSSN;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.status.BirthdayClientStatus;
import dk.talnotia.eclub.person.status.BlacklistedClientStatus;
import dk.talnotia.eclub.person.status.BlockedClientStatus;
import dk.talnotia.eclub.person.status.NotActiveClientStatus;
import dk.talnotia.eclub.person.status.SuspendedClientStatus;
import dk.talnotia.eclub.person.status.TemporaryInactiveClientStatus;
import dk.talnotia.eclub.security.Pincode;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;

public class PersonTO implements Formattable, IClientStatusProvider, PersonBasedDTO {


    private static final long serialVersionUID = -841099133990699863L;
    /**
     * Federated key of the person; it also supplies the center used for today's date, the scope
     * and the home club node. It may be null, in which case today's date falls back to the default
     * zone and the home club node is skipped.
     */
    private FederatedIntegerKey pk = null;

    private String comment;

    /**
     * Defaults to NONE in the constructor; getStatuses calls equals on it, so it must be non-null
     * whenever statuses are read.
     */
    private PersonBlacklistedStatus blacklisted;

    /**
     * Defaults to PRIVATE; toTemplateData reads its resource key name, so it must be non-null when
     * a template is built.
     */
    private PersonType personType;

    /**
     * Defaults to LEAD, which getStatuses reports as a not-active status. Only code in this
     * package can change it, since the setter is package-private.
     */
    private PersonStatus status;

    /**
     * May be null; every name getter then returns an empty string instead.
     */
    private PersonName personName;

    /**
     * Decides company versus person in isCompany and getIdentitySimple, independently of
     * personType.
     */
    private PersonSex sex;

    private AddressRecordDTO address;

    /**
     * The four invoice company strings and the agreement sub key are copied into template nodes as
     * they are; all their setters except the billing number one are package-private.
     */
    private String invoiceDetailsCompanyId;
    private String invoiceDetailsCompanyName;
    private String invoiceDetailsCompanyBillingNumber;
    private String invoiceDetailsCompanyAgreementName;

    private FederatedIntegerSubKey invoiceDetailsCompanyAgreementId;

    /**
     * Read by getIdentitySimple only when the sex does not mark a company.
     */
    private SSN ssn;

    /**
     * Read by getIdentitySimple, in formatted form, when the sex marks a company.
     */
    private CompanyId companyId;
    /**
     * Source of age, the age check and the birthday status; null disables all three.
     */
    private SimpleDate birthDate;

    private boolean allowFriends;
    /**
     * Not part of equals or hashCode.
     */
    private Pincode pincode;

    private Pincode temporaryPincode;
    private String salutation;
    /**
     * Numeric note codes; the external note getter returns messageToMember, while the matching
     * Text fields hold the texts separately and are not sent to templates.
     */
    private Integer suspensionNoteInternal;
    private Integer messageToMember;

    private String suspensionNoteInternalText;
    private String messageToMemberText;
    private String employeeNumber;
    /**
     * Passed to the template unchanged as the extendedAttributes node.
     */
    private AttributeValueMap dynamicExtendedAttributes;

    // Contacts
    private boolean prefersToReceiveInvoiceByEmail;
    /**
     * Phone numbers are stored as objects; the template receives their formatted strings, or null
     * when unset.
     */
    private PhoneNumber homePhone;
    private PhoneNumber mobilePhone;
    private PhoneNumber workPhone;
    private String invoiceEmail;
    private String email;

    /**
     * externalId takes part in equals and hashCode; the two card numbers do not.
     */
    private String externalId;
    private String rfCardNumber;
    private String antiDrowningCardNumber;

    /**
     * Both ids are compared in equals and hashed; toTemplateData writes their string values, or
     * empty strings when unset.
     */
    private NationalId nationalId;
    private ResidentId residentId;

    /**
     * Membership dates are stored as given; nothing in this class derives them.
     */
    private SimpleDate firstActiveStartDate;
    private SimpleDate lastActiveStartDate;
    private SimpleDate lastActiveEndDate;
    /**
     * May stay null; it is handed to Data.addList as is to build the guardians list.
     */
    private List<SimplePersonDTO> guardianLinks;

    /**
     * Plain ints, so they read as 0 when never set.
     */
    private int memberdays;
    private int accumulatedMemberDays;

    /**
     * Null means no preference; the template then gets an empty language code.
     */
    private @Nullable LanguageType preferredLanguage;

    /**
     * Sets defaults for the enum fields so that equals, getStatuses and toTemplateData find
     * non-null values; all other fields start as null, false or 0.
     */
    public PersonTO(FederatedIntegerKey pk) {
        this.pk = pk;
        this.blacklisted = PersonBlacklistedStatus.NONE;
        this.personType = PersonType.PRIVATE;
        this.status = PersonStatus.LEAD;
        this.allowFriends = false;
    }

    public FederatedIntegerKey getPk() {
        return pk;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares key, blacklist, type, status, name, sex, address, ids, birth date, contact
        // data, guardian links and language. Comment, pincodes, salutation, invoice details, card
        // numbers, employee number, notes, attributes, allowFriends, membership dates and counters
        // are ignored. Enum fields are compared with ==.
        if (obj instanceof PersonTO) {
            PersonTO o = (PersonTO) obj;
            return Objects.equals(o.pk, pk) && o.blacklisted == blacklisted && o.personType == personType && o.status == status
                    && Objects.equals(personName, o.personName) && o.sex == sex && Objects.equals(address, o.address)
                    && Objects.equals(o.ssn, ssn) && Objects.equals(o.companyId, companyId) && Objects.equals(birthDate, o.birthDate)
                    && Objects.equals(prefersToReceiveInvoiceByEmail, o.prefersToReceiveInvoiceByEmail) && Objects.equals(homePhone, o.homePhone)
                    && Objects.equals(mobilePhone, o.mobilePhone) && Objects.equals(workPhone, o.workPhone)
                    && Objects.equals(email, o.email) && Objects.equals(invoiceEmail, o.invoiceEmail)
                    && Objects.equals(externalId, o.externalId) && Objects.equals(guardianLinks, o.guardianLinks)
                    && Objects.equals(residentId, o.residentId)
                    && Objects.equals(nationalId, o.nationalId)
                    && o.preferredLanguage == preferredLanguage;
        }
        return false;
    }

    /**
     * Looks only at personName, so two records that differ elsewhere still match; o must be
     * non-null.
     */
    public boolean isSameName(PersonTO o) {
        return Objects.equals(personName, o.personName);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal objects always get equal
        // hashes. personType, status, sex, ssn and guardianLinks affect equality but not the hash.
        // Booleans use the 1231/1237 values that Boolean.hashCode uses.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pk == null) ? 0 : pk.hashCode());
        result = prime * result + ((blacklisted == null) ? 0 : blacklisted.hashCode());
        result = prime * result + ((personName == null) ? 0 : personName.hashCode());
        result = prime * result + ((address == null) ? 0 : address.hashCode());
        result = prime * result + ((companyId == null) ? 0 : companyId.hashCode());
        result = prime * result + ((birthDate == null) ? 0 : birthDate.hashCode());
        result = prime * result + ((prefersToReceiveInvoiceByEmail ? 1231 : 1237));
        result = prime * result + ((homePhone == null) ? 0 : homePhone.hashCode());
        result = prime * result + ((mobilePhone == null) ? 0 : mobilePhone.hashCode());
        result = prime * result + ((workPhone == null) ? 0 : workPhone.hashCode());
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        result = prime * result + ((invoiceEmail == null) ? 0 : invoiceEmail.hashCode());
        result = prime * result + ((externalId == null) ? 0 : externalId.hashCode());
        result = prime * result + ((nationalId == null) ? 0 : nationalId.hashCode());
        result = prime * result + ((residentId == null) ? 0 : residentId.hashCode());
        result = prime * result + ((preferredLanguage == null) ? 0 : preferredLanguage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists most fields by name; pk, the membership dates, counters, guardian links and
        // preferred language are left out.
        return "PersonTO [comment=" + comment + ", blacklisted=" + blacklisted + ", personType=" + personType + ", status=" + status
                + ", personName=" + personName + ", sex=" + sex + ", address=" + address + ", invoiceDetailsCompanyId=" + invoiceDetailsCompanyId
                + ", invoiceDetailsCompanyName=" + invoiceDetailsCompanyName + ", invoiceDetailsCompanyBillingNumber="
                + invoiceDetailsCompanyBillingNumber + ", invoiceDetailsCompanyAgreementName=" + invoiceDetailsCompanyAgreementName
                + ", invoiceDetailsCompanyAgreementId=" + invoiceDetailsCompanyAgreementId + ", ssn=" + ssn + ", companyId=" + companyId
                + ", birthDate=" + birthDate + ", allowFriends=" + allowFriends + ", pincode=" + pincode
                + ", temporaryPincode=" + temporaryPincode + ", salutation=" + salutation + ", suspensionNoteInternal=" + suspensionNoteInternal
                + ", messageToMember=" + messageToMember + ", suspensionNoteInternalText=" + suspensionNoteInternalText + ", messageToMemberText="
                + messageToMemberText + ", employeeNumber=" + employeeNumber + ", dynamicExtendedAttributes=" + dynamicExtendedAttributes
                + ", prefersToReceiveInvoiceByEmail=" + prefersToReceiveInvoiceByEmail + ", homePhone=" + homePhone + ", mobilePhone=" + mobilePhone
                + ", workPhone=" + workPhone + ", invoiceEmail=" + invoiceEmail + ", email=" + email
                + ", externalId=" + externalId + ", rfCardNumber=" + rfCardNumber
                + ", antiDrowningCardNumber=" + antiDrowningCardNumber + ", nationalId=" + nationalId + ", residentId=" + residentId + "]";
    }

    @Override
    public AddressRecordDTO getAddress() {
        return address;
    }

    public SimpleDate getBirthDate() {
        return birthDate;
    }

    /**
     * Null when no birth date is known; otherwise the count of YEAR units that SimpleDateInterval
     * reports between the birth date and today for the person's center. The default test instance,
     * born 40 years before the reference date, yields 40 when today is that reference date.
     */
    public Integer getAge() {
        if (birthDate == null) {
            return null;
        }
        return new SimpleDateInterval(birthDate, getToday()).getUnits(TimeUnit.YEAR);
    }

    /**
     * The null check runs first, so getAge never returns null here; unboxing a null age would
     * throw. With no birth date the result is false for any minAge.
     */
    public boolean isAboveAgeOrEqual(int minAge) {
        return birthDate != null && (getAge() >= minAge);
    }

    /**
     * Today is taken for the center of the key when there is one; without a key it falls back to
     * the JVM default time zone, so the result can depend on the server setting.
     */
    private SimpleDate getToday() {
        if (pk != null) {
            return SimpleDate.getToday(pk.getCenter());
        }
        return SimpleDate.getToday(TimeZone.getDefault());
    }

    /**
     * True only for BLACKLISTED; SUSPENDED and BLOCKED give false here even though getStatuses
     * reports them.
     */
    public boolean isBlacklisted() {
        return blacklisted == PersonBlacklistedStatus.BLACKLISTED;
    }

    public PersonBlacklistedStatus getBlacklisted() {
        return blacklisted;
    }

    /**
     * Each name getter delegates to personName and returns an empty string, not null, when no name
     * is set.
     */
    public String getNickName() {
        return personName != null ? personName.getNick() : "";
    }

    public String getFirstName() {
        return personName != null ? personName.getFirst() : "";
    }

    public String getLastName() {
        return personName != null ? personName.getLast() : "";

    }

    @Override
    public String getFullName() {
        return personName != null ? personName.getFull() : "";
    }

    public String getMiddleName() {
        return personName != null ? personName.getMiddle() : "";
    }

    public PersonName getPersonName() {
        return personName;
    }

    @Override
    public PersonType getPersonType() {
        return personType;
    }

    public PersonSex getSex() {
        return sex;
    }

    public SSN getSSN() {
        return ssn;
    }

    public void setSSN(SSN ssn) {
        this.ssn = ssn;
    }

    public CompanyId getCompanyId() {
        return companyId;
    }

    public void setCompanyId(CompanyId companyId) {
        this.companyId = companyId;
    }

    /**
     * Chooses by sex, not personType: a company sex gives the formatted company id, and any other
     * sex gives the SSN string. Returns null when the chosen id is missing, even if the other one
     * is set.
     */
    public String getIdentitySimple() {
        if (PersonSex.isCompany(sex)) {
            if (companyId != null) {
                return companyId.getFormatted();
            } else {
                return null;
            }
        } else {
            if (ssn != null) {
                return ssn.getSSN();
            } else {
                return null;
            }
        }
    }

    public PersonStatus getStatus() {
        return status;
    }

    /**
     * Not used by equals, hashCode or toTemplateData.
     */
    public boolean getAllowFriends() {
        return allowFriends;
    }

    public void setAddress(AddressRecordDTO record) {
        this.address = record;
    }

    public void setBirthDate(SimpleDate date) {
        birthDate = date;
    }

    public void setBlacklisted(PersonBlacklistedStatus blacklistedStatus) {
        this.blacklisted = blacklistedStatus;
    }

    public void setPersonName(PersonName personName) {
        this.personName = personName;
    }

    public void setPersonType(PersonType s) {
        this.personType = s;
    }

    public void setSex(PersonSex c) {
        sex = c;
    }

    /**
     * Package-private, so status changes come only from this package.
     */
    void setStatus(PersonStatus s) {
        this.status = s;
    }

    public NationalId getNationalId() {
        return this.nationalId;
    }

    public void setNationalId(NationalId nationalId) {
        this.nationalId = nationalId;
    }

    public ResidentId getResidentId() {
        return residentId;
    }

    public void setResidentId(ResidentId residentId) {
        this.residentId = residentId;
    }

    public void setAllowFriends(boolean allowFriends) {
        this.allowFriends = allowFriends;
    }

    public void setTemporaryPincode(Pincode temporaryPincode) {
        this.temporaryPincode = temporaryPincode;
    }

    public Pincode getTemporaryPincode() {
        return temporaryPincode;
    }

    @Override
    public Data toTemplateData() {
        Data d = new Data();

        // The key is emitted twice, under id and key, each with the PERSON login name type.
        d.addNode("id", getPk(), LoginNameType.PERSON);
        d.addNode("key", getPk(), LoginNameType.PERSON);
        // Requires a non-null personType.
        d.addNode("personType", getPersonType().getResourceKeyName());
        d.addNode("nickName", getNickName());
        d.addNode("fullName", getFullName());
        d.addNode("firstName", getFirstName());
        d.addNode("middleName", getMiddleName());
        d.addNode("lastName", getLastName());
        d.addNode("salutation", getSalutation());
        // The sex node is left out entirely when the sex is undefined, rather than written empty.
        if (!PersonSex.isUndefined(sex)) {
            d.addNode("sex", sex.getResourceKeyName());
        }
        d.addNode("status", getStatus());

        // Birth date and age nodes are null when no birth date is set.
        d.addNode("birthDate", getBirthDate());
        d.addNode("age", getAge());
        // ssn and identityNumber carry the same value, which for a company sex is the company id.
        d.addNode("ssn", getIdentitySimple());
        d.addNode("identityNumber", getIdentitySimple());
        d.addNode("address", getAddress());
        d.addNode("invoiceDetailsCompanyId", getInvoiceDetailsCompanyId());
        d.addNode("invoiceDetailsCompanyName", getInvoiceDetailsCompanyName());
        d.addNode("invoiceDetailsCompanyBillingNumber", getInvoiceDetailsCompanyBillingNumber());
        d.addNode("invoiceDetailsCompanyAgreementId", getInvoiceDetailsCompanyAgreementId(), SubLoginNameType.PERSON_COMPANYAGREEMENT);
        d.addNode("invoiceDetailsCompanyAgreementName", getInvoiceDetailsCompanyAgreementName());
        d.addNode("employeeNumber", employeeNumber);

        // Pincodes go through Pincode.get and orNull rather than being written as objects; the
        // password node is always an empty string.
        d.addNode("pincode", Pincode.get(getPincode()).orNull());
        d.addNode("password", "");
        d.addNode("comment", getComment());
        d.addNode("temporaryPincode", Pincode.get(getTemporaryPincode()).orNull());

        // The home club is resolved only when there is a key, because it is looked up by the key's
        // center.
        if (getPk() != null) {
            d.addNode("homeClub", CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(getPk())));
        }

        // The external note node takes the messageToMember code.
        d.addNode("suspensionNoteInternal", getSuspensionNoteInternal());
        d.addNode("suspensionNoteExternal", getSuspensionNoteExternal());
        d.addNode("extendedAttributes", dynamicExtendedAttributes);
        d.addNode("externalId", getExternalId());
        d.addNode("RFcardNumber", getRFCardNumber());
        d.addNode("antiDrowningCardNumber", getAntiDrowningCardNumber());

        // telephone and email
        d.addNode("homePhone", getFormattedPhoneNumber(homePhone));
        // Like the home phone, each number is written formatted or as null; the email fields go in
        // unchanged.
        d.addNode("mobilePhone", getFormattedPhoneNumber(mobilePhone));
        d.addNode("workPhone", getFormattedPhoneNumber(workPhone));
        d.addNode("email", email);
        d.addNode("invoiceEmail", invoiceEmail);

        // Dates and counters are written raw; the counters are 0 when never set.
        d.addNode("firstActiveStartDate", firstActiveStartDate);
        d.addNode("lastActiveStartDate", lastActiveStartDate);
        d.addNode("lastActiveEndDate", lastActiveEndDate);
        d.addNode("memberdays", memberdays);
        d.addNode("accumulatedMemberDays", accumulatedMemberDays);
        // Each guardian becomes a guardian element inside a guardians list.
        d.addList(guardianLinks, "guardians", "guardian");

        // Missing ids become empty strings here, unlike the phone nodes, which stay null.
        d.addNode("nationalId", getNationalId() != null ? getNationalId().get() : "");
        d.addNode("residentId", getResidentId() != null ? getResidentId().get() : "");

        // Maps the language to its locale's language code; no preference gives an empty string.
        d.addNode("preferredLanguageCode", Optional.ofNullable(getPreferredLanguage())
                .map(languageType -> languageType.getLocale().getLanguage())
                .orElse(""));

        return d;
    }

    /**
     * Builds a private male person with the common fields filled. Dates are relative to
     * TestDataConstants.SIMPLE_DATE: the birth date is 40 years before it, the first active start
     * 2 years before it, and the last active period starts and ends 1 year before it.
     */
    public static PersonTO getDefaultTestInstance() {
        PersonTO to = new PersonTO(TestDataConstants.PERSON_ID);
        to.setPersonType(PersonType.PRIVATE);
        to.setSalutation("Mr.");
        to.setPersonName(new PersonName("Test", "Tester", "Testersen", "Testy"));

        to.setSex(PersonSex.MALE);
        to.setBirthDate(TestDataConstants.SIMPLE_DATE.remove(TimeUnit.YEAR, 40));
        to.setSSN(DKSSN.getDefaultTestInstance());
        to.setAddress(AddressRecordDTO.getTestInstance());

        to.setPincode(Pincode.of("1234"));
        to.setTemporaryPincode(Pincode.of("5678"));
        to.setComment("This is a test comment");
        to.setDynamicExtendedAttributes(AttributeValueMap.getDefaultTestInstance());

        to.setExternalId("3213237");
        to.setRFCardNumber("1236544789005645");
        to.setAntiDrowningCardNumber("465465454511111");

        to.setDynamicExtendedAttributes(AttributeValueMap.getDefaultTestInstance());

        to.setEmail("test@testersen.dk");
        to.setInvoiceEmail("test@testersen.dk");

        // PhoneNumber construction can throw a checked exception; it is rethrown as an unchecked
        // EJBException so the factory needs no throws clause.
        try {
            to.setHomePhone(new PhoneNumber("DK", "+45", "11111111"));
            to.setMobilePhone(new PhoneNumber("DK", "+45", "22222222"));
            to.setWorkPhone(new PhoneNumber("DK", "+45", "33333333"));
        } catch (IllegalPhoneNumberFormatException e) {
            throw new EJBException(e);
        }

        to.setFirstActiveStartDate(TestDataConstants.SIMPLE_DATE.remove(TimeUnit.YEAR, 2));
        to.setLastActiveStartDate(TestDataConstants.SIMPLE_DATE.remove(TimeUnit.YEAR, 1));
        to.setLastActiveEndDate(TestDataConstants.SIMPLE_DATE.remove(TimeUnit.YEAR, 1));

        to.setMemberdays(365);
        to.setAccumulatedMemberDays(730);

        to.setNationalId(NationalId.ofNullable("NAT-123"));
        to.setResidentId(ResidentId.ofNullalbe("RES-123"));

        to.setPreferredLanguage(LanguageType.ENGLISH);

        return to;
    }

    /**
     * Builds a corporate-type person with invoice company details and an employee number. Sex is
     * MALE, so isCompany is false and the identity still comes from the SSN. Comment, attributes,
     * membership dates, counters and the national and resident ids stay unset.
     */
    public static PersonTO getOneManCompanyTestInstance() {
        PersonTO to = new PersonTO(TestDataConstants.PERSON_ID);
        to.setPersonType(PersonType.CORPORATE);
        to.setSalutation("Mr.");
        to.setPersonName(new PersonName("Henry", "Tester", "Thomsen"));

        to.setSex(PersonSex.MALE);
        to.setBirthDate(TestDataConstants.SIMPLE_DATE.remove(TimeUnit.YEAR, 40));
        to.setSSN(DKSSN.getDefaultTestInstance());
        to.setAddress(AddressRecordDTO.getTestInstance());

        to.setInvoiceDetailsCompanyId("987654231");
        to.setInvoiceDetailsCompanyName("My oneman comany name");
        to.setInvoiceDetailsCompanyBillingNumber("1234567890");
        to.setInvoiceDetailsCompanyAgreementId(TestDataConstants.SUB_KEY);
        to.setInvoiceDetailsCompanyAgreementName("My sweet agreement");
        to.setEmployeeNumber("JB007");
        to.setPincode(Pincode.of("1234"));
        to.setTemporaryPincode(Pincode.of("5678"));

        to.setExternalId("3213237");
        to.setRFCardNumber("AJKDSJJDSJOS321SJDSO");
        to.setAntiDrowningCardNumber("465465454511111");
        to.setEmail("test@testersen.dk");
        to.setInvoiceEmail("test@testersen.dk");

        to.setPreferredLanguage(LanguageType.ENGLISH);

        try {
            to.setHomePhone(new PhoneNumber("DK", "+45", "11111111"));
            to.setMobilePhone(new PhoneNumber("DK", "+45", "22222222"));
            to.setWorkPhone(new PhoneNumber("DK", "+45", "33333333"));
        } catch (IllegalPhoneNumberFormatException e) {
            throw new EJBException(e);
        }
        return to;
    }

    /**
     * Builds fresh instances on each call, one labelled for each of the two sample cases.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(PersonTO.getDefaultTestInstance(), "Default person"),
                new TestData(PersonTO.getOneManCompanyTestInstance(), "One man company person")
        };
    }

    public String getInvoiceDetailsCompanyId() {
        return invoiceDetailsCompanyId;
    }

    /**
     * Package-private, like the other invoice setters except the one for the billing number.
     */
    void setInvoiceDetailsCompanyId(String invoiceDetailsCompanyId) {
        this.invoiceDetailsCompanyId = invoiceDetailsCompanyId;
    }

    public String getInvoiceDetailsCompanyName() {
        return invoiceDetailsCompanyName;
    }

    void setInvoiceDetailsCompanyName(String invoiceDetailsCompanyName) {
        this.invoiceDetailsCompanyName = invoiceDetailsCompanyName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String string) {
        this.comment = string;
    }

    public FederatedIntegerSubKey getInvoiceDetailsCompanyAgreementId() {
        return invoiceDetailsCompanyAgreementId;
    }

    void setInvoiceDetailsCompanyAgreementId(FederatedIntegerSubKey invoiceDetailsCompanyAgreementId) {
        this.invoiceDetailsCompanyAgreementId = invoiceDetailsCompanyAgreementId;
    }

    public String getInvoiceDetailsCompanyAgreementName() {
        return invoiceDetailsCompanyAgreementName;
    }

    void setInvoiceDetailsCompanyAgreementName(String invoiceDetailsCompanyAgreementName) {
        this.invoiceDetailsCompanyAgreementName = invoiceDetailsCompanyAgreementName;
    }

    public String getInvoiceDetailsCompanyBillingNumber() {
        return invoiceDetailsCompanyBillingNumber;
    }

    public void setInvoiceDetailsCompanyBillingNumber(String invoiceDetailsCompanyBillingNumber) {
        this.invoiceDetailsCompanyBillingNumber = invoiceDetailsCompanyBillingNumber;
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        // Builds the list in a fixed order: at most one restriction status from the blacklist
        // field, then at most one activity status, then the birthday status. NONE adds nothing,
        // and any status other than the four checked below adds nothing.
        List<IClientStatus> statuses = new ArrayList<>();
        if (getBlacklisted().equals(PersonBlacklistedStatus.BLACKLISTED)) {
            statuses.add(new BlacklistedClientStatus());
        } else if (getBlacklisted().equals(PersonBlacklistedStatus.SUSPENDED)) {
            statuses.add(new SuspendedClientStatus());
        } else if (getBlacklisted().equals(PersonBlacklistedStatus.BLOCKED)) {
            statuses.add(new BlockedClientStatus());
        }
        // TEMPORARYINACTIVE has its own status type; INACTIVE, LEAD and PROSPECT share one type
        // that carries the exact status value.
        if (status == PersonStatus.TEMPORARYINACTIVE) {
            statuses.add(new TemporaryInactiveClientStatus());
        } else if (status == PersonStatus.INACTIVE || status == PersonStatus.LEAD || status == PersonStatus.PROSPECT) {
            statuses.add(new NotActiveClientStatus(status));
        }
        // Matches month and day only and ignores the year. An IllegalArgumentException from the
        // date calls is caught, so no birthday status is added but the rest of the list is still
        // returned.
        if (birthDate != null) {
            try {
                if (getToday().getMonth() == birthDate.getMonth() && getToday().getDay() == birthDate.getDay()) {
                    statuses.add(new BirthdayClientStatus());
                }
            } catch (IllegalArgumentException ex) {
                // no birthday status is added
            }
        }
        return statuses;
    }

    public Pincode getPincode() {
        return pincode;
    }

    public void setPincode(Pincode pincode) {
        this.pincode = pincode;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getSalutation() {
        return salutation;
    }

    @Override
    public Scope getScope() {
        // Looked up from the key's center through the global scope provider.
        return ScopeProvider.getGlobal().getCenter(getPk());
    }

    /**
     * Display text is the full name, or empty when no name is set.
     */
    public String getText() {
        return getFullName();
    }

    /**
     * Company status follows the sex field, while isOneManCorporate follows personType; the two
     * are independent.
     */
    @Override
    public boolean isCompany() {
        return PersonSex.isCompany(this.sex);
    }

    @Override
    public boolean isOneManCorporate() {
        return personType == PersonType.ONEMANCORPORATE;
    }

    public Integer getSuspensionNoteInternal() {
        return suspensionNoteInternal;
    }

    public void setSuspensionNoteInternal(Integer suspensionNoteInternal) {
        this.suspensionNoteInternal = suspensionNoteInternal;
    }

    /**
     * Returns the messageToMember code; there is no separate field for an external note.
     */
    public Integer getSuspensionNoteExternal() {
        return messageToMember;
    }

    public void setMessageToMember(Integer messageToMember) {
        this.messageToMember = messageToMember;
    }

    public void setSuspensionNoteInternalText(String text) {
        this.suspensionNoteInternalText = text;
    }

    public void setMessageToMemberText(String text) {
        this.messageToMemberText = text;
    }

    public String getSuspensionNoteInternalText() {
        return suspensionNoteInternalText;
    }

    public String getMessageToMemberText() {
        return this.messageToMemberText;
    }

    public AttributeValueMap getDynamicExtendedAttributes() {
        return dynamicExtendedAttributes;
    }

    public void setDynamicExtendedAttributes(AttributeValueMap dynamicExtendedAttributes) {
        this.dynamicExtendedAttributes = dynamicExtendedAttributes;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    /**
     * Included in equals and hashCode, but not written to the template.
     */
    public boolean getPrefersToReceiveInvoiceByEmail() {
        return prefersToReceiveInvoiceByEmail;
    }

    public void setPrefersToReceiveInvoiceByEmail(boolean prefersToReceiveInvoiceByEmail) {
        this.prefersToReceiveInvoiceByEmail = prefersToReceiveInvoiceByEmail;
    }

    public void setHomePhone(PhoneNumber phoneNumber) {
        this.homePhone = phoneNumber;
    }

    public PhoneNumber getHomePhone() {
        return homePhone;
    }

    public void setMobilePhone(PhoneNumber mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public PhoneNumber getMobilePhone() {
        return mobilePhone;
    }

    public void setWorkPhone(PhoneNumber workPhone) {
        this.workPhone = workPhone;
    }

    public PhoneNumber getWorkPhone() {
        return workPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String getExternalId() {
        return externalId;
    }

    public String getRFCardNumber() {
        return rfCardNumber;
    }

    public void setRFCardNumber(String rfCardNumber) {
        this.rfCardNumber = rfCardNumber;
    }

    public String getAntiDrowningCardNumber() {
        return antiDrowningCardNumber;
    }

    public void setAntiDrowningCardNumber(String antiDrowningCardNumber) {
        this.antiDrowningCardNumber = antiDrowningCardNumber;
    }

    /**
     * Returns null for a null number; otherwise the number's own formatted form.
     */
    private String getFormattedPhoneNumber(PhoneNumber phoneNumber) {
        if (phoneNumber == null) {
            return null;
        } else {
            return phoneNumber.getFormatted();
        }
    }

    public SimpleDate getFirstActiveStartDate() {
        return firstActiveStartDate;
    }

    public void setFirstActiveStartDate(SimpleDate firstActiveStartDate) {
        this.firstActiveStartDate = firstActiveStartDate;
    }

    public SimpleDate getLastActiveStartDate() {
        return lastActiveStartDate;
    }

    public void setLastActiveStartDate(SimpleDate lastActiveStartDate) {
        this.lastActiveStartDate = lastActiveStartDate;
    }

    public SimpleDate getLastActiveEndDate() {
        return lastActiveEndDate;
    }

    public void setLastActiveEndDate(SimpleDate lastActiveEndDate) {
        this.lastActiveEndDate = lastActiveEndDate;
    }

    public int getMemberdays() {
        return memberdays;
    }

    public void setMemberdays(int memberdays) {
        this.memberdays = memberdays;
    }

    public int getAccumulatedMemberDays() {
        return accumulatedMemberDays;
    }

    public void setAccumulatedMemberDays(int accumulatedMemberDays) {
        this.accumulatedMemberDays = accumulatedMemberDays;
    }

    @Override
    public PersonKey getPersonKey() {
        // Converted from pk on every call rather than stored.
        return PersonKey.fromFederatedIntegerKey(pk);
    }

    public List<SimplePersonDTO> getGuardianLinks() {
        return guardianLinks;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setGuardianLinks(List<SimplePersonDTO> guardianLinks) {
        this.guardianLinks = guardianLinks;
    }

    /**
     * Null is allowed and means no preferred language.
     */
    public void setPreferredLanguage(final LanguageType preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public LanguageType getPreferredLanguage() {
        return preferredLanguage;
    }
}
