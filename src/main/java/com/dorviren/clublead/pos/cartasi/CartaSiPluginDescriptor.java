/*
 * Declares the ten configuration properties of the card plugin, five for moto and five for 3D
 * Secure. It turns a stored configuration into a CartaSiPlugin holding one CartaSiPluginConfig for
 * each set. Every setting appears twice under different keys, such as "Url" and "Url_3D", so the
 * two sets are read independently. Leaving the 3D Secure URL empty makes the plugin use the moto
 * settings at runtime.
 */
package com.dorviren.clublead.pos.cartasi;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Configuration properties for the CartaSi POS plugin.
 *
 */
public class CartaSiPluginDescriptor extends ClubLeadPluginDescriptor<CartaSiPlugin> {

    /**
     * The raw casts let the property subclasses be declared as Property of String or Boolean. The
     * first argument is the key that distinguishes the moto setting from its 3D Secure
     * counterpart.
     */
    static final Property<String> URL_MOTO = (Property) new StringProperty("Url", "Url (Moto)", "URL of the servlet");
    static final Property<String> ALIAS_MOTO = (Property) new StringProperty("Alias", "Alias (Moto)", "Alias");
    static final Property<String> SECRET_KEY_MOTO = (Property) new PasswordStringProperty("Secret_key", "Secret key (Moto)", "Secret key for generating the hashed mac code", 2000);
    /**
     * Defaults to false; getPluginInstance also maps a null value to false.
     */
    static final Property<Boolean> USE_URL_POSTTO_MOTO = (Property) new BooleanProperty("use_url_posto", "Use URL postto (Moto)", "Send the property URL_POSTO in the web signup (Includes the servlet payment callback)", false);
    static final Property<String> GROUP_MOTO = (Property) new StringProperty("Group", "Group (Moto)", "Group to identify the environment", 100);

    /**
     * The 3D Secure set. An empty URL here sends every request to the moto settings.
     */
    static final Property<String> URL_3D = (Property) new StringProperty("Url_3D", "Url (3D Secure)", "URL of the servlet");
    static final Property<String> ALIAS_3D = (Property) new StringProperty("Alias_3D", "Alias (3D Secure)", "Alias");
    static final Property<String> SECRET_KEY_3D = (Property) new PasswordStringProperty("Secret_key_3D", "Secret key (3D Secure)", "Secret key for generating the hashed mac code", 2000);
    static final Property<Boolean> USE_URL_POSTTO_3D = (Property) new BooleanProperty("use_url_posto_3D", "Use URL postto (3D Secure)", "Send the property URL_POSTO in the web signup (Includes the servlet payment callback)", false);
    static final Property<String> GROUP_3D = (Property) new StringProperty("Group_3D", "Group (3D Secure)", "Group to identify the environment", 100);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(URL_MOTO);
        properties.add(ALIAS_MOTO);
        properties.add(SECRET_KEY_MOTO);
        properties.add(USE_URL_POSTTO_MOTO);
        properties.add(GROUP_MOTO);
        properties.add(URL_3D);
        properties.add(ALIAS_3D);
        properties.add(SECRET_KEY_3D);
        properties.add(USE_URL_POSTTO_3D);
        properties.add(GROUP_3D);

        return properties;
    }

    /**
     * Reads the moto set and then the 3D Secure set into the same locals, so each config must be
     * built before the locals are overwritten. A null boolean becomes false, so useUrlPosto is
     * never null in either config.
     */
    @Override
    public CartaSiPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String url, alias, secretKey;
        Boolean useUrlPosto;
        String group;

        url = configuration.getValue(URL_MOTO);
        alias = configuration.getValue(ALIAS_MOTO);
        secretKey = configuration.getValue(SECRET_KEY_MOTO);
        useUrlPosto = configuration.getValue(USE_URL_POSTTO_MOTO);
        useUrlPosto = useUrlPosto != null ? useUrlPosto : false;
        group = configuration.getValue(GROUP_MOTO);
        CartaSiPluginConfig moto = new CartaSiPluginConfig(url, alias, secretKey, useUrlPosto, group);

        url = configuration.getValue(URL_3D);
        alias = configuration.getValue(ALIAS_3D);
        secretKey = configuration.getValue(SECRET_KEY_3D);
        useUrlPosto = configuration.getValue(USE_URL_POSTTO_3D);
        useUrlPosto = useUrlPosto != null ? useUrlPosto : false;
        group = configuration.getValue(GROUP_3D);
        CartaSiPluginConfig _3dSecure = new CartaSiPluginConfig(url, alias, secretKey, useUrlPosto, group);

        // The argument order matters: the first config is moto and the second is 3D Secure.
        // Swapping them would reverse which set is used for client requests and as the fallback.
        return new CartaSiPlugin(moto, _3dSecure);
    }
}
