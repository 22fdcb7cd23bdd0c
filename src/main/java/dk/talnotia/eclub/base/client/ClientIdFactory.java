package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.Policy;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;

/**
 * Interface implemented by classes that derive unique Client IDs from Client Info.
 *
 */
public interface ClientIdFactory extends Policy {

    /**
     * Derives a unique id for the specified ClientInfo object.
     *
     * @param info The ClientInfo object.
     * @return A unique id.
     */
    public ClientId getFromInfo(ClientInfo info);

}
