/*
 * Concrete card gateway settings for EasyPay that inherit every flow flag and the shared list
 * building from WebAppsCCPaymentGatewaySettings. They add an account id, an API key reference and
 * four flags for creating and updating CC PA and DD PA. The superclass is initialized first, so
 * its constants are already set when INSTANCE is created here.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsEasyPaySettings extends WebAppsCCPaymentGatewaySettings {
    private static final long serialVersionUID = 1L;
    /**
     * Runs before this class's own constants are assigned, so the constructor must stay free of
     * reads of them.
     */
    private static final WebAppsEasyPaySettings INSTANCE = new WebAppsEasyPaySettings();

    public static final WebAppsEasyPaySettings getInstance() {
        return INSTANCE;
    }

    private WebAppsEasyPaySettings() {
    }

    public static final Property<String> ACCOUNT_ID = (Property) new StringProperty("AccountId");

    public static final Property<String> API_KEY_REF = (Property) new StringProperty("ApiKeyRef");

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

    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // These six are appended after the 19 shared entries, so getProperties returns 25 in
        // total.
        return Arrays.asList(
                ACCOUNT_ID,
                API_KEY_REF,
                UPDATE_CC_PA,
                CREATE_CC_PA,
                UPDATE_DD_PA,
                CREATE_DD_PA
        );
    }
}
