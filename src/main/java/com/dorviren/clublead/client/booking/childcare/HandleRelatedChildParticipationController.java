/*
 * Drives a dialog in which a parent's related child participations can be ticked and then dropped
 * off or picked up together. The constructor stores the participations and the parent in the model
 * before the dialog exists, and preInitController sets the initial selection. ok() runs
 * ChildDropoffPickupAction for each ticked participation with the parent's key, then closes the
 * dialog.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class HandleRelatedChildParticipationController
        extends BaseDialogController<HandleRelatedChildParticipationModel> {

    private final HandleRelatedChildParticipationDialog dialog;
    private final HandleRelatedChildParticipationModel model = new HandleRelatedChildParticipationModel();

    public HandleRelatedChildParticipationController(Shell parent, PersonDTO parentPerson,
            List<ChildCareParticipationDTO> relatedParticipations) {
        model.childParticipations.set(relatedParticipations);
        model.parent.set(parentPerson);
        dialog = new HandleRelatedChildParticipationDialog(parent, this);
        initController();
    }

    @Override
    protected void preInitController() {
        // With exactly one participation it is preselected, so OK is enabled at once. With none or
        // several, the selection starts empty and OK stays disabled until a box is ticked.
        if (getModel().childParticipations.get().size() == 1) {
            getModel().selectedChildren.set(getModel().childParticipations.get().subList(0, 1));
        } else {
            getModel().selectedChildren.set(Lists.newArrayList());
        }
    }

    @Override
    public HandleRelatedChildParticipationModel getModel() {
        return model;
    }

    @Override
    public HandleRelatedChildParticipationDialog getDialog() {
        return dialog;
    }

    void ok() {
        // Participations are handled one at a time in selection order, each as its own server
        // call.
        for (ChildCareParticipationDTO partcipation : getModel().selectedChildren.get()) {
            dropOffOrPickUp(partcipation);
        }
        close();
    }

    private void dropOffOrPickUp(ChildCareParticipationDTO participation) {
        new ChildDropoffPickupAction(participation, getModel().parent.get().getPersonKey()).run();
    }

}
