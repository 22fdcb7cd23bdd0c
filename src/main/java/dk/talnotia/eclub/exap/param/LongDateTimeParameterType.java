/*
 * Defines a date-and-time parameter with no settings. getType ignores the configuration and wraps
 * only the default value in a DateTimePropertyType. getExecutor returns a new PostgreSQL executor
 * on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.DateTimePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.LongDateTimeParameterExecutorPostgres;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.Collection;
import java.util.Collections;

public class LongDateTimeParameterType extends BaseParameterType<SimpleDateTime> {

    @Override
    public String getId() {
        return "LONG_DATE_TIME";
    }

    public String getResourceKeyName() {
        return "ParameterType.LongDateTime";
    }

    public ParameterExecutor<SimpleDateTime> getExecutor() {
        return new LongDateTimeParameterExecutorPostgres();
    }

    @Override
    public PropertyType<SimpleDateTime> getType(PropertyConfiguration configuration, SimpleDateTime defaultValue) {
        // Only the default reaches DateTimePropertyType; the raw cast adapts its declared type to
        // PropertyType<SimpleDateTime>.
        return (PropertyType) new DateTimePropertyType(defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Empty because the type has nothing to configure, which matches getType ignoring its
        // configuration.
        return Collections.emptyList();
    }
}
