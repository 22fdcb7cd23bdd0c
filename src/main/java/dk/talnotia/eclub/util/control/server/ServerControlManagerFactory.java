/*
 * Returns the ControlManager by looking up the WildFlyControlManagerService local EJB through
 * ServiceLookup on each call. Nothing is cached here, and each lookup is logged at debug level.
 */
package dk.talnotia.eclub.util.control.server;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.util.control.ControlManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerControlManagerFactory {

	private static final Logger log = LoggerFactory.getLogger(ServerControlManagerFactory.class);

	private ServerControlManagerFactory() {

	}

	public static ControlManager getControlManager() {

		log.debug("Getting ServerControlManager");

		return ServiceLookup.byType(WildFlyControlManagerService.class);
	}

}
