package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.base.props.IntegerPropertyType;

/**
 * A Property Type connecting to the configurable paymentmethod handled through external integrations.
 *
 */
public class ConfigurablePaymentMethodWithExternalIntegrationPropertyType extends IntegerPropertyType
{
	/**
	 * Fixed serial version, kept constant so existing serialized instances remain readable.
	 */
	private static final long serialVersionUID = 1L;
	
}
