/*
 * The view for choosing how card details are captured. It shows a description and two radio
 * buttons, automatic and manual, whose selection is bound to the model's entry mode field, plus an
 * OK button that calls the controller's ok. The controller reads the chosen mode from the model
 * once the dialog closes.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CardDetailsCaptureMethodDialog extends BaseDialogView<CardDetailsCaptureMethodModel, CardDetailsCaptureMethodController> {

    private ClubLeadRadioGroup radioGroup;
    private ClubLeadButton manualRB;

    protected CardDetailsCaptureMethodDialog(Shell parent, CardDetailsCaptureMethodController controller) {
        super(parent, controller);
    }

    /**
     * The OK action delegates to the controller, which closes the dialog.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    protected void fillMainComposite(Composite parent) {
        parent.setLayout(GridLayoutFactory.swtDefaults().create());

        new ClubLeadLabel(parent, getCustomText("captureMethodDescription"));

        // The radio buttons are placed in their own grid composite inside the main area, one per
        // row.
        Composite radioButtonGroupComposite = UITools.getGridLayoutComposite(parent, 1, 30, 10, 0, 20);

        radioGroup = new ClubLeadRadioGroup();

        ClubLeadButton automaticRB = new ClubLeadButton(radioButtonGroupComposite, getGeneralText(CreditCardEntryMode.AUTOMATIC.getResourceKeyName()), SWT.RADIO);
        // Each button is added to the group with the entry mode it stands for, which the binder
        // uses to map selection to the model field and back.
        radioGroup.add(automaticRB, CreditCardEntryMode.AUTOMATIC);

        manualRB = new ClubLeadButton(radioButtonGroupComposite, getGeneralText(CreditCardEntryMode.MANUAL.getResourceKeyName()), SWT.RADIO);
        radioGroup.add(manualRB, CreditCardEntryMode.MANUAL);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The only button in the button area, placed on the right.
        buttonComposite.addRight(actionOk);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Binds the radio group to the entry mode field, so the preselected automatic value shows
        // as checked and each user choice updates the model.
        binder.bindRadio(radioGroup, this.getModel().creditCardEntryMode);
    }
}
