/*
 * Edits a subscription's restrict-all-changes flag. The constructor copies the flag and the
 * subscription id from the DTO into the model before it builds the dialog and calls
 * initController. The dialog's checkbox is bound to the model flag. ok reads the model, turns the
 * federated key into a SubscriptionKey, sends the flag to the subscription facade, and then closes
 * the dialog.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Edit Restricted Changes property on a Subscription
 */
public final class UpdateRestrictChangesController extends BaseDialogController<UpdateRestrictChangesModel> {

    private static final Logger log = LoggerFactory.getLogger(UpdateRestrictChangesController.class);

    private final UpdateRestrictChangesDialog dialog;

    /**
     * Constructor.
     * @param parent
     * @param dto
     */
    public UpdateRestrictChangesController(Shell parent, SubscriptionDTO dto) {
        super(new UpdateRestrictChangesModel());

        // Setup model
        getModel().restrictAllChanges.set(dto.isRestrictAllChanges());
        // The model key is later converted in saveRestrictChanges, so it must hold the DTO's
        // federated id.
        getModel().subscriptionKey.set(dto.getId());

        // Build the dialog
        dialog = new UpdateRestrictChangesDialog(parent, this);

        // Ready!
        initController();
    }

    @Override
    public UpdateRestrictChangesDialog getDialog() {
        return dialog;
    }

    public void ok() {
        saveRestrictChanges();
        // The dialog closes even when the save failed, because saveRestrictChanges passes an
        // EJBException to the system handler and returns normally.
        close();
    }

    private void saveRestrictChanges() {
        SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        FederatedIntegerKey subscriptionKey = getModel().subscriptionKey.get();
        SubscriptionKey key = SubscriptionKey.fromFederatedIntegerKey(subscriptionKey);
        Boolean restrictAllChanges = getModel().restrictAllChanges.get();

        try {
            facade.updateChangeRestricted(key, restrictAllChanges);
        }
        catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            // The return still runs the finally block, so the facade is released on this path too.
            return;
        }
        finally {
            // Releases the facade on both success and failure, pairing it with the getFacade call
            // above.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
