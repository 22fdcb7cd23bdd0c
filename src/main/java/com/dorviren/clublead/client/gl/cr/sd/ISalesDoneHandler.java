/*
 * Defines the two post-sale actions for a sale type: printing and signing, then opening the
 * customer.
 */
package com.dorviren.clublead.client.gl.cr.sd;

import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.PersonKey;

public interface ISalesDoneHandler<R extends SalesInfoTO> {
	
	void print(R salesInfoTOs);
	
	void openTab(PersonKey customerKey);
	
}
