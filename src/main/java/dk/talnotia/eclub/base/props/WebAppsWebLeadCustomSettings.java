/*
 * Declares the field settings of a web lead form as typed property constants and exposes them
 * through one shared holder instance. Most fields get a select property limited to a fixed list of
 * WebAppInfos values, and some are paired with a string property that carries a default; the rest
 * are plain string or boolean properties. Callers use the constants statically and enumerate them
 * through getProperties on the instance from getInstance. A new constant therefore only appears in
 * enumeration once it is also added to that list.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppGender;
import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

/**
 * Holds settings needed for external web apps to function.
 */
public class WebAppsWebLeadCustomSettings implements PropertyHolder {

	private static final long serialVersionUID = 1L;

	/**
	 * Created during class initialization, before the property constants below; this is harmless
	 * because the constructor touches none of them and getProperties reads them only when it is
	 * called.
	 */
	private static final WebAppsWebLeadCustomSettings INSTANCE = new WebAppsWebLeadCustomSettings();

	/**
	 * Returns the same holder every time; the class keeps no per-instance state, so the instance
	 * only serves as the PropertyHolder through which the constants are listed.
	 */
	public static final WebAppsWebLeadCustomSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only holder.
	 */
	private WebAppsWebLeadCustomSettings() {
	}

	/**
	 * Unlike most field selectors, salutation offers no OPTIONAL choice: it can only be NOT_USED
	 * or REQUIRED.
	 */
	public static final Property<WebAppInfos> SALUTATION = new SelectBaseTypeProperty<WebAppInfos>("Salutation", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> SALUTATION_DEFAULT_VALUE = new StringProperty("SalutationDefaultValue");
	/**
	 * Offers four gender values and keeps UNDEFINED and NONE as separate choices.
	 */
	public static final Property<WebAppGender> GENDER_DEFAULT_VALUE = new SelectBaseTypeProperty<WebAppGender>("GenderDefaultValue", Arrays.asList(WebAppGender.MALE, WebAppGender.FEMALE, WebAppGender.UNDEFINED, WebAppGender.NONE), null, false);
	public static final Property<Boolean> HIDE_UNDEFINED_GENDER = new BooleanProperty("HideUndefinedGender");
	/**
	 * Country, like the mobile, address, zip, city, state, birthday, SSN and language selectors,
	 * accepts OPTIONAL, NOT_USED or REQUIRED in that listed order.
	 */
	public static final Property<WebAppInfos> COUNTRY = new SelectBaseTypeProperty<WebAppInfos>("Country", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	/**
	 * Free-text default for the country field; zip, city and state have matching default
	 * properties, while mobile, the address lines and birthday have none.
	 */
	public static final Property<String> COUNTRY_DEFAULT_VALUE = new StringProperty("CountryDefaultValue");
	public static final Property<WebAppInfos> MOBILE = new SelectBaseTypeProperty<WebAppInfos>("Mobile", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> ADDRESS1 = new SelectBaseTypeProperty<WebAppInfos>("Address1", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> ADDRESS2 = new SelectBaseTypeProperty<WebAppInfos>("Address2", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> ZIP = new SelectBaseTypeProperty<WebAppInfos>("Zip", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> ZIP_DEFAULT_VALUE = new StringProperty("ZipDefaultValue");
	public static final Property<WebAppInfos> CITY = new SelectBaseTypeProperty<WebAppInfos>("City", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> CITY_DEFAULT_VALUE = new StringProperty("CityDefaultValue");
	public static final Property<WebAppInfos> STATE = new SelectBaseTypeProperty<WebAppInfos>("State", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> STATE_DEFAULT_VALUE = new StringProperty("StateDefaultValue");
	public static final Property<WebAppInfos> BIRTHDAY = new SelectBaseTypeProperty<WebAppInfos>("Birthday", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> SSN = new SelectBaseTypeProperty<WebAppInfos>("Ssn", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	/**
	 * Passport, resident id and national id, like salutation, can only be NOT_USED or REQUIRED.
	 */
	public static final Property<WebAppInfos> PASSPORT = new SelectBaseTypeProperty<WebAppInfos>("Passport", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> RESIDENT_ID = new SelectBaseTypeProperty<WebAppInfos>("ResidentId", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<WebAppInfos> NATIONAL_ID = new SelectBaseTypeProperty<WebAppInfos>("NationalId", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> HTML_CONTRACT = new StringProperty("HtmlContract");
	public static final Property<Boolean> ALLOW_EMAIL = new BooleanProperty("AllowEmailNewsletters");
	public static final Property<Boolean> ALLOW_THIRD_PARTY = new BooleanProperty("AllowThirdPartyOffers");
	public static final Property<WebAppInfos> PREFERRED_LANGUAGE = new SelectBaseTypeProperty<WebAppInfos>("PreferredLanguage", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
	public static final Property<String> TERMS_AND_CONDITIONS = new StringProperty("TermsAndConditions");
    /**
     * The three checkbox settings are string properties, not booleans, so each holds text rather
     * than an on/off flag.
     */
    public static final Property<String> CHECKBOX_1 = new StringProperty("Checkbox1");
    public static final Property<String> CHECKBOX_2 = new StringProperty("Checkbox2");
    public static final Property<String> CHECKBOX_3 = new StringProperty("Checkbox3");
	public static final Property<Boolean> DISABLE_EMAIL_VALIDATION = new BooleanProperty("DisableEmailValidation");

	/**
	 * Lists all twenty-nine declared constants in a fixed-size list. The order differs from
	 * declaration order, since SSN comes after NATIONAL_ID here, so code that depends on position
	 * must follow this list rather than the field order. A constant that is declared but not added
	 * here is left out of every enumeration.
	 */
	@Override
	public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(SALUTATION,
                             SALUTATION_DEFAULT_VALUE,
                             GENDER_DEFAULT_VALUE,
                             HIDE_UNDEFINED_GENDER,
                             COUNTRY,
                             COUNTRY_DEFAULT_VALUE,
                             MOBILE,
                             ADDRESS1,
                             ADDRESS2,
                             ZIP,
                             ZIP_DEFAULT_VALUE,
                             CITY,
                             CITY_DEFAULT_VALUE,
                             STATE,
                             STATE_DEFAULT_VALUE,
                             BIRTHDAY,
                             PASSPORT,
                             RESIDENT_ID,
                             NATIONAL_ID,
                             SSN,
                             HTML_CONTRACT,
                             ALLOW_EMAIL,
                             ALLOW_THIRD_PARTY,
                             PREFERRED_LANGUAGE,
                             TERMS_AND_CONDITIONS,
                             CHECKBOX_1,
                             CHECKBOX_2,
                             CHECKBOX_3,
                             DISABLE_EMAIL_VALIDATION);
	}
}
