/*
 * Describes a ClearTax event hook: it lists the configuration properties it accepts and turns a
 * property configuration into an executor. Executors are cached in a static map keyed first by the
 * concrete descriptor class and then by the parsed ClearTaxOutgoingConfig. Configs that are equal
 * as map keys therefore reuse one executor, and cached executors are never removed.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractClearTaxDescriptor<I extends AbstractClearTaxExecutor> extends IntegrationHookDescriptor<I> {
    private static final long serialVersionUID = -13869693191477102L;

    /**
     * Keyed by descriptor class so that subclasses with different createExecutor implementations
     * never hand out each other's executors for the same config.
     */
    private static final Map<Class, Map<ClearTaxOutgoingConfig, AbstractClearTaxExecutor>> cachedExecutors = new ConcurrentHashMap<>();

    abstract I createExecutor(ClearTaxOutgoingConfig config);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(ClearTaxOutgoingConfig.USER_AUTHENTICATION_TOKEN,
				ClearTaxOutgoingConfig.GROUP_VAT,
				ClearTaxOutgoingConfig.DEVICE_ID,
				ClearTaxOutgoingConfig.TEMPLATE_ID,
				ClearTaxOutgoingConfig.LANGUAGE_OF_ERROR_MESSAGES,
				ClearTaxOutgoingConfig.COMPANY_NAME,
				ClearTaxOutgoingConfig.COMPANY_CRN,
				ClearTaxOutgoingConfig.COMPANY_STREET,
				ClearTaxOutgoingConfig.COMPANY_BUILDING,
				ClearTaxOutgoingConfig.COMPANY_CITY,
				ClearTaxOutgoingConfig.COMPANY_CITY_SUBDIVISION,
				ClearTaxOutgoingConfig.COMPANY_POSTAL_ZONE,
				ClearTaxOutgoingConfig.OUT_OF_SCOPE_PRODUCT_GROUP,
				ClearTaxOutgoingConfig.SEND_ZIP_CODE_AS_NULL,
				ClearTaxOutgoingConfig.CORPORATE_INVOICE_CATEGORY_PROPERTY);
	}

	@Override
	public I getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// An empty configuration yields no instance at all, rather than an executor with default
		// settings.
		if (configuration.toMap().isEmpty()) {
			return null;
		}

		// The unchecked cast holds because each class's inner map is filled only by that class's
		// own createExecutor.
		return (I) getExecutorMap()
				.computeIfAbsent(ClearTaxOutgoingConfig.createConfig(configuration), this::createExecutor);
	}

	private Map<ClearTaxOutgoingConfig, AbstractClearTaxExecutor> getExecutorMap() {
		return cachedExecutors.computeIfAbsent(getClass(), k -> new ConcurrentHashMap<>());
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.EVENT;
	}

	@Override
	public boolean isSortById() {
		return true;
	}

}
