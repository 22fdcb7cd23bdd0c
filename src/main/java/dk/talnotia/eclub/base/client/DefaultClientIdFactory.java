/*
 * Builds every ClientId from the client's MAC address alone; no other ClientInfo field is read.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientInfo;

public class DefaultClientIdFactory implements ClientIdFactory {

	@Override
	public DefaultClientId getFromInfo(ClientInfo info) {
  	  return new DefaultClientId(info.getMacAddress());
	}

	@Override
	public String getResourceKeyName() {
		return "ClientIdFactory.default";
	}
	
}
