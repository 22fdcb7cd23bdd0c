/*
 * Defines a plain integer parameter with optional minimum and maximum bounds held in a
 * PropertyConfiguration. getType reads both bounds and hands them, with the default, to
 * IntegerPropertyType. getConvertedConfiguration builds a configuration under the same keys.
 * getExecutor returns a new PostgreSQL executor on each call.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.IntegerParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;

public final class IntegerParameterType extends BaseParameterType<Integer> {

    /**
     * The raw PropertyType cast lets an IntegerPropertyType serve as the value type of a
     * Property<Integer>; MAXIMUM below relies on the same cast.
     */
    private static final Property<Integer> MINIMUM = new SimpleProperty<Integer>("minimum", (PropertyType) new IntegerPropertyType(), false);
    private static final Property<Integer> MAXIMUM = new SimpleProperty<Integer>("maximum", (PropertyType) new IntegerPropertyType(), false);

    @Override
    public String getId() {
        return "INTEGER";
    }

    public String getResourceKeyName() {
        return "ParameterType.Integer";
    }

    public ParameterExecutor<Integer> getExecutor() {
        return new IntegerParameterExecutorPostgres();
    }

    @Override
    public PropertyType<Integer> getType(PropertyConfiguration configuration, Integer defaultValue) {
        Integer minimum = configuration.getValue(MINIMUM);
        Integer maximum = configuration.getValue(MAXIMUM);
        // Either bound may be absent from the configuration; both are passed to
        // IntegerPropertyType unchanged, and the raw cast adapts its declared type.
        return (PropertyType) new IntegerPropertyType(minimum, maximum, defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>>asList(MINIMUM, MAXIMUM);
    }

    /**
     * Stores both bounds as given, under the same keys that getType later reads.
     */
    public static PropertyConfiguration getConvertedConfiguration(Integer minimum, Integer maximum) {
        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(MINIMUM, minimum);
        configuration.setValue(MAXIMUM, maximum);
        return configuration;
    }
}
