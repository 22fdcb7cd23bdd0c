/*
 * Shows one text label, looked up by the key lbActivateAllBookingsInProgram with bookingsCount as
 * its argument, and OK and Cancel buttons that forward to the controller's ok and cancel.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SingleBookingProgramActivateDialog
        extends BaseDialogView<SingleBookingProgramActivateModel, SingleBookingProgramActivateController> {

    protected SingleBookingProgramActivateDialog(Shell parent, SingleBookingProgramActivateController controller) {
        super(parent, controller);
    }

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // No enablement conditions are given, and the model has nothing that could gate OK.
            return Arrays.asList();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);
        // The count is read once, when the composite is filled, so it must be in the model before
        // then; the controller sets it before creating this dialog.
        new ClubLeadLabel(mainComposite,
                getCustomText("lbActivateAllBookingsInProgram", getModel().bookingsCount.get()));
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Only delegates to the base class, since the label holds fixed text with no model field bound
     * to it.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
    }

}
