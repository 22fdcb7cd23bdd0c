/*
 * Presents a colour preview canvas above four number fields for red, green, blue and alpha, with
 * OK as the default button and Cancel beside it. bindModel links each field to the matching
 * integer in ColourModel and the canvas to the model's colour. ColourController recalculates that
 * colour whenever a channel changes, so editing a number updates the preview.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadColourCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ColourCanvasObservableValue;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ColourDialog extends BaseDialogView<ColourModel, ColourController> {

    /**
     * run reads controller only when the button is pressed; field initializers like this one run
     * before the constructor assigns controller.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.actionOK();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    /**
     * Kept in a separate field so the button actions can call the controller's OK and Cancel
     * methods.
     */
    private final ColourController controller;

    private ClubLeadColourCanvas cnColour;
    private ClubLeadNumberText txRed;
    private ClubLeadNumberText txGreen;
    private ClubLeadNumberText txBlue;
    private ClubLeadNumberText txAlpha;

    protected ColourDialog(Shell parent, ColourController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        cnColour = new ClubLeadColourCanvas(mainComposite, SWT.BORDER);
        formBuilder.addFullRow(getGeneralText("_eClub_COLOR"), cnColour);

        // Each channel accepts 0 to 255 and is shown in a fixed-width row of 50.
        txRed = new ClubLeadNumberText(mainComposite, 0, 255);
        formBuilder.addFixedRow(getCustomText("red"), txRed.getControl(), 50);

        txGreen = new ClubLeadNumberText(mainComposite, 0, 255);
        formBuilder.addFixedRow(getCustomText("green"), txGreen.getControl(), 50);

        txBlue = new ClubLeadNumberText(mainComposite, 0, 255);
        formBuilder.addFixedRow(getCustomText("blue"), txBlue.getControl(), 50);

        txAlpha = new ClubLeadNumberText(mainComposite, 0, 255);
        formBuilder.addFixedRow(getCustomText("alpha"), txAlpha.getControl(), 50);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, and Cancel is placed to its right.
        buttonComposite.addRightAsDefault(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInteger(txRed, getModel().red);
        binder.bindInteger(txGreen, getModel().green);
        binder.bindInteger(txBlue, getModel().blue);
        binder.bindInteger(txAlpha, getModel().alpha);

        // The canvas is wrapped in a ColourCanvasObservableValue so the binder can push the
        // model's colour into it.
        binder.bindCustom(new ColourCanvasObservableValue(cnColour), getModel().colour);
    }

}
