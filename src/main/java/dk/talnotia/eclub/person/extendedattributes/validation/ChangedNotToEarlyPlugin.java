/*
 * A validation plugin that refuses a new extended attribute value while the last change is still
 * within a configured time span. validate first lets through calls with no person and values that
 * count as unchanged. Otherwise it asks the dynamic attributes facade for the last change date and
 * tests whether today lies between that date and the date plus the span. Each facade is released
 * in a finally block. The span is read from the configuration given to init, which must run before
 * validate.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.kpi.system.impl.TimeSpanProperty;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Rejects a changed attribute value when the last change lies within the configured time span.
 */
public class ChangedNotToEarlyPlugin extends ExtendedAttributeValidationPlugin {

    /**
     * Restricts the plugin to the member validation context.
     */
    public ChangedNotToEarlyPlugin() {
        super(ValidationContext.MEMBER_ONLY);
    }

    public static final String XML_NAME = "ChangedNotToEarlyPlugin";
    /**
     * The single configurable property: how long after a change the value must stay fixed.
     */
    public static final TimeSpanProperty TIME_SPAN = new TimeSpanProperty("LB_ONCE_EVERY", false);
    private static final Collection<TimeSpanProperty> properties = Arrays.asList(ChangedNotToEarlyPlugin.TIME_SPAN);

    /**
     * Set by init; validate reads the span from it, so it must be set before validation.
     */
    private PropertyConfiguration configuration;

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return properties;
    }

    @Override
    public ValidationResult validate(@Nullable Integer personId, Integer centerId, DynamicExtendedAttributeType attributeType,
            String value) {
        // Without a person id there is no stored value or change history to compare against.
        if (personId == null) {
            return ValidationResult.SUCCESS;
        }
        if (valueHasNotChanged(personId, centerId, attributeType, value)) {
            return ValidationResult.SUCCESS;
        }
        SimpleDate lastModificatonDate = null;

        DynamicAttributesFacade dynamicAttributesFacade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
        try {
            lastModificatonDate = dynamicAttributesFacade.getLastChangedDate(centerId, personId, value, attributeType);
            TimeSpan timeSpan = configuration.getValue(TIME_SPAN);
            // Example: if the value last changed ten days ago and the span is thirty days, today
            // is inside the interval, so the change is refused and the message gets the date the
            // span ends. With no recorded change date the value is accepted.
            if (lastModificatonDate != null && SimpleDate.todayIsInInterval(lastModificatonDate, lastModificatonDate.add(timeSpan),
                    CenterKey.of(centerId))) {
                return new ValidationResult(false, "dynamicExtendedAttributes.changeToEarly", lastModificatonDate.add(timeSpan).toString());
            }
            return ValidationResult.SUCCESS;
        } finally {
            FacadeFactory.releaseFacade(dynamicAttributesFacade);
        }
    }

    /**
     * A blank new value is treated as unchanged, so clearing an attribute is never blocked. A
     * non-blank value counts as changed when it differs from the stored text, including when
     * nothing is stored.
     */
    private boolean valueHasNotChanged(Integer personId, Integer centerId, DynamicExtendedAttributeType attributeType, String value) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            boolean valueChanged = false;
            if (StringUtils.isBlank(value) == false) {
                String previousValue = facade.getExtendedAttributeText(new FederatedIntegerKey(centerId, personId),
                        attributeType.getId().getId());
                if (value.equals(previousValue) == false) {
                    valueChanged = true;
                }
            }
            return !valueChanged;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    protected String getXMLName() {
        return XML_NAME;
    }

    @Override
    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Must be called before validate.
     */
    public void init(PropertyConfiguration configuration) {
        this.configuration = configuration;

    }

}
