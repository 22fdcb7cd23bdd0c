package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.gl.payment.eft.CompanyInvoiceRoundingAmountPolicy;
import com.dorviren.clublead.server.mapi.MapiCustomPage;
import com.dorviren.clublead.server.mapi.MapiPersonIdPreference;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.cr.DefaultPrintingBehaviorMode;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.TimeSpan;
import java.util.Arrays;
import java.util.List;

/**
 * A key in the system configuration.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext
{
    /**
     * Panorama ID of the media used in the Mobile API app.
     */
    public static final SystemPropertyKey<String> MAPI_MEDIA_PANORAMA_ID =
            new SystemPropertyKey<>("MapiMediaPanoramaID", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/NoBJAw");
    /**
     * Customized pages to appear in the Mobile API application
     */
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_CUSTOM_PAGES =
            new SystemPropertyKey<>("MapiCustomPages", true, false, new MapiCustomPagesPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/vIBTAw");
    /**
     * Customized pages to appear in the Mobile API application for staff
     */
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_STAFF_CUSTOM_PAGES =
            new SystemPropertyKey<>("MapiStaffCustomPages", true, false, new MapiCustomPagesPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/CoCvB");
    /**
     * Whether the customizable Mobile API conf pages (added via the {@link #MAPI_CUSTOM_PAGES} property) will be shown
     * repeatedly.
     */
    public static final SystemPropertyKey<Boolean> MAPI_CUSTOM_PAGES_CONF_REPEAT =
            new SystemPropertyKey<>("MapiCustomPagesConfRepeat", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/VgDUAw");
    /**
     * Whether entering a PIN will be allowed as an identification method in the Mobile API app used by the
     * members to sign-in.
     */
    public static final SystemPropertyKey<Boolean> MAPI_LOGIN_ALLOW_ID_METHOD_PIN =
            new SystemPropertyKey<>("MapiLoginAllowIdMethodPIN", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/DoCzAg");
    /**
     * Defines a URL where the users can be redirected when they use the "Forgot Password" feature in the Mobile API app.
     */
    public static final SystemPropertyKey<String> MAPI_LOGIN_FORGOT_PASSWORD_URL =
            new SystemPropertyKey<>("MapiLoginForgotPasswordURL", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/bADUAw");
    /**
     * Mail template (Person Data type) to use for the email subject when sending a referral in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_SUBJECT =
            new SystemPropertyKey<>("MapiReferralEmailSubject", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/joFTAw");
    /**
     * Mail template (Person Data type) to use for the body in the email when sending a referral in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_BODY =
            new SystemPropertyKey<>("MapiReferralEmailBody", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/1oBTAw");
    /**
     * Template (Person Data type) to use for the referral intro in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_INTRO =
            new SystemPropertyKey<>("MapiReferralIntro", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/5IBTAw");
    /**
     * Mail template (Person Data type) to use for the tweet in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_TWITTER =
            new SystemPropertyKey<>("MapiReferralTwitter", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/24BTAw");
    /**
     * Mail template (Person Data type) to use for the SMS in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_SMS =
            new SystemPropertyKey<>("MapiReferralSms", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/2IBTAw");
    /**
     * Mail template (Person Data type) to use for the Facebook share in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_FACEBOOK =
            new SystemPropertyKey<>("MapiReferralFacebook", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/3YBTAw");
    /**
     * If this property is set, a welcome text will be displayed in the Mobile API app when the user logs in.
     */
    public static final SystemPropertyKey<Integer> MAPI_WELCOME_TEXT =
            new SystemPropertyKey<>("MapiWelcomeText", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/XoAtBg");
    /**
     * This setting specifies how long in advance the users with Mobile API are allowed to book an activity.
     */
    public static final SystemPropertyKey<TimeSpan> MAPI_BOOK_IN_ADVANCE =
            new SystemPropertyKey<TimeSpan>("MapiBookInAdvance", true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.WEEK)), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.MAPI}, new LicenseType[]{LicenseType.CLASS_BOOKING, LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/egBiAw");
    /**
     * Defines if the center should be displayed in the Mobile API app.
     */
    public static final SystemPropertyKey<Boolean> MAPI_SHOW_CENTER =
            new SystemPropertyKey<>("MapiShowCenter", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/fABiAw");
    /**
     * The authentication token used for the Mobile API communication with the Android Api.
     */
    public static final SystemPropertyKey<String> MAPI_ANDROID_API_TOKEN =
            new SystemPropertyKey<>("MapiAndroidApiToken", true, true, new PasswordPropertyType(40, 1, null, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/IgDHAw");
    /**
     * This property defines how persons are identified in MAPI. Defaults to the person ID.
     */
    public static final SystemPropertyKey<MapiPersonIdPreference> MAPI_PERSON_ID_PREFERENCE =
            new SystemPropertyKey<>("MapiPersonIdPreference", true, false, new SelectEnumSinglePropertyType<MapiPersonIdPreference>(MapiPersonIdPreference.values(), MapiPersonIdPreference.PERSON_ID), TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.STAFF, Keyword.PERSONS}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/g4DmIQ");
    /**
     * Defines what personal details to check on new person/member creation in order to reject such a creation for using some of these details.
     * The details to check can be the social security number, home phone, mobile phone and/or email.
     */
    public static final SystemPropertyKey<PersonCreationField[]> NON_REUSABLE_BLACKLISTED_DETAILS =
            new SystemPropertyKey<PersonCreationField[]>("NonReusableBlacklistedDetails", true, false, new SelectEnumMultiplePropertyType<PersonCreationField>(Arrays.asList(PersonCreationField.SSN, PersonCreationField.HOME_PHONE, PersonCreationField.MOBILE_PHONE, PersonCreationField.EMAIL), new PersonCreationField[]{}), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/kwCTAQ");
    /**
     * Specifies how long an access attempt is valid.
     */
    public static final SystemPropertyKey<Integer> MULTI_ENTRANCE_ATTEMPT_TIMEOUT =
            new SystemPropertyKey<>("MultiEntranceAttemptTimeout", true, false, new IntegerPropertyType(0, null, 5), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL, Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/NICyAQ");
    /**
     * This property indicates if the byte-order of card IDs must be swapped.
     */
    public static final SystemPropertyKey<Boolean> SWAP_CARD_ID_BYTES =
            new SystemPropertyKey<>("SwapCardIdBytes", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/TICyAQ");
    /**
     * Identifies the policy used to calculate rounding on invoices.
     */
    public static final SystemPropertyKey<PropertyConfiguration> INVOICE_ROUNDING_AMOUNT_POLICY =
            new SystemPropertyKey<>("InvoiceRoundingAmountPolicy", true, false, new PropertyConfigurationPropertyType(
                    new CompanyInvoiceRoundingAmountPolicy()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/6ICdAQ");
    /**
     * This property determines how many api shopping baskets are accessible on the client.
     */
    public static final SystemPropertyKey<Integer> MAX_SHOPPING_BASKETS_API =
            new SystemPropertyKey<Integer>("MaxShoppingBasketsAPI", true, false, new IntegerPropertyType(0, null, 20), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.SHOP}, new LicenseType[]{LicenseType.API}, "https://wiki.example/wiki/x/IQC7AQ");
    /**
     * Defines the number of days to wait before the automatic payment file generation.
     */
    public static final SystemPropertyKey<Integer> AUTOMATIC_PAYMENT_FILE_GENERATION_DAYS_DELAY =
            new SystemPropertyKey<>("AutomaticPaymentFileGenerationDaysDelay", true, false, new IntegerPropertyType(
                    0, 30, 0), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/QQG7AQ");
    /**
     * Specifies if the outgoing EFT file generation by scope is enabled.
     */
    public static final SystemPropertyKey<Boolean> OUTGOING_EFT_FILE_GENERATION_BY_SCOPE_ENABLED =
            new SystemPropertyKey<>("OutgoingEFTFileGenerationByScopeEnabled", true, false, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.DIRECT_DEBIT, Keyword.FILES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/AYBRcwE");
    /**
     * Whether the activities page is shown when a member card is swiped.
     */
    public static final SystemPropertyKey<Boolean> DEFAULT_TO_ACTIVITIES_WHEN_MEMBER_CARD_SWIPE =
            new SystemPropertyKey<>("DefaultToActivitiesWhenMemberCardSwipe", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/C4DOAQ");
    /**
     * Time format to use in payment export file names.
     */
    public static final SystemPropertyKey<String> PAYMENT_EXPORT_FILE_TIME_NAME =
            new SystemPropertyKey<>("PaymentExportFileTimeName", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/HIHOAQ");
    /**
     * RegEx defining the format of bank slip identifiers.
     */
    public static final SystemPropertyKey<String> BANK_SLIP_IDENTIFIER_FORMAT_REG_EX =
            new SystemPropertyKey<>("BankSlipIdentifierFormatRegEx", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/agDaAQ");
    /**
     * Whether the locker button is removed from the front desk.
     */
    public static final SystemPropertyKey<Boolean> REMOVE_FRONTDESK_LOCKER_BUTTON =
            new SystemPropertyKey<>("RemoveFrontdeskLockerButton", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/NoDsAQ");
    /**
     * Defines if a corrupted contract should be logged instead of throwing an exception.
     */
    public static final SystemPropertyKey<Boolean> LOG_CORRUPTED_CONTRACTS =
            new SystemPropertyKey<>("logCorruptedContract", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FILES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/zYAIAg");
    /**
     * Determines if the health certificate is required.
     * If so, the required certificate validity period is also defined.
     */
    public static final SystemPropertyKey<HealthCertificateInfo> HEALTH_CERTIFICATE_REQUIRED =
            new SystemPropertyKey<>("healthCertificateRequired", true, false,
                    new HealthCertificateInfoPropertyType(new HealthCertificateInfo(false, new TimeSpan(1, TimeUnit.YEAR), 0)),
                    TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/KgBFAg");
    /**
     * The account to use as fallback in API debt migration.
     */
    public static final SystemPropertyKey<String> API_DEBT_MIGRATION_FALLBACK_ACCOUNT =
            new SystemPropertyKey<>("ApiDebtMigrationFallbackAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/KABeAg");
    /**
     * Whether transactions linked to indemnity claims are collected.
     */
    public static final SystemPropertyKey<Boolean> COLLECT_INDEMNITY_CLAIM_TRANSACTIONS =
            new SystemPropertyKey<>("CollectIndemnityClaimTransactions", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/TQB_Ag");
    /**
     * Age below which a guardian needs to be set when creating a person.
     */
    public static final SystemPropertyKey<Integer> AGE_BELOW_REQUIRES_GUARDIAN =
            new SystemPropertyKey<Integer>("AgeBelowRequiresGuardian", true, false, new IntegerPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/dICHAg");
    /**
     * This property defines the number of days where a clip card transaction can be regretted.
     */
    public static final SystemPropertyKey<Integer> REGRET_DAYS_FOR_CLIP_CARDS =
            new SystemPropertyKey<Integer>("RegretDaysForClipCards", true, false, new IntegerPropertyType(0), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLIPCARDS}, "https://wiki.example/wiki/x/YYAZC");
    /**
     * It sets the default behavior for receipt printing.
     */
    public static final SystemPropertyKey<DefaultPrintingBehaviorMode> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR =
            new SystemPropertyKey<DefaultPrintingBehaviorMode>("DefaultReceiptsPrintingBehavior", true, false, new SelectTypeSinglePropertyType<DefaultPrintingBehaviorMode>(
                    DefaultPrintingBehaviorMode.getAll(), DefaultPrintingBehaviorMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/3wCaAg");
    /**
     * Defines the template types which will be included in the auto printing feature.
     */
    public static final SystemPropertyKey<List<TemplateType>> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR_INCLUDE_LIST =
            new SystemPropertyKey<>("DefaultReceiptsPrintingBehaviorIncludeList", true, false, new SelectTypeMultiplePropertyType<TemplateType>(Arrays.asList(TemplateType.getTemplateTypesForDefaultPrinting()), new TemplateType[]{}), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/5QCaAg");
}
