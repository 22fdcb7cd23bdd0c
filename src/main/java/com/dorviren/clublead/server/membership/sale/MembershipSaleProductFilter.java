/*
 * Three filter values whose resource keys are "MembershipSaleProductFilter." plus the constant
 * name, e.g. "MembershipSaleProductFilter.EFT".
 */
package com.dorviren.clublead.server.membership.sale;

/**
 * The membership sale product filter values. Stored by name.
 */
public enum MembershipSaleProductFilter implements dk.talnotia.eclub.base.Localizable
{
	CASH,
	EFT,
	REBATED;

	@Override
	public String getResourceKeyName()
	{
		return "MembershipSaleProductFilter." + name();
	}
}
