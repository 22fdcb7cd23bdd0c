/*
 * Supplies an optional integer setting that picks a product group for the clip card plugins. Its
 * id and bundle keys are fixed strings, validateValue and setRequired do nothing, and
 * isInitialRequired is false, so callers must accept a null value.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Product group property for clip card sales plugins
 * 
 *
 */
public class ClipCardProductGroupProperty implements Property<Integer> {

    @Override
    public String getId() {
        return "ClipCardProductGroup";
    }

    @Override
    public String getName(BundleHandle bundle) {
        return bundle.getText("ClipCardProductGroup.name");
    }

    @Override
    public String getDescription(BundleHandle bundle) {
        return bundle.getText("ClipCardProductGroup.description");
    }

    @Override
    public PropertyType<Integer> getType() {
        // A new type instance is made on each call, scoped to ProductType.CLIPCARD products.
        return new ProductGroupPropertyType(ProductType.CLIPCARD);
    }

    @Override
    public void validateValue(Integer value, BundleHandle bundle) {

    }

    @Override
    public void setRequired(boolean required) {

    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
