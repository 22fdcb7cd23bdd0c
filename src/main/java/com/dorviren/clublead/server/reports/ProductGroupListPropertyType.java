/*
 * Converts a report parameter holding a list of product groups to and from its stored text. format
 * writes each group's root key as CSV, and toDisplayString shows names instead. parse maps each
 * stored key back to a group from the list given to setAvailableProductGroups, so that list must
 * be set before parse, or every parsed element comes back null. The product types and default
 * value are fixed at construction and are only held for callers.
 */
package com.dorviren.clublead.server.reports;

import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;
import java.util.Set;

/**
 *
 * Output is CSV where each value is the product group's root key.
 */
public class ProductGroupListPropertyType implements PropertyType<List<ProductGroupDTO>> {

    private final Set<ProductType> productTypes;
    private final List<ProductGroupDTO> defaultValue;
    /**
     * This field is not final and not set by the constructor, so it stays null until
     * setAvailableProductGroups is called. parse resolves keys against whatever list is present at
     * that moment.
     */
    private List<ProductGroupDTO> availableProductGroups;
    private final boolean displayAllWhenNoSelection;

    /**
     *
     * @param productTypes
     *            the productTypes available for selection in this property
     * @param defaultValue
     *            default value when property is generated
     * @param displayAllWhenNoSelection
     *            if no product groups is selected then the report uses all product groups
     */
    public ProductGroupListPropertyType(Set<ProductType> productTypes, List<ProductGroupDTO> defaultValue, boolean displayAllWhenNoSelection) {
        this.productTypes = productTypes;
        this.defaultValue = defaultValue;
        this.displayAllWhenNoSelection = displayAllWhenNoSelection;
    }

    public boolean isDisplayAllWhenNoSelection() {
        return displayAllWhenNoSelection;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    public Set<ProductType> getProductTypes() {
        return productTypes;
    }

    @Override
    public List<ProductGroupDTO> getDefaultValue() {
        return defaultValue;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list affect parse.
     */
    public void setAvailableProductGroups(List<ProductGroupDTO> productGroups) {
        availableProductGroups = productGroups;
    }

    @Override
    public String toDisplayString(List<ProductGroupDTO> value, BundleHandle bundle) {
        return CSVUtil.toCSV(value, new CSVConverterAdapter<ProductGroupDTO>() {
            @Override
            public String format(ProductGroupDTO value) {
                // A null group is shown as an empty entry.
                return value != null ? value.getName() : "";
            }
        });
    }
    @Override
    public PropertyValue format(List<ProductGroupDTO> value) {
        return new PropertyValue(CSVUtil.toCSV(value, new CSVConverterAdapter<ProductGroupDTO>() {
            @Override
            public String format(ProductGroupDTO value) {
                // Root keys, not names, are stored, so parsing does not depend on display names.
                // For example, a group with root key 42 is written as "42".
                return String.valueOf(value.getRootKey());
            }
        }));
    }
    @Override
    public List<ProductGroupDTO> parse(PropertyValue value) {
        // A null stored value gives null, not an empty list.
        if (value != null) {
            return CSVUtil.fromCSV(value.getTextValue(), new CSVConverterAdapter<ProductGroupDTO>() {
                @Override
                public ProductGroupDTO parse(String value) {
                    // Each CSV token must be an integer; anything else makes Integer.parseInt
                    // throw NumberFormatException.
                    int productGroupKey = Integer.parseInt(value);
                    if (availableProductGroups != null) {
                        // Linear search for the first group with a matching root key. With no list
                        // or no match, the converter returns null for that token.
                        for (ProductGroupDTO productGroup : availableProductGroups) {
                            if (productGroup.getRootKey() == productGroupKey) {
                                return productGroup;
                            }
                        }
                    }
                    return null;
                }
            });
        } else {
            return null;
        }
    }
}
