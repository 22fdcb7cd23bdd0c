package dk.talnotia.eclub.base;

import javax.ejb.EJBContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Transient;

/**
 * Interface for implementing the retrieval of the EJBContext reference in
 * order to use the programmatic security functions: getCallerPrincipal and
 * isCallerInRole
 */
public interface EjbContextAware {

  /**
   * Use this method inside a EJB bean to retrieve a local reference to the
   * current EJBContext This method uses the JNDI lookup to retrieve the bean
   * context
   * 
   * @return EJBContext
   */
  @Transient
  default EJBContext getEntityContext() {
    // Only works inside an EJB container, where java:comp/EJBContext is a standard JNDI name.
    try {
      InitialContext ic = new InitialContext();
      return (EJBContext) ic.lookup("java:comp/EJBContext");
    } catch (NamingException ex) {
      // Wrapped as unchecked so callers need not handle NamingException.
      throw new IllegalStateException(ex);
    }
  }

}
