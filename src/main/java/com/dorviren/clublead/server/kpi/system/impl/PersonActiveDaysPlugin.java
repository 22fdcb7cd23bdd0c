/*
 * Exposes a per-center sum of member days as a system field. It is configured by a product group
 * property built for subscription-period products and by a list of person types. getCalculator
 * reads both values from the configuration and hands them to a new
 * PersonActiveDaysPluginCalculator, which does the work.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PersonActiveDaysPlugin extends BaseSystemFieldPlugin {

    /**
     * Both static properties are listed by getProperties and used again as keys in getCalculator,
     * so values are read under the same objects they were offered with.
     */
    private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY =
            new ProductGroupProperty(ProductType.SUBSCRIPTION_PERIOD);
    private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();

    @Override
    public String getId() {
        return "PersonActiveDays";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_GROUP_PROPERTY, PERSON_TYPES_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        // A null product group key means no product group filter. A null or empty types list means
        // no person type filter; the calculator checks for both cases.
        Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
        List<PersonType> types = configuration.getValue(PERSON_TYPES_PROPERTY);
        return new PersonActiveDaysPluginCalculator(productGroupKey, types);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.personActiveDays";
    }

}
