/*
 * Describes an optional integer setting with id MembershipProductGroup, whose value type is a
 * product group type built for subscription-period products.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MembershipProductGroupProperty implements Property<Integer> {

    @Override
    public String getId() {
        return "MembershipProductGroup";
    }

    @Override
    public String getName(BundleHandle textResource) {
        return textResource.getText("MembershipProductGroup.name");
    }

    @Override
    public String getDescription(BundleHandle textResource) {
        return textResource.getText("MembershipProductGroup.description");
    }

    @Override
    public PropertyType<Integer> getType() {
        // The choices are tied to ProductType.SUBSCRIPTION_PERIOD, and a fresh type object is made
        // on each call.
        return new ProductGroupPropertyType(ProductType.SUBSCRIPTION_PERIOD);
    }

    /**
     * No value is rejected here, and setRequired below ignores its argument.
     */
    @Override
    public void validateValue(Integer value, BundleHandle textResource) {
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
