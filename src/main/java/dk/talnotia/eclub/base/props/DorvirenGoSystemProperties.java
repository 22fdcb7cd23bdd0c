/*
 * Declares the DorvirenGo configuration keys as SystemPropertyKey fields, each pairing a key name
 * with the property type that formats and parses its value. Three kinds of type appear:
 * PropertyConfigurationPropertyType over a settings-holder singleton plus that holder's
 * getDefaults(), the shared MIMEDocumentPropertyType.INSTANCE for document values such as the
 * language translations, and BooleanPropertyType.NO for DEVICE_CENTER_LOCK. All keys are built in
 * declaration order when the static INSTANCE is created, and building a holder-based key first
 * initializes that holder class.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Registry of the DorvirenGo system property keys. The keys are instance fields, so callers reach
 * them through INSTANCE. Every key here uses the same settings: TreeType.WEB, the GENERAL scope
 * only, the EXERPGO keyword, and both the MOBILE_API and DORVIREN_GO licence types. A new key is
 * expected to follow the same set.
 */
public class DorvirenGoSystemProperties {
    private void DorvirenGoSystemProperties(){}

    /**
     * Pattern for the holder-backed keys: getInstance() is called twice but returns the same
     * static object, and getDefaults() is evaluated once, when this field is initialized, so the
     * defaults are captured at construction. A new settings group follows this block with its own
     * holder class.
     */
    public final SystemPropertyKey<PropertyConfiguration> ADYEN_SETTINGS = new SystemPropertyKey<>(
            "DorvirenGoAdyenSettings",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoAdyenSettings.getInstance(), DorvirenGoAdyenSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AQDA7w");

    /**
     * Same holder-plus-defaults pattern, built on DorvirenGoFeaturesSettings.
     */
    public final SystemPropertyKey<PropertyConfiguration> FEATURES = new SystemPropertyKey<>(
            "DorvirenGoFeatures",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoFeaturesSettings.getInstance(), DorvirenGoFeaturesSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/FgC_7w");

    /**
     * Wraps DorvirenGoJoinFlowSettings, whose only property is CheckForMemberAssignedCard.
     */
    public final SystemPropertyKey<PropertyConfiguration> JOIN_FLOW_SETTINGS = new SystemPropertyKey<>(
            "DorvirenGoJoinFlowSettings",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoJoinFlowSettings.getInstance(), DorvirenGoJoinFlowSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYBQGgE");

    /**
     * Wraps DorvirenGoLookAndFeelSettings and its six colour strings.
     */
    public final SystemPropertyKey<PropertyConfiguration> LOOK_AND_FEEL_SETTINGS = new SystemPropertyKey<>(
            "DorvirenGoLookAndFeelSettings",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoLookAndFeelSettings.getInstance(), DorvirenGoLookAndFeelSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AQCmEgE");

    /**
     * Wraps DorvirenGoProfileSettings and its three string properties.
     */
    public final SystemPropertyKey<PropertyConfiguration> PROFILE_SETTINGS = new SystemPropertyKey<>(
            "DorvirenGoProfileSettings",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoProfileSettings.getInstance(), DorvirenGoProfileSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAnBgE");

    /**
     * First document-valued key: the value is a MIMEDocument handled by the shared
     * MIMEDocumentPropertyType.INSTANCE, with no holder and no defaults object, so its contents
     * are not split into separate properties here.
     */
    public final SystemPropertyKey<MIMEDocument> CRM_LIST_ATTRIBUTES = new SystemPropertyKey<>(
            "DorvirenGoCrmListAttributes",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/DIDtYgE");

    /**
     * The field name and the key name differ here (TERMINALS_LIST vs "DorvirenGoTerminals"). A search
     * by one will not find the other.
     */
    public final SystemPropertyKey<MIMEDocument> TERMINALS_LIST = new SystemPropertyKey<>(
            "DorvirenGoTerminals",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AQC_7w");

    /**
     * Same holder-plus-defaults pattern as ADYEN_SETTINGS, built on
     * DorvirenGoDefaultCashRegisterSettings.
     */
    public final SystemPropertyKey<PropertyConfiguration> DEFAULT_CASH_REGISTER_SETTINGS = new SystemPropertyKey<>(
            "DorvirenGoDefaultCashRegisterSettings",
            true,
            false,
            new PropertyConfigurationPropertyType(DorvirenGoDefaultCashRegisterSettings.getInstance(), DorvirenGoDefaultCashRegisterSettings.getInstance().getDefaults()),
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AoCOUAE");

    /**
     * The only Boolean-typed key; it passes BooleanPropertyType.NO directly instead of wrapping a
     * holder, so it carries a single value rather than a group.
     */
    public final SystemPropertyKey<Boolean> DEVICE_CENTER_LOCK = new SystemPropertyKey<>(
            "DorvirenGoDeviceCenterLock",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/BABWdwE");

    /**
     * First of the language document keys; every one from here down to MALAYSIAN_TRANSLATION has
     * the same arguments except the key name, so a further language is added by copying one block
     * and changing the field and key names together.
     */
    public final SystemPropertyKey<MIMEDocument> ENGLISH_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoEnglishTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    /**
     * Key names keep the DorvirenGo prefix and Translation suffix around the language name, for
     * example Danish gives DorvirenGoDanishTranslation, while the field uses the language in
     * capitals.
     */
    public final SystemPropertyKey<MIMEDocument> DANISH_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoDanishTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> GERMAN_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoGermanTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> SPANISH_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoSpanishTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> ARABIC_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoArabicTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> FRENCH_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoFrenchTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> ITALIAN_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoItalianTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> NORWEGIAN_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoNorwegianTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> PORTUGUESE_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoPortugueseTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> SWEDISH_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoSwedishTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> INDONESIAN_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoIndonesianTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> THAI_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoThaiTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> FILIPINO_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoFilipinoTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    public final SystemPropertyKey<MIMEDocument> MALAYSIAN_TRANSLATION = new SystemPropertyKey<>(
            "DorvirenGoMalaysianTranslation",
            true,
            false,
            MIMEDocumentPropertyType.INSTANCE,
            TreeType.WEB,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.EXERPGO},
            new LicenseType[] {LicenseType.MOBILE_API, LicenseType.DORVIREN_GO},
            "https://wiki.example/wiki/x/AYAK7Q");

    /**
     * Static and declared last, yet creating it runs every instance field initializer above;
     * because the keys are instance fields, any other DorvirenGoSystemProperties object would hold
     * distinct key objects of its own, and INSTANCE is the one shared set.
     */
    public static final DorvirenGoSystemProperties INSTANCE = new DorvirenGoSystemProperties();
}
