/*
 * Immutable event condition of type PERSON_EXTENDED_ATTRIBUTE holding an attribute name, an
 * expected property value and an optional regular expression. The name and value are required. The
 * regex may be null, and the two-argument constructor always leaves it null.
 */
package dk.talnotia.eclub.person.messaging;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Objects;

public final class PersonExtendedAttributeEventConditionTO extends EventConditionTO {
    private final AttributeName<?> attributeName;
    private final PropertyValue attributeValue;
    private final PersonExtendedAttributeRegex extendedAttributeRegex;

    public PersonExtendedAttributeEventConditionTO(AttributeName<?> attributeName, PropertyValue attributeValue) {
        this(attributeName, attributeValue, null);
    }

    public PersonExtendedAttributeEventConditionTO(AttributeName<?> attributeName, PropertyValue attributeValue,
            PersonExtendedAttributeRegex extendedAttributeRegex) {
        super();
        // Both checks run before any field is set, so a null name or value throws
        // NullPointerException and no instance is created.
        Preconditions.checkNotNull(attributeName);
        Preconditions.checkNotNull(attributeValue);
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.extendedAttributeRegex = extendedAttributeRegex;
    }

    @Override
    public EventConditionType getType() {
        return EventConditionType.PERSON_EXTENDED_ATTRIBUTE;
    }

    public AttributeName<?> getAttributeName() {
        return attributeName;
    }

    public PropertyValue getAttributeValue() {
        return attributeValue;
    }

    public PersonExtendedAttributeRegex getPersonExtendedAttributeRegex() {
        return extendedAttributeRegex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; equality then compares only these three fields and does
        // not consult the superclass.
        if (!(obj instanceof PersonExtendedAttributeEventConditionTO)) {
            return false;
        }
        PersonExtendedAttributeEventConditionTO other = (PersonExtendedAttributeEventConditionTO) obj;
        return Objects.equals(attributeName, other.attributeName) && Objects.equals(attributeValue, other.attributeValue)
                && Objects.equals(extendedAttributeRegex, other.extendedAttributeRegex);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null regex and counts it as zero, keeping hashCode consistent
        // with equals.
        return Objects.hash(attributeName, attributeValue, extendedAttributeRegex);
    }

    @Override
    public String toString() {
        // The regex appears as null in the output when none was given.
        return MoreObjects.toStringHelper(this).add("attributeName", attributeName).add("attributeValue", attributeValue)
                .add("personExtendedAttributeRegex", extendedAttributeRegex).toString();
    }

}
