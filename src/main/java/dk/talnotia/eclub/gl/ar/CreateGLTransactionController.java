/*
 * Drives the general-ledger transaction dialog. The constructor creates an empty model and hands
 * it to the base class, builds the dialog around this controller, and then initializes. The OK
 * action only closes the dialog.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateGLTransactionController extends BaseDialogController<CreateGLTransactionModel> {

    private static final Logger log = LoggerFactory.getLogger(CreateGLTransactionController.class);

    private final CreateGLTransactionDialog dialog;


    public CreateGLTransactionController(Shell parent) {
        super(new CreateGLTransactionModel());

        this.dialog = new CreateGLTransactionDialog(parent, this);

        // Runs after the dialog field is assigned, so any call to getDialog() during
        // initialization sees the dialog and not null.
        initController();
    }

    @Override
    public CreateGLTransactionDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }
}
