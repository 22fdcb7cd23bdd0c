/*
 * Supplies the card terminal driver with per-center settings: account, login, point of sale,
 * environment and store. Each is looked up from the CenterInfo passed in, so one client can hold
 * different settings for each center.
 */
package dk.talnotia.eclub.devices.drivers.adyen;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.security.Password;

/**
 * What the Adyen card terminal driver asks of the client: the merchant account, credentials, point of sale and store of a center.
 */
public interface AdyenCardTerminalCallback {

	String getAdyenMerchantAccount(CenterInfo centerInfo);

	String getAdyenUsername(CenterInfo centerInfo);

	Password getAdyenPassword(CenterInfo centerInfo);

	String getPosId(CenterInfo centerInfo);

	String getPosName(CenterInfo centerInfo);

	String getAdyenEnvironment(CenterInfo centerInfo);

	String getStoreId(CenterInfo centerInfo);

}
