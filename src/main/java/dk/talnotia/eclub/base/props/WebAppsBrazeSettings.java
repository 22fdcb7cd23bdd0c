/*
 * Keeps the two Braze API connection settings, base URL and authorization code, as string
 * properties behind one shared instance whose getProperties returns both.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsBrazeSettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;
    private static final WebAppsBrazeSettings INSTANCE = new WebAppsBrazeSettings();

    public static final WebAppsBrazeSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsBrazeSettings() {
    }

    /**
     * Base URL of the Braze API
     */
    public static final Property<String> URL = (Property) new StringProperty("Url");

    /**
     * Authorization code for the Braze API
     */
    public static final Property<String> AUTH_CODE = (Property) new StringProperty("AuthCode");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Fixed-size list, so a new Braze setting is only returned if it is added here as well as
        // declared.
        return Arrays.asList(
                URL,
                AUTH_CODE
        );
    }
}
