/*
 * Holds a seat as a menu action whose run does nothing, so that picking it only records the seat
 * for the caller to read back through getSeat.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

public class ChooseSeatDummyAction extends ClubLeadAction {
    private final SeatDTO seat;

    public ChooseSeatDummyAction(SeatDTO seat) {
        this.seat = seat;
    }

    @Override
    public void run() {
    }

    public SeatDTO getSeat() {
        return seat;
    }    
}
