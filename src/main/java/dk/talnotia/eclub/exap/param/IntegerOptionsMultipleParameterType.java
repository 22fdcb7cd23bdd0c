/*
 * Describes a parameter that picks several integer options from a configured list. The list is
 * held under the single property "options", whose values are typed by IntegerOptionsPropertyType.
 * getType reads the list back and builds an IntegerOptionsMultiplePropertyType from it and the
 * default. getConvertedConfiguration builds a configuration holding a given list, in the shape
 * getType expects.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.exap.param.postgresql.IntegerOptionsMultipleParameterExecutorPostgres;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IntegerOptionsMultipleParameterType extends BaseParameterType<List<IntegerOption>> {

    /**
     * The option list is formatted through IntegerOptionsPropertyType as an XML document, while
     * chosen values use CSV text in IntegerOptionsMultiplePropertyType.
     */
    private static final Property<List<IntegerOption>> OPTIONS = new SimpleProperty<List<IntegerOption>>("options", new IntegerOptionsPropertyType(), true);

    @Override
    public String getId() {
        return "INTEGER_OPTIONS_MULTIPLE";
    }


    public String getResourceKeyName() {

        return "ParameterType.IntegerOptionsMultiple";
    }

    public ParameterExecutor<List<IntegerOption>> getExecutor() {

        return new IntegerOptionsMultipleParameterExecutorPostgres();
    }

    @Override
    public PropertyType<List<IntegerOption>> getType(PropertyConfiguration configuration, List<IntegerOption> defaultValue) {

        // Unlike the other parameter types here, this dereferences the configuration, so a null
        // one throws NullPointerException.
        List<IntegerOption> options = configuration.getValue(OPTIONS);
        return new IntegerOptionsMultiplePropertyType(options, defaultValue);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {

        return Arrays.asList(new Property<?>[]{OPTIONS});
    }

    public static PropertyConfiguration getConvertedConfiguration(List<IntegerOption> options) {

        PropertyConfiguration configuration = new PropertyConfiguration();
        configuration.setValue(OPTIONS, options);
        return configuration;
    }
}
