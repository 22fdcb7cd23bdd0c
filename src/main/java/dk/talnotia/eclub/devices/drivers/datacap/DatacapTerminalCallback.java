/*
 * Supplies the terminal driver with a center's login name and password, both as plain strings, and
 * with the card data for test mode, any of which may be null.
 */
package dk.talnotia.eclub.devices.drivers.datacap;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What the Datacap terminal driver asks of the client: the credentials of a center and the card data used in test mode.
 */
public interface DatacapTerminalCallback {

	String getUserName(CenterInfo centerInfo);

	String getPassword(CenterInfo centerInfo);

	@Nullable String getTestMemberId(CenterInfo centerInfo);

	@Nullable String getTestProcessorToken(CenterInfo centerInfo);

	@Nullable SimpleDate getTestExpiryDate(CenterInfo centerInfo);

}
