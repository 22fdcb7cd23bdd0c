/*
 * A dialog with one checkbox for the subscription's restrict-all-changes flag and OK/Cancel
 * buttons. fillMainComposite creates the checkbox in a grid layout. bindModel ties the checkbox to
 * the model field that the controller reads in ok. The actions fetch the controller through
 * getController when clicked.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Edit Restricted Changes property on a Subscription
 */
public final class UpdateRestrictChangesDialog extends BaseDialogView<UpdateRestrictChangesModel, UpdateRestrictChangesController> {

    /**
     * Created in fillMainComposite and passed to the binder in bindModel, so bindModel relies on
     * that method having run first.
     */
    private ClubLeadButton chRestrictAllChanges;

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        public void run() {
            // Calls getController at click time rather than holding a reference, since field
            // initializers run before the constructor body.
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() {
            getController().cancel();
        }
    };

    public UpdateRestrictChangesDialog(Shell parent, UpdateRestrictChangesController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        // Check box style bits
        chRestrictAllChanges = new ClubLeadButton(mainComposite, getGeneralText("_eClub_SUBSCRIPTION_RESTRICT_ALL_CHANGES"), 67108896);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The controller's ok reads restrictAllChanges, so this binding is how the checkbox state
        // reaches the save.
        binder.bindCheck(chRestrictAllChanges,  getModel().restrictAllChanges);
    }
}
