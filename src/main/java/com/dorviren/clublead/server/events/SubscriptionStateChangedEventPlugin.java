/*
 * Decides which subscription state changes trigger an event. Five properties are exposed:
 * from-states, to-states, to-sub-states, a single product and a product group. The filter from
 * getEventFilter first checks a String prefilter value against the configured product in
 * preValidation. validateEventData then requires the old state, new state, new sub-state and
 * product group to match, and any criterion left unset matches everything.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.ProductGroupProperty;
import com.dorviren.clublead.server.kpi.system.impl.SubscriptionStatesProperty;
import com.dorviren.clublead.server.kpi.system.impl.SubscriptionSubStatesProperty;
import com.dorviren.clublead.server.person.privilege.group.ProductProperty;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SubscriptionStateChangedEventPlugin extends BaseEventPlugin<SubscriptionStateChangedEventData, String> {

    private static final SubscriptionStatesProperty FROM_STATE = new SubscriptionStatesProperty("SubscriptionStatesFrom", "subscriptionStateFrom");

    private static final SubscriptionStatesProperty TO_STATE = new SubscriptionStatesProperty("SubscriptionStatesTo", "subscriptionStateTo");

    private static final SubscriptionSubStatesProperty TO_SUB_STATE = new SubscriptionSubStatesProperty("subscriptionSubStateTo", "SubscriptionSubStates");

    /**
     * Product picker limited to add-on, new and period subscription products; preValidation
     * compares its value with the prefilter string.
     */
    private static final Property<String> PRODUCT_PROPERTY = new ProductProperty(true,
            Arrays.asList(ProductType.SUBSCRIPTION_ADDON, ProductType.SUBSCRIPTION_NEW, ProductType.SUBSCRIPTION_PERIOD));

    /**
     * Product group selection restricted to subscription period products.
     */
    private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY = new ProductGroupProperty(ProductType.SUBSCRIPTION_PERIOD);

    @Override
    public EventFilter<SubscriptionStateChangedEventData, String> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<SubscriptionStateChangedEventData, String>() {
            @Override
            public boolean validateEventData(SubscriptionStateChangedEventData data) {
                // All four checks must pass, and && evaluates them left to right, so the
                // product-group cache is consulted only after the three state checks succeed. For
                // example, with FROM_STATE empty and TO_STATE holding ACTIVE, a CREATED to ACTIVE
                // change passes the first two checks.
                return isInclude(FROM_STATE, data.getOldState()) && isInclude(TO_STATE, data.getNewState()) && isInclude(TO_SUB_STATE, data.getNewSubState()) && isInclude(PRODUCT_GROUP_PROPERTY, data.getSimpleProductDTO());
            }

            private boolean isInclude(SubscriptionStatesProperty property, SubscriptionState state) {
                // An empty selection means any state; otherwise the state must be in the selected
                // set. The sub-state overload below follows the same rule.
                return configuration.getValue(property).isEmpty() || configuration.getValue(property).contains(state);
            }

            private boolean isInclude(SubscriptionSubStatesProperty property, SubscriptionSubState subState) {
                return configuration.getValue(property).isEmpty() || configuration.getValue(property).contains(subState);
            }

            // A null group means any product; otherwise the group keys mapped from the product's
            // local key must contain the configured group.
            private boolean isInclude(ProductGroupProperty property, SimpleProductDTO product) {
                return (configuration.getValue(property) == null ||
                        ProductGroupIDCache.getInstance()
                            .getProductGroupKeysFromLocalProductKey(product.getKey())
                            .contains(configuration.getValue(property)));
            }

            @Override
            public boolean preValidation(String prefilterData) {
                // An unset product lets every event through; otherwise the configured product must
                // equal the prefilter string exactly.
                return (configuration.getValue(PRODUCT_PROPERTY) == null) || ((configuration.<String>getValue(PRODUCT_PROPERTY).equals(prefilterData)));
            }

            @Override
            public Map<String, Object> getEventProperties(SubscriptionStateChangedEventData data) {
                // This plugin contributes no extra event properties and returns null here.
                return null;
            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new list on each call, in a fixed order: from-states, to-states, sub-states,
        // product, product group.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(FROM_STATE);
        properties.add(TO_STATE);
        properties.add(TO_SUB_STATE);
        properties.add(PRODUCT_PROPERTY);
        properties.add(PRODUCT_GROUP_PROPERTY);
        return properties;
    }
}
