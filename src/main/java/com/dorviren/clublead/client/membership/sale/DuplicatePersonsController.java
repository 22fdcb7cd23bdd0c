/*
 * Lets the user settle a new person against existing duplicate matches. The constructor fills a
 * DuplicatePersonsModel from the hard and soft matches and then builds the dialog, whose two
 * buttons call createPerson or useSelectedPerson. Each choice writes a
 * NewPersonDuplicateOptionSelection into the model's option field before closing.
 * useSelectedPerson may first open a transfer dialog when the chosen person belongs to another
 * center; a person that dialog reports is stored in newPerson, and cancelling it clears option and
 * leaves this dialog open.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.person.wizard.NewPersonDuplicateOptionSelection;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDuplicates;
import dk.talnotia.eclub.subscription.sale.TransferPersonForSubscriptionController;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DuplicatePersonsController extends BaseDialogController<DuplicatePersonsModel> {

    /** Log object for this class. */
    private static final Logger log = LoggerFactory.getLogger(DuplicatePersonsController.class);

    private final DuplicatePersonsDialog dialog;
    private Shell parent;

    public DuplicatePersonsController(Shell parent, PersonDuplicates duplicatePersons, CenterInfo center, boolean isEnableTransferOption) {
        super(new DuplicatePersonsModel());
        this.parent = parent;
        // The model is filled before the dialog is built, because the dialog's condition fields
        // read center and these flags while they initialise.
        getModel().isEnableTransferOption.set(isEnableTransferOption);
        getModel().center.set(center);
        Collection<DuplicatePersonTableData> duplicates = new ArrayList<>();
        // Hard matches go into the list first and are marked false; any single one turns
        // hasHardDuplicate on, which the dialog uses to restrict creating a new person. Soft
        // matches follow and are marked true.
        for (PersonDTO p : duplicatePersons.getHardDuplicates()) {
            getModel().hasHardDuplicate.set(true);
            duplicates.add(new DuplicatePersonTableData(p, false));
        }

        for (PersonDTO p : duplicatePersons.getSoftDuplicates()) {
            duplicates.add(new DuplicatePersonTableData(p, true));
        }

        getModel().duplicatePersons.set(duplicates);
        this.dialog = new DuplicatePersonsDialog(parent, this);
        initController();
    }

    @Override
    public DuplicatePersonsDialog getDialog() {
        return this.dialog;
    }

    public void createPerson() {
        getModel().option.set(NewPersonDuplicateOptionSelection.CREATE);
        close();
    }

    public void useSelectedPerson() {
        if (proposeTransfer()) {
            // The listener copies the person reported by the transfer dialog into newPerson; the
            // checks after open() read that dialog's outcome.
            TransferPersonForSubscriptionController controller = new TransferPersonForSubscriptionController(parent, getModel().selectedDuplicatePerson.get().getDuplicate(),
                    new ObjectListener<PersonDTO>() {

                        @Override
                        public void notify(PersonDTO person) {
                            getModel().newPerson.set(person);
                        }
                    });
            controller.open();
            // On cancel the method returns before close(), so the user stays in this dialog and
            // can choose again.
            if (controller.wasCancelled()) {
                getModel().option.set(null); //Move back to dialog
                return;
            }
            // A completed transfer records TRANSFER; otherwise the existing person is used as is.
            getModel().option.set(controller.isTransfered() ? NewPersonDuplicateOptionSelection.TRANSFER : NewPersonDuplicateOptionSelection.USE);
        } else            getModel().option.set(NewPersonDuplicateOptionSelection.USE);
        close();
    }

    /**
     * True only when the transfer option is enabled, the current center is of type CENTER and the selected person belongs to
     * another center. For example, center id 5 and person key center 7 proposes a transfer, while
     * 5 and 5 does not.
     */
    private boolean proposeTransfer() {
        if (!getModel().isEnableTransferOption.get()) return false;
        if (getModel().center.get().getCenterType() != CenterType.CENTER) return false;
        // A selection is needed here; the dialog enables the use button only while a row is
        // selected.
        PersonDTO duplicatePerson = getModel().selectedDuplicatePerson.get().getDuplicate();
        if (duplicatePerson.getPersonKey().getCenterId() == getModel().center.get().getId()) return false;
        return true;
    }
}
