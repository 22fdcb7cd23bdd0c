/*
 * Restores a participation list by building a new ParticipationsNotNotifiedCentralList from a
 * wrapper's name, booking template data and entities. The new list is then added to the central
 * controller of the active session.
 */
package com.dorviren.clublead.client.booking.quick;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.central.CentralController;

public class ParticipationNotNotifiedPrefsObjectHandler
        extends BaseParticipationsPrefObjectHandler<ParticipationsNotNotifiedCentralList>
{
    public ParticipationNotNotifiedPrefsObjectHandler(ParticipationsNotNotifiedCentralList list)
    {
        super(list);
    }

    @Override
    public void setObject(BaseParticipationWrapper baseWrapper)
    {
        // Each call creates and adds a new list; the list given to the constructor is not reused
        // here.
        ParticipationsNotNotifiedCentralList list = new ParticipationsNotNotifiedCentralList(
                baseWrapper.getName(), baseWrapper.getBookingTemplateData(),
                baseWrapper.getEntities());

        CentralController centralController =
                SessionHandler.getInstance().getActiveSession().getCentralController();
        centralController.addList(list);
    }
}
