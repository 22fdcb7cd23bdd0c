/*
 * Event condition whose type is chosen by the caller and which carries a property configuration.
 * The constructor accepts only types that have a property holder. Equality and hashing combine the
 * superclass state, the type and the configuration.
 */
package dk.talnotia.eclub.person.messaging;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Objects;

public class PropertyConfigurationEventConditionTO extends EventConditionTO {
    private static final long serialVersionUID = 525256262781L;

    private final PropertyConfiguration propertyConfiguration;
    private final EventConditionType eventConditionType;

    public PropertyConfigurationEventConditionTO(EventConditionType eventConditionType, PropertyConfiguration propertyConfiguration) {
        super();
        // Fields are assigned before validation. A null eventConditionType throws
        // NullPointerException at getPropertyHolder, and a type without a property holder throws
        // IllegalArgumentException. propertyConfiguration is not checked and may be null.
        this.propertyConfiguration = propertyConfiguration;
        this.eventConditionType = eventConditionType;
        if (eventConditionType.getPropertyHolder() == null) {
            throw new IllegalArgumentException("Event condition type must be property holder. You may use the wrong type.");
        }
    }

    public PropertyConfiguration getPropertyConfiguration() {
        return propertyConfiguration;
    }

    @Override
    public EventConditionType getType() {
        // Returns the type given at construction rather than a fixed constant, so instances of
        // this one class can report different types.
        return eventConditionType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("super", super.toString()).add("eventConditionType", eventConditionType)
                .add("propertyConfiguration", propertyConfiguration).toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), eventConditionType, propertyConfiguration);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PropertyConfigurationEventConditionTO) {
            if (!super.equals(object)) {
                return false;
            }
            PropertyConfigurationEventConditionTO that = (PropertyConfigurationEventConditionTO) object;
            return Objects.equals(eventConditionType, that.eventConditionType)
                    && Objects.equals(propertyConfiguration, that.propertyConfiguration);
        }
        return false;
    }

}
