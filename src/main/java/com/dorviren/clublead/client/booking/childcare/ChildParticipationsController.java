/*
 * Drives a dialog that lists the child care participations of one center within a time interval
 * and lets the user edit or cancel the selected one. The constructor fills the model before it
 * creates the dialog. After initialization the list is fetched from the server. Editing and
 * cancelling both reload the list afterwards, so the table shows the server's current state.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.booking.quick.ChangeTimeController;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ChildCareFacade;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class ChildParticipationsController extends BaseDialogController<ChildParticipationsModel> {

    private final ChildParticipationsDialog dialog;
    private final ChildParticipationsModel model = new ChildParticipationsModel();

    public ChildParticipationsController(Shell parent, CenterInfo center, TimeInterval timeInterval) {
        model.timeInterval.set(timeInterval);
        model.center.set(center);
        dialog = new ChildParticipationsDialog(parent, this);
        initController();
    }

    @Override
    protected void postInitController() {
        loadParticipations();
        resetModelStatus();
    }

    private void loadParticipations() {
        List<ChildCareParticipationDTO> childCareParticipations = FacadeClient.blocking(ChildCareFacade.class)
                .getChildCareParticipations(getModel().center.getCenterKey(), getModel().timeInterval.get());
        getModel().childParticipations.set(childCareParticipations);
    }

    @Override
    public ChildParticipationsModel getModel() {
        return model;
    }

    @Override
    public ChildParticipationsDialog getDialog() {
        return dialog;
    }

    /**
     * Both loaders assume selectedChild is set, because get() would return null and the key lookup
     * would then throw. The dialog enables Edit and Cancel only while a child is selected.
     */
    private BookingDTO loadBooking() {
        return FacadeClient.blocking(BookingFacade.class)
                .getBooking(getModel().selectedChild.get().getBookingKey());
    }

    private ParticipationDTO loadParticipation() {
        return FacadeClient.blocking(ParticipationFacade.class)
                .getParticipation(getModel().selectedChild.get().getParticipationKey());
    }

    /**
     * The booking is fetched fresh instead of being built from the table row, and the list is
     * reloaded once the change-time dialog's open() returns.
     */
    void editBooking() {
        ChangeTimeController controller = new ChangeTimeController(getDialog().getShell());
        controller.initData(loadBooking());
        controller.open();
        loadParticipations();
    }

    /**
     * The list is reloaded after runIfValid whether or not the cancellation actually ran.
     */
    void cancelParticipation() {
        ParticipationCancelAction action =
                new ParticipationCancelAction(getView().getShell(), loadParticipation(), Optional.absent());
        action.runIfValid();
        loadParticipations();
    }

}
