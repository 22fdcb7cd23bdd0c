/*
 * Describes the configuration of the default inventory plugin as two properties, the file charset
 * and the field separator, and builds a plugin from their configured values. CHARSET offers every
 * charset the JVM reports and defaults to the platform charset. SEPARATOR is free text that must
 * not be blank and defaults to a semicolon. getPluginInstance reads both values and passes them
 * straight to the plugin constructor, so the charset name is resolved only when a parse runs.
 */
package com.dorviren.clublead.inventory;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultExchangeInventoryPluginDescriptor extends ClubLeadPluginDescriptor<DefaultExchangeInventoryPlugin> {

    private static final Logger log = LoggerFactory.getLogger(DefaultExchangeInventoryPluginDescriptor.class);

    static final Property<String> CHARSET = new StringProperty("CHARSET", "Charset", "Contains charset for the file") {

        @Override
        public Collection<String> getPossibleValues() {
            // availableCharsets returns a sorted map, so the choices are listed in order of
            // canonical name.
            return new ArrayList<String>(Charset.availableCharsets().keySet());
        }

        @Override
        public String getDefaultValue() {
            // The default depends on the JVM the server runs in.
            return Charset.defaultCharset().name();
        }

        @Override
        public PossibleValuesType getPossibleValuesType() {
            return PossibleValuesType.GLOBAL;
        }
    };

    static final Property<String> SEPARATOR = new StringProperty("SEPARATOR", "Separator",
            "Character used for separating fields in a row of the file", 1) {

        @Override
        public void validateValue(String value) throws PropertyValidationException {
            // isBlank rejects null, empty and whitespace-only values, so a tab or a space cannot
            // be the separator.
            if (StringUtils.isBlank(value)) {
                throw new PropertyValidationException("Value required.");
            }
        }

        @Override
        public String getDefaultValue() {
            return ";";
        }

        @Override
        public PossibleValuesType getPossibleValuesType() {
            // No fixed choice list applies, which is why getPossibleValues returns null.
            return PossibleValuesType.NONE;
        }

        @Override
        public Collection<String> getPossibleValues() {
            return null;
        }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The two properties are returned in this order: charset first, separator second.
        return Arrays.asList(CHARSET, SEPARATOR);
    }

    @Override
    public DefaultExchangeInventoryPlugin getPluginInstance(PropertyConfiguration configuration)
            throws PropertyParseException {
        // getValue may throw PropertyParseException, which getPluginInstance passes on to its
        // caller.
        String charset = configuration.getValue(CHARSET);
        String separator = configuration.getValue(SEPARATOR);
        return new DefaultExchangeInventoryPlugin(charset, separator);
    }

}
