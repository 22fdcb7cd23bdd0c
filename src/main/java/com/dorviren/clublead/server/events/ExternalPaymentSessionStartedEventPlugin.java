/*
 * Lets an event configuration limit external payment session events to one configurable payment
 * method. The plugin exposes a single property, and getEventFilter wraps it in a filter that reads
 * the configured id each time an event is checked. An event passes when no method is configured or
 * when the configured id equals the event's payment method id.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.payment.ConfigurablePaymentMethodPropertyType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExternalPaymentSessionStartedEventPlugin extends
    BaseEventPlugin<ExternalPaymentSessionStartedEventData, Object> {
  private static final Logger log = LoggerFactory.getLogger(ExternalPaymentSessionStartedEventPlugin.class);

  private static final long serialVersionUID = 1L;

  private static final SimpleProperty<Integer> CONFIGURABLE_PAYMENT_METHOD =
      new SimpleProperty<>("customPaymentMethod", new ConfigurablePaymentMethodPropertyType(), false);

  @Override
  public Collection<Property<Integer>> getProperties() {
    // This property is the only one the configuration can set for this plugin.
    return Collections.singleton(CONFIGURABLE_PAYMENT_METHOD);
  }

  @Override
  public EventFilter<ExternalPaymentSessionStartedEventData, Object> getEventFilter(
      final PropertyConfiguration configuration) {
    return new LambdaEventFilter<>(eventData -> {
      // The value is read inside the lambda, on every event, not once when the filter is built.
      final Integer configurablePaymentMethodId = configuration.getValue(CONFIGURABLE_PAYMENT_METHOD);
      log.debug("configurable payment method id from config = {}", configurablePaymentMethodId);
      log.debug("configurable payment method id from event data = {}",
          eventData.getConfigurablePaymentDTO().getMethod().getId());
      // An unset property (null) lets every event through; otherwise, for example, a configured id
      // of 5 rejects an event whose method id is 7.
      return configurablePaymentMethodId == null
          || configurablePaymentMethodId == eventData.getConfigurablePaymentDTO().getMethod().getId();
    });
  }

}
