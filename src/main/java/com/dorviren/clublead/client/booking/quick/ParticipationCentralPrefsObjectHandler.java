/*
 * Restores a stored participations list as a live working list. setObject builds a new
 * ParticipationsCentralList from the wrapper's name, booking template data and entities, and adds
 * it to the active session's central controller. The list given to the constructor is passed to
 * the base handler.
 */
package com.dorviren.clublead.client.booking.quick;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.central.CentralController;
import dk.talnotia.eclub.util.swt.central.CentralList;

/**
 * Handler that restores a participations list from Prefs as a real working list.
 */
public class ParticipationCentralPrefsObjectHandler
    extends BaseParticipationsPrefObjectHandler<ParticipationsCentralList> {

  public ParticipationCentralPrefsObjectHandler(ParticipationsCentralList participationsList) {
    super(participationsList);
  }

  @Override
  public void setObject(BaseParticipationWrapper baseWrapper) {

    CentralList list = new ParticipationsCentralList(baseWrapper.getName(),
        baseWrapper.getBookingTemplateData(), baseWrapper.getEntities());

    CentralController centralController = SessionHandler.getInstance().getActiveSession().getCentralController();
    centralController.addList(list);

  }
}
