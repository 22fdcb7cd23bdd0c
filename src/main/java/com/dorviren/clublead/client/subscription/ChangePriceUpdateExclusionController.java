/*
 * Controller for the dialog that toggles whether a subscription is excluded from price updates.
 * The constructor seeds the model from a SubscriptionDTO, taking the resolved exclusion flag and
 * the id, before it builds the dialog and calls initController. On OK it sends the chosen flag to
 * the SubscriptionFacade and then closes the dialog.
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

public final class ChangePriceUpdateExclusionController extends BaseDialogController<ChangePriceUpdateExclusionModel> {

    private static final Logger log = LoggerFactory.getLogger(ChangePriceUpdateExclusionController.class);

    private final ChangePriceUpdateExclusionDialog dialog;

    public ChangePriceUpdateExclusionController(final Shell parent, final SubscriptionDTO dto) {
        super(new ChangePriceUpdateExclusionModel());
        // The resolved flag from the DTO becomes the check box's starting value.
        getModel().priceUpdateExcluded.set(dto.isResolvedPriceUpdateExcluded());
        getModel().subscriptionKey.set(dto.getId());
        dialog = new ChangePriceUpdateExclusionDialog(parent, this);
        initController();
    }

    @Override
    public ChangePriceUpdateExclusionDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // Saving runs before closing. Because savePriceUpdate catches EJBException, the dialog
        // closes even when the server call failed, while any other runtime exception skips close.
        savePriceUpdate();
        close();
    }

    private void savePriceUpdate() {
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        final FederatedIntegerKey subscriptionKey = getModel().subscriptionKey.get();
        // The facade takes a SubscriptionKey, so the federated key stored in the model is
        // converted first.
        final SubscriptionKey key = SubscriptionKey.fromFederatedIntegerKey(subscriptionKey);
        final Boolean priceUpdateExcluded = getModel().priceUpdateExcluded.get();
        try {
            facade.changePriceUpdateExcluded(key, priceUpdateExcluded);
        } catch (final EJBException rx) { //NOSONAR
            // Server failures are reported through the shared SystemExceptionHandler instead of
            // propagating to ok().
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            // Released in finally so the facade is handed back whether the call succeeds or
            // throws.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
