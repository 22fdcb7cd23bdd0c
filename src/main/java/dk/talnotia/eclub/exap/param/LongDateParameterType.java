/*
 * Defines a date parameter with no settings. getType ignores the configuration and wraps only the
 * default value in a DatePropertyType. getExecutor returns a new PostgreSQL executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.LongDateParameterExecutorPostgres;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Collections;

public class LongDateParameterType extends BaseParameterType<SimpleDate> {

    @Override
    public String getId() {
        return "LONG_DATE";
    }

    public String getResourceKeyName() {
        return "ParameterType.LongDate";
    }

    public ParameterExecutor<SimpleDate> getExecutor() {
        return new LongDateParameterExecutorPostgres();
    }

    @Override
    public PropertyType<SimpleDate> getType(PropertyConfiguration configuration, SimpleDate defaultValue) {
        // Only the default reaches DatePropertyType; the raw cast adapts its declared type to
        // PropertyType<SimpleDate>.
        return (PropertyType) new DatePropertyType(defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Empty because the type has nothing to configure, which matches getType ignoring its
        // configuration.
        return Collections.emptyList();
    }
}
