/*
 * Describes the PostFinance notification web hook: it offers one configurable path property,
 * builds a PostFinanceNotificationPlugin from the configured path value and reports the hook as
 * the WEB type.
 */
package com.dorviren.clublead.server.hook.web.postfinance;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class PostFinanceNotificationDescriptor extends IntegrationHookDescriptor<PostFinanceNotificationPlugin> {
	

	/**
	 * Configuration key postFinanceMerchantPath, whose default value is overridden to
	 * /postfinance/PaymentNotification.
	 */
	private static final Property<String> PATH = new StringProperty("postFinanceMerchantPath", "PostFinance (in)", "Full URL to server receiving notifications from PostFinance") {
		@Override
		public String getDefaultValue() {
			return "/postfinance/PaymentNotification";
		}
	};

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singletonList(PATH);
	}

	@Override
	public PostFinanceNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// A PropertyParseException from reading the path is passed on to the caller, not caught
		// here.
		return new PostFinanceNotificationPlugin(configuration.getValue(PATH));
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.WEB;
	}
}
