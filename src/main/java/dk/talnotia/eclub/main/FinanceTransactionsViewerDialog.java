package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;


import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for the finance transactions viewer dialog.
 *
 */
public final class FinanceTransactionsViewerDialog extends BaseDialogView<FinanceTransactionsViewerModel, FinanceTransactionsViewerController> {
    /**
     * Logger.
     */
    private static final Logger log = LoggerFactory.getLogger(FinanceTransactionsViewerDialog.class);

    /** View specific fields */
    private final ClubLeadAction actionClose;


    /**
     * Create an instance of this dialog view.
     * @param parent
     * @param controller
     */
    public FinanceTransactionsViewerDialog(Shell parent, FinanceTransactionsViewerController controller) {
        super(parent, controller);

        // Closing goes through the controller rather than the shell directly.
        actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
            @Override
            public void run() {
                getController().close();
            }
        };
    }


    /** Shows the finance transactions of the aggregated transaction. */
    protected void fillMainComposite(Composite mainComposite) {
        // The embedded controller is not kept; it starts in the transaction's center and runs its
        // search on creation.
        new FinanceTransactionsController(mainComposite, getModel().aggregatedTransactionKey.get());
    }

    /** Adds the close button. */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The close button is the only action in the button area.
        buttonComposite.addRight(actionClose);
    }


    /** {@inheritDoc} */
    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
