/*
 * Holds the single settings definition for one card payment gateway and declares its
 * gateway-specific properties as shared constants. getSpecificProperties hands these to the base
 * settings class, which appends them after its shared gateway properties in getProperties.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsAdyenSettings extends WebAppsCCPaymentGatewaySettings {
    private static final long serialVersionUID = 1L;
    
    /**
     * The instance is created eagerly when the class loads; with the private constructor,
     * getInstance is the only way to reach an instance and always returns this one.
     */
    private final static WebAppsAdyenSettings INSTANCE = new WebAppsAdyenSettings();
    public final static WebAppsAdyenSettings getInstance() {
        return INSTANCE;
    }
    
    private WebAppsAdyenSettings() {}

    /**
     * Each property is cast to the raw Property type so it can be assigned to a typed field
     * whatever the generic signature of StringProperty or BooleanProperty. The type argument is
     * then not checked by the compiler or at runtime.
     */
    public static final Property<String> MERCHANT_ACCOUNT = (Property) new StringProperty("MerchantAccount");
    public static final Property<String> SKIN_CODE = (Property) new StringProperty("SkinCode");
    public static final Property<String> HMAC_KEY_SECRETKEYREF = (Property) new StringProperty("HMACKey_SecretKeyRef");
    public static final Property<String> API_KEY_SECRETKEYREF = (Property) new StringProperty("APIKey_SecretKeyRef");
    public static final Property<String> SHOPPER_LOCALE = (Property) new StringProperty("ShopperLocale");
    public static final Property<String> ADYEN_ENDPOINT = (Property) new StringProperty("AdyenEndpoint");
    public static final Property<Boolean> INCLUDE_STORE_ID = (Property) new BooleanProperty("IncludeStoreId");
    public static final Property<Boolean> UPDATE_CC_PA = (Property) new BooleanProperty("UpdateCCPA");
    public static final Property<Boolean> CREATE_CC_PA = (Property) new BooleanProperty("CreateCCPA");
    /**
     * Create and Update flags come in pairs for CC, DD and DD_PL, and each is a separate Boolean
     * property, so one can be on while its partner is off.
     */
    public static final Property<Boolean> UPDATE_DD_PA = (Property) new BooleanProperty("UpdateDDPA");
    public static final Property<Boolean> CREATE_DD_PA = (Property) new BooleanProperty("CreateDDPA");
    public static final Property<Boolean> UPDATE_DD_PL_PA = (Property) new BooleanProperty("UpdateDDPLPA");
    public static final Property<Boolean> CREATE_DD_PL_PA = (Property) new BooleanProperty("CreateDDPLPA");
    public static final Property<String> COST_CENTER_ID_IN_METADATA = (Property) new StringProperty("CostCenterIdInMetadata");
    public static final Property<String> BLOCKED_PAYMENT_METHODS = (Property) new StringProperty("BlockedPaymentMethods");
    public static final Property<Boolean> ENABLE_COF_FOR_PAYMENT_AGREEMENT_CREATION = (Property) new BooleanProperty("EnableCofForPaymentAgreementCreation");
    public static final Property<Boolean> ENABLE_BILLING_ADDRESS = (Property) new BooleanProperty("EnableBillingAddress");
    public static final Property<Boolean> ENABLE_APPLE_PAY_FOR_EXPRESS_CHECKOUT = (Property) new BooleanProperty("EnableApplePayForExpressCheckout");
    public static final Property<Boolean> ENABLE_GOOGLE_PAY_FOR_EXPRESS_CHECKOUT = (Property) new BooleanProperty("EnableGooglePayForExpressCheckout");
    public static final Property<Boolean> ENFORCE_BANK_VERIFICATION = (Property) new BooleanProperty("EnforceBankVerification");
    public static final Property<Boolean> COLLECT_DD_BANK_ACCOUNT_TYPE = (Property) new BooleanProperty("CollectDDBankAccountType");
    public static final Property<Boolean> SEND_MERCHANT_ORDER_REFERENCE = (Property) new BooleanProperty("SendMerchantOrderReference");
    public static final Property<String> ADDITIONAL_METADATA = (Property) new StringProperty("AdditionalMetadata");

    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // Every constant declared above appears here exactly once, in a fixed-size list, and a new
        // constant must also be added here or it is left out. The order here, not the declaration
        // order, is the order returned, so ENABLE_COF_FOR_PAYMENT_AGREEMENT_CREATION comes before
        // BLOCKED_PAYMENT_METHODS.
        return Arrays.asList(
            MERCHANT_ACCOUNT,
            SKIN_CODE,
            HMAC_KEY_SECRETKEYREF,
            API_KEY_SECRETKEYREF,
            SHOPPER_LOCALE,
            ADYEN_ENDPOINT,
            INCLUDE_STORE_ID,
            UPDATE_CC_PA,
            CREATE_CC_PA,
            UPDATE_DD_PA,
            CREATE_DD_PA,
            UPDATE_DD_PL_PA,
            CREATE_DD_PL_PA,
            COST_CENTER_ID_IN_METADATA,
            ENABLE_COF_FOR_PAYMENT_AGREEMENT_CREATION,
            BLOCKED_PAYMENT_METHODS,
            ENABLE_BILLING_ADDRESS,
            ENABLE_APPLE_PAY_FOR_EXPRESS_CHECKOUT,
            ENABLE_GOOGLE_PAY_FOR_EXPRESS_CHECKOUT,
            ENFORCE_BANK_VERIFICATION,
            COLLECT_DD_BANK_ACCOUNT_TYPE,
            SEND_MERCHANT_ORDER_REFERENCE,
            ADDITIONAL_METADATA
        );
    }
}
