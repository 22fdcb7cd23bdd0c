package com.dorviren.clublead.server.membership.sale;

/**
 * The membership sale product filter values. Stored by name.
 */
public enum MembershipSaleProductFilter
{
	CASH,
	EFT,
	REBATED;
}
