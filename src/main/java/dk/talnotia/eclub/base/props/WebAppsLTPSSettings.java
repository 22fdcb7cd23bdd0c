/*
 * Adds user-name, password-key, URL, merchant, device and lane settings to the card-gateway
 * settings inherited from WebAppsCCPaymentGatewaySettings, and exposes them through one shared
 * instance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsLTPSSettings extends WebAppsCCPaymentGatewaySettings {

    private static final long serialVersionUID = 1L;

    /**
     * Built before the constants below, since static fields initialize in textual order; the empty
     * constructor does not read them.
     */
    private final static WebAppsLTPSSettings INSTANCE = new WebAppsLTPSSettings();

    public static final WebAppsLTPSSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsLTPSSettings() {
    }

    public static final Property<String> LTPS_USER_NAME = new StringProperty("LTPSUserName");
    public static final Property<String> LTPS_PASSWORD_KEY = new StringProperty("LTPSPasswordKey");
    public static final Property<String> DATACAP_URL = new StringProperty("DatacapUrl");
    public static final Property<String> DATACAP_USER_NAME = new StringProperty("DatacapUserName");
    public static final Property<String> DATACAP_PASSWORD_KEY = new StringProperty("DatacapPasswordKey");
    public static final Property<String> DATACAP_MERCHANT_ID = new StringProperty("DatacapMerchantId");
    public static final Property<String> DATACAP_DEVICE_SERIAL_NUMBER = new StringProperty("DatacapDeviceSerialNumber");
    /**
     * The only Integer setting here; the other seven are strings.
     */
    public static final Property<Integer> DATACAP_LANE_ID = new IntegerProperty("DatacapLaneId");

    @Override
    protected Collection<? extends Property<?>> getSpecificProperties() {
        // Supplies this class's eight constants, in declaration order, through the hook overridden
        // from WebAppsCCPaymentGatewaySettings, as a new fixed-size list on each call.
        return Arrays.asList(LTPS_USER_NAME,
                             LTPS_PASSWORD_KEY,
                             DATACAP_URL,
                             DATACAP_USER_NAME,
                             DATACAP_PASSWORD_KEY,
                             DATACAP_MERCHANT_ID,
                             DATACAP_DEVICE_SERIAL_NUMBER,
                             DATACAP_LANE_ID
        );
    }
}
