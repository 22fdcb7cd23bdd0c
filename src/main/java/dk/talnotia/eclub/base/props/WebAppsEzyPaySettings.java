/*
 * Concrete card gateway settings for EzyPay that inherit the flow flags and shared list building
 * from WebAppsCCPaymentGatewaySettings. They add merchant and client ids, a client secret key, a
 * user name, a password key, four CC PA and DD PA create and update flags, and a payment capture
 * page flag. getSpecificProperties hands these ten to the superclass, which appends them after the
 * shared entries.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsEzyPaySettings extends WebAppsCCPaymentGatewaySettings {
    private static final long serialVersionUID = 1L;
    /**
     * Created before this class's own constants are assigned, so the constructor must not read
     * them.
     */
    private static final WebAppsEzyPaySettings INSTANCE = new WebAppsEzyPaySettings();

    public static final WebAppsEzyPaySettings getInstance() {
        return INSTANCE;
    }

    private WebAppsEzyPaySettings() {
    }

    public static final Property<String> MERCHANT_ID = (Property) new StringProperty("MerchantId");

    public static final Property<String> CLIENT_ID = (Property) new StringProperty("ClientId");

    public static final Property<String> CLIENT_SECRET_KEY = (Property) new StringProperty("ClientSecretKey");

    /**
     * The string passed to the constructor is Username, written as one word, not the field name
     * USER_NAME.
     */
    public static final Property<String> USER_NAME = (Property) new StringProperty("Username");

    /**
     * Like CLIENT_SECRET_KEY, a plain StringProperty whose value this class never reads or
     * transforms.
     */
    public static final Property<String> PASSWORD_KEY = (Property) new StringProperty("PasswordKey");

    /**
     * Allow CC PA Update
     */
    public static final Property<Boolean> UPDATE_CC_PA = (Property) new BooleanProperty("UpdateCCPA");

    /**
     * Allow CC PA Add
     */
    public static final Property<Boolean> CREATE_CC_PA = (Property) new BooleanProperty("CreateCCPA");

    public static final Property<Boolean> UPDATE_DD_PA = (Property) new BooleanProperty("UpdateDDPA");

    /**
     * Allow DD PA Add
     */
    public static final Property<Boolean> CREATE_DD_PA = (Property) new BooleanProperty("CreateDDPA");

    public static final Property<Boolean> USE_PAYMENT_CAPTURE_PAGE = (Property) new BooleanProperty("UsePaymentCapturePage");

    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // Ten entries appended after the 19 shared ones, so getProperties returns 29 in total.
        return Arrays.asList(
                MERCHANT_ID,
                CLIENT_ID,
                CLIENT_SECRET_KEY,
                USER_NAME,
                PASSWORD_KEY,
                UPDATE_CC_PA,
                CREATE_CC_PA,
                UPDATE_DD_PA,
                CREATE_DD_PA,
                USE_PAYMENT_CAPTURE_PAGE
        );
    }
}
