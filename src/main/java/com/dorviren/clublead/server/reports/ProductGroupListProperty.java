package com.dorviren.clublead.server.reports;

import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 *
 * List of product groups.
 */
public class ProductGroupListProperty implements Property<List<ProductGroupDTO>> {

    /**
     * Built once per property. The product types it offers are fixed when the property is
     * constructed.
     */
    private ProductGroupListPropertyType productGroupListPropertyType;

    /**
     * Display only Subscription Period Products by default
     *
     * @param displayAllWhenNoSelection
     *            if no product groups is selected then the report uses all product groups
     */
    public ProductGroupListProperty(boolean displayAllWhenNoSelection) {

        // Offers only subscription period product groups and starts with an empty selection.
        productGroupListPropertyType = new ProductGroupListPropertyType(Collections.singleton(ProductType.SUBSCRIPTION_PERIOD), Collections.<ProductGroupDTO> emptyList(),
                displayAllWhenNoSelection);

    }

    /**
     * Display product groups specified in params
     *
     * @param displayAllWhenNoSelection
     *            if no product groups is selected then the report displays all product groups
     * @param productTypes
     *            used to filter the product groups searched for and presented in this property
     */
    public ProductGroupListProperty(boolean displayAllWhenNoSelection, ProductType... productTypes) {
        // Duplicate product types collapse into one. With no product types passed, the set is
        // empty.
        productGroupListPropertyType = new ProductGroupListPropertyType(new HashSet<>(Arrays.asList(productTypes)), Collections.<ProductGroupDTO> emptyList(),
                displayAllWhenNoSelection);
    }

    @Override
    public String getId() {
        return "ProductGroupList";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        // These text lookups pass no argument array and use the GlobalProductGroupList prefix, not
        // the property id.
        return bundleHandle.getText("GlobalProductGroupList.description");
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("GlobalProductGroupList.name");
    }

    @Override
    public ProductGroupListPropertyType getType() {
        return productGroupListPropertyType;
    }

    /**
     * Any selection is accepted, including an empty list.
     */
    @Override
    public void validateValue(List<ProductGroupDTO> value, BundleHandle bundleHandle) {
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
