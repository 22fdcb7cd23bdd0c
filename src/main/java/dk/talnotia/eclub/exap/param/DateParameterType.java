/*
 * Describes the date parameter kind with id "DATE". It has no extra properties and creates a new
 * PostgreSQL executor on each getExecutor call. It wraps the given default SimpleDate in a new
 * DatePropertyType.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.DateParameterExecutorPostgres;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Collections;

public class DateParameterType extends BaseParameterType<SimpleDate> {

    @Override
    public String getId() {
        return "DATE";
    }


    public String getResourceKeyName() {

        return "_eClub_DATE";
    }

    public ParameterExecutor<SimpleDate> getExecutor() {

        return new DateParameterExecutorPostgres();
    }

    @Override
    public PropertyType<SimpleDate> getType(PropertyConfiguration configuration, SimpleDate defaultValue) {

        // The configuration argument is unused; only the default value shapes the property type.
        return new DatePropertyType(defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {

        return Collections.emptyList();
    }
}
