/*
 * Defines a fixed catalogue of typed person attributes. Each constant has a name made of a prefix
 * joined to an id, and carries three things: the PropertyType that handles its values and default,
 * an optional CacheType reported by shouldFlushCache, and a LastModifiedPolicy. All constants go
 * through a chain of private constructors, where the shorter forms fill in DEFAULT_PREFIX, no
 * cache type and DO_NOT_UPDATE_LAST_MODIFIED, so no other class can create new attribute names.
 * Lookup by name, listing and existence checks are passed to the NamedType helpers keyed by this
 * class. Static constants initialise in textual order, so the arrays built from earlier constants
 * depend on their position.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.dc.DCStatus;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.LegacyInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.MemberAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.ProductAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.SimpleMemberInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;

import dk.talnotia.eclub.base.LanguagePropertyType;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.CountryCodePropertyType;
import dk.talnotia.eclub.base.props.DCStatusPropertyType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.FederatedIntegerKeyPropertyType;
import dk.talnotia.eclub.base.props.ImagePropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.LongDatePropertyType;
import dk.talnotia.eclub.base.props.MIMEDocumentPropertyType;
import dk.talnotia.eclub.base.props.PluginPropertyType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfigurationPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.EmailPropertyType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberPropertyType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Arrays;
import java.util.Map;

public class ExtendedAttributeName<I> extends NamedType<ExtendedAttributeName<?>> implements AttributeName<I>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Prepended to the id by every constructor except the two that take an explicit prefix;
	 * constants that pass an empty prefix there get a bare name, for example CREATION_DATE is
	 * named exactly "CREATION_DATE".
	 */
	public static final String DEFAULT_PREFIX = "_eClub_";
	
	/**
	 * The phone numbers use the five-argument form so they can ask for UPDATE_LAST_MODIFIED;
	 * HOME_PHONE and WORK_PHONE pass null as cache type, so of the three only MOBILE_PHONE reports
	 * MESSAGEPREFERENCE from shouldFlushCache.
	 */
	public static final ExtendedAttributeName<PhoneNumber> HOME_PHONE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "PhoneHome", new PhoneNumberPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	public static final ExtendedAttributeName<PhoneNumber> MOBILE_PHONE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "PhoneSMS", new PhoneNumberPropertyType(), CacheType.MESSAGEPREFERENCE, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	public static final ExtendedAttributeName<PhoneNumber> WORK_PHONE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "PhoneWork", new PhoneNumberPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	/**
	 * Uses EmailPropertyType rather than the plain StringPropertyType used by EMPLOYEE_EMAIL,
	 * OLD_EMAIL and EMAIL2, and pairs MESSAGEPREFERENCE with UPDATE_LAST_MODIFIED.
	 */
	public static final ExtendedAttributeName<String> EMAIL = new ExtendedAttributeName<>(DEFAULT_PREFIX, "Email", new EmailPropertyType(), CacheType.MESSAGEPREFERENCE, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	/**
	 * The two-argument form ends up with DEFAULT_PREFIX, a null cache type and
	 * DO_NOT_UPDATE_LAST_MODIFIED; most constants below take this path.
	 */
	public static final ExtendedAttributeName<String> COMMENT = new ExtendedAttributeName<>("Comment", new StringPropertyType());
	/**
	 * All four picture attributes share the single ImagePropertyType instance and report
	 * CacheType.PICTURE, so a change to any of them reports the same cache type.
	 */
	public static final ExtendedAttributeName<MIMEDocument> PICTURE = new ExtendedAttributeName<>("Picture", ImagePropertyType.INSTANCE, CacheType.PICTURE);
	public static final ExtendedAttributeName<MIMEDocument> PICTURE_FACE = new ExtendedAttributeName<>("PictureFace", ImagePropertyType.INSTANCE, CacheType.PICTURE);
	public static final ExtendedAttributeName<MIMEDocument> PICTURE_UPLOADED_BY_USER = new ExtendedAttributeName<>("PictureUploadedByMember", ImagePropertyType.INSTANCE, CacheType.PICTURE);
	public static final ExtendedAttributeName<MIMEDocument> PICTURE_FACE_UPLOADED_BY_USER = new ExtendedAttributeName<>("PictureFaceUploadedByMember", ImagePropertyType.INSTANCE, CacheType.PICTURE);
	/**
	 * Built on BooleanPropertyType.YES, the only boolean attribute in this class that does not use
	 * the NO instance.
	 */
	public static final ExtendedAttributeName<Boolean> USE_UPLOADED_PICTURE = new ExtendedAttributeName<>("UseUploadedPicture", BooleanPropertyType.YES);
	/**
	 * Passing null through the three-argument form gives the same result as the two-argument form,
	 * which forwards null itself; LAST_ACTIVITY_DATE, LANGUAGE_PREFERRED and ACTIVE_INFO_CONVERTED
	 * do the same.
	 */
	public static final ExtendedAttributeName<Integer> SALES_CLUB_ID = new ExtendedAttributeName<>("SalesClubId", new IntegerPropertyType(), null);
	/**
	 * The choices are QuickChannel.getAll() wrapped by Arrays.asList, with QuickChannel.NONE and
	 * two booleans passed to SelectTypeSinglePropertyType as they stand; the attribute reports
	 * MESSAGEPREFERENCE like the channel flags.
	 */
	public static final ExtendedAttributeName<QuickChannel> DEFAULT_MESSAGING = new ExtendedAttributeName<>("DefaultMessaging", new SelectTypeSinglePropertyType<QuickChannel>(Arrays.asList(QuickChannel.getAll()), QuickChannel.NONE, true, false), CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<SimpleDate> STUDY_END_DATE = new ExtendedAttributeName<>("StudyEndDate", new DatePropertyType());
	public static final ExtendedAttributeName<SimpleDate> STUDY_DOC_VALID_UNTIL = new ExtendedAttributeName<>("StudyDocValidUntil", new DatePropertyType());
	public static final ExtendedAttributeName<SimpleDate> SENIOR_DOC_VALID_UNTIL = new ExtendedAttributeName<>("SeniorDocValidUntil", new DatePropertyType());
	/**
	 * Both transfer ids hold a FederatedIntegerKey of LoginNameType.PERSON and must stay declared
	 * before NOT_UPDATED_FOR_TRANSFER_DUPLICATE, because static fields initialise in textual order
	 * and that array would otherwise capture null elements.
	 */
	public static final ExtendedAttributeName<FederatedIntegerKey> TRANSFERRED_FROM_ID = new ExtendedAttributeName<>("TransferredFromId", new FederatedIntegerKeyPropertyType(LoginNameType.PERSON));
	public static final ExtendedAttributeName<FederatedIntegerKey> TRANSFERRED_TO_ID = new ExtendedAttributeName<>("TransferredToId", new FederatedIntegerKeyPropertyType(LoginNameType.PERSON));
	public static final ExtendedAttributeName<SimpleDate> TRANSFER_DATE = new ExtendedAttributeName<>("TransferDate", new DatePropertyType());
	/**
	 * The five channel permission flags all use BooleanPropertyType.NO and report
	 * MESSAGEPREFERENCE, the same cache type as MOBILE_PHONE, EMAIL, DEFAULT_MESSAGING and
	 * INVOICE_EMAIL.
	 */
	public static final ExtendedAttributeName<Boolean> ALLOWED_CHANNEL_LETTER = new ExtendedAttributeName<>("AllowedChannelLetter", BooleanPropertyType.NO, CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<Boolean> ALLOWED_CHANNEL_PHONE = new ExtendedAttributeName<>("AllowedChannelPhone", BooleanPropertyType.NO, CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<Boolean> ALLOWED_CHANNEL_EMAIL = new ExtendedAttributeName<>("AllowedChannelEmail", BooleanPropertyType.NO, CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<Boolean> ALLOWED_CHANNEL_SMS = new ExtendedAttributeName<>("AllowedChannelSMS", BooleanPropertyType.NO, CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<Boolean> ALLOWS_CHARGED_SMS = new ExtendedAttributeName<>("AllowsChargedSMS", BooleanPropertyType.NO, CacheType.MESSAGEPREFERENCE);
	public static final ExtendedAttributeName<String> ONE_MAN_CORPORATE_ID = new ExtendedAttributeName<>("OneManCorporateId", new StringPropertyType());
	public static final ExtendedAttributeName<String> ONE_MAN_CORPORATE_NAME = new ExtendedAttributeName<>("OneManCorporateName", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_CO_NAME = new ExtendedAttributeName<>("InvoiceCoName", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_ADDRESS1 = new ExtendedAttributeName<>("InvoiceAddress1", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_ADDRESS2 = new ExtendedAttributeName<>("InvoiceAddress2", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_ADDRESS3 = new ExtendedAttributeName<>("InvoiceAddress3", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_COUNTRY = new ExtendedAttributeName<>("InvoiceCountry", new StringPropertyType());
	/**
	 * An empty prefix through the three-argument constructor gives the bare name "CREATION_DATE",
	 * with no cache type and DO_NOT_UPDATE_LAST_MODIFIED.
	 */
	@SuppressWarnings("unchecked")
	public static final ExtendedAttributeName<SimpleDate> CREATION_DATE = new ExtendedAttributeName<SimpleDate>("", "CREATION_DATE", new DatePropertyType());
	public static final ExtendedAttributeName<String> INVOICE_ZIPCODE = new ExtendedAttributeName<>("InvoiceZipCode", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_CITY = new ExtendedAttributeName<>("InvoiceCity", new StringPropertyType());
	public static final ExtendedAttributeName<String> INVOICE_REGION = new ExtendedAttributeName<>("InvoiceRegion", new StringPropertyType());
	/**
	 * TARGET_NUMBER_EMPLOYEES, BONUS_POINTS and WRONG_PINCODE_ATTEMPTS pass 0 to
	 * IntegerPropertyType, while SALES_CLUB_ID uses the no-argument form; getDefaultValue returns
	 * whatever that instance supplies.
	 */
	@SuppressWarnings("unchecked")
	public static final ExtendedAttributeName<Integer> TARGET_NUMBER_EMPLOYEES = new ExtendedAttributeName<>("TargetNumberOfEmployees", new IntegerPropertyType(0));
	public static final ExtendedAttributeName<SimpleDate> DOCUMENTATION_REMINDER_MESSAGE_SENT = new ExtendedAttributeName<>("DocumentationReminderSent", new DatePropertyType());
	public static final ExtendedAttributeName<SimpleDate> DOCUMENTATION_EXPIRED_MESSAGE_SENT = new ExtendedAttributeName<>("DocumentationExpiredSent", new DatePropertyType());
	@SuppressWarnings("unchecked")
	public static final ExtendedAttributeName<Integer> BONUS_POINTS = new ExtendedAttributeName<>("BonusPoints", new IntegerPropertyType(0));
	public static final ExtendedAttributeName<SimpleDate> LAST_ACTIVITY_DATE = new ExtendedAttributeName<>("LastActivityDate", new DatePropertyType(), null);
	
	/**
	 * The employee sizes, title, email and phone, together with STAFF_EXTERNAL_ID, spell out
	 * DEFAULT_PREFIX in the full constructor so they can ask for UPDATE_LAST_MODIFIED, which none
	 * of the shorter constructors ever sets.
	 */
	public static final ExtendedAttributeName<String> EMPLOYEE_SHOE_SIZE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeeShoeSize", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);

	public static final ExtendedAttributeName<String> EMPLOYEE_TROUSER_SIZE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeeTrouserSize", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);

	public static final ExtendedAttributeName<String> EMPLOYEE_SHIRT_SIZE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeeShirtSize", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);

	public static final ExtendedAttributeName<String> EMPLOYEE_TITLE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeeTitle", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	
	public static final ExtendedAttributeName<String> EMPLOYEE_EMAIL = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeeEmail", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	
	/**
	 * Plain StringPropertyType with DO_NOT_UPDATE_LAST_MODIFIED, unlike EMAIL, which validates
	 * through EmailPropertyType and updates last modified.
	 */
	public static final ExtendedAttributeName<String> OLD_EMAIL = new ExtendedAttributeName<>("OldEmail", new StringPropertyType());
	
	public static final ExtendedAttributeName<PhoneNumber> EMPLOYEE_PHONE = new ExtendedAttributeName<>(DEFAULT_PREFIX, "EmployeePhone", new PhoneNumberPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);
	
	@Deprecated
	public static final ExtendedAttributeName<SimpleDate> CASH_SUBSCRIPTION_REMINDER_SENDDATE = new ExtendedAttributeName<>("CashSubscriptionReminderSendDate", new DatePropertyType());
	
	public static final ExtendedAttributeName<String> OLD_SYSTEM_PERSON_ID = new ExtendedAttributeName<>("OldSystemPersonId", new StringPropertyType());
	
	public static final ExtendedAttributeName<String> OLD_SYSTEM_EMPLOYMENT_ID = new ExtendedAttributeName<>("OldSystemEmploymentId", new StringPropertyType());
	
	/**
	 * Holds a SimpleDate like the other date attributes, but goes through LongDatePropertyType
	 * instead of DatePropertyType.
	 */
	public static final ExtendedAttributeName<SimpleDate> DATE_LAST_PERSON_DETAILS_UPDATE = new ExtendedAttributeName<>("DateLastPersonDetailsUpdate", new LongDatePropertyType());
	
	public static final ExtendedAttributeName<String> SALUTATION = new ExtendedAttributeName<>("Salutation", new StringPropertyType());
	
	@SuppressWarnings("unchecked")
	public static final ExtendedAttributeName<Integer> WRONG_PINCODE_ATTEMPTS = new ExtendedAttributeName<>("WrongPinCodeAttempts", new IntegerPropertyType(0));

	/**
	 * Stores a MIMEDocument through the shared MIMEDocumentPropertyType instance, without the
	 * PICTURE cache type the image attributes report.
	 */
	public static final ExtendedAttributeName<MIMEDocument> BOOKING_SEARCHES = new ExtendedAttributeName<>("BookingSearches", MIMEDocumentPropertyType.INSTANCE);

	/**
	 * Attributes which should not be updated from a duplicate when transferring.
	 */
	public static final ExtendedAttributeName<?>[] NOT_UPDATED_FOR_TRANSFER_DUPLICATE = {	TRANSFERRED_TO_ID,
																							TRANSFERRED_FROM_ID };

	public static final ExtendedAttributeName<SimpleDate> PERSON_DATACLEANING_DELETION_CREATED_DATE = new ExtendedAttributeName<>("PersonDatacleaningDeletionCreatedDate", new DatePropertyType());
	
	public static final ExtendedAttributeName<SimpleDate> PERSON_DELETION_HANDLED_DATE = new ExtendedAttributeName<>("PersonDeletionHandledDate", new DatePropertyType());
	
	public static final ExtendedAttributeName<DCStatus> PERSON_DATACLEANING_STATUS = new ExtendedAttributeName<>("PersonDatacleaningStatus", new DCStatusPropertyType());

	public static final ExtendedAttributeName<LanguageType> LANGUAGE_PREFERRED = new ExtendedAttributeName<>("LanguagePreferred", new LanguagePropertyType(), null);
	
	public static final ExtendedAttributeName<String> BILLING_NUMBER = new ExtendedAttributeName<>("BillingNumber", new StringPropertyType());

	public static final ExtendedAttributeName<Boolean> ACTIVE_INFO_CONVERTED = new ExtendedAttributeName<>("ActiveInfoConverted", BooleanPropertyType.NO, null);
	
	public static final ExtendedAttributeName<String> EMAIL2 = new ExtendedAttributeName<>("Email2", new StringPropertyType());

	public static final ExtendedAttributeName<String> STAFF_EXTERNAL_ID = new ExtendedAttributeName<>(DEFAULT_PREFIX, "StaffExternalId", new StringPropertyType(), null, LastModifiedPolicy.UPDATE_LAST_MODIFIED);

	public static final ExtendedAttributeName<String> FACEBOOK_ID = new ExtendedAttributeName<>("FacebookId", new StringPropertyType());

	public static final ExtendedAttributeName<String> FACEBOOK_ACCESS_TOKEN = new ExtendedAttributeName<>("FacebookAccessToken", new StringPropertyType());
	
	/**
	 * Attribute indicating whether friends should be given the privilege of booking for this person.
	 */
	public static final ExtendedAttributeName<Boolean> ALLOW_FRIENDS_TO_BOOK = new ExtendedAttributeName<>("AllowFriendsToBook", BooleanPropertyType.NO);
	
	/**
	 * Attribute used to store the employee number received from the company when signing up a company agreement.
	 */
	public static final ExtendedAttributeName<String> COMPANY_AGREEMENT_EMPLOYEE_NUMBER = new ExtendedAttributeName<String>("", "COMPANY_AGREEMENT_EMPLOYEE_NUMBER", new StringPropertyType());

	/**
	 * Like EMAIL, it uses EmailPropertyType and MESSAGEPREFERENCE, but it goes through the
	 * three-argument constructor and so keeps DO_NOT_UPDATE_LAST_MODIFIED.
	 */
	public static final ExtendedAttributeName<String> INVOICE_EMAIL = new ExtendedAttributeName<String>("InvoiceEmail", new EmailPropertyType(), CacheType.MESSAGEPREFERENCE);
	
	// Partner benefits
	public static final ExtendedAttributeName<String> PARTNER_PLUGIN_ID = new ExtendedAttributeName<>("PartnerPluginId", new StringPropertyType());
	/**
	 * The whole PropertyConfiguration is held under one attribute name through
	 * PropertyConfigurationPropertyType, next to PARTNER_PLUGIN_ID.
	 */
	public static final ExtendedAttributeName<PropertyConfiguration> PARTNER_PLUGIN_CONFIGURATION = new ExtendedAttributeName<>("PartnerPluginConfiguration", new PropertyConfigurationPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE = new ExtendedAttributeName<>("PBActivationAuthorizationCode", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE_OVERRIDE = new ExtendedAttributeName<>("PBActivationAuthorizationCodeOverride", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_CODE = new ExtendedAttributeName<>("PBActivationPartnerErrorCode", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_MESSAGE = new ExtendedAttributeName<>("PBActivationPartnerErrorMessage", new StringPropertyType());
	/**
	 * The choices are every constant of the activation result enum through values(); the null
	 * second argument goes to SelectEnumSinglePropertyType unchanged, as it does for the lookup
	 * result type further down.
	 */
	public static final ExtendedAttributeName<PartnerBenefitActivationResultDTO.ResultType> PARTNER_BENEFIT_ACTIVATION_RESULT_TYPE = new ExtendedAttributeName<PartnerBenefitActivationResultDTO.ResultType>("PBActivationResultType", new SelectEnumSinglePropertyType<PartnerBenefitActivationResultDTO.ResultType>(PartnerBenefitActivationResultDTO.ResultType.values(), null));
	
	/**
	 * The lookup group follows the activation group: an authorization code, an override, and the
	 * partner error code and message, plus lookup-only fields for the eligible benefit, the
	 * partner person id and a start date window.
	 */
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE = new ExtendedAttributeName<>("PBLookupAuthorizationCode", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE_OVERRIDE = new ExtendedAttributeName<>("PBLookupAuthorizationCodeOverride", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_ELIGIBLE_BENEFIT_ID = new ExtendedAttributeName<>("PBLookupEligibleBenefitId", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_CODE = new ExtendedAttributeName<>("PBLookupPartnerErrorCode", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_MESSAGE = new ExtendedAttributeName<>("PBLookupPartnerErrorMessage", new StringPropertyType());
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID = new ExtendedAttributeName<>("PBLookupPartnerPersonId", new StringPropertyType());
	/**
	 * With an empty prefix this constant is named "PBLookupPartnerPersonId", while
	 * PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID above is DEFAULT_PREFIX plus the same id, so the
	 * two names differ only by prefix.
	 */
	public static final ExtendedAttributeName<String> PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID_PUBLIC = new ExtendedAttributeName<String>("", "PBLookupPartnerPersonId", new StringPropertyType());
	public static final ExtendedAttributeName<PartnerBenefitLookupResultDTO.ResultType> PARTNER_BENEFIT_LOOKUP_RESULT_TYPE = new ExtendedAttributeName<PartnerBenefitLookupResultDTO.ResultType>("PBLookupResultType", new SelectEnumSinglePropertyType<PartnerBenefitLookupResultDTO.ResultType>(PartnerBenefitLookupResultDTO.ResultType.values(), null));

	public static final ExtendedAttributeName<SimpleDate> PARTNER_BENEFIT_LOOKUP_EARLIEST_START_DATE = new ExtendedAttributeName<>("PBLookupEarliestStartDate", new DatePropertyType());
	public static final ExtendedAttributeName<SimpleDate> PARTNER_BENEFIT_LOOKUP_LATEST_START_DATE = new ExtendedAttributeName<>("PBLookupLatestStartDate", new DatePropertyType());

	public static final ExtendedAttributeName<String> PASSPORT_NUMBER = new ExtendedAttributeName<>("PassportNumber", new StringPropertyType());
	/**
	 * The field name and the id differ here ("PassportIssuanceCountry"), as they do for
	 * PASSPORT_EXPIRATION_DATE and "PassportExpiryDate"; the constructor builds the NamedType name
	 * from the id string, not from the Java field name.
	 */
	public static final ExtendedAttributeName<CountryCode> PASSPORT_ISSUING_COUNTRY = new ExtendedAttributeName<>("PassportIssuanceCountry", new CountryCodePropertyType());
	public static final ExtendedAttributeName<SimpleDate> PASSPORT_EXPIRATION_DATE = new ExtendedAttributeName<>("PassportExpiryDate", new DatePropertyType());

	public static final ExtendedAttributeName<Boolean> INVOICE_ADDRESS_IS_COMPANY = new ExtendedAttributeName<>("InvoiceAddressIsCompany", BooleanPropertyType.NO);
	public static final ExtendedAttributeName<String> INVOICE_ENTERPRISE_NUMBER = new ExtendedAttributeName<>("InvoiceEnterpriseNumber", new StringPropertyType());

	public static final ExtendedAttributeName<String> WELLNESS_CLOUD_USER_PERMANENT_TOKEN = new ExtendedAttributeName<>("WellnessCloudUserPermanentToken", new StringPropertyType());
	public static final ExtendedAttributeName<String> WELLNESS_CLOUD_USER_PERMANENT_TOKEN_FOR_TEST = new ExtendedAttributeName<>("WellnessCloudUserPermanentTokenTest", new StringPropertyType());
	public static final ExtendedAttributeName<Boolean> MUST_ISSUE_INVOICE = new ExtendedAttributeName<>("MustIssueInvoice", BooleanPropertyType.NO);
	public static final ExtendedAttributeName<String> WELLNESS_CLOUD_USER_INITIAL_SYNCHRONIZATION = new ExtendedAttributeName<>("WellnessCloudUserInitialSynchronization", new StringPropertyType());
	public static final ExtendedAttributeName<String> WELLNESS_CLOUD_USER_DETAILS_SYNCHRONIZATION = new ExtendedAttributeName<>("WellnessCloudLastPersonDetailsSync", new StringPropertyType());
	public static final ExtendedAttributeName<String> WELLNESS_CLOUD_STAFF_USER_ID = new ExtendedAttributeName<>("WellnessCloudStaffUserId", new StringPropertyType());

	/**
	 * The value is a whole map from SubscriptionBindingExtraDaysKey to String, handled by
	 * SubscriptionBindingExtraDaysPropertyType, which lives in this package because it is used
	 * without an import.
	 */
	public static final ExtendedAttributeName<Map<SubscriptionBindingExtraDaysKey, String>> FREEZE_PERIOD_EXTRA_DAYS = new ExtendedAttributeName<>("FreezePeriodExtraDays", new SubscriptionBindingExtraDaysPropertyType());
	
	/**
	 * The value is a plugin factory; after the leading null, the four invoice content provider
	 * descriptor classes are handed to PluginPropertyType as this attribute's descriptors.
	 */
	public static final ExtendedAttributeName<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> INVOICE_CONTENT = new ExtendedAttributeName<>("InvoiceContentProviderPlugin", new PluginPropertyType<InvoiceContentProviderPlugin>(null,
			LegacyInvoiceContentProviderPluginDescriptor.class,
			SimpleMemberInvoiceContentProviderPluginDescriptor.class,
			MemberAggregationInvoiceContentProviderPluginDescriptor.class,
			ProductAggregationInvoiceContentProviderPluginDescriptor.class));
	
	public static final ExtendedAttributeName<Boolean> HAS_LOGGED_IN_MEMBER_MOBILE_APP = new ExtendedAttributeName<>("HasLoggedInMemberMobileApp", BooleanPropertyType.NO);
	/**
	 * Attribute to hold the person code from the originating system for this member.
	 */
	public static final ExtendedAttributeName<String> MAFIS_ID = new ExtendedAttributeName<>("MafisId", new StringPropertyType());

	/**
	 * Attribute to indicate that the member's subscription should not be renewed.
	 */
	public static final ExtendedAttributeName<Boolean> STOP_SUBSCRIPTION_RENEWAL = new ExtendedAttributeName<>("", "StopSubscriptionRenewal", BooleanPropertyType.NO);


	/**
	 * All three fields are transient, so Java serialization leaves them out of the stream written
	 * for an instance.
	 */
	private final transient PropertyType<I> propertyType;
	/**
	 * Null for most attributes; it holds MESSAGEPREFERENCE or PICTURE only where a constant passes
	 * one, so readers of shouldFlushCache must handle null.
	 */
	private final transient CacheType shouldFlushCache;
	/**
	 * Holds UPDATE_LAST_MODIFIED only for constants built with the five-argument constructor and
	 * that value; every shorter constructor fixes DO_NOT_UPDATE_LAST_MODIFIED.
	 */
	private final transient LastModifiedPolicy lastModifiedPolicy ;

	/**
	 * Shortest form: it forwards a null cache type, so the chain ends at the full constructor with
	 * DEFAULT_PREFIX and DO_NOT_UPDATE_LAST_MODIFIED.
	 */
	private ExtendedAttributeName(final String id, final PropertyType<I> propertyType)
	{
		this(id, propertyType, null);
	}
	/**
	 * Explicit prefix with no cache type and DO_NOT_UPDATE_LAST_MODIFIED; used with an empty
	 * prefix to give bare names such as "StopSubscriptionRenewal" and
	 * "COMPANY_AGREEMENT_EMPLOYEE_NUMBER".
	 */
	private ExtendedAttributeName(String prefix, String id, final PropertyType<I> propertyType)
	{
		this(prefix, id, propertyType, null, LastModifiedPolicy.DO_NOT_UPDATE_LAST_MODIFIED);
	}
	/**
	 * Wraps the given cache type, which may be null, with DEFAULT_PREFIX and
	 * DO_NOT_UPDATE_LAST_MODIFIED.
	 */
	private ExtendedAttributeName(final String id, final PropertyType<I> propertyType, CacheType shouldFlushCache)
	{
		this(DEFAULT_PREFIX, id, propertyType, shouldFlushCache, LastModifiedPolicy.DO_NOT_UPDATE_LAST_MODIFIED);
	}
	private ExtendedAttributeName(String prefix, String id, final PropertyType<I> propertyType, CacheType shouldFlushCache, LastModifiedPolicy lastModifiedPolicy)
	{
		// The name passed up is plain string concatenation: an empty prefix with "CREATION_DATE"
		// gives "CREATION_DATE", and DEFAULT_PREFIX with "Comment" gives DEFAULT_PREFIX followed
		// directly by Comment, with no separator added.
		super(prefix + id);
		this.propertyType = propertyType;
		this.shouldFlushCache = shouldFlushCache;
		this.lastModifiedPolicy = lastModifiedPolicy;
	}

	@Override
	public PropertyType<I> getPropertyType()
	{
		return propertyType;
	}
	
	/**
	 * Returns the cache type given at construction, or null when the constant named none.
	 */
	public CacheType shouldFlushCache()
	{
		return shouldFlushCache;
	}
	
	/**
	 * Delegates to the attribute's PropertyType, so the default is whatever that instance was set
	 * up with, such as the BooleanPropertyType.NO instance shared by the channel flags.
	 */
	public I getDefaultValue() {
		return propertyType.getDefaultValue();
	}
	
	/**
	 * V is taken from the call site and is not checked against the stored PropertyType, so the
	 * caller must ask for the value type that constant was declared with; the lookup itself is
	 * NamedType.getById keyed by this class.
	 */
	public static <V> ExtendedAttributeName<V> get(String id)
	{
		return getById(ExtendedAttributeName.class, id);
	}

	public LastModifiedPolicy getLastModifiedPolicy() {
		return lastModifiedPolicy;
	}
	
	/**
	 * Builds a fresh array from the NamedType collection for this class on each call; the
	 * zero-length array only sets the element type, and toArray sizes the result.
	 */
	public static final ExtendedAttributeName<?>[] getAll()
	{
		return getAll(ExtendedAttributeName.class).toArray(new ExtendedAttributeName<?>[0]);
	}

	/**
	 * Answers through NamedType.existsById for this class, the same family of lookup as get; the
	 * names built in the constructor include the prefix.
	 */
	public static boolean isInternalAttribute(String id) {
		return existsById(ExtendedAttributeName.class, id);
	}
}
