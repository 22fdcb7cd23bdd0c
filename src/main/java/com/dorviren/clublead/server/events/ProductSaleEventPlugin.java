/*
 * Lets a configuration pick a product, by global id, or a product group, and filters product-sale
 * events against that choice. validateConfig rejects a configuration in which neither is set. The
 * filter accepts an event when the cache lists the configured group for the product's local key,
 * or when the product's global id matches the configured product. For matching events it hands out
 * the invoice line's total amount, quantity and text, under the names and types that
 * getEventProperties declares.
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
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProductSaleEventPlugin extends BaseEventPlugin<ProductSaleEventData, Object> {

    private static final String TOTAL_AMOUNT = "total amount";
    private static final String QUANTITY = "quantity";
    private static final String TEXT = "text";

    /**
     * Public, so it can be read from outside this class, while the group property stays private.
     */
    public static final Property<String> PRODUCT_PROPERTY = new ProductProperty(true);

    private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY = new ProductGroupProperty(ProductType.SERVICE);

    public ProductSaleEventPlugin() {

    }

    /**
     * Reads the configuration field that this plugin holds, not the parameter the filter gets
     * later. A null configuration and one with neither product nor group set both add the same
     * missing condition. Its text is the localized "SelectProductOrGroup" entry, looked up for
     * this class and the given center.
     */
    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        ConfigurationValidationResult result = new ConfigurationValidationResult();
        if (configuration == null) {
            result.addMissingCondition(ServerBundleHandleFactory.getCustom(this.getClass(), center).getText("SelectProductOrGroup")); 
        } else {
            if (configuration.getValue(PRODUCT_PROPERTY) == null && configuration.getValue(PRODUCT_GROUP_PROPERTY) == null) {
                result.addMissingCondition(ServerBundleHandleFactory.getCustom(this.getClass(), center).getText("SelectProductOrGroup")); 
            }
        }
        return result;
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
    public Collection<? extends Property<?>> getEventProperties() {
        ArrayList<Property<?>> properties = new ArrayList<>();
        // Types the three names used by the filter's map: the amount as BigDecimal, the quantity
        // as integer and the text as string.
        properties.add(new SimpleProperty(TOTAL_AMOUNT, (PropertyType) new BigDecimalPropertyType(), false));
        properties.add(new SimpleProperty(QUANTITY, (PropertyType) new IntegerPropertyType(), false));
        properties.add(new SimpleProperty(TEXT, (PropertyType) new StringPropertyType(), false));
        return properties;
    }

    @Override
    public EventFilter<ProductSaleEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<ProductSaleEventData, Object>() {

            // The group test runs first: configured group 7 with cache keys {3, 7} for the
            // product's local key gives true. Otherwise the product's global id must equal the
            // configured product. A null product makes both branches false.
            @Override
            public boolean validateEventData(ProductSaleEventData data) {

                if ((configuration.getValue(PRODUCT_GROUP_PROPERTY) != null && data.getSimpleProductDTO() != null &&
                        ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(data.getSimpleProductDTO().getKey()).contains(configuration.getValue(PRODUCT_GROUP_PROPERTY))) ||
                        (data.getSimpleProductDTO() != null && data.getSimpleProductDTO().getGlobalId().equals(configuration.getValue(PRODUCT_PROPERTY)))) {
                    return true;
                }
                return false;
            }

            @Override
            public Map<String, Object> getEventProperties(ProductSaleEventData data) {
                // All three values come from the invoice line, under the same constants that
                // getEventProperties declares.
                Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put(TOTAL_AMOUNT, data.getInvoiceLine().getTotalAmount());
                eventProperties.put(QUANTITY, data.getInvoiceLine().getQuantity());
                eventProperties.put(TEXT, data.getInvoiceLine().getText());
                return eventProperties;
            }
        };
    }

}
