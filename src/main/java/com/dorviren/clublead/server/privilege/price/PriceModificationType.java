package com.dorviren.clublead.server.privilege.price;

/**
 * The price modification type values. Stored by name.
 */
public enum PriceModificationType
{
	FIXED_REBATE,
	FREE,
	NONE,
	OVERRIDE,
	PERCENTAGE_REBATE;
}
