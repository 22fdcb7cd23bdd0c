/*
 * Declares the settings of the PayPage plugin and builds a PayPagePlugin from configured values.
 * getProperties lists thirteen typed properties, each with a key, a label and a help text.
 * getPluginInstance reads the same properties back from a PropertyConfiguration and passes them to
 * the PayPagePlugin constructor in a fixed positional order. Boolean settings fall back to
 * defaults when unset, and an IllegalArgumentException from the constructor is rethrown as a
 * PropertyParseException.
 */
package com.dorviren.clublead.pos.commidea;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Configuration properties for the Commidea PayPage web capture plugin.
 *
 */
public class PayPagePluginDescriptor extends ClubLeadPluginDescriptor<PayPagePlugin> {

    /**
     * The raw cast types each property by its value class, so configuration.getValue yields a
     * String or a Boolean directly without further casts.
     */
    static final Property<String> SYSTEM_ID = (Property) new StringProperty("SystemId", "System id", "System id given by Commidea");
    static final Property<String> ACCOUNT_ID = (Property) new StringProperty("AccountId", "Account id", "Account id given by Commidea");
    static final Property<String> GUID = (Property) new StringProperty("Guid", "System GUID", "System GUID given by Commidea");
    static final Property<String> PASSCODE = (Property) new PasswordStringProperty("Passcode", "Passcode", "Passcode given by Commidea");
    static final Property<String> SERVER_URL = (Property) new StringProperty("ServerUrl", "Server url", "URL of the PayPage");
    /**
     * Read as text and turned into UTF-8 bytes in getPluginInstance: a 32-character ASCII key
     * gives 32 bytes, but each non-ASCII character adds more than one byte.
     */
    static final Property<String> AES_KEY = (Property) new PasswordStringProperty("AesKey", "AES key", "Key for encrypting the payment request (32 characters)");
    static final Property<String> AES_KEY_NAME = (Property) new StringProperty("AesKeyName", "AES key name", "Name of the AES key at Commidea");
    static final Property<String> MERCHANT_TEMPLATE = (Property) new StringProperty("MerchantTemplate", "Merchant template", "PayPage template to use; empty for the default page");
    static final Property<String> DESCRIPTION = (Property) new StringProperty("Description", "Description", "Description shown on the PayPage");
    /**
     * The final constructor argument is the default, true here, and getPluginInstance applies the
     * same true through isSet when no value is configured.
     */
    static final Property<Boolean> SIGNATURE_ENABLED = (Property) new BooleanProperty("SignatureEnabled", "Check signature", "Check the signature of the payment notifications", true);
    static final Property<Boolean> ENCRYPTION_ENABLED = (Property) new BooleanProperty("EncryptionEnabled", "Encrypt request", "Encrypt the payment request with the AES key", true);
    static final Property<String> NOTIFICATION_PUBLIC_KEY = (Property) new StringProperty("NotificationPublicKey", "Notification public key", "Public key (Base64) for checking the notification signature", 2000);
    /**
     * Its default is false, and isSet mirrors that false when the setting is unset.
     */
    static final Property<Boolean> USE_PAYER_AUTH = (Property) new BooleanProperty("UsePayerAuth", "Use payer authentication", "Ask for 3-D Secure payer authentication", false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(SYSTEM_ID);
        properties.add(ACCOUNT_ID);
        properties.add(GUID);
        properties.add(PASSCODE);
        properties.add(SERVER_URL);
        properties.add(AES_KEY);
        properties.add(AES_KEY_NAME);
        properties.add(MERCHANT_TEMPLATE);
        properties.add(DESCRIPTION);
        properties.add(SIGNATURE_ENABLED);
        properties.add(ENCRYPTION_ENABLED);
        properties.add(NOTIFICATION_PUBLIC_KEY);
        properties.add(USE_PAYER_AUTH);

        return properties;
    }

    /**
     * Every declared property is read back here, so adding a setting means listing it in
     * getProperties and passing it in the constructor call below.
     */
    @Override
    public PayPagePlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // Read first so that a missing key can be passed on as null instead of calling getBytes on
        // null.
        String aesKey = configuration.getValue(AES_KEY);
        try {
            // The arguments are positional and must follow the order of the PayPagePlugin
            // constructor; several neighbours are Strings, so a swap would still compile.
            return new PayPagePlugin(configuration.getValue(SYSTEM_ID),
                    configuration.getValue(ACCOUNT_ID),
                    configuration.getValue(GUID),
                    configuration.getValue(PASSCODE),
                    configuration.getValue(SERVER_URL),
                    aesKey == null ? null : aesKey.getBytes(StandardCharsets.UTF_8),
                    configuration.getValue(AES_KEY_NAME),
                    configuration.getValue(MERCHANT_TEMPLATE),
                    configuration.getValue(DESCRIPTION),
                    isSet(configuration.getValue(SIGNATURE_ENABLED), true),
                    isSet(configuration.getValue(ENCRYPTION_ENABLED), true),
                    configuration.getValue(NOTIFICATION_PUBLIC_KEY),
                    isSet(configuration.getValue(USE_PAYER_AUTH), false));
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is translated; any other runtime exception from the
            // constructor passes through unchanged.
            throw new PropertyParseException("Provided properties are insufficient to instantiate PayPagePlugin", e);
        }
    }

    /**
     * Unboxes with a fallback: null gives defaultValue, so an unset SignatureEnabled becomes true
     * and an unset UsePayerAuth becomes false, with no unboxing NullPointerException.
     */
    private static boolean isSet(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }
}
