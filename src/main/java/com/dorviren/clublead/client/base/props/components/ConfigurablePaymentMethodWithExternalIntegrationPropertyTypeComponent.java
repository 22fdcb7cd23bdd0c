/*
 * Limits the payment method choices to unblocked methods that have an integration mode other than
 * NONE, and turns off includeAllSelection.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;

public class ConfigurablePaymentMethodWithExternalIntegrationPropertyTypeComponent extends ConfigurablePaymentMethodPropertyTypeComponent {

	@Override
	protected boolean acceptPaymentMethod(ConfigurablePaymentMethodDTO paymentMethod) {
		// A method is rejected when its integration mode is null as well as when it is NONE.
		return super.acceptPaymentMethod(paymentMethod) && paymentMethod.getPaymentMethodIntegrationMode() != null && paymentMethod.getPaymentMethodIntegrationMode() != PaymentMethodIntegrationMode.NONE;
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}
}
