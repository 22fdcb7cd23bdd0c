package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class used for getting unique IDs from citrix sessions.
 */
public class CitrixClientIdFactory implements ClientIdFactory {

    private static final Logger log = LoggerFactory.getLogger(CitrixClientIdFactory.class);

    /**
     * Derives a unique id for the specified ClientInfo object.
     *
     * @param info The ClientInfo object.
     * @return A unique id.
     */
    @Override
    public ClientId getFromInfo(ClientInfo info) {
        // info must be non-null, since it is dereferenced here before any check.
        log.debug("getFromInfo: " + info+", clientName="+info.getClientName());
        // A non-blank client name other than "Console" (any case) identifies the session. A blank
        // name or the console session falls back to the MAC address.
        if (!StringUtils.isBlank(info.getClientName()) && !info.getClientName().equalsIgnoreCase("Console")) {
            return new NamedClientId(info.getClientName());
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
        return "ClientIdFactory.citrix";
    }

}
