/*
 * Drives a dialog that lists tabular import errors. The constructor creates the model and the
 * dialog, puts the given errors into the model's errorsList, initialises the controller and fixes
 * the dialog size at 650 by 300. The dialog's OK action calls ok(), which only closes.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DisplayApplyTabularErrorsController
                extends
                    BaseDialogController<DisplayApplyTabularErrorsModel> {

    private static final Logger log = LoggerFactory.getLogger(DisplayApplyTabularErrorsController.class);
    private final DisplayApplyTabularErrorsDialog dialog;

    public DisplayApplyTabularErrorsController(Shell parent,
                    List<TabularImportError> errorsList) {
        super(new DisplayApplyTabularErrorsModel());
        dialog = new DisplayApplyTabularErrorsDialog(parent, this);
        getModel().errorsList.set(errorsList);
        initController();
        dialog.setSize(650, 300);
    }

    @Override
    public DisplayApplyTabularErrorsDialog getDialog() {
        return dialog;
    }

    /**
     * OK writes nothing back, because the dialog just displays the errors.
     */
    public void ok() {
        close();
    }
}
