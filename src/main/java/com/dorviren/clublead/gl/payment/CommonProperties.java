package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;

/**
 * Property keys shared by payment plugins. The name strings are the configuration keys, so lookups
 * only work while these strings stay the same.
 */
public final class CommonProperties
{
	private CommonProperties()
	{
		// Only static members
	}

	/**
	 * Whether to add billing related invoice fields to the payment request.
	 */
	public static final Property<Boolean> BILLING_INFO_IN_PAYMENT_REQUEST = new SimpleProperty<>(
			"BillingInfoInPaymentRequest", BooleanPropertyType.NO, false
	);

	/**
	 * Whether the raw Adyen reason should be adopted.
	 */
	public static final Property<Boolean> ADOPT_ADYEN_RAW_REASON = new SimpleProperty<>(
			"AdoptAdyenRawReason", BooleanPropertyType.NO, false
	);
}
