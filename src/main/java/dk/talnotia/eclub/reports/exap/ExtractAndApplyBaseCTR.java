/*
 * Static helpers that fetch extract and apply-step data from the server. Each one acquires a
 * facade, makes one call and releases the facade in finally. An EJBException is reported to
 * SystemExceptionHandler and turns into a null return.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.server.applystep.ApplyStepFacade;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractAndApplyBaseCTR {
	static Logger log = LoggerFactory.getLogger(ExtractAndApplyBaseCTR.class);

	/**
	 * Parallel arrays: index i of the types matches index i of the headers, giving one STRING
	 * column headed by the _eClub_NAME bundle key.
	 */
	public static final ColumnType[] APPLY_PLUGIN_TABLE_TYPES = new ColumnType[] {ColumnType.STRING};
	public static final String[] APPLY_PLUGIN_TABLE_HEADERS = new String[] {"_eClub_NAME"};

	/**
	 * Get the easy extracts of the current center.
	 *
	 * @return all saved easy extracts, or {@code null} on a server error
	 */
	public static Collection<ExtractDTO> getEasyExtracts() {
		final ExtractApplyFacade extractFacade = FacadeFactory
				.getFacade(ExtractApplyFacade.class);
		try {
			// Scoped to the center currently held in DataCache.
			return extractFacade.getEasyExtracts(DataCache.getCenter().getId());

		} catch (final EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(extractFacade);
		}
		return null;
	}

	public static Collection getApplyPluginList(final TargetType targetType, final ScopeList scopes) {
		Collection coll = null;
		// Declared outside the try so the finally block can release it.
		ApplyStepFacade applyFacade = null;
		try {
			applyFacade = FacadeFactory.getFacade(ApplyStepFacade.class);
			coll = applyFacade.getApplyStepDescriptors(targetType, scopes);
		} catch (final EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(applyFacade);
		}
		// Null when the server call threw an EJBException.
		return coll;
	}
}
