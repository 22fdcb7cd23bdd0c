/*
 * Defines a parameter type whose value is one integer chosen from a configured list of options.
 * The list is stored in a PropertyConfiguration under the OPTIONS key. getType reads the list back
 * and wraps it, together with the default, in an IntegerOptionsSinglePropertyType, which parses
 * and formats the chosen option. getExecutor returns a new PostgreSQL executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.IntegerOptionsSingleParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IntegerOptionsSingleParameterType extends BaseParameterType<IntegerOption> {

    /**
     * Shared static key: getProperties exposes it, getConvertedConfiguration writes it and getType
     * reads it, so all three agree on one property.
     */
    private static final Property<List<IntegerOption>> OPTIONS = new SimpleProperty<List<IntegerOption>>("options", new IntegerOptionsPropertyType(), true);

    @Override
    public String getId() {
        return "INTEGER_OPTIONS_SINGLE";
    }

    public String getResourceKeyName() {
        return "ParameterType.IntegerOptionsSingle";
    }

    public ParameterExecutor<IntegerOption> getExecutor() {
        return new IntegerOptionsSingleParameterExecutorPostgres();
    }

    @Override
    public PropertyType<IntegerOption> getType(PropertyConfiguration configuration, IntegerOption defaultValue) {
        List<IntegerOption> options = configuration.getValue(OPTIONS);
        return new IntegerOptionsSinglePropertyType(options, defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>>asList(OPTIONS);
    }

    /**
     * Builds a configuration holding only the options list, in the shape getType expects to read.
     */
    public static PropertyConfiguration getConvertedConfiguration(List<IntegerOption> options) {
        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(OPTIONS, options);
        return configuration;
    }
}
