/*
 * Builds and shows a quick-pick menu for a seat clicked on a seat layout. Which entries appear
 * depends on the layout mode, the seat's status and whether a participation is already on the
 * seat. The entry the user picks has its action run through runIfValid. Callers then ask
 * wasSeatBooked or wasSeatChosen, which test only the type of the picked action. Cancel and
 * new-booking entries are offered only when the matching booking rules, turned into conditions,
 * give an OK status.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.client.booking.resource.DeleteSeatAction;
import com.dorviren.clublead.client.booking.resource.SeatReadyAction;
import com.dorviren.clublead.client.booking.resource.SeatToMaintenanceAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;

public class ClickSeatAction extends ClubLeadAction {

    private final Shell parent;
    private final SeatDTO seat;
    private final IBookingData bookingData;
    private final ParticipationDTO seatParticipation;
    private final ParticipationDTO participation;
    private final PersonDTO participant;
    private final ViewSeatsLayoutMode mode;
    /**
     * A controller is built at the start of run and rebuilt on the filled list before it is
     * opened.
     */
    private QuickPickController<QuickMenuItem> controller;
    /**
     * Stays null if the menu is never opened or is dismissed, so both query methods then return
     * false.
     */
    private ClubLeadAction selectedAction;

    /**
     * @param parent            - parent shell
     * @param seat              - seat on a layout
     * @param bookingData       - class/resource booking data
     * @param participation     - optional participation, only if already have
     * @param seatParticipation - the participation booked on the seat
     * @param participant       - the participant
     * @param mode              - an operation mode for this action.
     */
    public ClickSeatAction(
            final Shell parent, 
            final SeatDTO seat, 
            final IBookingData bookingData,  
            final ParticipationDTO participation, 
            final ParticipationDTO seatParticipation,  
            final PersonDTO participant, 
            final ViewSeatsLayoutMode mode) {
        this.parent = parent;
        this.seat = seat;
        this.bookingData = bookingData;
        this.participation = participation;
        this.seatParticipation = seatParticipation;
        this.participant = participant;
        this.mode = mode;
    }

    @Override
    public void run() {
        final List<QuickMenuItem> quickMenuItems = new ArrayList<QuickMenuItem>();
        controller = new QuickPickController<QuickMenuItem>(parent, quickMenuItems);
   
        // a context menu for resource layout resources    
        if (mode == ViewSeatsLayoutMode.RESOURCE) {
            if (seat.getStatus() == SeatStatus.READY) {
                quickMenuItems.add(new QuickMenuItem(new SeatToMaintenanceAction(parent, seat)));
            } else {
                quickMenuItems.add(new QuickMenuItem(new SeatReadyAction(parent, seat)));
            }
            quickMenuItems.add(new QuickMenuItem(new DeleteSeatAction(seat)));
           
        // a context menu on the class layout in class overview    
        } else if (mode == ViewSeatsLayoutMode.BOOKING) {
            // In booking mode an occupied seat offers cancelling its participation when the center
            // cancel rules allow it. A free seat offers a new booking for no preset person on this
            // seat, but only if the seat is ready.
            if (seatParticipation != null) {
                if (getCancelStatus().isOK()) {
                    quickMenuItems.add(new QuickMenuItem(new ParticipationCancelAction(parent, seatParticipation, Optional.absent())));
                }
            } else {
                if (seat.getStatus() == SeatStatus.READY) {
                    quickMenuItems.add(new QuickMenuItem(
                            new BookParticipantAction(parent, bookingData, null, seat, 
                                                      SellCardListener.GOTO_CLASS_APP)));
                }
            }
            // Every seat in booking mode also gets the ready or maintenance toggle, so this menu
            // is never empty.
            if (seat.getStatus() == SeatStatus.READY) {
                quickMenuItems.add(new QuickMenuItem(new SeatToMaintenanceAction(parent, seat)));
            } else {               
                quickMenuItems.add(new QuickMenuItem(new SeatReadyAction(parent, seat)));
            }
        // menu in choose seat mode, in case of participation creation
        } else if (mode == ViewSeatsLayoutMode.CREATE_PARTICIPATION) {
            // An occupied or non-ready seat, or failed new-participation rules, returns before any
            // menu opens, and nothing counts as chosen.
            if (seatParticipation != null || seat.getStatus() != SeatStatus.READY) {
                return;
            }
            if (!getNewParticipationStatus().isOK()) {
                return;
            }
            quickMenuItems.add(new QuickMenuItem(new ChooseSeatDummyAction(seat)));            
        // menu in change participation mode
        } else if (mode == ViewSeatsLayoutMode.CHANGE_PARTICIPATION) {
            // A move is offered only to a free, ready seat other than the participation's current
            // one. The participation must be non-null in this mode because its seat is read here.
            if (seatParticipation != null || seat.equals(participation.getSeat())
                    || seat.getStatus() != SeatStatus.READY) {
                return;
            }
            quickMenuItems.add(new QuickMenuItem(new SetSeatForParticipationAction(seat, participation.getParticipationId())));
        }
   
        controller = new QuickPickController<QuickMenuItem>(parent, quickMenuItems);
        controller.open();
        final QuickMenuItem selectedItem = controller.getSelectedItem();
        // A null item means the menu was dismissed. Otherwise the picked action is stored before
        // runIfValid, so the query methods see its type even if its validity check stops it.
        if (selectedItem != null) {
            selectedAction = selectedItem.getAction();
            selectedAction.runIfValid();
        }
    }

    /**
     * True for a new booking or a seat move, judged by the picked action's type alone.
     */
    public boolean wasSeatBooked() {
        return selectedAction instanceof BookParticipantAction
         || selectedAction instanceof SetSeatForParticipationAction;
    }

    public boolean wasSeatChosen() {
        return selectedAction instanceof ChooseSeatDummyAction;
    }

    /**
     * Evaluates the cancel rules for reason CENTER against the participation on the clicked seat.
     */
    private IStatus getCancelStatus() {
        final Collection<ICondition> cancelConditions = 
                BookingRuleListConditionFactory.toConditions(
                        BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER), seatParticipation);        
        return ConditionUtil.getStatus(cancelConditions);
    }

    /**
     * Evaluates the new-participation rules for the client interface against the class or resource
     * booking data.
     */
    private IStatus getNewParticipationStatus() {
        final Collection<ICondition> newParticipationConditions = 
                BookingRuleListConditionFactory.toConditions(
                        BookingRuleFactory.getParticipationNewRules(UserInterfaceType.CLIENT), bookingData);
        return ConditionUtil.getStatus(newParticipationConditions);
    }

}
