/*
 * Opens the seat-selection dialog for one participation in a booking. When run, it first asks the
 * participation facade, in a blocking call, for the participations that this participant booked
 * for friends in the same booking, and keeps the seats those hold. It then hands that list, with
 * the shell, booking and participation, to a new SelectSeatController and opens it.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SelectSeatAction extends ClubLeadAction {
    private final Shell shell;
    private final IBookingData bookingData;
    private final ParticipationDTO participation;
    private SelectSeatController controller;

    public SelectSeatAction(Shell shell, IBookingData bookingData, ParticipationDTO participation) {
        super();
        this.shell = shell;
        this.bookingData = bookingData;
        this.participation = participation;
    }

    @Override
    public void run() {
        // A new controller is built on every run, so the friends' seats are fetched again each
        // time the action fires; the field keeps only the latest controller.
        controller = new SelectSeatController(shell, bookingData, participation, getFriendsSeats());
        controller.open();
    }

    private List<SeatDTO> getFriendsSeats() {
        Collection<ParticipationDTO> friendsBookedByMemberParticipations = FacadeClient.blocking(ParticipationFacade.class)
                .getFriendsBookedByMemberParticipations(bookingData.getBookingKey(),
                        participation.getParticipant().getKey());
        List<SeatDTO> friendsSeats = new ArrayList<SeatDTO>();
        for (ParticipationDTO friendPart : friendsBookedByMemberParticipations) {
            // Friends' participations without a seat are skipped, so the list passed on may be
            // empty but never holds null.
            if (friendPart.getSeat() != null) {
                friendsSeats.add(friendPart.getSeat());
            }
        }
        return friendsSeats;
    }
}
