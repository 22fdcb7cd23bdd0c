package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.privilege.PrivilegeInAdvanceRounding;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.StaffGroupPropertyType;
import dk.talnotia.eclub.exap.param.TodoGroupPropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEDocument;
import java.util.Collections;

// Constant keys for system properties, each built from a name, two flags, a property type,
// a tree type, scopes, keywords, license types and a help link.
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext
{

    /**
     * Every key is built during static initialization, in the order written. An exception from any
     * constructor argument fails loading of the whole class, so no key is usable at all.
     */
    public static final SystemPropertyKey<TimeSpan> PERSONTYPE_TEMPORARY_DOCUMENTATION_INTERVAL = new SystemPropertyKey<TimeSpan>("PersonTypeTemporaryDocumentInterval", true, false, new TimeSpanPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/qoDK");
    public static final SystemPropertyKey<String> WEBLEAD_PERSON_TYPE_TEXT = new SystemPropertyKey<String>("WebLeadPersonTypeText", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/U4AOAQ");
    /**
     * Collections.singleton gives an immutable one-element set. The product type therefore
     * receives exactly SERVICE, and that set cannot be widened afterwards.
     */
    public static final SystemPropertyKey<String> NO_BINDING_FREE_PERIOD_PRODUCT = new SystemPropertyKey<String>("NoBindingFreePeriodProduct", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.SERVICE)), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/FYEqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_MEMBER_FOLLOWUP_DEADLINE_INTERVAL = new SystemPropertyKey<TimeSpan>("TodoJobMemberFollowUpDeadlineInterval", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/14AqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobMemberFirstFollowUpTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/2YAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobMemberSecondFollowUpTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/3IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FOLLOWUP_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobMemberFollowUpStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/3oAqAQ");
    /**
     * The first and second follow-up day keys pass the same 0, 999 and null to the integer type.
     * Editing one line without the other gives the two days different settings.
     */
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_DAY = new SystemPropertyKey<Integer>("TodoJobMemberFirstFollowUpDay", true, false, new IntegerPropertyType(Integer.valueOf(0), Integer.valueOf(999), null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/4IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_DAY = new SystemPropertyKey<Integer>("TodoJobMemberSecondFollowUpDay", true, false, new IntegerPropertyType(Integer.valueOf(0), Integer.valueOf(999), null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/4oAqAQ");
    /**
     * Unlike the other interval keys, this key's type is constructed with a span of one month
     * rather than with no argument.
     */
    public static final SystemPropertyKey<TimeSpan> CLIENT_EXPIRATION_INTERVAL = new SystemPropertyKey<TimeSpan>("ClientExpirationInterval", true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT, Keyword.KIOSK}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/E4EqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobBookingConfirmationStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/5IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobBookingConfirmationTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/5oAqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_CONFIRMATION_PERIOD = new SystemPropertyKey<TimeSpan>("TodoJobBookingConfirmationConfirmationPeriod", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/6IAqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_NO_SHOW_DEADLINE_INTERVAL = new SystemPropertyKey<TimeSpan>("TodoJobBookingNoShowDeadlineInterval", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/6oAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobBookingNoShowTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/7IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobBookingNoShowStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/7oAqAQ");
    /**
     * values() offers every enum constant, so a constant added later becomes a choice without
     * changing this line. END_OF_DAY is passed by name, so removing that constant breaks
     * compilation here.
     */
    public static final SystemPropertyKey<PrivilegeInAdvanceRounding> PRIVILEGE_IN_ADVANCE_ROUNDING = new SystemPropertyKey<PrivilegeInAdvanceRounding>("PrivilegeInAdvanceRounding", true, false, new SelectEnumSinglePropertyType<PrivilegeInAdvanceRounding>(PrivilegeInAdvanceRounding.values(), PrivilegeInAdvanceRounding.END_OF_DAY), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/LwDs");
    public static final SystemPropertyKey<String> WEB_LEAD_URL_CONFIRMATION_PAGE = new SystemPropertyKey<String>("WebLeadUrlConfirmationPage", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/ToAqAQ");
    /**
     * This is the only key here with two scopes, GENERAL and CLIENT. Its second flag is true, as
     * it is only for SystemTestTimeOffset and MaximumReportRows.
     */
    public static final SystemPropertyKey<String> ERROR_EXPORT_EMAIL = new SystemPropertyKey<String>("ErrorExportEmail", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/vQAhAQ");
    /**
     * BooleanPropertyType.NO is one shared instance, whereas most other keys here get a property
     * type created with new.
     */
    public static final SystemPropertyKey<Boolean> ALLOW_SKIP_EFT_AGREEMENT_ON_WEB = new SystemPropertyKey<Boolean>("AllowSkipEftAgreementCreationOnWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/TYEqAQ");
    public static final SystemPropertyKey<Long> SYSTEM_TEST_TIME_OFFSET = new SystemPropertyKey<Long>("SystemTestTimeOffset", true, true, new SystemTestTimeOffsetPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/T4EqAQ");
    public static final SystemPropertyKey<String> WEB_URL = new SystemPropertyKey<String>("WebURL", true, false, new StringPropertyType("https://" + System.getProperty("clublead.external.address", "localhost") + ":" + System.getProperty("clublead.external.port", "8443") + "/www"), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/UYEqAQ");
    /**
     * The default is built from the same two system properties, in the same way as WebURL. The
     * test URL therefore gets the same default string as the live one.
     */
    public static final SystemPropertyKey<String> WEB_URL_TEST = new SystemPropertyKey<String>("WebURLTest", true, false, new StringPropertyType("https://" + System.getProperty("clublead.external.address", "localhost") + ":" + System.getProperty("clublead.external.port", "8443") + "/www"), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/a4EqAQ");
    public static final SystemPropertyKey<String> WEB_LOGO_LINK_URL = new SystemPropertyKey<String>("WebLogoLinkUrl", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/uwAhAQ");
    public static final SystemPropertyKey<String> WEB_LOGO_ALT_TEXT = new SystemPropertyKey<String>("WebLogoAltText", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/uQAhAQ");
    public static final SystemPropertyKey<String> WEB_TITLE = new SystemPropertyKey<String>("WebTitle", true, false, new StringPropertyType("Member portal"), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/OIEqAQ");
    public static final SystemPropertyKey<Integer> MAXIMUM_REPORT_ROWS = new SystemPropertyKey<Integer>("MaximumReportRows", true, true, new IntegerPropertyType(Integer.valueOf(50000)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.REPORTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TADs");
    /**
     * TreeType.MEMBERS is given twice, once to the scope-selection type and once as the key's own
     * tree type. Changing only one of them makes the two differ.
     */
    public static final SystemPropertyKey<ScopeSelection> ENTITY_IDENTIFIER_SCOPE = new SystemPropertyKey<ScopeSelection>("EntityIdentifierScope", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS, false), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/iIADAQ");
    public static final SystemPropertyKey<String> FACEBOOK_APP_ID = new SystemPropertyKey<String>("FacebookAppID", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.SOCIAL}, "https://docs.example/wiki/x/9IAqAQ");
    public static final SystemPropertyKey<String> FACEBOOK_APP_SECRET = new SystemPropertyKey<String>("FacebookAppSecret", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.SOCIAL}, "https://docs.example/wiki/x/9oAqAQ");
    /**
     * This key's type gets the same one-month span as ClientExpirationInterval, but as a separate
     * TimeSpan instance.
     */
    public static final SystemPropertyKey<TimeSpan> CREDIT_CARD_AGREEMENT_INCOMPLETE_PERIOD = new SystemPropertyKey<TimeSpan>("CreditCardAgreementIncompletePeriod", true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CREDIT_CARD}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, "https://docs.example/wiki/x/ZYAqAQ");
    /**
     * The cash-collection document keys differ from all the others here. Their first flag is
     * false, their scope array is empty, their help link is null and their name string is the
     * constant name itself. Code that walks all keys must cope with an empty scope array and a
     * null help link. All six keys share the single MIMEDocumentPropertyType.INSTANCE.
     */
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT, LicenseType.DEBT_COLLECTION}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT, LicenseType.DEBT_COLLECTION}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION, LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);
}
