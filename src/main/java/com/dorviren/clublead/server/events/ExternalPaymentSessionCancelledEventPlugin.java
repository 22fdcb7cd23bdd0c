/*
 * Plugin for cancelled external payment sessions whose only property is a payment method id. Its
 * filter lets an event through only when that id equals the id of the payment method in the event
 * data.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.payment.ConfigurablePaymentMethodWithExternalIntegrationPropertyType;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExternalPaymentSessionCancelledEventPlugin extends BaseEventPlugin<ExternalPaymentSessionCancelledEventData, Object> {
	private static final Logger log = LoggerFactory.getLogger(ExternalPaymentSessionCancelledEventPlugin.class);
	private static final long serialVersionUID = 1L;
	private static final SimpleProperty<Integer> CONFIGURABLE_PAYMENT_METHOD = new SimpleProperty<>("customPaymentMethod", new ConfigurablePaymentMethodWithExternalIntegrationPropertyType(), true);

	@Override
	public Collection<Property<Integer>> getProperties() {
		return Collections.singleton(CONFIGURABLE_PAYMENT_METHOD);
	}

	@Override
	public EventFilter<ExternalPaymentSessionCancelledEventData, Object> getEventFilter(PropertyConfiguration configuration) {
		return new LambdaEventFilter<>(eventData -> {
			ConfigurablePaymentMethodDTO paymentMethodFromEvenData = eventData.getConfigurablePaymentMethodDTO();
			// The id is read from the configuration each time an event is checked, not when the
			// filter is built.
			Integer paymentMethodFromConfig = configuration.getValue(CONFIGURABLE_PAYMENT_METHOD);
			if (paymentMethodFromConfig == null) {
				log.warn("custom payment method is mandatory on config but we got null!");
			} else {
				log.debug("custom payment method id from config = {}", paymentMethodFromConfig);
			}
			log.debug("custom payment method from event data = {}", paymentMethodFromEvenData);
			// A missing config value or a missing payment method rejects the event. For example,
			// config 7 with event method id 7 passes, while config 7 with id 8, or a null config,
			// fails. intValue makes the check compare numbers rather than Integer objects.
			return paymentMethodFromConfig != null && paymentMethodFromEvenData != null && paymentMethodFromConfig.intValue() == paymentMethodFromEvenData.getId();
		});
	}
}
