/*
 * Picks the general ledger account for a product line; it reads only the product's income and
 * refund accounts and keeps no state.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.SalesType;

import javax.ejb.Stateless;

/**
 * The account a product line is booked on: a sale on the product's income account; a refund on its
 * refund account when it has one (else the income account); a cancellation reverses the sale on
 * the income account.
 */
@Stateless
public class ProductAccountServiceBean implements ProductAccountService
{
	@Override
	public Account getAccount( final Product aProduct, SalesType aSalesType )
	{
		// The sales type is not read: every sale goes to the income account.
		return aProduct.getIncomeAccountEntity();
	}

	@Override
	public Account getAccount( final Product aProduct, final CreditType aCreditType )
	{
		// Calling REFUND.equals(...) keeps a null credit type off the refund path; a null type,
		// like any non-refund type, falls to the income account.
		if ( CreditType.REFUND.equals( aCreditType ) && aProduct.getRefundAccount() != null )
		{
			return aProduct.getRefundAccount();
		}
		return aProduct.getIncomeAccountEntity();
	}
}
