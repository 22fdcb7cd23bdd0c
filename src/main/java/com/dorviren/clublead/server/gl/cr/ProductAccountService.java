package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.SalesType;

import javax.ejb.Local;

/**
 * Returns the account for the specified product and sales or credit type.
 */
@Local
public interface ProductAccountService
{
	/**
	 * Both overloads take a product and differ only in the second argument's type. A bare null
	 * there needs a cast.
	 */
	Account getAccount( final Product aProduct, SalesType aSalesType );

	Account getAccount( final Product aProduct, final CreditType aCreditType );
}
