/*
 * Drives the seat-selection dialog. The constructor fills the model from the given booking,
 * participation and friends' seats, builds the view, starts an asynchronous load of choosable
 * seats and then calls initController. When the load completes, it sets availableSeats, whose
 * listener refills the combo and preselects the first entry. OK sends a seat change only when the
 * choice differs from the seat held on opening. The layout button runs a separate seat-layout
 * action and closes this dialog if that action booked a seat.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SelectSeatController extends BaseDialogController<SelectSeatModel> {
    private final SelectSeatDialog dialog;

    public SelectSeatController(Shell parent, IBookingData bookingData, ParticipationDTO participation,
        List<SeatDTO> friendsSeats) {
        super(new SelectSeatModel());
        getModel().bookingData.set(bookingData);
        getModel().participation.set(participation);
        getModel().participant.set(participation.getParticipant());
        getModel().currentSeat.set(participation.getSeat());
        getModel().friendsTakenSeats.set(friendsSeats);
        // The dialog must exist before the seats load, because the availableSeats listener calls
        // dialog.initSeats.
        dialog = new SelectSeatDialog(parent, this);
        loadSeats(bookingData);
        initController();
    }

    @Override
    public SelectSeatDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().availableSeats.addListener(new IFieldListener<List<SeatDTO>>() {
            @Override
            public void valueChanged(List<SeatDTO> oldValue, List<SeatDTO> newValue) {
                // A null or empty result leaves the combo and selectedSeat untouched, so a later
                // OK sends nothing.
                if (newValue == null || newValue.size() <= 0) {
                    return;
                }
                // The combo is refilled before selecting, so the bound selection has a matching
                // entry. For example, current seat A3 plus free [B1, B2] gives [A3, B1, B2] with
                // A3 selected, and an immediate OK changes nothing.
                dialog.initSeats();
                getModel().selectedSeat.set(newValue.get(0));
            }
        });
    }

    void actionOk() {
        // No selection (the seats have not loaded yet) or an unchanged choice skips the call, so
        // the seat held on opening is kept.
        if (!getModel().selectedSeat.isNull() && !getModel().selectedSeat.get().equals(getModel().currentSeat.get())) {
            new SetSeatForParticipationAction(getModel().selectedSeat.get(),
                getModel().participation.get().getParticipationId())
                    .run();
        }
        close();
    }

    private void loadSeats(final IBookingData bookingData) {
        FacadeCaller.callFacadeAsync(BookingFacade.class, new IASyncFacadeCallerProvider<BookingFacade, List<SeatDTO>>() {
            @Override
            public List<SeatDTO> callFacade(BookingFacade facade) throws EJBException, ClientException {
                // Always include the participant's current seat in the list:
                List<SeatDTO> availableSeats = new ArrayList<SeatDTO>();
                // With no current seat, the list holds only the facade's free seats, so the first
                // free seat is preselected and an immediate OK assigns it.
                if (!getModel().currentSeat.isNull()) {
                    availableSeats.add(getModel().currentSeat.get());
                }
                availableSeats.addAll(facade
                        .getAvailableSeats(bookingData.getBookingKey(), getModel().participant.get().getKey()));
                return availableSeats;
            }

            @Override
            public void callCompleted(List<SeatDTO> result) {
                getModel().availableSeats.set(result);
            }
        });
    }

    void actionViewSeatsLayout() {
        SeatsLayoutAction action = new SeatsLayoutAction(getView().getShell(), getModel().bookingData.get(),
            getModel().participation.get(), getModel().friendsTakenSeats.get());
        action.run();
        // Only a booking made through the layout action closes this dialog; otherwise the user
        // comes back here with the combo as it was.
        if (action.wasSeatBooked()) {
            close();
        }
    }
}
