/*
 * Describes a web-type integration hook for payment notifications. It exposes one string setting
 * that holds the request path, and getPluginInstance reads that setting to build the
 * EasyPayPaymentNotificationPlugin that answers on it.
 */
package com.dorviren.clublead.server.hook.web.easypay;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class EasyPayPaymentNotificationDescriptor extends IntegrationHookDescriptor<EasyPayPaymentNotificationPlugin> {
	private static final Property<String> PATH = new StringProperty("easyPayMerchantPath", "EasyPay (in)", "Full URL to server receiving notifications from EasyPay") {
		@Override
		public String getDefaultValue() {
			return "/easypay/PaymentNotification";
		}
	};

	@Override
	public String getName() {
		return "EasyPay payment notifications";
	}

	@Override
	public Collection<Property<?>> getProperties() {
		return Collections.singletonList(PATH);
	}

	@Override
	public EasyPayPaymentNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// The configured path goes straight to the plugin constructor, which throws a
		// NullPointerException if it is null; a PropertyParseException from reading the setting
		// propagates to the caller.
		return new EasyPayPaymentNotificationPlugin(configuration.getValue(PATH));
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.WEB;
	}
}
