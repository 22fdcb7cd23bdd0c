package dk.talnotia.eclub.person;

import javax.ejb.EJBLocalObject;

/**
 * Interface for the local interface of PersonService EJB 3.x stateless bean.
 * 
 *
 */
public interface PersonServiceLocal extends EJBLocalObject, PersonService {

}
