/*
 * Builds the error dialog's model, fills it with the given exceptions, creates the dialog and
 * opens it, then closes it when OK is pressed. The private constructor leaves openErrorsDialog as
 * the only way in.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.ClientRuntimeException;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShowErrorsController extends BaseDialogController<ShowErrorModel> {

    private final static Logger log = LoggerFactory.getLogger(ShowErrorsController.class);

    private final ShowErrorDialog dialog;

    /**
     * The model is filled before the dialog is created, and initController runs last, after the
     * dialog field that getDialog returns has been set.
     */
    private ShowErrorsController(Shell parent, List<ClientRuntimeException> errors) {
        super(new ShowErrorModel());
        getModel().errors.set(errors);
        dialog = new ShowErrorDialog(parent, this);
        initController();
    }

    public static void openErrorsDialog(Shell parent, List<ClientRuntimeException> errors) {
        ShowErrorsController controller = new ShowErrorsController(parent, errors);
        controller.open();
    }

    @Override
    public ShowErrorDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(550, 300);
    }

    public void ok() {
        close();
    }

}
