/*
 * Supplies the local terminal driver with a center's environment, message key and web service
 * user, all non-null; the cash register id takes no center, because it is one value per client.
 */
package dk.talnotia.eclub.devices.drivers.adyen.terminalapi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import org.eclipse.jdt.annotation.NonNull;

/**
 * What the Adyen local terminal API driver asks of the client: the environment, the key that secures terminal messages and the web service user of a center, and this cash register's id.
 */
public interface AdyenLocalCardTerminalCallback {

	@NonNull String getEnvironment(CenterInfo centerInfo);

	@NonNull AdyenSecurityKey getSecurityKey(CenterInfo centerInfo);

	@NonNull AdyenWebServiceUser getWebServiceUser(CenterInfo centerInfo);

	@NonNull String getCashRegisterID();

}
