/*
 * Assigns a seat to a participation through a blocking call to the participation facade's
 * changeSeat. A ClientException goes to the system exception handler instead of propagating to the
 * caller.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

public class SetSeatForParticipationAction extends ClubLeadAction {
    private final SeatDTO seat;
    private final FederatedIntegerKey participationKey;

    public SetSeatForParticipationAction(SeatDTO seat, FederatedIntegerKey participationKey) {
        this.seat = seat;
        this.participationKey = participationKey;
    }

    @Override
    public void run() {
        // A null seat is sent as a null id instead of failing with a NullPointerException.
        Integer seatId = (seat == null ? null : seat.getId());
        try {
            FacadeClient.blocking(ParticipationFacade.class).changeSeat(participationKey, seatId);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
}
