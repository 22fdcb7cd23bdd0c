package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

/**
 * Returns a value of type RT in callFacade, returned value from callFacade, will also bye returned from Main.getInstance().getMainWindow().callFacade(...).
 * 
 */
public interface IFacadeCallerProvider<F, RT> {

	/**
	 * Runs on a worker thread. The value returned here is what FacadeCaller.callFacade returns, or
	 * null when this throws.
	 */
	RT callFacade(F facade) throws EJBException, ClientException;

}
