/*
 * Controls when subscription-sale events fire and whether the customer contract attachment is
 * kept. Three properties are configured: a switch that suppresses events for upgrades, downgrades
 * and changes; a list of accepted subscription types; and a switch to include the customer
 * contract. getEventFilter checks each SubscriptionSaleEventData against the first two.
 * prepareEventDetails strips attachments unless the third is true, and validateConfig reports
 * either switch that has no value.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.kpi.system.impl.SubscriptionTypeTypesProperty;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class SubscriptionSaleEventPlugin extends BaseEventPlugin<SubscriptionSaleEventData, Object> {

    private static final long serialVersionUID = 1L;
    public static final String SUPPRESS_EVENT_ID = "SuppressEvent";
    private static final Property<Boolean> SUPPRESS_EVENT = new BooleanProperty(SUPPRESS_EVENT_ID);

    private static final Property<List<SubscriptionTypeType>> SUBSCRIPTION_TYPE = new SubscriptionTypeTypesProperty();

    public static final String INCLUDE_CUSTOMER_CONTRACT_ID = "IncludeCustomerContract";
    public static final Property<Boolean> INCLUDE_CUSTOMER_CONTRACT = new BooleanProperty(INCLUDE_CUSTOMER_CONTRACT_ID);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(SUPPRESS_EVENT, SUBSCRIPTION_TYPE, INCLUDE_CUSTOMER_CONTRACT);
    }

    @Override
    public void prepareEventDetails(Event event, EventConfigurationDTO configuration) {
        // Attachments are cleared unless the contract is explicitly enabled, so a missing event
        // configuration or an unset value also drops them.
        if (!shouldIncludeContract(configuration)) {
            event.getAttachments().clear();
        }
    }

    /**
     * Returns the configured value only when both the event configuration and the value exist;
     * otherwise it falls back to false.
     */
    private boolean shouldIncludeContract(EventConfigurationDTO configuration) {
        PropertyConfiguration eventConfiguration = configuration.getEventConfiguration();

        if (eventConfiguration != null) {
            Boolean value = eventConfiguration.getValue(INCLUDE_CUSTOMER_CONTRACT);

            if (value != null) {
                return value;
            }
        }

        return false;
    }

    @Override
    public EventFilter<SubscriptionSaleEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<SubscriptionSaleEventData, Object>() {
            @Override
            public boolean validateEventData(SubscriptionSaleEventData data) {

                SubscriptionSubState subState = data.getSubState();
                // Upgrades, downgrades and changes count as a subscription change; a NONE
                // sub-state, as in the sale test data, does not.
                boolean isSubscriptionChange = subState == SubscriptionSubState.UPGRADED
                        || subState == SubscriptionSubState.DOWNGRADED
                        || subState == SubscriptionSubState.CHANGED;
                Boolean suppressEvent = configuration.getValue(SUPPRESS_EVENT);

                List<SubscriptionTypeType> subscriptionTypes = configuration.getValue(SUBSCRIPTION_TYPE);

                // An unset or empty type list accepts every subscription type, so the filter only
                // narrows events once types are selected.
                if (subscriptionTypes == null || subscriptionTypes.isEmpty()) {
                    subscriptionTypes = Arrays.asList(SubscriptionTypeType.getAll());
                }

                if (!subscriptionTypes.contains(data.getSubscription().getType())) {
                    return false;
                }

                // Boolean.TRUE.equals treats an unset suppress value as false. For example, an
                // UPGRADED sale of an accepted type passes when suppression is unset and is
                // dropped when it is true.
                if (isSubscriptionChange && Boolean.TRUE.equals(suppressEvent)) {
                    return false;
                }

                return true;
            }
        };
    }

    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        // Only the suppress and include-contract switches are checked; an empty subscription type
        // list is acceptable because the filter treats it as all types.
        ConfigurationValidationResult result = new ConfigurationValidationResult();

        checkExistence(SUPPRESS_EVENT, center, "configureSuppressSettings", result);
        checkExistence(INCLUDE_CUSTOMER_CONTRACT, center, "configureCustomerContractSettings", result);

        return result;
    }

    private void checkExistence(Property property, CenterInfo center, String message,
            ConfigurationValidationResult result) {
        // Reads the plugin's own configuration field rather than a filter's configuration, and a
        // missing configuration counts as no value.
        if (!hasValue(property)) {
            // The message key is resolved through this class's custom bundle for the given center,
            // so the missing-condition text is localized per center.
            result.addMissingCondition(ServerBundleHandleFactory
                    .getCustom(getClass(), center).getText(message));
        }
    }

    private boolean hasValue(Property property) {
        return configuration != null && configuration.getValue(property) != null;
    }
}
