package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.base.props.IntegerPropertyType;

/**
 * A Property Type connecting to the configurable paymentmethod.
 *
 */
public class ConfigurablePaymentMethodPropertyType extends IntegerPropertyType 
{
	/**
	 * Keep this value fixed so previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
}
