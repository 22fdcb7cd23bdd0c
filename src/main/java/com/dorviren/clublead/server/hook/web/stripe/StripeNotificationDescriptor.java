/*
 * Declares the two settings a Stripe notification hook is configured with, marks the hook as a
 * web-type integration, and builds a StripeNotificationPlugin from a saved configuration.
 */
package com.dorviren.clublead.server.hook.web.stripe;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

/**
 * Descriptor/configuration for StripeNotificationPlugin
 */
public class StripeNotificationDescriptor extends IntegrationHookDescriptor<StripeNotificationPlugin> {

  /**
   * Path the plugin reports as its matching path; it is the only property here given
   * /stripe/notification as a fourth argument.
   */
  private final static Property<String> PATH = new StringProperty("stripePath",
          "Stripe path (in)", "URL path for webhook notifications from Stripe", "/stripe/notification");

  /**
   * Clearinghouse whose Stripe credentials the plugin uses to fetch payment details for dispute
   * events; the clearing house that receives the notification is instead found from the payload.
   */
  private static final Property<Integer> CLEARINGHOUSE = new IntegerProperty("clearinghouseID",
          "Clearinghouse ID", "The clearinghouse to import notifications to");
  
  @Override
  public IntegrationHookType getType() {
    return IntegrationHookType.WEB;
  }

  @Override
  public StripeNotificationPlugin getPluginInstance(PropertyConfiguration configuration
  ) throws PropertyParseException {

    // Argument order must match the plugin constructor, path first and clearinghouse id second; a
    // PropertyParseException from either getValue propagates to the caller.
    return new StripeNotificationPlugin(
            configuration.getValue(PATH),
            configuration.getValue(CLEARINGHOUSE)
    );
  }

  @Override
  public Collection<? extends Property<?>> getProperties() {
    // Lists exactly the two properties that getPluginInstance reads.
    return Arrays.asList(PATH, CLEARINGHOUSE);
  }


}
