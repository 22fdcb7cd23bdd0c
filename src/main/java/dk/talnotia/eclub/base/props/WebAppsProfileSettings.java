/*
 * Records, for each member profile field, which WebAppInfos choice applies, as typed property
 * constants behind a single shared instance. It also holds on/off flags for newsletters,
 * third-party offers, home club, extended attributes and center change. The account, name and
 * identity-document fields allow REQUIRED, VIEW or NOT_USED, while the contact, address and
 * demographic fields also allow OPTIONAL. getProperties returns all twenty-six constants, in an
 * order that differs from declaration order.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsProfileSettings implements PropertyHolder
{
	/**
	 * Fixed serialization version, as in every settings class here; changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created before the property constants below are assigned, because static fields initialize
	 * in text order; the empty constructor must not read them.
	 */
	private static final WebAppsProfileSettings INSTANCE = new WebAppsProfileSettings();
	
	public static final WebAppsProfileSettings getInstance()
	{
		return INSTANCE;
	}
	
	private WebAppsProfileSettings()
	{
		
	}
	
	/**
	 * Each field property gets its own Arrays.asList of allowed choices, and every field here
	 * passes the same trailing null and false.
	 */
	public static final Property<WebAppInfos> EMAIL = 
			new SelectBaseTypeProperty<WebAppInfos>("Email", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> PASSWORD = 
			new SelectBaseTypeProperty<WebAppInfos>("Password", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> BILLING = 
			new SelectBaseTypeProperty<WebAppInfos>("Billing", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> SALUTATION = 
			new SelectBaseTypeProperty<WebAppInfos>("Salutation", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> FIRST_NAME = 
			new SelectBaseTypeProperty<WebAppInfos>("FirstName", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> LAST_NAME = 
			new SelectBaseTypeProperty<WebAppInfos>("LastName", Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);

	/**
	 * From here through PREFERRED_LANGUAGE the choice lists add OPTIONAL between REQUIRED and
	 * VIEW, so these fields accept four values instead of three.
	 */
	public static final Property<WebAppInfos> COUNTRY = 
			new SelectBaseTypeProperty<WebAppInfos>("Country", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);	
	public static final Property<WebAppInfos> MOBILE = 
			new SelectBaseTypeProperty<WebAppInfos>("Mobile", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> ADDRESS1 = 
			new SelectBaseTypeProperty<WebAppInfos>("Address1", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> ADDRESS2 = 
			new SelectBaseTypeProperty<WebAppInfos>("Address2", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> ZIP = 
			new SelectBaseTypeProperty<WebAppInfos>("Zip", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> CITY = 
			new SelectBaseTypeProperty<WebAppInfos>("City", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> STATE = 
			new SelectBaseTypeProperty<WebAppInfos>("State", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> GENDER = 
			new SelectBaseTypeProperty<WebAppInfos>("Gender", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> BIRTHDAY = 
			new SelectBaseTypeProperty<WebAppInfos>("Birthday", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<WebAppInfos> SSN = 
			new SelectBaseTypeProperty<WebAppInfos>("Ssn", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> PREFERRED_LANGUAGE = 
			new SelectBaseTypeProperty<WebAppInfos>("PreferredLanguage", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.OPTIONAL, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);	
	
	/**
	 * Plain flags placed among the field properties; getProperties lists ALLOW_THIRD_PARTY before
	 * ALLOW_EMAIL, the reverse of their declaration.
	 */
	public static final Property<Boolean> ALLOW_EMAIL = new BooleanProperty("AllowEmailNewsletters");
	public static final Property<Boolean> ALLOW_THIRD_PARTY = new BooleanProperty("AllowThirdPartyOffers");
	
	/**
	 * The identity-document fields return to the three-choice list without OPTIONAL.
	 */
	public static final Property<WebAppInfos> PASSPORT = 
			new SelectBaseTypeProperty<WebAppInfos>("Passport", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> NATIONAL_ID = 
			new SelectBaseTypeProperty<WebAppInfos>("NationalId", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	public static final Property<WebAppInfos> RESIDENT_ID = 
			new SelectBaseTypeProperty<WebAppInfos>("ResidentId", 
					Arrays.asList(WebAppInfos.REQUIRED, WebAppInfos.VIEW, WebAppInfos.NOT_USED), null, false);
	
	public static final Property<Boolean> DISPLAY_HOME_CLUB = new BooleanProperty("DisplayHomeClub");
	
	public static final Property<Boolean> SHOW_EXTENDED_ATTRIBUTES_FIELDS_IN_MEMBER_PROFILE = new BooleanProperty("ShowExtendedAttributesFieldsInMemberProfile");
	
	public static final Property<Boolean> ENABLE_CENTER_CHANGE = new BooleanProperty("EnableCenterChange");
	public static final Property<Boolean> ALLOW_CENTER_CHANGE_FOR_TEMPORARY_INACTIVE_MEMBERS = new BooleanProperty("AllowCenterChangeForTemporaryInactiveMembers");
	
	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		// Returns every constant declared above, twenty-six in all, in a fixed-size list built on
		// each call. PREFERRED_LANGUAGE moves up after STATE and ALLOW_THIRD_PARTY precedes
		// ALLOW_EMAIL, so callers iterate this list order rather than declaration order. A
		// constant added to the class stays out of the result until it is added here.
		return Arrays.asList(EMAIL, PASSWORD, BILLING, 
				SALUTATION, FIRST_NAME, LAST_NAME, COUNTRY, MOBILE, ADDRESS1, ADDRESS2,
				ZIP, CITY, STATE, PREFERRED_LANGUAGE,  
				GENDER, BIRTHDAY, SSN, ALLOW_THIRD_PARTY, ALLOW_EMAIL,
				PASSPORT, NATIONAL_ID, RESIDENT_ID, DISPLAY_HOME_CLUB, SHOW_EXTENDED_ATTRIBUTES_FIELDS_IN_MEMBER_PROFILE, ENABLE_CENTER_CHANGE,
				ALLOW_CENTER_CHANGE_FOR_TEMPORARY_INACTIVE_MEMBERS);
	}
}
