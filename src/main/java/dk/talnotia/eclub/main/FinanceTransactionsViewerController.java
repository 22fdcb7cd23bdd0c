package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class to handle the actions on the Finance Transactions Viewer Dialog.<br />
 *
 */
public final class FinanceTransactionsViewerController extends BaseDialogController<FinanceTransactionsViewerModel> {
    /**
     * Logging
     */
    private static final Logger log = LoggerFactory.getLogger(FinanceTransactionsViewerController.class);

    private final FinanceTransactionsViewerDialog dialog;


    /**
     * Create an instance of this controller.
     *
     * @param parent
     * @param aggregatedTransactionKey
     */
    public FinanceTransactionsViewerController(Shell parent, FederatedIntegerKey aggregatedTransactionKey) {
        // A new model is created for each dialog, and the key is stored before the dialog is built
        // so the embedded view can read it.
        super(new FinanceTransactionsViewerModel());

        getModel().aggregatedTransactionKey.set(aggregatedTransactionKey);
        dialog = new FinanceTransactionsViewerDialog(parent, this);

        initController();
    }


    /** {@inheritDoc} */
    @Override
    public FinanceTransactionsViewerDialog getDialog() {
        return dialog;
    }


    /** Preferred size of the dialog. */
    protected Point getSizeHint() {
        // 900 by 600 before ScalingTools adjusts it for the display.
        return ScalingTools.scalePoint(900, 600);
    }
}
