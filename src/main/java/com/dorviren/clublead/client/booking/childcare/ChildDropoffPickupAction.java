/*
 * Performs the next desk step for one child participation on behalf of a parent. A booked child is
 * registered as shown up through the participation facade, and any other state is sent to the
 * child care pick-up call. Both go through FacadeClient.blocking.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.ChildCareFacade;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

public class ChildDropoffPickupAction extends ClubLeadAction {

    private final ChildCareParticipationDTO participation;
    private final PersonKey parentKey;

    public ChildDropoffPickupAction(ChildCareParticipationDTO participation, PersonKey parentKey) {
        this.participation = participation;
        this.parentKey = parentKey;
    }

    @Override
    public void run() {
        participationFacade(participation.getParticipationKey());
    }

    private void participationFacade(FederatedIntegerKey key) {
        // Only BOOKED leads to show-up; every other state goes to pickUpChild.
        if (participation.getParticipationState() == ParticipationState.BOOKED) {
            try {
                FacadeClient.blocking(ParticipationFacade.class).showupParticipation(key, UserInterfaceType.CLIENT,
                        false, parentKey, PrivilegeVerification.skip());
            } catch (ClientException e) {
                // A ClientException from show-up is passed to the system handler instead of
                // propagating, so a caller looping over several children goes on to the next one.
                SystemExceptionHandler.getSingleton().handle(e);
            }
        } else {
            FacadeClient.blocking(ChildCareFacade.class).pickUpChild(key, parentKey);
        }
    }

}
