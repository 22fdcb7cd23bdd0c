/*
 * Controller for a read-only dialog that shows one assigned recurring service. The constructor
 * builds the model and the dialog, stores the service and then calls initController. When the
 * dialog fills its main composite, it calls createdPriceContent to get the price tab. That method
 * reads the stored service's key and center key, so init must have run with a non-null service
 * before the dialog content is built. OK only closes the dialog, because price changes are sent to
 * the server from inside the tab.
 */
package com.dorviren.client.recurringservice.view;

import com.dorviren.client.recurringservice.view.tab.EditAssignedRecurringServicePriceController;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.person.recurringservice.RecurringServiceDTO;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the ViewAssignedRecurringServiceDialog.
 */
public final class ViewAssignedRecurringServiceController
    extends BaseDialogController<ViewAssignedRecurringServiceModel>
{
    private static final Logger log = LoggerFactory.getLogger(ViewAssignedRecurringServiceController.class);

    private final ViewAssignedRecurringServiceDialog dialog;
    private RecurringServiceDTO recurringService;

    /**
     * Default constructor.
     *
     * @param parent the parent shell to be used by this dialog controller
     * @param recurringService the assigned recurring service to show
     */
    public ViewAssignedRecurringServiceController(final Shell parent, RecurringServiceDTO recurringService)
    {
        super(new ViewAssignedRecurringServiceModel());

        dialog = new ViewAssignedRecurringServiceDialog(parent, this);
        init(recurringService);
        initController();
    }

    /**
     * Only swaps the stored service. A price tab that has already been built keeps the key it was
     * created with.
     */
    public void init(RecurringServiceDTO recurringService) {
        this.recurringService = recurringService;
    }

    @Override
    public ViewAssignedRecurringServiceDialog getDialog()
    {
        return dialog;
    }

    /**
     * Closes the dialog.
     */
    public void ok()
    {
        // Nothing is saved here; closing is the whole action.
        close();
    }

    /**
     * The tab controller rejects a null key or center key and loads prices from the server in its
     * own constructor, so this call blocks until they arrive.
     */
    public EditAssignedRecurringServicePriceController createdPriceContent(Composite tabComposite) {
        return new EditAssignedRecurringServicePriceController(tabComposite,
            recurringService.getKey(), recurringService.getCenterKey());
    }
}
