/*
 * Declares the integration's configurable settings as static Property constants: environment URLs,
 * login credentials, header values, an API user, a customer key and a multi-select list of
 * activity groups. Each string setting takes a key, a label, a description and a default value,
 * and the password and API key use the password variant. The activity list fetches its choices
 * from ActivityFacade for the requested scope. It labels each choice whether it arrives as a plain
 * string or an ActivityGroupDTO.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.SelectMultiListProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WellnessCloudProperty {

	private static final Logger log = LoggerFactory.getLogger(WellnessCloudProperty.class);

	// Generic config properties
	public static final Property<String> GENERAL_TEST_URL = (Property) new StringProperty(
		"mwc020_TestUrl",
		"General Test URL",
		"Test environment URL for general services",
		"https://api-test.mywellness.com"
	);

	/**
	 * The raw `(Property)` cast lets a StringProperty be assigned to `Property<String>` at the
	 * cost of an unchecked conversion; every string setting here uses the same pattern.
	 */
	public static final Property<String> GENERAL_DEV_URL = (Property) new StringProperty(
		"mwc010_DevUrl",
		"General Dev URL",
		"Development environment URL for general services",
		"https://apidev.mywellness.com"
	);

	public static final Property<String> GENERAL_PROD_URL = (Property) new StringProperty(
		"mwc030_ProdUrl",
		"General Production URL",
		"Production environment URL for general services",
		"https://api.mywellness.com"
	);

	public static final Property<String> DORVIREN_TEST_URL = (Property) new StringProperty(
		"mwc021_DorvirenTestUrl",
		"Dorviren Test URL",
		"Test environment URL for Dorviren specific services",
		"https://api-dorviren-test.mywellness.com"
	);

	public static final Property<String> DORVIREN_PROD_URL = (Property) new StringProperty(
		"mwc031_DorvirenProdUrl",
		"Dorviren Production URL",
		"Production environment URL for Dorviren specific services",
		"https://api-dorviren.mywellness.com"
	);

	public static final Property<String> USERNAME = (Property) new StringProperty(
		"mwc040_Username",
		"Username",
		"Username",
		"integration.user@mail.example"
	);

	/**
	 * Uses PasswordStringProperty, as APPS_APIKEY does, unlike the plain StringProperty settings.
	 */
	public static final Property<String> PASSWORD = (Property) new PasswordStringProperty(
		"mwc050_Password",
		"Password",
		"User Password",
		"<PASSWORD>"
	);

	public static final Property<String> GUID = (Property) new StringProperty(
		"mwc060_GUID",
		"GUID",
		"GUID to be used, either as End User application or Professional application (Professional by default)",
		"<APPLICATION_GUID>"
	);

	public static final Property<String> APPS_CLIENT = (Property) new StringProperty(
		"mwc070_APPS_CLIENT",
		"APPS Client",
		"HTTP Header with name X-MWAPPS-CLIENT",
		"thirdParties"
	);

	public static final Property<String> APPS_APIKEY = (Property) new PasswordStringProperty(
		"mwc080_APPS_APIKEY",
		"APPS API Key",
		"HTTP Header with name X-MWAPPS-APIKEY",
		"<API_KEY>"
	);

	public static final Property<String> DORVIREN_API_USER = (Property) new StringProperty(
		"mwc090_API_USER",
		"API Username",
		"If request is coming from the specified user, this will not be sent to Wellness Cloud",
		"100emp1"
	);

	public static final Property<String> CUSTOMER_KEY = (Property) new StringProperty(
		"mwc091_CUSTOMER_KEY",
		"Customer Key",
		"Customer key",
		"customer_key"
	);

	/**
	 * An anonymous subclass overrides how choices are listed and labelled. The choices are
	 * ActivityGroupDTO objects, while the property's value type is a list of strings.
	 */
	public static final Property<List<String>> ACTIVITIES = new SelectMultiListProperty(
		"mwc110_ACTIVITY_GROUPS",
		"Activity Groups",
		"Activities to synchronize with Wellness Cloud",
		null,
		Collections.emptyList(),
		CollectionUtils.EMPTY_COLLECTION,
		null,
		null,
		true) {
		@Override
		public Collection<?> getPossibleObjectValues(Scope scope) {
			// Delegates to the static helper, so the facade is queried afresh each time choices
			// are requested.
			return getActivityGroupPossibleValues(scope);
		}

		@Override
		public String getObjectName(Object object) {
			// Plain strings are shown unchanged. Anything else is cast to ActivityGroupDTO, so an
			// object of another type throws ClassCastException.
			if (object instanceof String) {
				return object.toString();
			}

			ActivityGroupDTO activity = (ActivityGroupDTO) object;
			return activity.getName();
		}
	};

	/**
	 * Returns only the keys of the scope's group-to-activities map, dropping the activity lists. A
	 * null scope gives an empty list, and a failure gives whatever groups were collected before
	 * it, never an exception.
	 */
	private static Collection<?> getActivityGroupPossibleValues(Scope scope) {
		Collection<ActivityGroupDTO> res = new ArrayList<ActivityGroupDTO>();
		if (scope != null) {
			// The facade is obtained before the try so that the finally block can release it on
			// both the success and the failure path.
			ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);
			try {
				Map<ActivityGroupDTO, List<GeneralActivityDTO>> x = facade.getActivities(scope);

				Iterator<Map.Entry<ActivityGroupDTO, List<GeneralActivityDTO>>> it = x.entrySet().iterator();

				while (it.hasNext()) {
					Map.Entry<ActivityGroupDTO, List<GeneralActivityDTO>> thisEntry = it.next();
					res.add(thisEntry.getKey());
				}
			} catch (Exception e) {
				// The exception is logged and swallowed; callers see a short or empty choice list
				// instead.
				log.error("Error while fetching activity groups", e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
		return res;
	}
}
