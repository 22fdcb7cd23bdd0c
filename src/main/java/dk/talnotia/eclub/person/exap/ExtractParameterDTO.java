/*
 * Immutable value of one extract parameter. ExtractDTO turns it into a property and reads its
 * default value. Equality and hashing use the name alone, so collections that rely on equals see
 * two parameters with the same name as one.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.exap.param.ParameterType;

import java.io.Serializable;

/**
 * One parameter of an extract: the name it has in the query ($$name$$), its kind, the label and
 * description shown to the user, the settings of its kind and its default value.
 */
public class ExtractParameterDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    @SuppressWarnings("rawtypes")
    private final ParameterType type;

    private final String label;

    private final String description;

    /**
     * The settings of the parameter's kind, held as given and not copied, so this DTO is only as
     * fixed as that object.
     */
    private final PropertyConfiguration configuration;

    /**
     * Held as a plain Object; ExtractDTO puts it into a configuration unchanged whenever it is not
     * null.
     */
    private final Object defaultValue;

    @SuppressWarnings("rawtypes")
    public ExtractParameterDTO(final String name, final ParameterType type, final String label, final String description,
            final PropertyConfiguration configuration, final Object defaultValue) {
        this.name = name;
        this.type = type;
        this.label = label;
        this.description = description;
        this.configuration = configuration;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the kind of the parameter, or null while it is not chosen
     */
    @SuppressWarnings("rawtypes")
    public ParameterType getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * @return the default value, of the kind's value type, or null
     */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Two parameters are the same when their names are: a query has one parameter per name.
     */
    @Override
    public boolean equals(final Object obj) {
        // Type, label, description and default play no part: two DTOs named personId with
        // different types are equal, so a set keeps only one of them. A null name equals only
        // another null name.
        return obj instanceof ExtractParameterDTO && java.util.Objects.equals(name, ((ExtractParameterDTO) obj).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone to agree with equals; a null name hashes to 0.
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "[ExtractParameterDTO: name=" + name + " type=" + type + "]";
    }
}
