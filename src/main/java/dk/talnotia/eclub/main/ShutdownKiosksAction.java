/*
 * Asks the server, through FacadeCaller and the client facade, to shut down the kiosks for the
 * center held in DataCache, passing that center's id. The text Closing kiosks is the description
 * FacadeCaller receives for the call.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

/**
 * Shut down all kiosks at the current club.
 *
 */
public final class ShutdownKiosksAction extends ClubLeadAction
{
    @Override
    public void run()
    {
        FacadeCaller.callFacade(ClientFacade.class, "Closing kiosks", new IFacadeCaller<ClientFacade>()
        {
            @Override
            public void callFacade(ClientFacade facade) throws EJBException
            {
                // The center is read when the facade call runs, not when the action is built, so
                // it follows the current DataCache center.
                facade.shutdownKiosks(DataCache.getCenter().getId());
            }
        });
    }
}
