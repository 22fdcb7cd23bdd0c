/*
 * Supplies the terminal driver with a center's login name and password, chosen by the testMode
 * flag so that test and live credentials stay apart.
 */
package dk.talnotia.eclub.devices.drivers.odin;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * What the Odin terminal driver asks of the client: the credentials of a center, for test or live mode.
 */
public interface OdinTerminalCallback {

	String getUserName(CenterInfo center, boolean testMode);

	String getPassword(CenterInfo center, boolean testMode);

}
