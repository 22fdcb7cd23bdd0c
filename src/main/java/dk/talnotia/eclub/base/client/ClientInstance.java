package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientRef;

/**
 * One run of a registered client, from start-up to shutdown, as stored.
 */
public interface ClientInstance extends KeyedEntity<Integer>
{
    /**
     * @return the client that runs
     */
    ClientRef getClient();

    /**
     * @return the key of the client that runs
     */
    int getClientId();

    /**
     * @return the session the run belongs to
     */
    String getSessionId();

    /**
     * @return the token the run connects to the message broker with
     */
    String getCmpJmsToken();

    /**
     * @return what the client reported about its machine when it started
     */
    ClientInfo getNewActiveClientInfo();

    /**
     * Records when the run ended (milliseconds since the epoch).
     */
    void setShutdownTime( long shutdownTime );
}
