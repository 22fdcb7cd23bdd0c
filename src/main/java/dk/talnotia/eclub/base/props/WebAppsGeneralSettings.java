/*
 * Holds the general web-app settings as static Property constants, five strings and three
 * integers, behind an eagerly created singleton whose getProperties enumerates them.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsGeneralSettings implements PropertyHolder {

    private static final long serialVersionUID = 1L;

    /**
     * This is assigned before the property fields below, since static initialisers run in order,
     * so the constructor must not read them.
     */
    private static final WebAppsGeneralSettings INSTANCE = new WebAppsGeneralSettings();

    public static final WebAppsGeneralSettings getInstance() {
        return INSTANCE;
    }


    private WebAppsGeneralSettings() {
		super();
	}


    public static final Property<String> GOOGLE_TAG_MANAGER_CLIENT_ID = (Property) new StringProperty("GoogleTagManagerClientId");


    public static final Property<String> GOOGLE_ANALYTICS_CLIENT_ID  = (Property) new StringProperty("GoogleAnalyticsClientId");
    public static final Property<String> GOOGLE_ANALYTICS_DORVIREN_ID   = (Property) new StringProperty("GoogleAnalyticsDorvirenId");


    public static final Property<String> GOOGLE_MAP_API_KEY = (Property) new StringProperty("GoogleMapAPIKey");


    public static final Property<String> MANAGER_ROLE = (Property) new StringProperty("ManagerRole");


    /**
     * The three integer settings carry no unit or bounds here. How they are interpreted is left to
     * IntegerProperty and the code that reads them.
     */
    public static final Property<Integer> LOGIN_LOCKOUT_PERIOD = (Property) new IntegerProperty("LoginLockoutPeriod");


    public static final Property<Integer> MAXIMUM_LOGIN_ATTEMPTS = (Property) new IntegerProperty("MaximumLoginAttempts");


    public static final Property<Integer> SESSION_TIMEOUT = (Property) new IntegerProperty("SessionTimeout");


    /**
     * @return all known properties
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Returns a new fixed-size list of all eight constants in declaration order. A constant
        // added above but not listed here is not enumerated.
        return Arrays.asList(
                GOOGLE_TAG_MANAGER_CLIENT_ID,

                GOOGLE_ANALYTICS_CLIENT_ID,
                GOOGLE_ANALYTICS_DORVIREN_ID,

                GOOGLE_MAP_API_KEY,

                MANAGER_ROLE,

                LOGIN_LOCKOUT_PERIOD,
                MAXIMUM_LOGIN_ATTEMPTS,

                SESSION_TIMEOUT
        );
    }
}
