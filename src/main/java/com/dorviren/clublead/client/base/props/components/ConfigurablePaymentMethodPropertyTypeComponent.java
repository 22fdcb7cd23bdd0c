/*
 * Offers the payment methods held in the payment methods system property for a scope, keeping only
 * those acceptPaymentMethod lets through. The stored value is the method's Integer id. The loaded
 * list is kept in a field so wrap can map an id back to its DTO, which means getInput must run
 * before wrap. includeAllSelection returns true here.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

public class ConfigurablePaymentMethodPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, ConfigurablePaymentMethodDTO> {

	private Collection<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs;

	@Override
	protected String getLabel(ConfigurablePaymentMethodDTO value) {
		return value.getName();
	}

	@Override
	protected Integer unwrap(ConfigurablePaymentMethodDTO value) {
		return value.getId();
	}

	@Override
	protected ConfigurablePaymentMethodDTO wrap(Integer type) {
		// A null id maps to null. An id missing from the loaded list also gives null: with loaded
		// ids 3 and 5, id 7 finds no match and orElse returns null.
		if (type != null) {
			return configurablePaymentMethodDTOs.stream().filter(method -> method.getId() == type.intValue()).findFirst().orElse(null);
		} else {
			return null;
		}
	}

	@Override
	protected Object getInput(Scope scope) {
		configurablePaymentMethodDTOs = loadConfigurablePaymentMethods(scope);
		return configurablePaymentMethodDTOs;
	}

	@Override
	protected boolean includeAllSelection() {
		return true;
	}

	private Collection<ConfigurablePaymentMethodDTO> loadConfigurablePaymentMethods(Scope scope) {
		Collection<ConfigurablePaymentMethodDTO> paymentMethodDTOs = DataCache.getSystemPropertyValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG,
				scope);

		// When the property has no value, the combo gets an empty list instead of null, and wrap
		// then finds nothing.
		if (paymentMethodDTOs != null) {
			return paymentMethodDTOs
					.stream()
					.filter(this::acceptPaymentMethod)
					.collect(Collectors.toList());
		}
		return Collections.emptyList();
	}

	/**
	 * Filter applied to each configured method. This base rule rejects blocked methods, and
	 * subclasses override it to narrow the choices further.
	 */
	protected boolean acceptPaymentMethod(ConfigurablePaymentMethodDTO paymentMethod) {
		return !paymentMethod.isBlocked();
	}

}
