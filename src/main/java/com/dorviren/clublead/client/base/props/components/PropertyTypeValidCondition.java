package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * General property type valid condition checks the property type for validity.
 * <p>
 * Validating a property type can be a modal dialog, and it is not in itself a modification, so this condition is in WARNING state.
 * <p>
 * If an error on this property removed the OK, because they cannot be fixed then the consequences would be:
 * <ul>
 * <li>If one of the properties is an "any" and data is in the middle, the dialog will never be able to become valid.</li>
 * <li>If second level property widgets are created only after a valid condition, they will not be correctly initialized.</li>
 * </ul>
 * <p>
 * For that reason a property is evaluated as a warning.
 * 
 */
public class PropertyTypeValidCondition<T> extends AbstractFieldCondition<PropertyConfiguration> {

    private final Property<T> property;

    /**
     * The property type valid condition for the property configuration field, associated with the given type.
     * 
     * @param field the field
     * @param property associated property. Not null.
     */
    public PropertyTypeValidCondition(Field<PropertyConfiguration> field, Property<T> property) {
        super(field);
        
        this.property = property;
    }

    @Override
    public IStatus validate() {
        PropertyConfiguration configuration = getValue();
        // A missing configuration gives a warning rather than an error, for the same reason the
        // class comment gives for validation failures.
        if (configuration == null) {
            return ValidationStatus.warning("No configuration");
        }

        // Reads this property's value from the configuration being validated.
        T value = configuration.getValue(property, true);
        try {
            // A PropertyValidationException becomes a warning carrying its message. So validate
            // returns only OK or WARNING, never ERROR. Any other exception from validateValue is
            // not caught and propagates to the caller.
            property.validateValue(value, ClientBundleHandleFactory.getGeneral());
            return ValidationStatus.ok();
        } catch (PropertyValidationException e) {
            return ValidationStatus.warning(e.getMessage());
        }
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return null;
    }

}
