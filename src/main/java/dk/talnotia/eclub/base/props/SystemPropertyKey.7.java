package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.address.nlpostcode.NLPostcodePluginDescriptor;
import com.dorviren.clublead.address.pca.PostcodeAnywherePluginDescriptor;
import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.address.qas.ExperianPluginDescriptor;
import com.dorviren.clublead.personaldata.syna.SynaLegacyPluginDescriptor;
import com.dorviren.clublead.personaldata.syna.SynaPluginDescriptor;
import com.dorviren.clublead.personaldata.teleadress.TeleAdressPluginDescriptor;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.ExperianBankValidationPluginDescriptor;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator.IbanCalculatorPluginDescriptor;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.PostcodeAnywhereBankValidationPluginDescriptor;
import com.dorviren.clublead.pos.WebCapturePlugin;
import com.dorviren.clublead.pos.cartasi.CartaSiPluginDescriptor;
import com.dorviren.clublead.pos.commidea.PayPagePluginDescriptor;
import com.dorviren.clublead.pos.payex.PayExPluginDescriptor;
import com.dorviren.clublead.pos.sixsaferpay.SixSaferpayPluginDescriptor;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationPropertyType;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.ext.messaging.sms.SMSPlugin;
import dk.talnotia.eclub.ext.messaging.sms.QuadevioPluginDescriptor;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchSetting;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.eniro.EniroPluginDescriptor;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * System property keys, each with its value type, tree location, scope,
 * keywords, license types and help link.
 *
 */
