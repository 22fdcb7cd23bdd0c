/*
 * Describes the center parameter kind with id "CENTER". It has no extra properties and creates a
 * new PostgreSQL executor on each getExecutor call. It wraps the given default CenterInfo in a new
 * CenterPropertyType.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.exap.param.postgresql.CenterParameterExecutorPostgres;

import java.util.Collection;
import java.util.Collections;

public class CenterParameterType extends BaseParameterType<CenterInfo> {

    @Override
    public String getId() {
        return "CENTER";
    }


    public String getResourceKeyName() {

        return "_eClub_CENTER";
    }

    public ParameterExecutor<CenterInfo> getExecutor() {

        return new CenterParameterExecutorPostgres();
    }

    @Override
    public PropertyType<CenterInfo> getType(PropertyConfiguration configuration, CenterInfo defaultValue) {

        // The configuration argument is unused; only the default value shapes the property type.
        return new CenterPropertyType(defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {

        return Collections.emptyList();
    }
}
