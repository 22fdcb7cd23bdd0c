/*
 * Checks that an extended attribute value fits the property type of the chosen attribute name. The
 * check formats the value with that type and parses the result back. It observes both the name
 * field and the value field. When a name is set and the round trip throws, it reports a warning
 * whose text comes from the bundle and includes the current name and value. With no name selected
 * it always reports OK.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Objects;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public final class ExtendedAttributeValueFieldValidCondition extends FieldObserverCondition {
    private static final Logger LOG = Logger.getLogger(ExtendedAttributeValueFieldValidCondition.class);

    private final AbstractField<AttributeName> attributeNameField;
    private final AbstractField<Object> attributeValueField;
    private final BundleHandle bundle;
    private final String message;

    public ExtendedAttributeValueFieldValidCondition(AbstractField<AttributeName> attributeNameField,
            AbstractField<Object> attributeValueField, BundleHandle bundle, String message) {
        Preconditions.checkNotNull(attributeNameField);
        Preconditions.checkNotNull(attributeValueField);
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotNull(message);

        this.attributeNameField = attributeNameField;
        this.attributeValueField = attributeValueField;
        this.bundle = bundle;
        this.message = message;

        // Observing both fields means the condition is re-evaluated when either the name or the
        // value changes.
        observe(attributeNameField);
        observe(attributeValueField);
    }

    @Override
    public IStatus validate() {
        AttributeName attributeName = attributeNameField.get();
        Object attributeValue = attributeValueField.get();

        if (attributeName != null) {
            PropertyType attributeValueType = attributeName.getPropertyType();
            try {
                // Format then parse: format fails with ClassCastException when the value is of the
                // wrong Java type, and parse fails with PropertyParseException when the text is
                // not valid for the type.
                Object validatedValue = attributeValueType.parse(attributeValueType.format(attributeValue));

                // A successful round trip that returns a different value is only logged at debug
                // level; it does not change the status.
                if (LOG.isDebugEnabled() && !Objects.equals(attributeValue, validatedValue)) {
                    LOG.debug("Value is different after normalization: " + validatedValue + " was: " + attributeValue);
                }
            } catch (PropertyParseException e) {
                return newStatus(getSeverity(), getMessage());
            } catch (ClassCastException e) {
                LOG.debug("Value not of the correct type: " + e.getMessage());
                return newStatus(getSeverity(), getMessage());
            } catch (RuntimeException e) {
                LOG.warn("Unexpected error during value validation. Property type: " + attributeValueType, e);
                return newStatus(getSeverity(), getMessage());
            }
        }

        return ValidationStatus.ok();
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(getSeverity(), getMessage());
    }

    private int getSeverity() {
        return IStatus.WARNING;
    }

    private String getMessage() {
        AttributeName attributeName = attributeNameField.get();
        Object attributeValue = attributeValueField.get();
        // The message key is resolved with the attribute name and value as arguments, read at the
        // time the message is requested.
        return bundle.getText(message, attributeName, attributeValue);
    }
}
