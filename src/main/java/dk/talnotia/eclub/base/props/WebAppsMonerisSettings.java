/*
 * Adds three store, key-reference and checkout string settings to the card-gateway settings
 * inherited from WebAppsCCPaymentGatewaySettings, with one shared instance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsMonerisSettings extends WebAppsCCPaymentGatewaySettings {

    private static final long serialVersionUID = 1L;

    private final static WebAppsMonerisSettings INSTANCE = new WebAppsMonerisSettings();

    public static final WebAppsMonerisSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsMonerisSettings() {
    }

    public static final Property<String> STORE_ID = new StringProperty("StoreId");
    public static final Property<String> API_KEY_REF = new StringProperty("ApiKeyRef");
    public static final Property<String> CHECKOUT_ID = new StringProperty("CheckoutId");

    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // Overrides the hook as public where the other gateway holder keeps it protected; Java
        // lets an override widen access, so this list is callable from outside the package too.
        return Arrays.asList(STORE_ID,
                             API_KEY_REF,
                             CHECKOUT_ID
        );
    }
}
