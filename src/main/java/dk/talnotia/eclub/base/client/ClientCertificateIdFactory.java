package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;

import org.apache.commons.lang.StringUtils;

/**
 * Factory class used for getting unique ids from SSL client certificates.
 *
 */
public class ClientCertificateIdFactory implements ClientIdFactory {

	/**
	 * Derives a unique id for the specified ClientInfo object.
	 * 
	 * @param info The ClientInfo object.
	 *
	 * @return A unique id.
	 */
	@Override
	public ClientId getFromInfo(ClientInfo info) {
		
		// A non-blank certificate DName becomes the id. A null, empty or whitespace-only DName
		// falls back to the MAC address.
		if (!StringUtils.isBlank(info.getCertificateDName())) {
			return new NamedClientId(info.getCertificateDName());
		} else {
			return new DefaultClientId(info.getMacAddress());
		}
		
	}

	/**
	 * Returns the resource key name for this factory.
	 *
	 * @return The resource key name.
	 */
	@Override
	public String getResourceKeyName() {
		return "ClientIdFactory.SSLCertificate";
	}

}
