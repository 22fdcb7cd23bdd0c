/*
 * Defines four static property descriptors, for person type, company key, company agreement sub id
 * and date. The person type is a single selection built from every PersonType value, and its
 * SimpleProperty is the only one built with true as the third argument. The company key and sub id
 * each get a binding configurator that enables them only while the person type is corporate or not
 * yet set. The private constructor keeps the class from being instantiated, so callers use the
 * constants directly.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.FederatedIntegerKeyPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;

/**
 * The <code>Configurators</code> for the <code>
 * ApplyChangePersonTypePluginConfigurator</code>.
 * 
 */
public final class ApplyChangePersonTypePluginConfigurators {

    /**
     * Only to be instantiated by itself.
     */
    private ApplyChangePersonTypePluginConfigurators() {
    }

    /**
     * The <code>PERSON_TYPE</code> <code>Property</code>.
     */
    public final static Property<PersonType> PERSON_TYPE = new SimpleProperty<PersonType>("personType",
            new SelectTypeSinglePropertyType<PersonType>(Arrays.asList(PersonType.getAll()), PersonType.PRIVATE, true),
            true);

    /**
     * The <code>COMPANY_KEY</code> <code>Property</code>.
     */
    public final static Property<FederatedIntegerKey> COMPANY_KEY = new SimpleProperty<FederatedIntegerKey>(
            "companyKey", new FederatedIntegerKeyPropertyType(LoginNameType.PERSON), false,
            getPropertyBindingConfigurator());

    /**
     * The <code>COMPANY_AGREEMENT_SUBID</code> <code>Property</code>.
     */
    public final static Property<Integer> COMPANY_AGREEMENT_SUBID = new SimpleProperty<Integer>(
            "companyAgreementSubId", new IntegerPropertyType(1, null, 1), false, getPropertyBindingConfigurator());

    /**
     * The <code>DATE</code> <code>Property</code>.
     */
    public final static Property<SimpleDate> DATE = new SimpleProperty<SimpleDate>("date", new DatePropertyType(),
            false);

    /**
     * Gets a <code>PropertyBindingConfigurator</code> for person type.
     * 
     * @param <V>
     *            the generics type
     * @return the <code>PropertyBindingConfigurator</code>
     */
    @SuppressWarnings("unchecked")
    private static <V> PropertyBindingConfigurator<V> getPropertyBindingConfigurator() {
        // Each call builds a new anonymous configurator, so COMPANY_KEY and
        // COMPANY_AGREEMENT_SUBID each hold their own instance with the same rule.
        return new DefaultPropertyBindingConfigurator<V>() {
            public Boolean getEnablement(String otherPropertyID, Object otherPropertyValue) {
                // PERSON_TYPE is read when getEnablement runs, not when the configurator is built,
                // so this does not depend on the order the static fields are initialised.
                if (otherPropertyID.equals(PERSON_TYPE.getId())) {
                    // A null value counts as enabled, so the company fields stay enabled before
                    // any person type is chosen. Any type other than CORPORATE disables them.
                    return (otherPropertyValue == null) || otherPropertyValue.equals(PersonType.CORPORATE);
                }
                // Every property other than person type gets null, meaning this configurator gives
                // no enablement result for it.
                return null;
            }
        };
    }
}
