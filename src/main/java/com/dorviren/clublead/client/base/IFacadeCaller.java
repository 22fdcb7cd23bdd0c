package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

/**
 * Implement this interface in the point you call the interface.
 * Needed so that we can cast facadeClass to correct type before calling the implemented interface.
 * I.e.Main.getInstance().getMainWindow().callFacade(PersonFacade.class, "Loading persons list", new IFacadeCaller<PersonFacade>() {
 * 
 *  @Override
 * public void callFacade(PersonFacade facade) throws EJBException {
 * 		    BeanList<Person> personList = facade.getPersonList();
 * 		    ObjectManager.getPersonManager().initPersonList(personList);
 * }
 *  });
 * 
 */
public interface IFacadeCaller<F> {

	/**
	 * Runs on a worker thread, not the UI thread, so SWT widgets cannot be accessed here. Throwing
	 * makes FacadeCaller.callFacade handle the exception and return false.
	 */
	void callFacade(F facade) throws EJBException, ClientException;
}
