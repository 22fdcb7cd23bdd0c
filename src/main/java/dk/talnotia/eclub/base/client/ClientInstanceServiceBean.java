/*
 * A stateless bean that turns a stored client run into a ClientInstanceRef. It reads the key,
 * client, start-up info and session from the run.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.Stateless;

/**
 * Services on the runs of the clients.
 */
@Stateless
public class ClientInstanceServiceBean implements ClientInstanceService
{
    /**
     * The reference holds the run's id, client, start information and session. A stored run does not
     * tell whether the client's certificate had expired, so the reference says it had not.
     */
    @Override
    public ClientInstanceRef getRef( ClientInstance instance )
    {
        // Null in, null out, so callers holding an optional run need no check of their own.
        if ( instance == null )
        {
            return null;
        }
        return new ClientInstanceRef( instance.getKey(), instance.getClient(), instance.getNewActiveClientInfo(), false, null,
            instance.getSessionId() );
    }
}
