/*
 * Abstract base for payment gateway settings: it declares the properties every gateway shares, and
 * getProperties joins them with the ones a subclass supplies through getSpecificProperties.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppInfos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class WebAppsBasePaymentGatewaySettings implements PropertyHolder {
    private static final long serialVersionUID = 1L;

    public static final Property<String> DISPLAY_NAME = (Property) new StringProperty("DisplayName");
    public static final Property<String> ACCOUNT_GLOBAL_ID = (Property) new StringProperty("AccountGlobalId");
    public static final Property<Integer> MIN_AMOUNT = (Property) new IntegerProperty("MinimumAmount");
    /**
     * The profile choice is limited to the three listed WebAppInfos values.
     */
    public static final Property<WebAppInfos> ENABLE_PAYMENT_FOR_PROFILES = (Property) new SelectBaseTypeProperty("EnablePaymentForProfiles", Arrays.asList(WebAppInfos.PAYMENT_ALLOWED_FOR_ALL, WebAppInfos.PAYMENT_ALLOWED_FOR_MEMBER_ONLY, WebAppInfos.PAYMENT_ALLOWED_FOR_STAFF_ONLY), null, false);
    public static final Property<String> PAYMENT_PROVIDER_ICON = (Property) new StringProperty("PaymentProviderIcon");
    public static final Property<String> CUSTOM_PAYMENT_METHOD_ID = (Property) new StringProperty("CustomPaymentMethodId");

    protected abstract Collection<? extends Property<?>> getSpecificProperties();

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new mutable list is built on each call, with the six shared properties first in this
        // order and then the subclass's list; no check is made for duplicates between the two.
        List<Property<?>> properties = new ArrayList<>();
        properties.addAll(Arrays.asList(
            DISPLAY_NAME,
            ACCOUNT_GLOBAL_ID,
            MIN_AMOUNT,
            ENABLE_PAYMENT_FOR_PROFILES,
            PAYMENT_PROVIDER_ICON,
            CUSTOM_PAYMENT_METHOD_ID
        ));
        properties.addAll(getSpecificProperties());
        return properties;
    }
}
