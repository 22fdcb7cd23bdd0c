/*
 * Runs a small dialog for editing a Colour. initData loads a colour into a fresh ColourModel, and
 * any change to the red, green, blue or alpha fields calls updateColour on the model. OK closes
 * the dialog and Cancel cancels it.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ColourController extends BaseDialogController<ColourModel> {

    private final ColourDialog dialog;

    public ColourController(Shell parent) {
        super(new ColourModel());
        // The dialog is assigned before initController runs, because getDialog returns this field.
        this.dialog = new ColourDialog(parent, this);
        initController();
    }

    @Override
    public ColourDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        // Width is 300 pixels scaled for the display; SWT.DEFAULT leaves the height to be
        // computed.
        return new Point(ScalingTools.scalePixel(300), SWT.DEFAULT);
    }

    public void initData(Colour colour) {
        getModel().setColour(colour);

        // Model status is reset after the colour is loaded.
        resetModelStatus();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // One listener serves all four channels; it ignores the old and new values and has the
        // model recalculate from its fields.
        IFieldListener<Integer> fieldListener = new IFieldListener<Integer>() {

            @Override
            public void valueChanged(Integer oldValue, Integer newValue) {
                getModel().updateColour();
            }
        };

        getModel().red.addListener(fieldListener);
        getModel().green.addListener(fieldListener);
        getModel().blue.addListener(fieldListener);
        getModel().alpha.addListener(fieldListener);
    }

    public void actionOK() {
        close();
    }

    public void actionCancel() {
        cancel();
    }
}
