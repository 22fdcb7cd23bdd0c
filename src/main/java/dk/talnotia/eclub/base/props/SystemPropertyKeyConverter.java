/*
 * Converts system property keys to and from their string id for the change log, and renders a
 * key's localized name for display.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.ChangeLogDTO;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SystemPropertyKeyConverter implements KeyConverter<SystemPropertyKey> {

    private static final Logger log = LoggerFactory.getLogger(SystemPropertyKeyConverter.class);

    @Override
    public String format(SystemPropertyKey key) {
        return key.getId();
    }

    /**
     * An id that SystemPropertyKey.get rejects is logged as a warning and turned into null instead
     * of failing the parse.
     */
    @Override
    public SystemPropertyKey parse(String value) {
        try {
            return SystemPropertyKey.get(value);
        }
        catch (IllegalArgumentException e) {
            log.warn("Cannot parse System property: " + value + ". Uses null instead");
            return null;
        }
    }

    /**
     * The passed bundle supplies only the locale. The text comes from the ChangeLogDTO custom
     * bundle, under "name" followed by the key's resource key name.
     */
    @Override
    public String toString(SystemPropertyKey key, BundleHandle bundle) {
        if(key == null) {
            return null;
        }
        bundle = ServerBundleHandleFactory.getCustom(ChangeLogDTO.class, bundle.getLocale());
        return bundle.getText("name" + key.getResourceKeyName());
    }

}
