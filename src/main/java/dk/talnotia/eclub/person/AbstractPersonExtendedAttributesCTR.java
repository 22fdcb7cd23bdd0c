/*
 * Saves person attributes through the person facade, then flushes that person's entry in
 * PersonDataCache so later cached reads are rebuilt.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPersonExtendedAttributesCTR extends AbstractExtendedAttributesCTR {

	private static final Logger log = LoggerFactory.getLogger(AbstractPersonExtendedAttributesCTR.class);

	public AbstractPersonExtendedAttributesCTR(UIMode uiMode) {
		super(uiMode);
	}

	@Override
	public void saveAttributes(AttributeValueMap myAttributes, PersonKey key) {
		PersonFacade pf = FacadeFactory.getFacade(PersonFacade.class);
		try {
			pf.saveDynamicExtAttributes(key, myAttributes);
			// The flush runs only after a successful save. On an EJBException the error is logged,
			// passed to the system handler and swallowed, so saveValues still reports true.
			PersonDataCache.getInstance().flush(key);
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(pf);
		}
	}

}
