/*
 * Controls the card detail capture dialog: it creates the model and dialog, starts the model at
 * automatic entry mode and exposes the mode the user picked.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;

import org.eclipse.swt.widgets.Shell;

public class CardDetailsCaptureMethodController extends BaseDialogController<CardDetailsCaptureMethodModel> {
    private final CardDetailsCaptureMethodDialog dialog;

    public CardDetailsCaptureMethodController(Shell parent) {
        super(new CardDetailsCaptureMethodModel());
        this.dialog = new CardDetailsCaptureMethodDialog(parent, this);

        // Runs after the dialog exists, so the postInitController default is set once the dialog
        // is in place.
        initController();
    }

    @Override
    protected void postInitController() {
        // Automatic is preselected, so confirming without a choice returns automatic.
        getModel().creditCardEntryMode.set(CreditCardEntryMode.AUTOMATIC);
    }

    @Override
    public CardDetailsCaptureMethodDialog getDialog() {
        return dialog;
    }

    public CreditCardEntryMode getEntryMode() {
        return getModel().creditCardEntryMode.get();
    }

    public void ok() {
        // Confirming only closes the dialog; the selection is already held in the model through
        // the radio binding.
        close();
    }

}
