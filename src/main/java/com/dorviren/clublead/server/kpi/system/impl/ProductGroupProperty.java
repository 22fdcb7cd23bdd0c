/*
 * Describes an integer property with id ProductGroup whose value type is ProductGroupPropertyType,
 * built from a product type that may be null. Name and description use the ProductGroup bundle
 * keys.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A property type which can be used for selecting a product group.
 * 
 */
public class ProductGroupProperty implements Property<Integer>
{
    /**
     * Passed unchanged to each new ProductGroupPropertyType; null is allowed, as the annotation
     * states.
     */
    private final @Nullable ProductType type;

    public ProductGroupProperty(@Nullable ProductType type)
    {
        this.type = type;
    }

    @Override
    public String getId()
    {
        return "ProductGroup";
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ProductGroup.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ProductGroup.description");
    }

    @Override
    public PropertyType<Integer> getType()
    {
        return new ProductGroupPropertyType(type);
    }

    /**
     * No check is made, so every value, null included, passes.
     */
    @Override
    public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    /**
     * False means the property is not required at first.
     */
    public boolean isInitialRequired() {
      return false;
    }
}
