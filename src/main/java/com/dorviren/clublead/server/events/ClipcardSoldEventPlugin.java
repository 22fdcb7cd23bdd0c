/*
 * Event plugin for clipcard sales with two boolean settings: whether the contract attachment is
 * sent and whether sales paid by installment are filtered out. The filter from getEventFilter
 * rejects installment-paid sales before the base checks run. prepareEventDetails strips the
 * attachments when the contract is not wanted, and validateConfig reports a missing condition
 * until the contract setting has a value.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

public class ClipcardSoldEventPlugin extends BaseEventPlugin<ClipcardSoldEventData, Object> {
    private static final long serialVersionUID = 1L;
    private static final String INCLUDE_CLIPCARD_CONTRACT_ID = "IncludeClipcardContract";
    private static final String FILTER_IF_PAID_BY_INSTALLMENT_ID = "FilterIfPaidByInstallment";

    public static final Property<Boolean> INCLUDE_CLIPCARD_CONTRACT = (Property) new BooleanProperty(INCLUDE_CLIPCARD_CONTRACT_ID);
    public static final Property<Boolean> FILTER_IF_PAID_BY_INSTALLMENT = (Property) new BooleanProperty(FILTER_IF_PAID_BY_INSTALLMENT_ID);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(INCLUDE_CLIPCARD_CONTRACT, FILTER_IF_PAID_BY_INSTALLMENT);
    }

    @Override
    public EventFilter<ClipcardSoldEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<ClipcardSoldEventData, Object>() {

            @Override
            public boolean validateEventData(ClipcardSoldEventData data) {
                // The default passed here is true, so filtering is on unless it is set to false.
                // For example, with the setting unset, any sale with an installment plan key is
                // dropped.
                boolean filter = configuration.getValue(FILTER_IF_PAID_BY_INSTALLMENT, true);
                if (filter) {
                    if (data.getInstallmentPlanKey().isPresent()) {
                        return false;
                    }
                }
                // Only sales that pass the installment check reach the base filter's own
                // validation.
                return super.validateEventData(data);
            }

        };
    }

    @Override
    public void prepareEventDetails(Event event, EventConfigurationDTO configuration) {
        // Attachments stay only when the contract setting is explicitly true. clear() removes
        // every attachment on the event, not just the contract document.
        if (!shouldIncludeContract(configuration)) {
            event.getAttachments().clear();
        }
    }

    private boolean shouldIncludeContract(EventConfigurationDTO configuration) {
        PropertyConfiguration eventConfiguration = configuration.getEventConfiguration();
        // A missing configuration and an unset value both mean no contract, so this default is the
        // opposite of the installment filter's default.
        if (eventConfiguration != null) {
            Boolean value = eventConfiguration.getValue(INCLUDE_CLIPCARD_CONTRACT);
            if (value != null) {
                return value;
            }
        }
        return false;
    }

    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        ConfigurationValidationResult result = new ConfigurationValidationResult();
        // Only the contract setting is required; the installment filter falls back to its default
        // and is not checked here.
        if (!hasValue(INCLUDE_CLIPCARD_CONTRACT)) {
            result.addMissingCondition(ServerBundleHandleFactory.getCustom(getClass(), center).getText("configureClipcardContractSettings"));
        }
        return result;
    }

    private boolean hasValue(Property<?> property) {
        // Reads the plugin's own configuration field, not the one passed to getEventFilter; a null
        // configuration counts as unset.
        return this.configuration != null && this.configuration.getValue(property) != null;
    }
}
