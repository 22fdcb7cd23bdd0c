/*
 * Unit of work passed to BigEWalletService.runQuery: run gets the authentication info and SOAP
 * service port, makes one request and returns its result as O.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.AuthenticationInfo;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.IMerchantSoapService;

public interface BigEWalletQuery<O> {

	public O run(AuthenticationInfo authenticationInfo, IMerchantSoapService bigEWalletService);
	
	
}
