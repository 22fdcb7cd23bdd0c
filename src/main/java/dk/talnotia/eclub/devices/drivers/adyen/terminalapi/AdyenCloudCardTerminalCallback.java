/*
 * Supplies the cloud terminal driver with a center's API key and environment, all non-null; the
 * cash register id takes no center, because it is one value per client.
 */
package dk.talnotia.eclub.devices.drivers.adyen.terminalapi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import org.eclipse.jdt.annotation.NonNull;

/**
 * What the Adyen cloud terminal API driver asks of the client: the API key and environment of a center and this cash register's id.
 */
public interface AdyenCloudCardTerminalCallback {

	@NonNull String getAPIKey(CenterInfo centerInfo);

	@NonNull String getEnvironment(CenterInfo centerInfo);

	@NonNull String getCashRegisterID();

}
