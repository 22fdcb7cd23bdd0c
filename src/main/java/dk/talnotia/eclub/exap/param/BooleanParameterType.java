/*
 * Describes the boolean parameter kind with id "BOOLEAN". It has no extra properties and returns a
 * new PostgreSQL executor on every getExecutor call. It picks a fixed property type from the
 * default value.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.BooleanParameterExecutorPostgres;

import java.util.Collection;
import java.util.Collections;

public class BooleanParameterType extends BaseParameterType<Boolean> {

    @Override
    public String getId() {
        return "BOOLEAN";
    }


    public String getResourceKeyName() {

        return "ParameterType.Boolean";
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {

        return Collections.emptyList();
    }

    public ParameterExecutor<Boolean> getExecutor() {

        return new BooleanParameterExecutorPostgres();
    }

    @Override
    public PropertyType<Boolean> getType(PropertyConfiguration configuration, Boolean defaultValue) {
        // A null default counts as true: null or TRUE give YES and only FALSE gives NO. The
        // configuration is not consulted.
        if (defaultValue == null || defaultValue) {
            return BooleanPropertyType.YES;
        }

        return BooleanPropertyType.NO;

    }

}
