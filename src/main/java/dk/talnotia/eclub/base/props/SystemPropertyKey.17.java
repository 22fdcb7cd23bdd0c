package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudPluginDescriptor;
import com.dorviren.clublead.plugins.wellnesscloud.IWellnessCloudPlugin;
import com.dorviren.clublead.server.mapi.MapiFeature;
import com.dorviren.clublead.server.mapi.MapiSubFeatureType;
import com.dorviren.clublead.server.mapi.StaffFeatureType;
import com.dorviren.clublead.shortcut.ClientShortcut;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import java.util.List;
import java.util.Map;

/**
 * Each constant names its value type twice, in the field type and in the constructor's type
 * argument. It pairs that type with a matching property type, such as Boolean with
 * BooleanPropertyType or List<String> with StringListPropertyType. A new key should keep all three
 * in step. Every key is created once, during class initialization, in declaration order. Each key
 * is built with its own new arrays, so no scope, keyword or license array is shared between two
 * keys.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext
{
	/**
	 * Every key in this file uses SystemPropertyScope.GENERAL as its only scope. This web group
	 * also shares TreeType.WEB, Keyword.WEB, LicenseType.WEB_SERVICES and a default of
	 * BooleanPropertyType.YES.
	 */
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_ENABLED = new SystemPropertyKey<Boolean>("WebProfileEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/CoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_DETAILS_ENABLED = new SystemPropertyKey<Boolean>("WebProfileDetailsEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/DIAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_MESSAGES_ENABLED = new SystemPropertyKey<Boolean>("WebProfileMessagesEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/DoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/AoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_SUBSCRIPTIONS_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipSubscriptionsEnabled", true, false, BooleanPropertyType.YES,
			TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/BIAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_INVOICES_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipInvoicesEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/BoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_DOCUMENTS_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipDocumentsEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/CIAqAQ");
	
	/**
	 * Unlike the web flags above, this key defaults to BooleanPropertyType.NO and sits under
	 * TreeType.SYSTEM.
	 */
	public static final SystemPropertyKey<Boolean> PARTNER_BENEFIT_INTEGRATION_ENABLED = new SystemPropertyKey<Boolean>("PartnerBenefitIntegrationEnabled", true, false, BooleanPropertyType.NO,
			TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PRIVILEGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/goAqAQ");
	
	/**
	 * This key passes the literal "none" to StringPropertyType, while MAPI_CUSTOM_URL uses the
	 * no-argument form.
	 */
	public static final SystemPropertyKey<String> GOOGLE_TRACKING_DOMAIN_NAME = new SystemPropertyKey<String>("GoogleTrackingDomainName", true, false, new StringPropertyType("none"), TreeType.WEB,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/QAD8");
	
	/**
	 * This key carries two keywords, and its license is DEBT_COLLECTION rather than WEB_SERVICES,
	 * although it is web related.
	 */
	public static final SystemPropertyKey<Boolean> CUSTOMER_CAN_SETTLE_DEBT_ON_WEB = new SystemPropertyKey<Boolean>("CustomerCanSettleDebtOnWeb", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.DEBT_COLLECTION, Keyword.WEB }, new LicenseType[]
				{ LicenseType.DEBT_COLLECTION }, "https://help.example/wiki/x/roAqAQ");
	
	public static final SystemPropertyKey<Boolean> DEFAULT_ONE_MONTH_PRORRATA_PERIOD = new SystemPropertyKey<Boolean>("DefaultOneMonthProrrataPeriod", true, true, BooleanPropertyType.NO, TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/zIADAQ");
	
	public static final SystemPropertyKey<Boolean> ALLOW_CALLING_PERSON_FROM_CLIENT = new SystemPropertyKey<Boolean>("AllowCallingPersonFromClient", true, false, BooleanPropertyType.NO, TreeType.MEMBERS,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/tYEqAQ");
	
	public static final SystemPropertyKey<Boolean> WRITE_ONLY_MONTH_ON_AR_TRANS_RECEIPT = new SystemPropertyKey<Boolean>("WriteOnlyMonthOnArTransReceipt", true, false, BooleanPropertyType.NO,
			TreeType.ACCOUNTING, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/KwA9AQ");
	
	public static final SystemPropertyKey<Integer> MICRO_CREDIT_DEFAULT_AMOUNT = new SystemPropertyKey<Integer>("MicroCreditDefaultAmount", true, false, new IntegerPropertyType(0, null, 0),
			TreeType.ACCOUNTING, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]
				{ LicenseType.PAY_AS_YOU_GO }, "https://help.example/wiki/x/bgA9AQ");
	
	public static final SystemPropertyKey<Boolean> ENABLE_AUTOMATED_REPORTS = new SystemPropertyKey<Boolean>("EnableAutomatedReports", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.TECHNICAL }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/dwA9AQ");
	
	public static final SystemPropertyKey<Boolean> ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER = new SystemPropertyKey<Boolean>("EnableSubscriptionChangeByMember", true, false, BooleanPropertyType.NO,
			TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/PQBFAQ");
	
	public static final SystemPropertyKey<Boolean> SHOW_CHANGE_SUBSCRIPTION_ON_WEB = new SystemPropertyKey<Boolean>("ShowChangeSubscriptionOnWeb", true, false, BooleanPropertyType.NO,
			TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/PwBFAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_USE_SEND_PASSWORD_TOKEN = new SystemPropertyKey<Boolean>("WebUseSendPasswordToken", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/JgBYAQ");
	
	public static final SystemPropertyKey<Boolean> API_USE_SEND_PASSWORD_TOKEN = new SystemPropertyKey<Boolean>("ApiUseSendPasswordToken", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.API, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/KABYAQ");

	public static final SystemPropertyKey<Integer> PASSWORD_TOKEN_EXPIRATION_HOURS = new SystemPropertyKey<Integer>("PasswordTokenExpirationHours", true, false, new IntegerPropertyType(2), TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB, Keyword.API, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/MQBYAQ");
	
	public static final SystemPropertyKey<List<String>> JOURNAL_NOTE_SUBJECTS = new SystemPropertyKey<List<String>>("JournalNoteSubjects", true, false, new StringListPropertyType(50), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/cgBYAQ");
	
	public static final SystemPropertyKey<Boolean> USE_SHORT_OUTGOING_FILE_NAMES = new SystemPropertyKey<Boolean>("UseShortOutgoingFileNames", true, true, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.TECHNICAL, Keyword.FILES }, new LicenseType[]
				{ LicenseType.AUTOMATED_EXPORTS }, "https://help.example/wiki/x/iABYAQ");
	
	/**
	 * The field name spells SUBSCRIPTIOM, but the string spells
	 * SubscriptionChangePriceMessageMinimumAge. Search for both forms when tracing this key.
	 */
	public static final SystemPropertyKey<Integer> SUBSCRIPTIOM_CHANGE_PRICE_MESSAGE_MINIMUM_AGE = new SystemPropertyKey<Integer>("SubscriptionChangePriceMessageMinimumAge", true, false,
			new IntegerPropertyType(0, null, 18), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/rwBYAQ");
	
	/**
	 * The string keeps the spelling Subscriptiom, as the field name does. Any code or data that
	 * refers to this key by its string has to use exactly that spelling.
	 */
	public static final SystemPropertyKey<Integer> SCHEDULED_PRICE_ADMINISTRATION_SUBSCRIPTIOM_LIMIT = new SystemPropertyKey<Integer>("ScheduledPriceAdministrationSubscriptiomLimit", true, false,
			new IntegerPropertyType(0, null, 10000), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.PRODUCTS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/F4BhAQ");
	
	/**
	 * The name string is ScheduledSubscriptionPriceAdministrationTimeout, which is longer than the
	 * field name. A search by field name will not find this key where it is referred to by its
	 * string.
	 */
	public static final SystemPropertyKey<Integer> SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT = new SystemPropertyKey<Integer>("ScheduledSubscriptionPriceAdministrationTimeout", true, false,
			new IntegerPropertyType(0, 30, 10), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/cYbiGw");
	
	@Deprecated
	public static final SystemPropertyKey<Boolean> ENABLE_PASSPORT = new SystemPropertyKey<Boolean>("EnablePassport", false, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.PERSONS }, new LicenseType[]
		{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/zYBqAQ");
	
	public static final SystemPropertyKey<Map<String, ClientShortcut>> PHONE_SYSTEM_CONTEXT = new SystemPropertyKey<Map<String, ClientShortcut>>("PhoneSystemContext", true, false, new ShortcutMapPropertyType(),
			TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/LAB0AQ");
	
	public static final SystemPropertyKey<Integer> APP_NOTIFICATION_MAX_LENGTH = new SystemPropertyKey<Integer>("AppNotificationMaxLength", true, false, new IntegerPropertyType(0, 200, 160), TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.AUTOMATED_MESSAGES }, "https://help.example/wiki/x/vgB0AQ");
	
	/**
	 * The plugin type argument must be the same in the field type and in PluginPropertyType. The
	 * descriptor is given as a class literal, not as an instance.
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<IWellnessCloudPlugin>> WELLNESS_CLOUD = new SystemPropertyKey<ClubLeadPluginFactory<IWellnessCloudPlugin>>("WellnessCloud", true, false,
			new PluginPropertyType<IWellnessCloudPlugin>(0, WellnessCloudPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/LgB0AQ");
	
	public static final SystemPropertyKey<Boolean> NOTIFY_OTHER_PAYER_OF_SUBSCRIPTION_PRICE_CHANGE = new SystemPropertyKey<Boolean>("NotifyOtherPayerOfSubscriptionPriceChange", true, false,
			BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/ygB0AQ");
	
	public static final SystemPropertyKey<Map<MapiFeature.Type, MapiFeature>> FEATURES_MAPI = new SystemPropertyKey<Map<MapiFeature.Type, MapiFeature>>("FeaturesMapi", true, false, new MapiFeaturePropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/CYCIAQ");

	/**
	 * Staff features are keyed by StaffFeatureType. The two keys below are keyed by
	 * MapiSubFeatureType instead.
	 */
	public static final SystemPropertyKey<Map<StaffFeatureType, String>> STAFF_FEATURES_MAPI =
			new SystemPropertyKey<Map<StaffFeatureType, String>>("StaffFeaturesMapi", true, false, new MapiStaffFeatureStringPropertyType(),
					TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/B4CvB");

	/**
	 * This key and STAFF_SEARCH_PARAMETERS_MAPI share the value type and
	 * MapiSubFeaturePropertyType but have different names, so each holds its own map.
	 */
	public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> BOOKING_SUBFEATURES_MAPI =
			new SystemPropertyKey<Map<MapiSubFeatureType, String>>("BookingSubFeaturesMapi", true, false, new MapiSubFeatureStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
					new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/EICIAQ");
	
	public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> STAFF_SEARCH_PARAMETERS_MAPI =
			new SystemPropertyKey<Map<MapiSubFeatureType, String>>("StaffSearchParametersMapi", true, false, new MapiSubFeatureStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
					new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/DoCvB");

	
	public static final SystemPropertyKey<String> MAPI_CUSTOM_URL = new SystemPropertyKey<String>("MapiCustomURL", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.MAPI }, new LicenseType[]
		{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/FYCIAQ");
	
	/**
	 * The string puts Mapi first, while the field puts MAPI last. Look it up as
	 * MapiStaffMemberSearchOptions.
	 */
	public static final SystemPropertyKey<MapiStaffMemberSearchOptions> STAFF_MEMBER_SEARCH_OPTIONS_MAPI = new SystemPropertyKey<MapiStaffMemberSearchOptions>("MapiStaffMemberSearchOptions", true, false,
			MapiStaffMemberSearchOptionsPropertyType.DEFAULT, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/EgBaI");

	@Deprecated
	public static final SystemPropertyKey<String> MAPI_CUSTOM_URL_ICON = new SystemPropertyKey<String>("MapiCustomURLIcon", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.MAPI }, new LicenseType[]
		{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/GYCIAQ");
	
	/**
	 * This list takes 2048 where JOURNAL_NOTE_SUBJECTS takes 50. The argument is set per key, so
	 * changing one does not change the other.
	 */
	public static final SystemPropertyKey<List<String>> MAPI_MEDIA_CAROUSEL = new SystemPropertyKey<List<String>>("MapiMediaCarousel", true, false, new StringListPropertyType(2048), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/NIBJAw");
	
}