public final class SystemPropertyKey<I>
        extends NamedType<SystemPropertyKey<I>>
        implements IHelpContext {

    /**
     * The header and footer share the MIMEDocumentPropertyType.INSTANCE object. Most other keys
     * construct their own property type object.
     */
    public static final SystemPropertyKey<MIMEDocument>  TEMPLATE_EMAIL_HEADER                       = new SystemPropertyKey<>("TemplateEmailHeader", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/I4AOAQ");
    public static final SystemPropertyKey<MIMEDocument>  TEMPLATE_EMAIL_FOOTER                       = new SystemPropertyKey<>("TemplateEmailFooter", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/JYAOAQ");
    /**
     * Key strings mix upper case with underscores and camel case. The string is therefore never
     * derived from the constant name, and each must be looked up as written.
     */
    public static final SystemPropertyKey<Boolean>       CREATE_ALL_INVOICE_PAYMENT_REQUESTS         = new SystemPropertyKey<>("CREATE_ALL_INVOICE_PAYMENT_REQUESTS", true, false, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/6IBs");
    /**
     * The {TEXT} token stays in the default string as written. Nothing in this class substitutes
     * it, so code that fills it in must match those exact braces.
     */
    public static final SystemPropertyKey<String>        HELP_SEARCH_URL                             = new SystemPropertyKey<>("HELP_SEARCH_URL", true, false, new StringPropertyType("http://help-search.example/mediawiki/search.do?method=search&text={TEXT}"), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/pYAqAQ");
    /**
     * The diamond takes the key's type argument from the declared field type. The generic type
     * written on the left is what callers get back.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<PersonalDataServicePlugin>>        PERSONAL_DATA_SERVICE                                = new SystemPropertyKey<>("PersonalDataService", true, false, new PluginPropertyType<PersonalDataServicePlugin>(null, EniroPluginDescriptor.class, TeleAdressPluginDescriptor.class, SynaLegacyPluginDescriptor.class, SynaPluginDescriptor.class), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/poDK");
    /**
     * The cast pins the null first argument to Integer. If PluginPropertyType has overloaded
     * constructors, this picks the one that takes an Integer there. The other plugin keys pass a
     * bare null and so depend on only one overload fitting.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<WebCapturePlugin>>                WEB_CAPTURE_SERVICE                                    = new SystemPropertyKey<>("WebCardCaptureService", true, false, new PluginPropertyType<WebCapturePlugin>((Integer) null, PayExPluginDescriptor.class, PayPagePluginDescriptor.class, SixSaferpayPluginDescriptor.class, CartaSiPluginDescriptor.class), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL, Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs-wiki.example/wiki/x/jgDs");
    /**
     * Only one SMS descriptor is offered. The plugin keys above offer several.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<SMSPlugin>>                   SMS_PLUGIN_SETTINGS                        = new SystemPropertyKey<>("SMSPluginSettings", true, false, new PluginPropertyType<SMSPlugin>(null, QuadevioPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MESSAGES, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/IIDK");
    /**
     * The web key and the client key below list the same three address descriptors. Adding a
     * provider to one list does not add it to the other.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>>          ADDRESS_VALIDATION_WEB_PLUGIN_SETTINGS     = new SystemPropertyKey<>("AddressValidationWebPluginSettings", true, false, new PluginPropertyType<AddressValidationPlugin>(null, ExperianPluginDescriptor.class, NLPostcodePluginDescriptor.class, PostcodeAnywherePluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/JAB4");
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>>          ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS  = new SystemPropertyKey<>("AddressValidationClientPluginSettings", true, false, new PluginPropertyType<AddressValidationPlugin>(null, ExperianPluginDescriptor.class, NLPostcodePluginDescriptor.class, PostcodeAnywherePluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/HQB4");
    /**
     * The constant says BANK_IDENTITY but the key string is BankValidationPluginSettings. Search
     * by the string to find usages by name.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<BankValidationPlugin>> BANK_IDENTITY_PLUGIN_SETTINGS                 = new SystemPropertyKey<>("BankValidationPluginSettings", true, false, new PluginPropertyType<BankValidationPlugin>(null, ExperianBankValidationPluginDescriptor.class, IbanCalculatorPluginDescriptor.class, PostcodeAnywhereBankValidationPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.WEB}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/M4AOAQ");
    /**
     * This key and BOOKING_SEARCHES pass null instead of a help link. Anything reading the help
     * link must cope with null for them. Their second flag is also false, unlike the other keys.
     */
    public static final SystemPropertyKey<Collection<ConfigurablePaymentMethodDTO>>    PAYMENT_METHODS_CONFIG                                       = new SystemPropertyKey<>("PaymentMethodsConfig", false, false, new PaymentMethodsConfigPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP}, new LicenseType[]{LicenseType.CLUB_LEAD}, null);
    /**
     * This key and JIRA_PROJECT are scoped to both GENERAL and CLIENT. Most keys here are GENERAL
     * only.
     */
    public static final SystemPropertyKey<String>        JIRA_COMPONENT                                   = new SystemPropertyKey<>("JiraComponent", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/uYAqAQ");
    public static final SystemPropertyKey<String>        JIRA_PROJECT                                     = new SystemPropertyKey<>("JiraProject", true, false, new StringPropertyType("Development"), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/u4AqAQ");
    /**
     * Salutation list. See {@link dk.talnotia.eclub.properties.Salutation}.
     */
    public static final SystemPropertyKey<List<Salutation>>        SALUTATIONS                                      = new SystemPropertyKey<>("SALUTATIONS", true, false, new SalutationPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/wAAhAQ");
    /**
     * The value is a Set, so duplicate vouchers collapse and the Set interface promises no order.
     * SALUTATIONS above is a List and keeps both.
     */
    public static final SystemPropertyKey<Set<Voucher>>        VOUCHER_EXPENSE_TYPES                            = new SystemPropertyKey<>("VOUCHER_EXPENSE_TYPES", true, false, new VoucherPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs-wiki.example/wiki/x/nYCD");
    public static final SystemPropertyKey<Boolean>       ALLOW_ADDRESS_CHANGE_ON_WEB                      = new SystemPropertyKey<>("ALLOW_ADDRESS_CHANGE_ON_WEB", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs-wiki.example/wiki/x/NYAOAQ");
    public static final SystemPropertyKey<List<BookingSearchSpecification>> BOOKING_SEARCHES                                = new SystemPropertyKey<>("BOOKING_SEARCHES", false, false, new BookingSearchSpecificationPropertyType(), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLASS_BOOKING}, null);
    /**
     * The constant name and the key string differ here. The string ends in DayOfMonth, so a search
     * by either name alone will not find the other.
     */
    public static final SystemPropertyKey<Integer>       AUTO_CLOSE_REPORT_PERIODS                        = new SystemPropertyKey<>("AutoCloseReportPeriodDayOfMonth", true, false, new IntegerPropertyType(Integer.valueOf(0), null, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.REPORTS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/FoFs");

    /**
     * This key and the company key below share the options from
     * ArTransactionMatchSetting.getAll(). They differ only in the ALL_PRIVATE versus NONE
     * argument, the key string and the licence type.
     */
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_PRIVATE       = new SystemPropertyKey<>("ArTransactionMatchSettingPrivate", true, false, new SelectTypeSinglePropertyType<ArTransactionMatchSetting>(ArTransactionMatchSetting.getAll(), ArTransactionMatchSetting.ALL_PRIVATE, false, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/CIEqAQ");
    /**
     * This key needs the CORPORATE_SPONSORSHIP licence, while the private key above needs
     * CLUB_LEAD.
     */
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_COMPANY       = new SystemPropertyKey<>("ArTransactionMatchSettingCompany", true, false, new SelectTypeSinglePropertyType<ArTransactionMatchSetting>(ArTransactionMatchSetting.getAll(), ArTransactionMatchSetting.NONE, false, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CORPORATE_SPONSORSHIP}, "https://docs-wiki.example/wiki/x/CoEqAQ");

    /**
     * The value type is String even though the property type is an AccountPropertyType built for
     * AccountType.ASSET. USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT below shares its API
     * licence and keywords.
     */
    public static final SystemPropertyKey<String>                                     API_PAYMENT_ACCOUNT                              = new SystemPropertyKey<>("APIPaymentAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.FINANCE}, new LicenseType[]{LicenseType.API}, "https://docs-wiki.example/wiki/x/4oBs");
    public static final SystemPropertyKey<Boolean>                                    USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT = new SystemPropertyKey<>("UseCenterOfProductToGetApiPaymentAccount", true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.FINANCE}, new LicenseType[]{LicenseType.API}, "https://docs-wiki.example/wiki/x/i2yFC");
    public static final SystemPropertyKey<MIMEDocument>                               COINS_AND_NOTES                                  = new SystemPropertyKey<>("CoinsAndNotes", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/cgDs");
    /**
     * This is the only key here scoped to KIOSK alone. It has neither the GENERAL nor the CLIENT
     * scope.
     */
    public static final SystemPropertyKey<Boolean>                                    SHOW_UNREAD_MESSAGES_ON_KIOSK_LOGIN              = new SystemPropertyKey<>("ShowUnreadMessagesOnKioskLogin", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.KIOSK}, new Keyword[]{Keyword.MESSAGES, Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, "https://docs-wiki.example/wiki/x/SoAqAQ");
    public static final SystemPropertyKey<Boolean>                                    ENABLE_GROUPED_AR_TRANS_VIEW                     = new SystemPropertyKey<>("EnableGroupedArTransactionView", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/-IBs");
    /**
     * The key string says DebtCollection where the constant says CC. Keep the string as written
     * when renaming the constant, or the key gets a new name.
     */
    public static final SystemPropertyKey<Boolean>                                    IGNORE_CC_MESSAGES_FOR_KIDS                      = new SystemPropertyKey<>("IgnoreDebtCollectionMessagesForKids", true, false, BooleanPropertyType.NO, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs-wiki.example/wiki/x/xACO");
    public static final SystemPropertyKey<Boolean>                                    IGNORE_ZERO_TRANSACTIONS_ON_EXPORT               = new SystemPropertyKey<>("IgnoreZeroTransactionsOnExport", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.FILES}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs-wiki.example/wiki/x/k4CD");
    /**
     * The key string is spelled exactly like the constant, ReffererEnabled. Changing it gives the
     * key a different name.
     */
    public static final SystemPropertyKey<Boolean>                                    REFFERER_ENABLED                                 = new SystemPropertyKey<>("ReffererEnabled", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/jYDK");
    public static final SystemPropertyKey<Boolean>                                                 LOGOUT_AFTER_SALE                                 = new SystemPropertyKey<>("LogoutAfterSale", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/kwDs");



    public static final SystemPropertyKey<Boolean>                                                 SHOW_CHECK_IN_LIST_IN_SHOP                                 = new SystemPropertyKey<>("ShowCheckInListInShop", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL,SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/jADs");
    public static final SystemPropertyKey<Boolean>                                    SHOW_OLD_SYSTEM_ID_IN_SEARCH                     = new SystemPropertyKey<>("ShowOldSystemIdInSearch", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/rgCO");
    public static final SystemPropertyKey<ScopeSelection>                             DEFAULT_SEARCH_SCOPE                             = new SystemPropertyKey<>("DefaultSearchScope", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/UQC8");
    /**
     * This key uses the same MEMBERS tree as DEFAULT_SEARCH_SCOPE. It differs in its keyword and
     * in listing two licence types.
     */
    public static final SystemPropertyKey<ScopeSelection>                             DEFAULT_SEARCH_SCOPE_FOR_COMPANIES               = new SystemPropertyKey<>("DefaultSearchScopeForCompanies", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.COMPANIES}, new LicenseType[]{LicenseType.CORPORATE_REBATES, LicenseType.CORPORATE_SPONSORSHIP}, "https://docs-wiki.example/wiki/x/pACO");
}
