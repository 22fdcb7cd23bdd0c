/*
 * Controller for a modal dialog that adds an assigned price to one recurring service. The
 * constructor requires a service key and then builds the model and dialog. When OK is pressed, a
 * create DTO is built from the key and the model's price and from-date, which the dialog binds to
 * its inputs, and sent through a blocking facade call. The dialog closes only if that call
 * succeeds.
 */
package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceCreateDTO;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Objects;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the AddAssignedRecurringServicePriceDialog.
 */
public final class AddAssignedRecurringServicePriceController
    extends BaseDialogController<AddAssignedRecurringServicePriceModel>
{
    private static final Logger log = LoggerFactory.getLogger(AddAssignedRecurringServicePriceController.class);

    private final AddAssignedRecurringServicePriceDialog dialog;

    /**
     * Fixed for the controller's life; every price created here is attached to this service.
     */
    private final RecurringServiceKey recurringServiceKey;

    /**
     * Default constructor.
     *
     * @param parent the parent shell to be used by this dialog controller
     * @param recurringServiceKey the recurring service to add the price to
     */
    public AddAssignedRecurringServicePriceController(
        final Shell parent, RecurringServiceKey recurringServiceKey)
    {
        super(new AddAssignedRecurringServicePriceModel());

        // Fails fast in the constructor, before any dialog is created, if no key is given.
        this.recurringServiceKey =
            Objects.requireNonNull(recurringServiceKey, "recurringServiceKey must not be null");

        dialog = new AddAssignedRecurringServicePriceDialog(parent, this);
        initController();
    }

    @Override
    public AddAssignedRecurringServicePriceDialog getDialog()
    {
        return dialog;
    }

    /**
     * Creates the assigned price and closes the dialog.
     */
    public void ok()
    {
        // The dialog's enablement conditions keep OK disabled while either field is null, so both
        // values are normally set when this runs.
        RecurringServicePriceCreateDTO dto = new RecurringServicePriceCreateDTO(
            recurringServiceKey,
            getModel().price.get(),
            getModel().fromDate.get());

        // On a ClientRuntimeException the dialog stays open with the entered values and the error
        // goes to the system handler. Other exceptions are not caught here.
        try {
            FacadeClient.blocking(RecurringServiceFacade.class)
                .createAssignedRecurringServicePrice(dto);
            close();
        }
        catch (ClientRuntimeException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        }
    }
}
