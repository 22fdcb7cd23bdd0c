/*
 * Declares the catalogue of system property keys for the web apps: one public final
 * SystemPropertyKey field per setting, each built from a name string, two boolean flags, a value
 * type, a tree type, a scope array, a keyword array, a license array and a documentation link.
 * Keys whose value is a PropertyConfiguration wrap a settings singleton in a
 * PropertyConfigurationPropertyType, sometimes together with that singleton's getDefaults()
 * result. Keys whose value is a MIMEDocument all share MIMEDocumentPropertyType.INSTANCE. The keys
 * are instance fields, so they are created only when an instance is constructed, as the static
 * INSTANCE at the end is during class initialization.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Every key in this class uses SystemPropertyScope.GENERAL and Keyword.WEBAPPS and passes true
 * then false as its two flags, and every name string is distinct; only the value type, settings
 * singleton, tree type, license and link vary, so a new key is usually copied from a neighbour
 * with the same tree type and value type.
 */
public class WebAppSystemProperties {

    /**
     * The only key here licensed under LicenseType.CLUB_LEAD; every other key requires MEMBER_WEB.
     * Its property type receives just the settings singleton, with no getDefaults() argument,
     * unlike GENERAL just below.
     */
    public final SystemPropertyKey<PropertyConfiguration> LOOK_AND_FEEL = new SystemPropertyKey<>("WebAppsLookAndFeel", true, false,
            new PropertyConfigurationPropertyType(WebAppsLookAndFeelSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] {Keyword.WEBAPPS},
            new LicenseType[] {LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/74ALn"
    );

    /**
     * Calls the settings singleton twice: once as the settings definition and once for
     * getDefaults(), so this property type is built with an explicit defaults object, fetched
     * while INSTANCE is being constructed.
     */
    public final SystemPropertyKey<PropertyConfiguration> GENERAL = new SystemPropertyKey<>("WebAppsGeneral", true, false,
            new PropertyConfigurationPropertyType(WebAppsGeneralSettings.getInstance(), WebAppsGeneralSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/iADQq"
    );

    /**
     * Same shape as GENERAL: a settings singleton plus its getDefaults() result, tree type WEB and
     * license MEMBER_WEB.
     */
    public final SystemPropertyKey<PropertyConfiguration> MENU = new SystemPropertyKey<>("WebAppsMenu", true, false,
            new PropertyConfigurationPropertyType(WebAppsMenuSettings.getInstance(), WebAppsMenuSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/CIBgp"
    );

    /**
     * Built with defaults as well; if getDefaults() throws here, constructing INSTANCE fails and
     * so does initialization of this class.
     */
    public final SystemPropertyKey<PropertyConfiguration> FEATURES = new SystemPropertyKey<>("WebAppsFeatures", true, false,
            new PropertyConfigurationPropertyType(WebAppsFeaturesSettings.getInstance(), WebAppsFeaturesSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/1IDDq"
    );

    /**
     * Passes defaults like the keys above; its name string matches the field name with the WebApps
     * prefix, a pattern most keys here follow.
     */
    public final SystemPropertyKey<PropertyConfiguration> THEME_CUSTOMIZATION = new SystemPropertyKey<>("WebAppsThemeCustomization", true, false,
            new PropertyConfigurationPropertyType(WebAppsThemeCustomizationSettings.getInstance(), WebAppsThemeCustomizationSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/CAAOYQE"
    );

    /**
     * Another settings-with-defaults key in the WEB tree; the only key whose documentation link
     * uses a long page path rather than a short link.
     */
    public final SystemPropertyKey<PropertyConfiguration> DASHBOARD = new SystemPropertyKey<>("WebAppsDashboard", true, false,
            new PropertyConfigurationPropertyType(WebAppsDashboardSettings.getInstance(), WebAppsDashboardSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/spaces/ED/pages/3260088395/Dashboard"
    );

    /**
     * Settings-with-defaults key; stores a PropertyConfiguration whose settings definition is the
     * clipcard flow singleton passed here.
     */
    public final SystemPropertyKey<PropertyConfiguration> CLIPCARD_FLOW = new SystemPropertyKey<>("WebAppsClipcardFlow", true, false,
            new PropertyConfigurationPropertyType(WebAppsClipcardFlowSettings.getInstance(), WebAppsClipcardFlowSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/qADEq"
    );

    /**
     * Settings-with-defaults key for the basket flow; nothing else distinguishes it from MENU
     * apart from its name, singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> SHOPPING_BASKET_FLOW = new SystemPropertyKey<>("WebAppsShoppingBasketFlow", true, false,
            new PropertyConfigurationPropertyType(WebAppsShoppingBasketFlowSettings.getInstance(), WebAppsShoppingBasketFlowSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYBWtg"
    );

    /**
     * Settings-with-defaults key; the array initialisers here are written without inner spaces,
     * which changes nothing in behaviour.
     */
    public final SystemPropertyKey<PropertyConfiguration> PRIMAVERA_SETTINGS = new SystemPropertyKey<>("WebAppsPrimaveraSettings", true, false,
            new PropertyConfigurationPropertyType(WebAppsPrimaveraSettings.getInstance(), WebAppsPrimaveraSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/GQCbtg"
    );

    /**
     * Settings-with-defaults key in the WEB tree under MEMBER_WEB, the same placement as the
     * neighbouring integration keys.
     */
    public final SystemPropertyKey<PropertyConfiguration> BRAZE_SETTINGS = new SystemPropertyKey<>("WebAppsBrazeSettings", true, false,
            new PropertyConfigurationPropertyType(WebAppsBrazeSettings.getInstance(), WebAppsBrazeSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/AQAV3Q"
    );

    /**
     * Settings-with-defaults key; its settings singleton is named with "Custom" while its name
     * string ends in "CustomProperties", so search for both spellings when tracing it.
     */
    public final SystemPropertyKey<PropertyConfiguration> WEB_LEAD_CUSTOM_PROPERTIES = new SystemPropertyKey<>("WebAppsWebLeadCustomProperties", true, false,
            new PropertyConfigurationPropertyType(WebAppsWebLeadCustomSettings.getInstance(), WebAppsWebLeadCustomSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/AYBvrg"
    );

    /**
     * Its settings class carries no Settings suffix, yet it is used the same way: getInstance()
     * for the definition and getDefaults() for the defaults.
     */
    public final SystemPropertyKey<PropertyConfiguration> STANDALONE_LEAD_FLOW = new SystemPropertyKey<>("WebAppsStandaloneLeadFlow", true, false,
            new PropertyConfigurationPropertyType(WebAppsStandaloneLeadFlow.getInstance(), WebAppsStandaloneLeadFlow.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/Xwjaxw"
    );

    /**
     * Although payment related, this key stays in TreeType.WEB and passes defaults, unlike the
     * per-provider payment keys further down, which use CLEARINGHOUSES and pass no defaults.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PROVIDER_GLOBAL_SETTINGS = new SystemPropertyKey<>("WebAppsPaymentProviderGlobalSettings", true, false,
            new PropertyConfigurationPropertyType(WebAppsPaymentProviderGlobalSettings.getInstance(), WebAppsPaymentProviderGlobalSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/LYCVv"
    );

    /**
     * Payment related but kept in the WEB tree; like LOOK_AND_FEEL, its property type gets no
     * defaults argument.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_AGREEMENTS = new SystemPropertyKey<>("WebAppsPaymentAgreements", true, false,
            new PropertyConfigurationPropertyType(WebAppsPaymentAgreementsSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/GYAWaAE"
    );

    /**
     * Settings-with-defaults key; the name string keeps "GDPR" in capitals, matching the settings
     * class name.
     */
    public final SystemPropertyKey<PropertyConfiguration> UPDATE_GDPR_SETTINGS = new SystemPropertyKey<>("WebAppsUpdateGDPRSettings", true, false,
            new PropertyConfigurationPropertyType(WebAppsUpdateGDPRSettings.getInstance(), WebAppsUpdateGDPRSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/XIG1vw"
    );

    /**
     * Settings-with-defaults key in the WEB tree, built the same way as the other integration keys
     * above it.
     */
    public final SystemPropertyKey<PropertyConfiguration> QUALITOP_SETTINGS = new SystemPropertyKey<>("WebAppsQualitopSettings", true, false,
            new PropertyConfigurationPropertyType(WebAppsQualitopSettings.getInstance(), WebAppsQualitopSettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEBAPPS},
            new LicenseType[]{LicenseType.MEMBER_WEB},
            "https://docs.example/wiki/x/HAB2yQ"
    );

    /**
     * First of fourteen translation keys, running through FILIPINO_TRANSLATION, that differ only
     * in their name string; each holds a MIMEDocument through the shared
     * MIMEDocumentPropertyType.INSTANCE, and all fourteen carry the same documentation link.
     */
    public final SystemPropertyKey<MIMEDocument> ENGLISH_TRANSLATION = new SystemPropertyKey<>("WebAppsEnglishTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key that differs from ENGLISH_TRANSLATION only by its name string.
     */
    public final SystemPropertyKey<MIMEDocument> DANISH_TRANSLATION = new SystemPropertyKey<>("WebAppsDanishTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; same value type, tree, license and link as the other translation keys.
     */
    public final SystemPropertyKey<MIMEDocument> SWEDISH_TRANSLATION = new SystemPropertyKey<>("WebAppsSwedishTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; the shared MIMEDocumentPropertyType.INSTANCE means any handling that type
     * applies reaches all translation keys at once.
     */
    public final SystemPropertyKey<MIMEDocument> NORWEGIAN_TRANSLATION = new SystemPropertyKey<>("WebAppsNorwegianTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key identical to its neighbours apart from the name string.
     */
    public final SystemPropertyKey<MIMEDocument> SPANISH_TRANSLATION = new SystemPropertyKey<>("WebAppsSpanishTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; nothing in the key marks text direction, so any such handling lies outside
     * this declaration.
     */
    public final SystemPropertyKey<MIMEDocument> ARABIC_TRANSLATION = new SystemPropertyKey<>("WebAppsArabicTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key built exactly like ENGLISH_TRANSLATION except for its name string.
     */
    public final SystemPropertyKey<MIMEDocument> GERMAN_TRANSLATION = new SystemPropertyKey<>("WebAppsGermanTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; same MIMEDocument value type and WEB tree as the others.
     */
    public final SystemPropertyKey<MIMEDocument> PORTUGUESE_TRANSLATION = new SystemPropertyKey<>("WebAppsPortugueseTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key differing from the rest only in its name string.
     */
    public final SystemPropertyKey<MIMEDocument> FRENCH_TRANSLATION = new SystemPropertyKey<>("WebAppsFrenchTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; adding another language means copying one of these blocks and changing the
     * field and name string together.
     */
    public final SystemPropertyKey<MIMEDocument> ITALIAN_TRANSLATION = new SystemPropertyKey<>("WebAppsItalianTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key with the shared document property type and link.
     */
    public final SystemPropertyKey<MIMEDocument> MALAYSIAN_TRANSLATION = new SystemPropertyKey<>("WebAppsMalaysianTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key, identical in shape to its neighbours.
     */
    public final SystemPropertyKey<MIMEDocument> INDONESIAN_TRANSLATION = new SystemPropertyKey<>("WebAppsIndonesianTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Translation key; holds a MIMEDocument like every translation key here.
     */
    public final SystemPropertyKey<MIMEDocument> THAI_TRANSLATION = new SystemPropertyKey<>("WebAppsThaiTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * Last of the fourteen translation keys; the next MIMEDocument keys hold other content but are
     * built the same way.
     */
    public final SystemPropertyKey<MIMEDocument> FILIPINO_TRANSLATION = new SystemPropertyKey<>("WebAppsFilipinoTranslation", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/tADQq"
    );

    /**
     * MIMEDocument key built like the translation keys but with its own name string and
     * documentation link.
     */
    public final SystemPropertyKey<MIMEDocument> CLASS_IMAGES = new SystemPropertyKey<>("WebAppsClassImages", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/MoCjqg"
    );

    /**
     * MIMEDocument key with the same shape as CLASS_IMAGES; only the name string and link differ.
     */
    public final SystemPropertyKey<MIMEDocument> ADDON_IMAGES = new SystemPropertyKey<>("WebAppsAddonImages", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYDvyw"
    );

    /**
     * MIMEDocument key; the value is a document, not a settings-backed PropertyConfiguration, so
     * no settings singleton or defaults are involved.
     */
    public final SystemPropertyKey<MIMEDocument> FOOTER_LINKS = new SystemPropertyKey<>("WebAppsFooterLinks", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/U4KAtw"
    );

    /**
     * MIMEDocument key; its name string writes "CSS" in capitals, matching the field name.
     */
    public final SystemPropertyKey<MIMEDocument> CUSTOM_CSS = new SystemPropertyKey<>("WebAppsCustomCSS", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/QQAbwQ"
    );

    /**
     * MIMEDocument key in the WEB tree under MEMBER_WEB.
     */
    public final SystemPropertyKey<MIMEDocument> OUTGOING_REDIRECTION_LINKS = new SystemPropertyKey<>("WebAppsOutgoingRedirectionLinks", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/PQCcuQ"
    );

    /**
     * MIMEDocument key using the shared MIMEDocumentPropertyType.INSTANCE.
     */
    public final SystemPropertyKey<MIMEDocument> CONTENT_BLOCKS = new SystemPropertyKey<>("WebAppsContentBlocks", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYB8xQ"
    );

    /**
     * MIMEDocument key whose name string spells "StrapLines" with a capital L, unlike the field
     * name, so a string match against it must use that spelling.
     */
    public final SystemPropertyKey<MIMEDocument> STRAPLINES = new SystemPropertyKey<>("WebAppsStrapLines", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/MoBDyg"
    );

    /**
     * MIMEDocument key; the key fixes only the value type, not the layout of the document's
     * content.
     */
    public final SystemPropertyKey<MIMEDocument> ZIP_CODE_LIST = new SystemPropertyKey<>("WebAppsZipCodeList", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYDAzg"
    );

    /**
     * MIMEDocument key built like the other document keys in this block.
     */
    public final SystemPropertyKey<MIMEDocument> SELLING_POINTS = new SystemPropertyKey<>("WebAppsSellingPoints", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/IADizw"
    );

    /**
     * Returns to the settings-with-defaults shape: a PropertyConfiguration value whose type gets
     * the singleton and its getDefaults() result.
     */
    public final SystemPropertyKey<PropertyConfiguration> SSA = new SystemPropertyKey<>("WebAppsSSA", true, false,
            new PropertyConfigurationPropertyType(WebAppsSSASettings.getInstance(), WebAppsSSASettings.getInstance().getDefaults()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/wIDNq"
    );

    /**
     * Settings key whose property type receives no defaults, unlike SSA just above.
     */
    public final SystemPropertyKey<PropertyConfiguration> REDIRECTS = new SystemPropertyKey<>("WebAppsRedirects", true, false,
            new PropertyConfigurationPropertyType(WebAppsRedirectSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/HoBYp"
    );

    /**
     * Settings key without defaults, the same shape as REDIRECTS.
     */
    public final SystemPropertyKey<PropertyConfiguration> JOIN_FLOW = new SystemPropertyKey<>("WebAppsJoinFlow", true, false,
            new PropertyConfigurationPropertyType(WebAppsJoinFlowSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/J4Bgp"
    );

    /**
     * Settings key without defaults; the flow keys from REDIRECTS down to STAFF follow this shape.
     */
    public final SystemPropertyKey<PropertyConfiguration> PROFILE = new SystemPropertyKey<>("WebAppsProfile", true, false,
            new PropertyConfigurationPropertyType(WebAppsProfileSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/OoBgp"
    );

    /**
     * A MIMEDocument key placed among settings keys; its value type comes from
     * MIMEDocumentPropertyType.INSTANCE, not from a settings singleton.
     */
    public final SystemPropertyKey<MIMEDocument> RETENTION = new SystemPropertyKey<>("WebAppsRetention", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/DAAytw"
    );

    /**
     * Settings key without defaults, with the property type written on the same line as the flags.
     */
    public final SystemPropertyKey<PropertyConfiguration> BRING_A_FRIEND = new SystemPropertyKey<>("WebAppsBringAFriend", true, false, new PropertyConfigurationPropertyType(WebAppsBringAFriendFlowSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/HQBltw"
    );

    /**
     * Settings key without defaults, laid out like BRING_A_FRIEND but with its own flow settings
     * singleton and name string.
     */
    public final SystemPropertyKey<PropertyConfiguration> REFER_A_FRIEND = new SystemPropertyKey<>("WebAppsReferAFriend", true, false, new PropertyConfigurationPropertyType(WebAppsReferAFriendFlowSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/EoCt5g"
    );

    /**
     * Settings key without defaults in the WEB tree.
     */
    public final SystemPropertyKey<PropertyConfiguration> BOOKING = new SystemPropertyKey<>("WebAppsBooking", true, false,
            new PropertyConfigurationPropertyType(WebAppsBookingSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQDCzQ"
    );

    /**
     * Settings key without defaults; the last PropertyConfiguration key before the payment
     * provider block.
     */
    public final SystemPropertyKey<PropertyConfiguration> STAFF = new SystemPropertyKey<>("WebAppsStaff", true, false,
            new PropertyConfigurationPropertyType(WebAppsStaffSettings.getInstance()), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/Y4DFzg"
    );

    /**
     * MIMEDocument key; the last key in the WEB tree before the payment provider block switches to
     * CLEARINGHOUSES.
     */
    public final SystemPropertyKey<MIMEDocument> CHANGE_FLOW_PRODUCTS_ALLOW_LIST = new SystemPropertyKey<>("WebAppsChangeFlowProductsAllowList", true, false,
            MIMEDocumentPropertyType.INSTANCE, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/LYAgRAE"
    );

    /**
     * From here to the end of the class every key uses TreeType.CLEARINGHOUSES rather than WEB,
     * and each payment provider has a live key and a Test key that share one settings singleton
     * and one link, differing only by the Test suffix on the field and name string.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_ADYEN = new SystemPropertyKey<>("WebAppsPaymentProviderAdyen", true, false,
            new PropertyConfigurationPropertyType(WebAppsAdyenSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/RIBYp"
    );

    /**
     * Test twin of the key above: the same settings singleton, so both store values shaped by one
     * settings definition, while their separate name strings keep the stored values apart.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_ADYEN_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderAdyenTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsAdyenSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/RIBYp"
    );

    /**
     * Live provider key; like every CLEARINGHOUSES key here, its property type is built without a
     * defaults argument.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PPS = new SystemPropertyKey<>("WebAppsPaymentProviderPPS", true, false,
            new PropertyConfigurationPropertyType(WebAppsPPSSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/WYBYp"
    );

    /**
     * Test twin of the key above, sharing its settings singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PPS_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderPPSTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsPPSSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/WYBYp"
    );

    /**
     * Live provider key; this and EZY_PAY further down are separate keys with separate settings
     * singletons, so do not merge them by name.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_EASY_PAY = new SystemPropertyKey<>("WebAppsPaymentProviderEasyPay", true, false,
            new PropertyConfigurationPropertyType(WebAppsEasyPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/DoAVr"
    );

    /**
     * Test twin of the key above with the same settings singleton.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_EASY_PAY_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderEasyPayTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsEasyPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/DoAVr"
    );

    /**
     * Live provider key in the CLEARINGHOUSES tree under MEMBER_WEB.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_MONERIS = new SystemPropertyKey<>("WebAppsPaymentProviderMoneris", true, false,
            new PropertyConfigurationPropertyType(WebAppsMonerisSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYDJLQE"
    );

    /**
     * Test twin of the key above; only the Test suffix on the field and name string differs.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_MONERIS_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderMonerisTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsMonerisSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYDJLQE"
    );

    /**
     * Live provider key; its Test twin is declared further down, not directly below, as are those
     * of the next two providers.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_EZY_PAY = new SystemPropertyKey<>("WebAppsPaymentProviderEzyPay", true, false,
            new PropertyConfigurationPropertyType(WebAppsEzyPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/WAAa_g"
    );

    /**
     * Live provider key; its Test twin is declared after EZY_PAY_TEST.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_ODIN = new SystemPropertyKey<>("WebAppsPaymentProviderOdin", true, false,
            new PropertyConfigurationPropertyType(WebAppsOdinSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYBnFwE"
    );

    /**
     * Live provider key; its Test twin is declared after ODIN_TEST.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_SKIP_CASH = new SystemPropertyKey<>("WebAppsPaymentProviderSkipCash", true, false,
            new PropertyConfigurationPropertyType(WebAppsSkipCashSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQBoFwE"
    );

    /**
     * Declared before its live twin, the reverse of most pairs; field order only fixes the order
     * in which the keys are built.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_HYPER_PAY_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderHyperPayTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsHyperPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/aAAa_g"
    );

    /**
     * Live key paired with the Test key above, sharing its settings singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_HYPER_PAY = new SystemPropertyKey<>("WebAppsPaymentProviderHyperPay", true, false,
            new PropertyConfigurationPropertyType(WebAppsHyperPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/aAAa_g"
    );

    /**
     * Test twin of EZY_PAY, placed apart from it but built from the same settings singleton.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_EZY_PAY_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderEzyPayTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsEzyPaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/WAAa_g"
    );

    /**
     * Test twin of ODIN, built from the same settings singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_ODIN_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderOdinTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsOdinSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYBnFwE"
    );

    /**
     * Test twin of SKIP_CASH, built from the same settings singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_SKIP_CASH_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderSkipCashTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsSkipCashSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQBoFwE"
    );

    /**
     * Live provider key; the settings class writes "PCIPAL" in capitals while the name string uses
     * "PCIPal".
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PCI_PAL = new SystemPropertyKey<>("WebAppsPaymentProviderPCIPal", true, false,
            new PropertyConfigurationPropertyType(WebAppsPCIPALSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQAOsw"
    );

    /**
     * Test twin of the key above, sharing the settings singleton.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PCI_PAL_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderPCIPalTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsPCIPALSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQAOsw"
    );

    /**
     * Live provider key in the CLEARINGHOUSES tree.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_TAMARA = new SystemPropertyKey<>("WebAppsPaymentProviderTamara", true, false,
            new PropertyConfigurationPropertyType(WebAppsTamaraSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYAgtg"
    );

    /**
     * Test twin of the key above with the same singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_TAMARA_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderTamaraTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsTamaraSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYAgtg"
    );

    /**
     * Live provider key, built like the other provider keys.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_TABBY = new SystemPropertyKey<>("WebAppsPaymentProviderTabby", true, false,
            new PropertyConfigurationPropertyType(WebAppsTabbySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQAytw"
    );

    /**
     * Test twin of the key above.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_TABBY_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderTabbyTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsTabbySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQAytw"
    );

    /**
     * Live provider key; its name string keeps the lower-case "tabs" of the settings class name.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PAYTABS = new SystemPropertyKey<>("WebAppsPaymentProviderPaytabs", true, false,
            new PropertyConfigurationPropertyType(WebAppsPaytabsSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/fIBYp"
    );

    /**
     * Test twin of the key above.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PAYTABS_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderPaytabsTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsPaytabsSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/fIBYp"
    );

    /**
     * Live provider key in the CLEARINGHOUSES tree.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_SPOTII = new SystemPropertyKey<>("WebAppsPaymentProviderSpotii", true, false,
            new PropertyConfigurationPropertyType(WebAppsSpotiiSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/j4BYp"
    );

    /**
     * Test twin of the key above, sharing its settings singleton.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_SPOTII_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderSpotiiTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsSpotiiSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/j4BYp"
    );

    /**
     * Test key declared before its live twin, as with the HyperPay pair.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_LTPS_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderLTPSTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsLTPSSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/HITBxg"
    );

    /**
     * Live key paired with the Test key above.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_LTPS = new SystemPropertyKey<>("WebAppsPaymentProviderLTPS", true, false,
            new PropertyConfigurationPropertyType(WebAppsLTPSSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/HITBxg"
    );

    /**
     * Live provider key; the name string joins the two words as "PayWay".
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PAY_WAY = new SystemPropertyKey<>("WebAppsPaymentProviderPayWay", true, false,
            new PropertyConfigurationPropertyType(WebAppsPayWaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQB-8w"
    );

    /**
     * Test twin of the key above.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_PAY_WAY_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderPayWayTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsPayWaySettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AQB-8w"
    );

    /**
     * Live provider key, built like the other provider keys.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_STRIPE = new SystemPropertyKey<>("WebAppsPaymentProviderStripe", true, false,
            new PropertyConfigurationPropertyType(WebAppsStripeSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYBfWAE"
    );

    /**
     * Test twin of the key above, sharing its singleton and link.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_STRIPE_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderStripeTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsStripeSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYBfWAE"
    );

    /**
     * Test key declared before its live twin.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_POST_FINANCE_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderPostFinanceTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsPostFinanceSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYAD1"
    );

    /**
     * Live key paired with the Test key above.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_POST_FINANCE = new SystemPropertyKey<>("WebAppsPaymentProviderPostFinance", true, false,
            new PropertyConfigurationPropertyType(WebAppsPostFinanceSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/AYAD1"
    );

    /**
     * Test key declared before its live twin.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_NEXI_TEST = new SystemPropertyKey<>("WebAppsPaymentProviderNexiTest", true, false,
            new PropertyConfigurationPropertyType(WebAppsNexiSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/aQDENQE"
    );

    /**
     * Live key paired with the Test key above; the key that follows also uses CLEARINGHOUSES but
     * belongs to no live/Test pair.
     */
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_NEXI = new SystemPropertyKey<>("WebAppsPaymentProviderNexi", true, false,
            new PropertyConfigurationPropertyType(WebAppsNexiSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/aQDENQE"
    );

    //DD AGREEMENT W/O PAY PROVIDER Settings
    public final SystemPropertyKey<PropertyConfiguration> PAYMENT_DD_AGREEMENT_WITHOUT_PP = new SystemPropertyKey<>("WebAppsDDAgreementWithoutPP", true, false,
            new PropertyConfigurationPropertyType(WebAppsDDAgreementWithoutPPSettings.getInstance()), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEBAPPS },
            new LicenseType[] { LicenseType.MEMBER_WEB },
            "https://docs.example/wiki/x/GgA8uQ"
    );

    private void WebAppSystemProperties() {
    }

    /**
     * Created during static initialization, which runs every key initializer above in declaration
     * order and so calls each settings getInstance() and getDefaults(); an exception from any of
     * them fails initialization of this class. Because the keys are instance fields, every new
     * WebAppSystemProperties builds its own key objects, so code that compares keys by identity
     * must take them from this one shared instance.
     */
    public static final WebAppSystemProperties INSTANCE = new WebAppSystemProperties();

}
