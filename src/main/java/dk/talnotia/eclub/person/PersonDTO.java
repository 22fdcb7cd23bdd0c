/*
 * Holds one club person's editable record (identity keys, name, contact data, consent flags,
 * company link and ID documents) and converts it to and from PersonTO. equals and hashCode use
 * personId alone, while equalProperties compares nearly every field. The center a person belongs
 * to comes from personId first and homeClubId second, and that center drives both the scope lookup
 * and the default countries used when parsing phone numbers. The newsletter and third-party
 * consent flags are not fields but entries in messageCategories, read and replaced by id. Template
 * data is built by converting to PersonTO first, then adding friend, family, company, consent and
 * passport nodes on top.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberCheckerConfiguration;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.security.Pincode;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.QuickPickItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves the formatting, contact-info, client-status, quick-pick and center-key interfaces from
 * its own fields. getStatuses and toTemplateData both go through toPersonTO.
 */
public class PersonDTO implements Formattable, PersonWithContactInfo, IClientStatusProvider, QuickPickItem,
		CenterKeyProvider {

	private static final long serialVersionUID = -8621060446025526517L;

	private static final Logger log = LoggerFactory
			.getLogger(PersonDTO.class);

	/**
	 * Shared placeholder built by the no-argument constructor, so its personId is null. By equals
	 * it matches every other PersonDTO whose personId is also null. It is a single mutable object,
	 * so a setter called on it changes it for every holder.
	 */
	public static final PersonDTO COMBO_SELECT_OPTION = new PersonDTO();

	private String oldSystemPersonId;
	/**
	 * Sole input to equals and hashCode, and the first source for getCenterId, getScope and
	 * getLoginName.
	 */
	private FederatedIntegerKey personId; // Only if person already has pkServer
																				// does this have value, otherwise null
	private FederatedIntegerKey currentPersonId; // The Current  person ID that the person has
	private PersonType personType;

	/**
	 * Starts as NONE, so every access predicate below returns false on a new instance.
	 * isBlacklisted, isSuspended, isBlocked and hasAccessRestricted all compare this one value.
	 */
	private PersonBlacklistedStatus blacklisted = PersonBlacklistedStatus.NONE;

	private PersonStatus status;
	private MemberStatus memberStatus;
	private MemberStatusContext memberStatusContext;

	/**
	 * Starts as a name with three null parts rather than null itself, so getFirstName, getLastName
	 * and the other name getters work on a fresh instance; after setPersonName(null) they would
	 * throw a NullPointerException.
	 */
	private PersonName personName = new PersonName(null, null, null);
	private PersonSex sex;
	/**
	 * Non-null by default. The PersonTO constructor replaces it with whatever the PersonTO holds,
	 * and setAddress accepts null, which is why getCountryId checks it.
	 */
	private AddressRecordDTO address = new AddressRecordDTO();
	private SSN ssn;
	private SimpleDate birthDate;
	private String comment;
	private String createdByName;
	private FederatedIntegerKey createdByKey;

	private PersonName friendName;
	private FederatedIntegerKey friendKey;

	private PersonName familyMemberName;
	private FederatedIntegerKey familyMemberKey;

	/**
	 * Fallback center for getCenterId and getScope when personId is null. The PersonTO constructor
	 * sets it from the key's center.
	 */
	private Integer homeClubId;
	private Integer salesClubId;
	private String email;

	/**
	 * Kept apart from address. parsePhoneNumber reads the address country, not this field, and
	 * neither equalProperties nor toString includes it.
	 */
	private String country;

	private PhoneNumber mobilePhoneNumber;
	private PhoneNumber homePhoneNumber;
	private PhoneNumber workPhoneNumber;

	private boolean allowFriends;
	/**
	 * Letters are allowed by default, while calls, emails and SMS start disallowed.
	 */
	private boolean allowingLetters = true;

	private boolean allowingPhoneCalls = false;
	private boolean allowingEmails = false;
	private boolean allowingSMSs = false;

	private boolean allowsChargedSMS = false;

	private QuickChannel defaultQuickChannel;

	private CompanyId oneManCompanyId;
	private String oneManCompanyName;
	private String oneManCompanyBillingNumber;

	private AddressRecordDTO invoiceAddress;
	/**
	 * Absent means no company link. Each company getter then returns null or an absent Optional
	 * instead of touching the relation.
	 */
	private Optional<CompanyRelationTO> companyRelation = Optional.absent();

	private String salutation;
	private DocumentationShowResultDTO documentationShowResult;
	private FederatedIntegerKey referredBy;

	private LanguageType languagePreferred;

	private Pincode pincode;
	/**
	 * Held as an entity identifier and turned into a Pincode only when toPersonTO runs.
	 */
	private EntityIdentifierDTO temporaryPincode;

	private String facebookId;

	/**
	 * Numeric note values, paired with the text fields below. The PersonTO constructor fills
	 * messageToMember from the PersonTO's suspension-note-external value.
	 */
	private Integer suspensionNoteInternal;
	private Integer messageToMember;
	private String suspensionNoteInternalText;
	private String messageToMemberText;

	/**
	 * Starts as an empty list. It is stored and returned without copying, and both the copy
	 * constructor and equalProperties ignore it.
	 */
	private List<PersonStaffGroupDTO> staffGroups = Lists.newArrayList();

	/**
	 * Carried into PersonTO by toPersonTO, but not copied by the copy constructor or compared by
	 * equalProperties.
	 */
	private AttributeValueMap dynamicExtendedAttributes;

	private String externalId;

	private String invoiceEmail;
	
	/**
	 * Copied into PersonTO and also emitted as its own template node in toTemplateData.
	 */
	private boolean preferInvoiceByEmail;

	private PartnerBenefitStatusDTO partnerBenefitStatus;

	private @Nullable PassportDTO passport;

	private @Nullable NationalId nationalId;

	private @Nullable ResidentId residentId;

	/**
	 * May be null, since both constructors copy it as is. getGuardianLinks hides that by returning
	 * a new empty list, but the field itself and equalProperties still see the null.
	 */
	private List<SimplePersonDTO> guardianLinks;

	/**
	 * Consent entries matched by id; the deprecated newsletter and third-party flags live here.
	 * The copy constructor and setMessageCategories each store their own copy of the list.
	 */
	private List<MessageCategoryDTO> messageCategories = new ArrayList<>();
	private int currentMemberDays;
	
	private boolean stopSubscriptionRenewal;
	
	private PersonFallbackSearchType personFallbackSearchType;

	/**
	 * Copies another PersonDTO. The address is rebuilt through AddressRecordDTO's copy constructor
	 * and messageCategories gets a new list; every other object field, such as personName, the
	 * phone numbers, companyRelation and guardianLinks, is the same instance as in p. Fields not
	 * assigned here keep their declared defaults: oldSystemPersonId, currentPersonId,
	 * memberStatus, country, facebookId, invoiceEmail, preferInvoiceByEmail,
	 * oneManCompanyBillingNumber, documentationShowResult, staffGroups and
	 * dynamicExtendedAttributes. So p.equalProperties(copy) is false when p has a non-default
	 * value in any of them.
	 */
	public PersonDTO(PersonDTO p) {

		this.personId = p.personId;
		this.personType = p.getPersonType();
		this.status = p.getStatus();
		this.personName = p.getPersonName();
		this.sex = p.getSex();
		blacklisted = p.getBlacklisted();
		// A new AddressRecordDTO, so edits to the copy's address do not reach p's address.
		address = new AddressRecordDTO(p.getAddress());
		ssn = p.getSocialSecurityNumber();
		birthDate = p.birthDate;
		comment = p.getComment();

		this.createdByName = p.getCreatedByName();
		this.createdByKey = p.getCreatedByKey();

		this.homeClubId = p.getHomeClubId();
		this.salesClubId = p.getSalesClubId();
		this.email = p.getEmail();

		this.mobilePhoneNumber = p.getMobilePhoneNumber();
		this.homePhoneNumber = p.getHomePhoneNumber();
		this.workPhoneNumber = p.getWorkPhoneNumber();

		this.friendKey = p.friendKey;
		this.friendName = p.friendName;

		this.familyMemberKey = p.getFamilyMemberKey();
		this.familyMemberName = p.getFamilyMemberName();

		this.companyRelation = p.getCompanyRelation();

		this.allowFriends = p.allowFriends;

		this.allowingLetters = p.isAllowingLetters();
		this.allowingPhoneCalls = p.isAllowingPhoneCalls();
		this.allowingEmails = p.isAllowingEmails();
		this.allowingSMSs = p.isAllowingSMSs();
		this.allowsChargedSMS = p.getAllowsChargedSMS();
		this.defaultQuickChannel = p.getDefaultQuickChannel();
		this.oneManCompanyId = p.getOneManCompanyId();
		this.oneManCompanyName = p.oneManCompanyName;
		this.invoiceAddress = p.getInvoiceAddress();

		// The list is new, but the MessageCategoryDTO elements inside it are shared with p.
		this.messageCategories = new ArrayList<>(p.messageCategories);

		this.salutation = p.getSalutation();
		this.referredBy = p.getReferredBy();
		this.languagePreferred = p.languagePreferred;
		this.pincode = p.getPincode();
		this.temporaryPincode = p.getTemporaryPincode();

		this.messageToMember = p.messageToMember;
		this.suspensionNoteInternal = p.suspensionNoteInternal;
		this.messageToMemberText = p.messageToMemberText;
		this.suspensionNoteInternalText = p.suspensionNoteInternalText;

		this.externalId = p.externalId;
		this.partnerBenefitStatus = p.partnerBenefitStatus;

		this.passport = p.passport;
		this.guardianLinks = p.guardianLinks;

		this.currentMemberDays = p.currentMemberDays;
		this.stopSubscriptionRenewal = p.stopSubscriptionRenewal;
		
		this.personFallbackSearchType = p.personFallbackSearchType;
		
		this.nationalId = p.nationalId;
		this.residentId = p.residentId;
	}

	/**
	 * Builds a DTO from a PersonTO. p.getPk() must be non-null, because the home club is read from
	 * that key's center and a null key throws a NullPointerException there. Email, phones, consent
	 * categories, invoice email and company data are not taken from p, so they keep their declared
	 * defaults.
	 */
	public PersonDTO(PersonTO p) {
		this.address = p.getAddress();
		this.birthDate = p.getBirthDate();
		this.blacklisted = p.getBlacklisted();
		this.personName = p.getPersonName();
		this.personId = p.getPk();
		this.personType = p.getPersonType();
		this.sex = p.getSex();
		this.ssn = p.getSSN();
		this.status = p.getStatus();
		this.allowFriends = p.getAllowFriends();
		this.homeClubId = personId.getCenter();
		this.salutation = p.getSalutation();
		this.nationalId = p.getNationalId();
		this.residentId = p.getResidentId();
		this.pincode = p.getPincode();
		this.suspensionNoteInternal = p.getSuspensionNoteInternal();
		this.messageToMember = p.getSuspensionNoteExternal();
		this.suspensionNoteInternalText = p.getSuspensionNoteInternalText();
		this.messageToMemberText = p.getMessageToMemberText();
		this.oneManCompanyBillingNumber = p.getInvoiceDetailsCompanyBillingNumber();
		this.guardianLinks = p.getGuardianLinks();
		this.languagePreferred = p.getPreferredLanguage();
	}

	/**
	 * Leaves every field at its declared default: null keys, a name with null parts, an empty
	 * address, an absent company relation, and empty message categories and staff groups.
	 */
	public PersonDTO() {
	}

	@Override
	public AddressRecordDTO getAddress() {
		return address;
	}

	public void setAddress(AddressRecordDTO addr) {
		address = addr;
	}

	@Override
	public SimpleDate getBirthDate() {
		return birthDate;
	}

	public String getComment() {
		return comment;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public String getFirstName() {
		return personName.getFirst();
	}

	@Override
	public Integer getHomeClubId() {
		return homeClubId;
	}

	/**
	 * Formatted text of the home number, or null when none is set; getMobilePhone and getWorkPhone
	 * follow the same pattern.
	 */
	public String getHomePhone() {
		return formatPhoneNumber(getHomePhoneNumber());
	}

	@Override
	public String getLastName() {
		return personName.getLast();
	}

	public String getMiddleName() {
		return personName.getMiddle();
	}

	public PersonName getPersonName() {
		return personName;
	}

	public String getNickName() {
		return personName.getNick();
	}

	@Override
	public String getFullName() {
		return personName.getFull();
	}

	public String getMobilePhone() {
		return formatPhoneNumber(getMobilePhoneNumber());
	}

	@Override
	public PersonType getPersonType() {
		return personType;
	}

	public Integer getSalesClubId() {
		return salesClubId;
	}

	public PersonSex getSex() {
		return sex;
	}

	public FederatedIntegerKey getCreatedByKey() {
		return createdByKey;
	}

	public SSN getSocialSecurityNumber() {
		return ssn;
	}

	public String getWorkPhone() {
		return formatPhoneNumber(getWorkPhoneNumber());
	}

	public boolean getAllowFriends() {
		return allowFriends;
	}

	/**
	 * Returns the person's pkServer as String.
	 */
	public String getLoginName() {
		// Needs personId. When the field is null, this line throws a NullPointerException.
		return  personId.toLoginName(LoginNameType.PERSON);
	}

	public void setAllowFriends(boolean allowFriends) {
		this.allowFriends = allowFriends;
	}

	public Optional<CompanyRelationTO> getCompanyRelation() {
		return companyRelation;
	}

	/**
	 * Stores the given Optional as is, without mapping null to absent. Callers should pass absent
	 * rather than null, because the company getters call isPresent on it.
	 */
	public void setCompanyRelation(Optional<CompanyRelationTO> companyRelation) {
		this.companyRelation = companyRelation;
	}

	/**
	 * Null becomes an absent Optional, so passing null has the same effect as
	 * clearCompanyRelation.
	 */
	public void setCompanyRelation(CompanyRelationTO companyRelation) {
		this.companyRelation = Optional.fromNullable(companyRelation);
	}

	public void clearCompanyRelation() {
		this.companyRelation = Optional.absent();
	}

	public void setBirthDate(SimpleDate date) {
		birthDate = date;
	}

	public void setComment(String string) {
		comment = string;
	}

	public void setEmail(String string) {
		// Non-null input goes through Email.normalizeNullable, so the stored value may differ from
		// the argument. Null clears the address without calling the normalizer.
		if (string != null) {
			email = Email.normalizeNullable(string);
		} else {
			email = null;
		}
	}

	public void setHomeClubId(Integer homeClubId) {
		this.homeClubId = homeClubId;
	}

	public void setHomeClubCenterKey(CenterKey centerKey) {
		// centerKey must be non-null; only its integer form is kept.
		this.homeClubId = centerKey.toInt();
	}

	@Deprecated
	public void setHomePhone(String phoneNumber, PhoneNumberCheckerConfiguration checkerConfiguration)
			throws IllegalPhoneNumberFormatException {
		// Parses with the same rules as parsePhoneNumber, so an empty string clears the number
		// instead of throwing.
		setHomePhoneNumber(parsePhoneNumber(phoneNumber, checkerConfiguration));
	}

	public void setPersonName(PersonName personName) {
		this.personName = personName;
	}

	@Deprecated
	public void setMobilePhone(String phoneNumber, PhoneNumberCheckerConfiguration checkerConfiguration)
			throws IllegalPhoneNumberFormatException {
		setMobilePhoneNumber(parsePhoneNumber(phoneNumber, checkerConfiguration));
	}

	public void setPersonType(PersonType personGroup) {
		personType = personGroup;
	}

	public void setSalesClubId(Integer salesClubId) {
		this.salesClubId = salesClubId;
	}

	public void setSex(PersonSex c) {
		sex = c;
	}

	public void setCreatedByKey(FederatedIntegerKey employeeKey) {
		createdByKey = employeeKey;
	}

	public void setSocialSecurityNumber(SSN ssn) {
		this.ssn = ssn;
	}

	@Deprecated
	public void setWorkPhone(String phoneNumber, PhoneNumberCheckerConfiguration checkerConfiguration)
			throws IllegalPhoneNumberFormatException {
		setWorkPhoneNumber(parsePhoneNumber(phoneNumber, checkerConfiguration));
	}

	/**
	 * Parses free text into a PhoneNumber, returning null for null or empty input before any
	 * lookup. The default countries are gathered in this order: the country of the center from
	 * getCenterId, then the address country. For example, with no personId, homeClubId 12 and
	 * address country "SE", the checker gets [country of center 12, "SE"]. With neither a center
	 * nor an address country it gets an empty array, and duplicate countries are not removed.
	 */
	public PhoneNumber parsePhoneNumber(String phoneNumber, PhoneNumberCheckerConfiguration checkerConfiguration)
			throws IllegalPhoneNumberFormatException {
		if (StringUtils.isEmpty(phoneNumber)) {
			return null;
		}

		List<String> defaultCountries = new ArrayList<String>();
		Integer centerId = getCenterId();
		if (centerId != null) {
			// Looks the center up in the global scope provider on every call and takes its country
			// id.
			defaultCountries.add(ScopeProvider.getGlobal().getCenter(centerId).getCountryInfo().getId());
		}
		String countryId = getCountryId();
		if (countryId != null) {
			defaultCountries.add(countryId);
		}

		// The only call here that can throw IllegalPhoneNumberFormatException; the checker
		// instance is obtained for the given configuration on each parse.
		return CustomerPhoneNumberChecker.getInstance(checkerConfiguration).parse(phoneNumber,
				defaultCountries.toArray(new String[0]));
	}

	/**
	 * Null-safe wrapper, so the three formatted getters return null instead of failing when a
	 * number is missing.
	 */
	private static String formatPhoneNumber(PhoneNumber phoneNumber) {
		if (phoneNumber == null) {
			return null;
		} else {
			return phoneNumber.getFormatted();
		}
	}

	/**
	 * personId's center takes precedence over homeClubId. With personId at center 7 and homeClubId
	 * 12 the result is 7; with personId null it is 12; with both null it is null, which leaves
	 * parsePhoneNumber without a center country.
	 */
	private Integer getCenterId() {
		if (personId != null) {
			return personId.getCenter();
		}

		if (homeClubId != null) {
			return homeClubId;
		}

		return null;
	}

	@Override
	public CenterKey getCenterKey() {
		// Same center choice as getCenterId, handed out as a CenterKey; the id, possibly null,
		// goes through CenterKey.fromNullable and then orNull.
		return CenterKey.fromNullable(getCenterId()).orNull();
	}

	private String getCountryId() {
		// Null-guarded because setAddress accepts null. Otherwise the address's own country is
		// returned, and parsePhoneNumber checks that value for null too.
		if (address == null) {
			return null;
		} else {
			return address.getCountry();
		}
	}

	public boolean isBlacklisted() {
		return blacklisted == PersonBlacklistedStatus.BLACKLISTED;
	}

	public boolean isSuspended() {
		return blacklisted == PersonBlacklistedStatus.SUSPENDED;
	}

	public boolean isBlocked() {
		return blacklisted == PersonBlacklistedStatus.BLOCKED;
	}

	public boolean hasAccessRestricted() {
		// True for BLACKLISTED, SUSPENDED or BLOCKED. NONE, any other status and null all give
		// false.
		return blacklisted == PersonBlacklistedStatus.BLACKLISTED || blacklisted == PersonBlacklistedStatus.SUSPENDED
				|| blacklisted == PersonBlacklistedStatus.BLOCKED;
	}

	public PersonBlacklistedStatus getBlacklisted() {
		return blacklisted;
	}

	public void setBlacklisted(PersonBlacklistedStatus b) {
		// Accepts null, in which case every access predicate above returns false.
		this.blacklisted = b;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	public void setCreatedByName(String string) {
		createdByName = string;
	}

	public PersonStatus getStatus() {
		return status;
	}

	public void setStatus(PersonStatus s) {
		this.status = s;
	}

	public MemberStatus getMemberStatus() {
		return this.memberStatus;
	}

	public void setMemberStatus(final MemberStatus memberStatus) {
		this.memberStatus = memberStatus;
	}

	public MemberStatusContext getMemberStatusContext() {
		return this.memberStatusContext;
	}

	public void setMemberStatusContext(final MemberStatusContext memberStatusContext) {
		this.memberStatusContext = memberStatusContext;
	}

	public AddressRecordDTO getInvoiceAddress() {
		return invoiceAddress;
	}

	public void setInvoiceAddress(AddressRecordDTO addr) {
		invoiceAddress = addr;
	}

	public CompanyId getOneManCompanyId() {
		return oneManCompanyId;
	}

	public void setOneManCompanyId(CompanyId string) {
		oneManCompanyId = string;
	}

	public String getOneManCompanyBillingNumber() {
		return oneManCompanyBillingNumber;
	}

	public void setOneManCompanyBillingNumber(String oneManComanyBillingNumber) {
		this.oneManCompanyBillingNumber = oneManComanyBillingNumber;
	}

	public boolean isAllowingEmails() {
		return allowingEmails;
	}

	public boolean isAllowingLetters() {
		return allowingLetters;
	}

	public boolean isAllowingPhoneCalls() {
		return allowingPhoneCalls;
	}

	public boolean isAllowingSMSs() {
		return allowingSMSs;
	}

	public void setAllowingLetters(boolean b) {
		allowingLetters = b;
	}

	public void setAllowingEmails(boolean b) {
		allowingEmails = b;
	}

	public void setAllowingPhoneCalls(boolean b) {
		allowingPhoneCalls = b;
	}

	public void setAllowingSMSs(boolean b) {
		allowingSMSs = b;
	}

	public boolean getAllowsChargedSMS() {
		return allowsChargedSMS;
	}

	public void setAllowsChargedSMS(boolean allowsChargedSMS) {
		this.allowsChargedSMS = allowsChargedSMS;
	}

	public QuickChannel getDefaultQuickChannel() {
		return defaultQuickChannel;
	}

	public void setDefaultQuickChannel(QuickChannel s) {
		this.defaultQuickChannel = s;
	}

	@Deprecated
	public boolean isAcceptingEmailNewsLetters() {
		// Reads the consent entry with this id from messageCategories, giving false when no such
		// entry exists.
		return fetchValueOfMessageCategory("eClubIsAcceptingEmailNewsLetters");
	}

	@Deprecated
	public boolean isAcceptingThirdPartyMaterial() {
		return fetchValueOfMessageCategory("eClubIsAcceptingThirdPartyOffers");
	}
	
	/**
	 * Scans the list and returns the enabled flag of the first entry whose id matches. A list
	 * without that id yields false, so to callers a missing entry and a disabled one look the
	 * same.
	 */
	private boolean fetchValueOfMessageCategory(String id) {
		for (MessageCategoryDTO messageCategoryDTO : this.messageCategories) {
			if (id.equals(messageCategoryDTO.getId())) {
				return messageCategoryDTO.getEnabled();
			}
		}
		return false;
	}
	
	@Deprecated
	public void setAcceptingEmailNewsLetters(boolean preference) {
		updateMessageCategory(preference, "eClubIsAcceptingEmailNewsLetters");
	}

	/**
	 * Replaces every entry with this id by one new entry, built with a null second argument and
	 * the given flag, appended at the end. For example, entries [A, news, B] with news set to true
	 * become [A, B, news]. That move changes the list order, which equalProperties notices because
	 * list equality depends on order.
	 */
	private void updateMessageCategory(boolean value, String id) {
		MessageCategoryDTO newMessageCategoryDTO = new MessageCategoryDTO(id, null, value);
		// Removing before adding keeps at most one entry per id, even if the list held duplicates.
		this.messageCategories.removeIf(messageCategoryDTO -> id.equals(messageCategoryDTO.getId()));
		this.messageCategories.add(newMessageCategoryDTO);
	}
	
	@Deprecated
	public void setAcceptingThirdPartyMaterial(boolean b) {
		updateMessageCategory(b, "eClubIsAcceptingThirdPartyOffers");
	}

	public FederatedIntegerKey getFriendKey() {
		return friendKey;
	}

	public PersonName getFriendName() {
		return friendName;
	}

	public void setFriendKey(FederatedIntegerKey key) {
		friendKey = key;
	}

	public void setFriendName(PersonName string) {
		friendName = string;
	}

	public FederatedIntegerKey getFamilyMemberKey() {
		return familyMemberKey;
	}

	public PersonName getFamilyMemberName() {
		return familyMemberName;
	}

	public void setFamilyMemberKey(FederatedIntegerKey key) {
		familyMemberKey = key;
	}

	public void setFamilyMemberName(PersonName string) {
		familyMemberName = string;
	}

	public String getOneManCompanyName() {
		return oneManCompanyName;
	}

	public void setOneManCompanyName(String string) {
		oneManCompanyName = string;
	}

	@Override
	public PhoneNumber getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public void setMobilePhoneNumber(PhoneNumber mobilPhoneNumber) {
		this.mobilePhoneNumber = mobilPhoneNumber;
	}

	@Override
	public PhoneNumber getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public void setHomePhoneNumber(PhoneNumber homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	@Override
	public PhoneNumber getWorkPhoneNumber() {
		return workPhoneNumber;
	}

	public void setWorkPhoneNumber(PhoneNumber workPhoneNumber) {
		this.workPhoneNumber = workPhoneNumber;
	}

	@Override
	public int hashCode() {
		// Hash of personId only, to match equals: 31 * 1 + personId.hashCode(), or 31 when
		// personId is null.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((personId == null) ? 0 : personId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PersonDTO other = (PersonDTO) obj;
		if (personId == null) {
			return other.personId == null;
		} else {
			return this.personId.equals(other.personId);
		}
	}

	/**
	 * Null-tolerant entry point: two nulls are equal, a null first with a non-null second is not,
	 * and otherwise the instance method decides.
	 */
	public static boolean equalProperties(final PersonDTO first, final PersonDTO second) {
		if (first == null) {
			return second == null;
		}

		return first.equalProperties(second);
	}

	/**
	 * Compares field by field with Objects.equals, leaving out memberStatus, memberStatusContext,
	 * country, staffGroups and dynamicExtendedAttributes, so objects that differ only there
	 * compare equal. Lists are compared in order. A null guardianLinks and an empty list count as
	 * different, even though getGuardianLinks returns an empty list for both.
	 */
	public boolean equalProperties(final PersonDTO other) {
		if (other == null) {
			return false;
		}

		if (this == other) {
			return true;
		}

		return Objects.equals(this.oldSystemPersonId, other.oldSystemPersonId)
				&& Objects.equals(this.personId, other.personId)
				&& Objects.equals(this.currentPersonId, other.currentPersonId)
				&& Objects.equals(this.personType, other.personType)
				&& Objects.equals(this.blacklisted, other.blacklisted) && Objects.equals(this.status, other.status)
				&& Objects.equals(this.personName, other.personName) && Objects.equals(this.sex, other.sex)
				&& Objects.equals(this.address, other.address) && Objects.equals(this.ssn, other.ssn)
				&& Objects.equals(this.birthDate, other.birthDate) && Objects.equals(this.comment, other.comment)
				&& Objects.equals(this.createdByName, other.createdByName)
				&& Objects.equals(this.createdByKey, other.createdByKey)
				&& Objects.equals(this.friendName, other.friendName)
				&& Objects.equals(this.friendKey, other.friendKey)
				&& Objects.equals(this.familyMemberName, other.familyMemberName)
				&& Objects.equals(this.familyMemberKey, other.familyMemberKey)
				&& Objects.equals(this.homeClubId, other.homeClubId)
				&& Objects.equals(this.salesClubId, other.salesClubId) && Objects.equals(this.email, other.email)
				&& Objects.equals(this.mobilePhoneNumber, other.mobilePhoneNumber)
				&& Objects.equals(this.homePhoneNumber, other.homePhoneNumber)
				&& Objects.equals(this.workPhoneNumber, other.workPhoneNumber)
				&& Objects.equals(this.allowFriends, other.allowFriends)
				&& Objects.equals(this.allowingLetters, other.allowingLetters)
				&& Objects.equals(this.allowingPhoneCalls, other.allowingPhoneCalls)
				&& Objects.equals(this.allowingEmails, other.allowingEmails)
				&& Objects.equals(this.allowingSMSs, other.allowingSMSs)
				&& Objects.equals(this.allowsChargedSMS, other.allowsChargedSMS)
				&& Objects.equals(this.defaultQuickChannel, other.defaultQuickChannel)
				&& Objects.equals(this.oneManCompanyId, other.oneManCompanyId)
				&& Objects.equals(this.oneManCompanyName, other.oneManCompanyName)
				&& Objects.equals(this.oneManCompanyBillingNumber, other.oneManCompanyBillingNumber)
				&& Objects.equals(this.invoiceAddress, other.invoiceAddress)
				&& Objects.equals(this.companyRelation, other.companyRelation)
				&& Objects.equals(this.messageCategories, other.messageCategories)
				&& Objects.equals(this.salutation, other.salutation)
				&& Objects.equals(this.documentationShowResult, other.documentationShowResult)
				&& Objects.equals(this.referredBy, other.referredBy)
				&& Objects.equals(this.languagePreferred, other.languagePreferred)
				&& Objects.equals(this.pincode, other.pincode)
				&& Objects.equals(this.temporaryPincode, other.temporaryPincode)
				&& Objects.equals(this.facebookId, other.facebookId)
				&& Objects.equals(this.messageToMember, other.messageToMember)
				&& Objects.equals(this.suspensionNoteInternal, other.suspensionNoteInternal)
				&& Objects.equals(this.messageToMemberText, other.messageToMemberText)
				&& Objects.equals(this.suspensionNoteInternalText, other.suspensionNoteInternalText)
				&& Objects.equals(this.externalId, other.externalId)
				&& Objects.equals(this.invoiceEmail, other.invoiceEmail)
				&& Objects.equals(this.preferInvoiceByEmail, other.preferInvoiceByEmail)
				&& Objects.equals(this.partnerBenefitStatus, other.partnerBenefitStatus)
				&& Objects.equals(this.passport, other.passport)
				&& Objects.equals(this.guardianLinks, other.guardianLinks)
				&& Objects.equals(this.currentMemberDays, other.currentMemberDays)
				&& Objects.equals(this.stopSubscriptionRenewal, other.stopSubscriptionRenewal)
				&& Objects.equals(this.personFallbackSearchType, other.personFallbackSearchType)
				&& Objects.equals(this.nationalId,other.nationalId)
				&& Objects.equals(this.residentId,other.residentId);
	}

	@Override
	public String toString() {
		return "PersonDTO [oldSystemPersonId=" + oldSystemPersonId + ", personId=" + personId + ", currentPersonId="
				+ currentPersonId + ", personType=" + personType + ", blacklisted=" + blacklisted +
				", status=" + status + ", personName=" + personName +
				", sex=" + sex + ", address=" + address + ", ssn=" + ssn + ", birthDate=" + birthDate + ", comment="
				+ comment + ", createdByName=" + createdByName + ", createdByKey=" + createdByKey + ", friendName="
				+ friendName + ", friendKey=" + friendKey + ", familyMemberName=" + familyMemberName
				+ ", familyMemberKey=" + familyMemberKey + ", homeClubId=" + homeClubId + ", salesClubId=" + salesClubId
				+ ", email=" + email + ", mobilePhoneNumber=" + mobilePhoneNumber + ", homePhoneNumber="
				+ homePhoneNumber + ", workPhoneNumber=" + workPhoneNumber + ", allowFriends=" + allowFriends
				+ ", allowingLetters=" + allowingLetters + ", allowingPhoneCalls=" + allowingPhoneCalls
				+ ", allowingEmails=" + allowingEmails + ", allowingSMSs=" + allowingSMSs + ", allowsChargedSMS="
				+ allowsChargedSMS + ", defaultQuickChannel=" + defaultQuickChannel + ", companyRelation="
				+ companyRelation + ", oneManCompanyId=" + oneManCompanyId + ", oneManCompanyName=" + oneManCompanyName
				+ ", oneManCompanyBillingNumber=" + oneManCompanyBillingNumber + ", invoiceAddress=" + invoiceAddress
				+ ", messageCategorySelection=" + messageCategories + ", salutation="
				+ salutation + ", documentationShowResult=" + documentationShowResult + ", referredBy=" + referredBy
				+ ", languagePreferred=" + languagePreferred + ", pincode=" + pincode + ", temporaryPincode="
				+ temporaryPincode + ", facebookId=" + facebookId +
				", suspensionNoteInternal=" + suspensionNoteInternal + ", messageToMember=" + messageToMember +
				", suspensionNoteInternalText=" + suspensionNoteInternalText + ", messageToMemberText=" + messageToMemberText+ ", staffGroups=" + staffGroups +
				", dynamicExtendedAttributes=" + dynamicExtendedAttributes + ", externalId=" + externalId
				+ ", invoiceEmail=" + invoiceEmail + ", preferInvoiceByEmail=" + preferInvoiceByEmail
				+ ", partnerBenefitStatus=" + partnerBenefitStatus + ", passport=" + passport + ", guardians="
				+ guardianLinks + ", stopSubscriptionRenewal=" + stopSubscriptionRenewal + ", personFallbackSearchType=" + personFallbackSearchType +", nationalId="+nationalId+", residentId="+residentId+ "]";
	}


	/**
	 * Builds a fresh PersonTO keyed by personId and copies the core, identity, contact, invoice
	 * and guardian fields onto it. Friend and family links, company relation, consent categories,
	 * staff groups, home and sales club and the suspension notes are not carried over. getStatuses
	 * and toTemplateData each call this, so every one of their calls builds a new PersonTO.
	 */
	public PersonTO toPersonTO() {
		PersonTO p = new PersonTO(personId);
		p.setAddress(address);
		p.setBirthDate(birthDate);
		p.setBlacklisted(blacklisted);
		p.setPersonName(personName);
		p.setPersonType(personType);
		p.setSex(sex);
		p.setSSN(ssn);
		p.setStatus(status);
		p.setPincode(pincode);
		// The temporary pincode is rebuilt from its identification; a null identifier stays null.
		p.setTemporaryPincode(
				temporaryPincode != null ?
				Pincode.of(temporaryPincode.getIdentification()) : null);
		p.setSalutation(salutation);
		p.setDynamicExtendedAttributes(dynamicExtendedAttributes);
		p.setPrefersToReceiveInvoiceByEmail(preferInvoiceByEmail);
		p.setComment(comment);
		p.setExternalId(externalId);
		p.setNationalId(nationalId);
		p.setResidentId(residentId);
		p.setPreferredLanguage(getLanguagePreferred());
		p.setEmail(getEmail());
		p.setInvoiceEmail(getInvoiceEmail());
		p.setHomePhone(homePhoneNumber);
		p.setMobilePhone(mobilePhoneNumber);
		p.setWorkPhone(workPhoneNumber);
		p.setInvoiceDetailsCompanyBillingNumber(oneManCompanyBillingNumber);
		p.setGuardianLinks(guardianLinks);
		return p;
	}

	/**
	 * Starts from PersonTO's template data and adds nodes for links, company relation, consents,
	 * notes and passport, with person keys added as LoginNameType.PERSON. Company nodes appear
	 * only when a relation is present, and inside that the agreement name and linked employee only
	 * when those are present. employeeNumber is added as null when missing. invoiceAddress and the
	 * passport nodes are skipped when null, while the other nodes are added even with null values.
	 */
	@Override
	public Data toTemplateData() {
		Data data = toPersonTO().toTemplateData();
		data.addNode("friendId", this.getFriendKey(), LoginNameType.PERSON);
		data.addNode("friendName", this.getFriendName());
		if (companyRelation.isPresent()) {
			data.addNode("companyId", (Key) companyRelation.get().getCompany().getKey());
			data.addNode("companyName", companyRelation.get().getCompany().getName());
			if (companyRelation.get().getCompanyAgreement().isPresent()) {
				data.addNode("companyAgreementName", companyRelation.get().getCompanyAgreement().get().getName());
			}
			data.addNode("corporateRelationType", companyRelation.get().getType().getExternalName());
			if (companyRelation.get().getLinkedToEmployee().isPresent()) {
				CompanyEmployeeDTO linkedEmployee = companyRelation.get().getLinkedToEmployee().get();
				data.addNode("linkedCorporateEmployee", linkedEmployee.getPerson());
			}
			data.addNode("employeeNumber", companyRelation.get().getEmployeeNumber().orNull());
		}
		// Both consent nodes come from messageCategories through the deprecated getters, so they
		// read false when the category entry is missing.
		data.addNode("acceptNewletters", this.isAcceptingEmailNewsLetters());
		data.addNode("acceptThirdPartyMaterial", this.isAcceptingThirdPartyMaterial());
		data.addNode("allowEmails", this.isAllowingEmails());
		data.addNode("allowSMS", this.isAllowingSMSs());
		data.addNode("allowPhone", this.isAllowingPhoneCalls());
		data.addNode("familyMemberId", this.getFamilyMemberKey(), LoginNameType.PERSON);
		data.addNode("familyMemberName", this.getFamilyMemberName());
		data.addNode("referredBy", this.getReferredBy(), LoginNameType.PERSON);
		if (this.getInvoiceAddress() != null) {
			data.addNode("invoiceAddress", this.getInvoiceAddress());
		}
		data.addNode("suspensionNoteInternalText", this.getSuspensionNoteInternalText());
		data.addNode("messageToMember", this.getMessageToMemberText());
		// Guarded because passport is nullable; all three passport nodes are added together or not
		// at all.
		if (this.getPassport() != null) { 
			data.addNode("passportNumber", this.getPassport().getNumber().get());
			data.addNode("passportIssuanceCountry", this.getPassport().getIssuingCountry().getExternalName());
			data.addNode("passportExpirationDate", this.getPassport().getExpirationDate());
		}

		data.addNode("preferInvoiceByEmail", preferInvoiceByEmail);

		return data;
	}

	public DocumentationShowResultDTO getDocumentationShowResult() {
		return documentationShowResult;
	}

	public void setDocumentationShowResult(DocumentationShowResultDTO documentationShowResult) {
		this.documentationShowResult = documentationShowResult;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public EntityIdentifierDTO getTemporaryPincode() {
		return temporaryPincode;
	}

	public void setTemporaryPincode(EntityIdentifierDTO temporaryPincode) {
		this.temporaryPincode = temporaryPincode;
	}

	/**
	 * Builds a fully populated sample person on top of PersonTO's test instance. Phone parse
	 * failures, which are checked exceptions, are rethrown as the unchecked EJBException. The
	 * stored company relation is CORPORATE_FAMILY and ACTIVE, linked to a sample employee whose
	 * own relation is an employee relation with the same company and agreement.
	 */
	public static PersonDTO getDefaultTestInstance() {
		PersonDTO person = new PersonDTO(PersonTO.getDefaultTestInstance());
		try {
			// All three numbers use the same input. personId, taken from the test PersonTO,
			// supplies the center country used for parsing.
			person.setMobilePhone("+4520123456", PhoneNumberCheckerConfiguration.defaultBackwards());
			person.setHomePhone("+4520123456", PhoneNumberCheckerConfiguration.defaultBackwards());
			person.setWorkPhone("+4520123456", PhoneNumberCheckerConfiguration.defaultBackwards());
		} catch (IllegalPhoneNumberFormatException e) {
			throw new EJBException(e);
		}

		person.setEmail("person@test.example");

		person.setFriendKey(TestDataConstants.KEY);
		person.setFriendName(new PersonName("Anna", null, "Lund"));

		CompanyRef company = new CompanyRef(CompanyKey.of(TestDataConstants.COMPANY_ID), "Test Company");
		Optional<CompanyAgreementRef> companyAgreement = Optional
				.of(new CompanyAgreementRef(TestDataConstants.SUB_KEY, "Silver"));
		Optional<String> employeeNumber = Optional.fromNullable("2340982BKD");
		// This employee relation only backs the linked employee below; the relation stored on the
		// person is the corporate-family one built next.
		CompanyRelationTO employeeRelation = CompanyRelationTO.newEmployeeRelation(company, companyAgreement,
				employeeNumber);

		Optional<CompanyEmployeeDTO> linkedWithEmployee = Optional
				.of(new CompanyEmployeeDTO(SimplePersonDTO.getDefaultTestInstance(), employeeRelation));

		CompanyRelationTO companyRelation = new CompanyRelationTO(CorporateRelationType.CORPORATE_FAMILY,
				Optional.of(RelationStatus.ACTIVE), company, companyAgreement, employeeNumber, linkedWithEmployee);
		person.setCompanyRelation(companyRelation);

		person.setFamilyMemberKey(TestDataConstants.KEY);
		person.setFamilyMemberName(new PersonName("Karl", null, "Holm"));

		person.setReferredBy(TestDataConstants.KEY);

		// These go through updateMessageCategory, adding two enabled entries to messageCategories.
		person.setAcceptingEmailNewsLetters(true);
		person.setAcceptingThirdPartyMaterial(true);

		person.setAllowingEmails(true);
		person.setAllowingSMSs(true);
		person.setAllowingPhoneCalls(true);

		person.setTemporaryPincode(EntityIdentifierDTO.getDefaultTestInstance());

		person.setDynamicExtendedAttributes(AttributeValueMap.getDefaultTestInstance());

		person.setExternalId("123951");

		person.setPassport(new PassportDTO(new PassportNumber("PASSP123Number"), CountryCode.DENMARK,
                TestDataConstants.SIMPLE_DATE));

		person.setNationalId(new NationalId("784-2014-4375176-9"));
		person.setResidentId(new ResidentId("784-2014-4375176-1"));

		person.setLanguagePreferred(LanguageType.ENGLISH);

		return person;
	}

	/**
	 * Wraps the default instance as the single TestData entry, with a display name and
	 * description.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(PersonDTO.getDefaultTestInstance(), "Test Testersen", "Default test person") };
	}

	public boolean isEditable() {
		// Delegates to the status, which must be set; a null status throws a NullPointerException
		// here.
		return this.getStatus().isEditable();
	}

	/**
	 * @return the currentPersonId
	 */
	public PersonKey getCurrentPersonId() {
		// Converted to a PersonKey on each call, with a null id passed through PersonKey.orNull.
		return PersonKey.orNull(currentPersonId);
	}

	/**
	 * @param currentPersonId the currentPersonId to set
	 */
	public void setCurrentPersonId(FederatedIntegerKey currentPersonId) {
		this.currentPersonId = currentPersonId;
	}
	public FederatedIntegerKey getReferredBy() {
		return referredBy;
	}

	public void setReferredBy(FederatedIntegerKey referredBy) {
		this.referredBy = referredBy;
	}

	public String getOldSystemPersonId() {
		return oldSystemPersonId;
	}

	public void setOldSystemPersonId(String oldSystemPersonId) {
		this.oldSystemPersonId = oldSystemPersonId;
	}

	public SimplePersonDTO toSimple() {
		// Gives the same SimplePersonDTO as toSimplePerson: key, name and externalId.
		return new SimplePersonDTO(getPersonKey(), getPersonName(), externalId);
	}

	public LanguageType getLanguagePreferred() {
		return languagePreferred;
	}

	public void setLanguagePreferred(LanguageType languagePreferred) {
		this.languagePreferred = languagePreferred;
	}

	public Pincode getPincode() {
		return pincode;
	}

	public void setPincode(Pincode pincode) {
		this.pincode = pincode;
	}

	@Override
	public boolean isCompany() {
		// Derived from the sex value, not from personType; isOneManCorporate checks personType
		// instead.
		return PersonSex.isCompany(sex);
	}

	public String getText() {
		return getFullName();
	}

	@Override
	public Scope getScope() {
		// Same precedence as getCenterId, but the center is looked up by the whole personId key
		// when one is present, and by homeClubId otherwise.
		if (personId != null) {
			return ScopeProvider.getGlobal().getCenter(personId);
		} else {
			return ScopeProvider.getGlobal().getCenter(homeClubId);
		}
	}

	public void setPersonKey(PersonKey key) {
		// Stores the key back as a FederatedIntegerKey, and a null key clears personId. Changing
		// personId changes equals and hashCode, so do not call this while the object sits in a
		// hash-based collection.
		this.personId = PersonKey.orNull(key);
	}

	@Override
	public PersonKey getPersonKey() {
		return PersonKey.orNull(personId);
	}

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	@Override
	public boolean isOneManCorporate() {
		return personType == PersonType.ONEMANCORPORATE;
	}

	@Override
	public List<? extends IClientStatus> getStatuses() {
		// Computed from a freshly built PersonTO, so only data that toPersonTO copies can affect
		// the result.
		return toPersonTO().getStatuses();
	}

	public Integer getSuspensionNoteInternal() {
		return suspensionNoteInternal;
	}

	public void setSuspensionNoteInternal(Integer suspensionNoteInternal) {
		this.suspensionNoteInternal = suspensionNoteInternal;
	}

	public Integer getMessageToMember() {
		return messageToMember;
	}

	public void setMessageToMember(Integer messageToMember) {
		this.messageToMember = messageToMember;
	}

	public String getSuspensionNoteInternalText() {
		return suspensionNoteInternalText;
	}

	public void setSuspensionNoteInternalText(String suspensionNoteInternalText) {
		this.suspensionNoteInternalText = suspensionNoteInternalText;
	}

	public String getMessageToMemberText() {
		return messageToMemberText;
	}

	public void setMessageToMemberText(String messageToMemberText) {
		this.messageToMemberText = messageToMemberText;
	}

	public AttributeValueMap getDynamicExtendedAttributes() {
		return dynamicExtendedAttributes;
	}

	public void setDynamicExtendedAttributes(AttributeValueMap dynamicExtendedAttributes) {
		this.dynamicExtendedAttributes = dynamicExtendedAttributes;
	}

	/**
	 * Stores the list as given, without copying.
	 */
	public void setStaffGroups(List<PersonStaffGroupDTO> staffGroups) {
		this.staffGroups = staffGroups;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this DTO.
	 */
	public List<PersonStaffGroupDTO> getStaffGroups() {
		return staffGroups;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	public String getInvoiceEmail() {
		return invoiceEmail;
	}

	public void setInvoiceEmail(String invoiceEmail) {
		this.invoiceEmail = invoiceEmail;
	}

	public boolean getPreferInvoiceByEmail() {
		return preferInvoiceByEmail;
	}

	public void setPreferInvoiceByEmail(boolean preferInvoiceByEmail) {
		this.preferInvoiceByEmail = preferInvoiceByEmail;
	}

	public PartnerBenefitStatusDTO getPartnerBenefitStatus() {
		return partnerBenefitStatus;
	}

	public void setPartnerBenefitStatus(PartnerBenefitStatusDTO partnerBenefit) {
		this.partnerBenefitStatus = partnerBenefit;
	}

	public @Nullable PassportDTO getPassport() {
		return passport;
	}

	public void setPassport(@Nullable PassportDTO passport) {
		this.passport = passport;
	}

	public @Nullable NationalId getNationalId() {
		return nationalId;
	}

	public void setNationalId(@Nullable NationalId nationalId) {
		this.nationalId = nationalId;
	}

	public @Nullable ResidentId getResidentId() {
		return residentId;
	}

	public void setResidentId(@Nullable ResidentId residentId) {
		this.residentId = residentId;
	}

	public List<SimplePersonDTO> getGuardianLinks() {
		// Never null for callers: a null field yields a new empty list on each call, and changes
		// to that list are not kept.
		return guardianLinks != null ? guardianLinks : new ArrayList<SimplePersonDTO>();
	}

	public void setGuardianLinks(List<SimplePersonDTO> guardianLinks) {
		this.guardianLinks = guardianLinks;
	}


	public FederatedIntegerKey getCompanyId() {
		// Null when no relation is set; otherwise the company key converted to a
		// FederatedIntegerKey.
		if (companyRelation.isPresent()) {
			return companyRelation.get().getCompany().getKey().toFederatedIntegerKey();
		} else {
			return null;
		}
	}

	public String getCompanyName() {
		if (companyRelation.isPresent()) {
			return companyRelation.get().getCompany().getName();
		} else {
			return null;
		}
	}

	public FederatedIntegerSubKey getCompanyAgreementId() {
		// Needs both the relation and its agreement to be present; otherwise null.
		if (companyRelation.isPresent() && companyRelation.get().getCompanyAgreement().isPresent()) {
			return companyRelation.get().getCompanyAgreement().get().getKey();
		} else {
			return null;
		}
	}

	public String getCompanyAgreementName() {
		if (companyRelation.isPresent() && companyRelation.get().getCompanyAgreement().isPresent()) {
			return companyRelation.get().getCompanyAgreement().get().getName();
		} else {
			return null;
		}
	}

	public CorporateRelationType getCorporateRelationType() {
		if (companyRelation.isPresent()) {
			return companyRelation.get().getType();
		} else {
			return null;
		}
	}

	public String getEmployeeNumber() {
		// An absent employee number in a present relation also gives null, so null alone does not
		// tell whether a relation exists.
		if (companyRelation.isPresent()) {
			return companyRelation.get().getEmployeeNumber().orNull();
		} else {
			return null;
		}
	}

	public Optional<PersonKey> getLinkedEmployeeKey() {
		// Absent unless both the relation and its linked employee are present; the key comes from
		// the linked employee's person.
		if (companyRelation.isPresent() && companyRelation.get().getLinkedToEmployee().isPresent()) {
			CompanyEmployeeDTO linkedToEmployee = companyRelation.get().getLinkedToEmployee().get();
			return Optional.of(linkedToEmployee.getPerson().getPersonKey());
		} else {
			return Optional.absent();
		}
	}

	public Optional<PersonName> getLinkedEmployeeName() {
		if (companyRelation.isPresent() && companyRelation.get().getLinkedToEmployee().isPresent()) {
			CompanyEmployeeDTO linkedToEmployee = companyRelation.get().getLinkedToEmployee().get();
			return Optional.of(linkedToEmployee.getPerson().getName());
		} else {
			return Optional.absent();
		}
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Copies the given list, so later changes to the caller's list do not reach this DTO; a null
	 * argument throws in the ArrayList constructor.
	 */
	public void setMessageCategories(List<MessageCategoryDTO> messageCategories) {
		this.messageCategories = new ArrayList<>(messageCategories);
	}

	/**
	 * Replaces an entry in place by position. The index must be within the current size, or an
	 * IndexOutOfBoundsException is thrown. getMessageCategories hands out a copy, so in-place
	 * edits must come through here or the category setters.
	 */
	public void setMessageCategory(int index, MessageCategoryDTO messageCategory) {
		this.messageCategories.set(index, messageCategory);
	}

	public List<MessageCategoryDTO> getMessageCategories() {
		// Returns a copy, so changing it has no effect on this DTO.
		return new ArrayList<>(this.messageCategories);
	}

	public int getCurrentMemberDays() {
		return currentMemberDays;
	}

	public void setCurrentMemberDays(int currentMemberDays) {
		this.currentMemberDays = currentMemberDays;
	}

	public boolean isStopSubscriptionRenewal() {
		return stopSubscriptionRenewal;
	}

	public void setStopSubscriptionRenewal(boolean stopSubscriptionRenewal) {
		this.stopSubscriptionRenewal = stopSubscriptionRenewal;
	}

	public PersonFallbackSearchType getPersonFallbackSearchType() {
		return personFallbackSearchType;
	}

	public void setPersonFallbackSearchType(PersonFallbackSearchType personFallbackSearchType) {
		this.personFallbackSearchType = personFallbackSearchType;
	}

	public boolean isStaff() {
		return this.getPersonType() == PersonType.STAFF;
	}

	public SimplePersonDTO toSimplePerson() {
		return new SimplePersonDTO(getPersonKey(), getPersonName(), getExternalId());
	}

	/**
	 * Reports whether a creation field holds a value. Name fields and email count as set only when
	 * not blank, so "  " is unset. The other supported fields only test for null, so an empty
	 * comment "" counts as set. Any other field value throws IllegalArgumentException.
	 */
	public boolean isSet(PersonCreationField field) {
		switch(field) {
			case FIRST_NAME:
				return !StringUtils.isBlank(getFirstName());
			case MIDDLE_NAME:
				return !StringUtils.isBlank(getMiddleName());
			case LAST_NAME:
				return !StringUtils.isBlank(getLastName());
			case NICK_NAME:
				return !StringUtils.isBlank(getNickName());
			case EMAIL:
				return !StringUtils.isBlank(getEmail());
			case HOME_PHONE:
				// Phones are checked on the parsed PhoneNumber objects, not on their formatted
				// text.
				return getHomePhoneNumber() != null;
			case MOBILE_PHONE:
				return getMobilePhoneNumber() != null;
			case SSN:
				return getSocialSecurityNumber() != null;
			case BIRTH_DATE:
				return getBirthDate() != null;
			case GENDER:
				return getSex() != null;
			case COMMENT:
				return getComment() != null;
			case PASSPORT_NUMBER:
				return getPassport() != null;
			case NATIONAL_ID:
				return getNationalId() != null;
			case RESIDENT_ID:
				return getResidentId() != null;
			default:
				throw new IllegalArgumentException("Person creation field of type "+field+" is not supported!");
		}
	}
}
