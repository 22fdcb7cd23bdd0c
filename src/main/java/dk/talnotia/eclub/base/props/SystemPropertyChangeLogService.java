/*
 * Supplies a change log framework with the parts it needs to record system property changes: a
 * service name, key converters, a key factory, a value converter and a value printer. Every key is
 * logged, and the secondary key is a scope or a client. Apart from the shared value converter,
 * each getter returns a new object.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.ValuePrinter;

public class SystemPropertyChangeLogService implements ChangeLogService<SystemPropertyKey, Object, PropertyValue> {

    @Override
    public String getServiceName() {
        return "systemProperty";
    }

    @Override
    public boolean shouldLog(SystemPropertyKey primarySource) {
        return true;
    }

    @Override
    public KeyConverter<SystemPropertyKey> getPrimaryKeyConverter() {
        return new SystemPropertyKeyConverter();
    }

    @Override
    public KeyFactory<SystemPropertyKey> getPrimaryKeyFactory() {
        return new SystemPropertyKeyFactory();
    }

    @Override
    public KeyConverter<Object> getSecondaryKeyConverter() {
        return new ScopeOrClientKeyConverter();
    }

    @Override
    public PropertyValueConverter<PropertyValue> getValueConverter() {
        return SystemPropertyValueConverter.getInstance();
    }

    @Override
    public ValuePrinter<SystemPropertyKey, Object, PropertyValue> getValuePrinter() {
        return new SystemPropertyValuePrinter();
    }

}
