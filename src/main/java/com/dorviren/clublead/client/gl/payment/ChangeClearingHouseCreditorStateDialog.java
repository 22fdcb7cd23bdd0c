/*
 * Lays out the creditor state dialog as a form with three rows: the creditor name, its current
 * state and a combo of allowed states. Its OK and Cancel buttons hand off to the controller. The
 * widgets are created in fillMainComposite and bound to the shared model in bindModel, so the
 * combo's selection is what the controller reads when OK runs.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseCreditorStateDialog extends BaseDialogView<ChangeClearingHouseCreditorStateModel, ChangeClearingHouseCreditorStateController> {
    private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseCreditorStateDialog.class);

    private ClubLeadLabel lbName;
    private ClubLeadLabel lbCurrentState;
    private ComboViewer cvPossibleStates;

    /**
     * OK delegates to the controller, which performs the update and closes the dialog.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().actionOK();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    public ChangeClearingHouseCreditorStateDialog(Shell parent, ChangeClearingHouseCreditorStateController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder fb = new FormBuilder(mainComposite);

        lbName = new ClubLeadLabel(mainComposite);
        lbCurrentState = new ClubLeadLabel(mainComposite);
        cvPossibleStates = ComponentFactory.getTypeCombo(mainComposite);

        fb.addDynamicRow(getCustomText("lbName"), lbName);
        fb.addDynamicRow(getCustomText("lbCurrentState"), lbCurrentState);
        fb.addDynamicRow(getCustomText("lbPossibleStates"), cvPossibleStates.getControl());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Uses the widget fields assigned in fillMainComposite, so it must run after that method.
        super.bindModel(binder);
        binder.bindLabel(lbName, getModel().name);
        // The current state is shown as text through LocalizableToStringConverter.
        binder.bindLabel(lbCurrentState, getModel().currentState, new LocalizableToStringConverter());
        // The combo's items come from possibleStates, and its single selection is written to
        // selectedState, which the controller submits on OK.
        binder.bindInput(cvPossibleStates, getModel().possibleStates);
        binder.bindSingleSelection(cvPossibleStates, getModel().selectedState);
    }
}
