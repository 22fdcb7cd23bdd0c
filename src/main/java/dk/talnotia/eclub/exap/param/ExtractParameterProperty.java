/*
 * Lets an extract parameter be entered like any other property. Its id, name, description and type
 * are read from the DTO on every call, and validation only checks that a required value is
 * present. The required flag starts true and is changed by setRequired.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

/**
 * The property a parameter's value is entered with. Its id is the parameter's name; a value is
 * required unless set otherwise.
 */
public final class ExtractParameterProperty implements Property<Object> {

    private final ExtractParameterDTO parameter;

    private boolean required = true;

    public ExtractParameterProperty(final ExtractParameterDTO parameter) {
        this.parameter = parameter;
    }

    public ExtractParameterDTO getParameter() {
        return parameter;
    }

    @Override
    public String getId() {
        return parameter.getName();
    }

    @Override
    public String getName(final BundleHandle bundleHandle) {
        // Falls back to the name when the label is null; the bundle handle is not used.
        return parameter.getLabel() != null ? parameter.getLabel() : parameter.getName();
    }

    @Override
    public String getDescription(final BundleHandle bundleHandle) {
        return parameter.getDescription();
    }

    @SuppressWarnings("unchecked")
    @Override
    public PropertyType<Object> getType() {
        // The parameter's kind builds the type from the parameter's configuration and default
        // value; the cast to Object is unchecked.
        return parameter.getType().getType(parameter.getConfiguration(), parameter.getDefaultValue());
    }

    @Override
    public void validateValue(final Object value, final BundleHandle bundleHandle) throws PropertyValidationException {
        // Only null fails, and only while the property is required.
        if (required && value == null) {
            throw new PropertyValidationException("A value is required for " + getName(bundleHandle));
        }
    }

    @Override
    public void setRequired(final boolean required) {
        this.required = required;
    }

    @Override
    public boolean isInitialRequired() {
        // Stays true after setRequired(false): it gives the starting state, not the current one.
        return true;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ExtractParameterProperty && getId().equals(((ExtractParameterProperty) obj).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
