/*
 * Lets a configuration pick a product, by global id, or a product group, and builds a filter that
 * says whether a product-credit event matches that choice. The filter accepts an event when the
 * cache lists the configured group for the product's local key, or when the product's global id
 * equals the configured product. For matching events, the filter hands out the credit line's total
 * amount, quantity and text. They use the same three names that getEventProperties declares with
 * their types, so the declared and supplied properties must be kept in step.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.kpi.system.impl.ProductGroupProperty;
import com.dorviren.clublead.server.person.privilege.group.ProductProperty;

import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProductCreditEventPlugin extends BaseEventPlugin<ProductCreditEventData, Object> {

    private static final String TOTAL_AMOUNT = "total amount";
    private static final String QUANTITY = "quantity";
    private static final String TEXT = "text";

    /**
     * One shared instance; getProperties returns it together with the group property as the two
     * settings a user can configure.
     */
    private static final Property<String> PRODUCT_PROPERTY = new ProductProperty(true);

    private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY = new ProductGroupProperty(ProductType.SERVICE);

    public ProductCreditEventPlugin() {

    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Only two properties are added; the capacity of 25 just sizes the list.
        Collection<Property<?>> properties = new ArrayList<>(25);
        properties.add(PRODUCT_PROPERTY);
        properties.add(PRODUCT_GROUP_PROPERTY);
        return properties;
    }

    @Override
    public EventFilter<ProductCreditEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<ProductCreditEventData, Object>() {

            // The group test runs first and uses the cache's keys for the product's local key:
            // configured group 7 with product groups {3, 7} gives true. Otherwise the product's
            // global id must equal the configured product. A null product makes both branches
            // false.
            @Override
            public boolean validateEventData(ProductCreditEventData data) {
                if ((configuration.getValue(PRODUCT_GROUP_PROPERTY) != null && data.getSimpleProductDTO() != null &&
                        ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(data.getSimpleProductDTO().getKey()).contains(configuration.getValue(PRODUCT_GROUP_PROPERTY))) ||
                        (data.getSimpleProductDTO() != null && data.getSimpleProductDTO().getGlobalId().equals(configuration.getValue(PRODUCT_PROPERTY)))) {
                    return true;
                }
                return false;
            }

            // The map keys are the same constants that getEventProperties declares, so consumers
            // can look each value up by the declared name; all three values come from the credit
            // line.
            @Override
            public Map<String, Object> getEventProperties(ProductCreditEventData data) {
                Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put(TOTAL_AMOUNT, data.getCreditLine().getTotalAmount());
                eventProperties.put(QUANTITY, data.getCreditLine().getQuantity());
                eventProperties.put(TEXT, data.getCreditLine().getText());
                return eventProperties;
            }
        };
    }

    /**
     * Declares the total amount as BigDecimal, the quantity as integer and the text as string,
     * matching the values put into the map by the filter above.
     */
    @Override
    public Collection<? extends Property<?>> getEventProperties() {
        ArrayList<Property<?>> properties = new ArrayList<>();
        properties.add(new SimpleProperty(TOTAL_AMOUNT, (PropertyType) new BigDecimalPropertyType(), false));
        properties.add(new SimpleProperty(QUANTITY, (PropertyType) new IntegerPropertyType(), false));
        properties.add(new SimpleProperty(TEXT, (PropertyType) new StringPropertyType(), false));
        return properties;
    }

    /**
     * Always returns an empty result, so a configuration with neither product nor group set is
     * accepted here, unlike in the sale plugin.
     */
    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        ConfigurationValidationResult result = new ConfigurationValidationResult();
        return result;
    }

}
