/*
 * Declares twenty-five form-field settings as static constants and returns all of them from
 * getProperties on one eagerly created instance. Most fields are select properties over
 * WebAppInfos values, several of which are followed by a free string default. The rest are Boolean
 * flags or plain strings. INSTANCE is built before these constants are assigned, so the empty
 * constructor must not read them.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppGender;
import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsStandaloneLeadFlow implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsStandaloneLeadFlow INSTANCE = new WebAppsStandaloneLeadFlow();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsStandaloneLeadFlow getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsStandaloneLeadFlow() {
	}

	/**
	 * This select offers only NOT_USED and REQUIRED, with no OPTIONAL choice, unlike the address
	 * and contact selects below. Every select in this class passes null and false as its last two
	 * arguments.
	 */
	public static final Property<WebAppInfos> SALUTATION = new SelectBaseTypeProperty<>("Salutation", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
			null, false);

	/**
	 * This is a plain string; nothing in this class links it to SALUTATION or checks it against
	 * that select's choices.
	 */
	public static final Property<String> SALUTATION_DEFAULT_VALUE = new StringProperty("SalutationDefaultValue");

	/**
	 * This select takes WebAppGender values rather than WebAppInfos and offers four: MALE, FEMALE,
	 * UNDEFINED and NONE.
	 */
	public static final Property<WebAppGender> GENDER_DEFAULT_VALUE = new SelectBaseTypeProperty<>("GenderDefaultValue", Arrays.asList(WebAppGender.MALE,
			WebAppGender.FEMALE, WebAppGender.UNDEFINED, WebAppGender.NONE), null, false);

	public static final Property<Boolean> HIDE_UNDEFINED_GENDER = new BooleanProperty("HideUndefinedGender");

	/**
	 * COUNTRY and every select after it offer the same three WebAppInfos choices, listed as
	 * OPTIONAL, NOT_USED, REQUIRED.
	 */
	public static final Property<WebAppInfos> COUNTRY = new SelectBaseTypeProperty<>("Country", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED,
			WebAppInfos.REQUIRED), null, false);

	public static final Property<String> COUNTRY_DEFAULT_VALUE = new StringProperty("CountryDefaultValue");

	public static final Property<WebAppInfos> MOBILE = new SelectBaseTypeProperty<>("Mobile", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED,
			WebAppInfos.REQUIRED), null, false);

	public static final Property<WebAppInfos> ADDRESS1 = new SelectBaseTypeProperty<>("Address1", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED,
			WebAppInfos.REQUIRED), null, false);

	public static final Property<WebAppInfos> ADDRESS2 = new SelectBaseTypeProperty<>("Address2", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED,
			WebAppInfos.REQUIRED), null, false);

	public static final Property<WebAppInfos> ZIP = new SelectBaseTypeProperty<>("Zip", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
			null, false);

	public static final Property<String> ZIP_DEFAULT_VALUE = new StringProperty("ZipDefaultValue");

	public static final Property<WebAppInfos> CITY = new SelectBaseTypeProperty<>("City", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
			null, false);

	public static final Property<String> CITY_DEFAULT_VALUE = new StringProperty("CityDefaultValue");

	public static final Property<WebAppInfos> STATE = new SelectBaseTypeProperty<>("State", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
			null, false);

	public static final Property<String> STATE_DEFAULT_VALUE = new StringProperty("StateDefaultValue");

	public static final Property<WebAppInfos> BIRTHDAY = new SelectBaseTypeProperty<>("Birthday", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED,
			WebAppInfos.REQUIRED), null, false);

	public static final Property<WebAppInfos> SSN = new SelectBaseTypeProperty<>("Ssn", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
			null, false);

	/**
	 * The name string is "AllowEmailNewsletters", longer than the field name.
	 */
	public static final Property<Boolean> ALLOW_EMAIL = new BooleanProperty("AllowEmailNewsletters");

	public static final Property<Boolean> ALLOW_THIRD_PARTY = new BooleanProperty("AllowThirdPartyOffers");

	public static final Property<String> TERMS_AND_CONDITIONS = new StringProperty("TermsAndConditions");

	/**
	 * The three checkbox settings are strings, not Boolean properties.
	 */
	public static final Property<String> CHECKBOX_1 = new StringProperty("Checkbox1");

	public static final Property<String> CHECKBOX_2 = new StringProperty("Checkbox2");

	public static final Property<String> CHECKBOX_3 = new StringProperty("Checkbox3");

	public static final Property<Boolean> DISABLE_EMAIL_VALIDATION = new BooleanProperty("DisableEmailValidation");

	public static final Property<String> EXTENDED_ATTRIBUTE_ID = new StringProperty("ExtendedAttributeId");
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Lists all twenty-five constants in declaration order. A constant added above is not
		// returned unless it is also added here.
		return Arrays.asList(SALUTATION, SALUTATION_DEFAULT_VALUE, GENDER_DEFAULT_VALUE, HIDE_UNDEFINED_GENDER, COUNTRY, COUNTRY_DEFAULT_VALUE, MOBILE, ADDRESS1,
				ADDRESS2, ZIP, ZIP_DEFAULT_VALUE, CITY, CITY_DEFAULT_VALUE, STATE, STATE_DEFAULT_VALUE, BIRTHDAY, SSN, ALLOW_EMAIL, ALLOW_THIRD_PARTY,
				TERMS_AND_CONDITIONS, CHECKBOX_1, CHECKBOX_2, CHECKBOX_3, DISABLE_EMAIL_VALIDATION, EXTENDED_ATTRIBUTE_ID);
	}

}
