package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;

/**
 * A kind of extract parameter, e.g. an integer or a set of centers. Its properties (see
 * PropertyHolder) are the settings a parameter of the kind can be configured with, such as the
 * bounds of an integer. Kinds are found through ParameterTypeFactory by their id.
 *
 * @param <T> the type of a parameter value
 */
public interface ParameterType<T> extends PropertyHolder, Localizable {

    /**
     * @return the id the kind is stored under
     */
    String getId();

    /**
     * @return the executor that puts a value of this kind into a query
     */
    ParameterExecutor<T> getExecutor();

    /**
     * @param configuration the parameter's settings
     * @param defaultValue the parameter's default value, or null
     * @return the property type a value of the configured parameter is entered with
     */
    PropertyType<T> getType(PropertyConfiguration configuration, T defaultValue);
}
