/*
 * Adds HyperPay-specific settings, three strings and three boolean switches, to the card-payment
 * gateway settings it extends, exposed through an eagerly created singleton.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsHyperPaySettings extends WebAppsCCPaymentGatewaySettings {

    private static final long serialVersionUID = 1L;

    /**
     * This is created before the property fields below are assigned, so the constructor chain must
     * not read them here.
     */
    private static final WebAppsHyperPaySettings INSTANCE = new WebAppsHyperPaySettings();

    public static final WebAppsHyperPaySettings getInstance() {
        return INSTANCE;
    }


    private WebAppsHyperPaySettings() {
		super();
	}


    public static final Property<String> ENTITY_ID = (Property) new StringProperty("EntityId");
    public static final Property<String> API_KEY_REF = (Property) new StringProperty("ApiKeyRef");
    public static final Property<String> ENCRYPTION_KEY_REF = (Property) new StringProperty("EncryptionKeyRef");


    public static final Property<Boolean> UPDATE_CC_PA = (Property) new BooleanProperty("UpdateCCPA");

    public static final Property<Boolean> CREATE_CC_PA = (Property) new BooleanProperty("CreateCCPA");

    public static final Property<Boolean> ENABLE_APPLE_PAY = (Property) new BooleanProperty("EnableApplePay");

    /**
     * @return specific HyperPay properties
     */
    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // Returns only the six constants declared in this class, as a new fixed-size list.
        // Settings from the superclass are not part of it, and add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(
                ENTITY_ID,
                API_KEY_REF,
                ENCRYPTION_KEY_REF,
                UPDATE_CC_PA,
                CREATE_CC_PA,
                ENABLE_APPLE_PAY
        );
    }

}
