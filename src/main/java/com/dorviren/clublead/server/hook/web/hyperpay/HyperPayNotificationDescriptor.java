/*
 * Describes the HyperPay webhook hook as a web-type integration hook with two configurable
 * properties: the inbound path and the webhook secret key. Each configured value is read from a
 * PropertyConfiguration when getPluginInstance builds a HyperPayNotificationPlugin.
 */
package com.dorviren.clublead.server.hook.web.hyperpay;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class HyperPayNotificationDescriptor extends IntegrationHookDescriptor<HyperPayNotificationPlugin> {

	/**
	 * The anonymous subclass overrides getDefaultValue, so an unset path falls back to this fixed
	 * path.
	 */
	private static final Property<String> path = new StringProperty("hyperPayPath", "HyperPay path (in)",
			"Full URL to server receiving notifications from HyperPay") {

		@Override
		public String getDefaultValue() {
			return "/hyperpay/PaymentNotification";
		}
	};

	public static final Property<String> WEBHOOK_SECRET_KEY = new StringProperty("webhookSecretKey", "Webhook Secret Key",
			"The 'Secret for encryption' key of the webhook on HyperPay portal");

	@Override
	public String getName() {
		return "HyperPay: Webhook notifications";
	}

	@Override
	public Collection<Property<?>> getProperties() {
		// The order here is the order the two properties are offered for configuration;
		// getPluginInstance reads both back by the same Property instances.
		return Arrays.asList(path, WEBHOOK_SECRET_KEY);
	}

	@Override
	public HyperPayNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// Values are read on each call, so every plugin instance reflects the configuration it was
		// built from.
		return new HyperPayNotificationPlugin(configuration.getValue(path), configuration.getValue(WEBHOOK_SECRET_KEY));
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.WEB;
	}

}
