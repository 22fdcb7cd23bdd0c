package dk.talnotia.eclub.util.control.server;

import dk.talnotia.eclub.util.control.ControlManager;

import javax.ejb.Local;

/** Interface for lookup on EJB local interface */

@Local
public interface WildFlyControlManagerService extends ControlManager {

}
