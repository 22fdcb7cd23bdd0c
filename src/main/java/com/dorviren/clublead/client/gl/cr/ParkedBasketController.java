/*
 * Drives the dialog for picking a parked shopping basket. It creates the model and dialog, and
 * reloads the list of basket descriptors whenever either include checkbox changes or the
 * parked-basket cache reports a change. It then either unparks the selected basket through the
 * session client or deletes it on the server. With both checkboxes off, the list comes straight
 * from the local cache; otherwise one of three facade queries for the current center is used. A
 * failed unpark sets a model flag, and the dialog uses that flag to enable its delete action.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.gl.cr.ShoppingSessionNotFoundException;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParkedBasketController extends BaseDialogController<ParkedBasketModel> {

    private static final Logger log = LoggerFactory.getLogger(ParkedBasketController.class);
    private final ShoppingSessionClient shoppingClient;
    private final ParkedBasketDialog dialog;

    public ParkedBasketController(final Shell parent, final ShoppingSessionClient shoppingClient) {
        super(new ParkedBasketModel());

        // The dialog receives this controller while the controller is still being constructed, and
        // shoppingClient is assigned only afterwards, so nothing run during dialog construction
        // may rely on it.
        this.dialog = new ParkedBasketDialog(parent, this);
        this.shoppingClient = shoppingClient;
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A new selection clears the failed-unpark flag, which disables delete again until
        // unparking this basket fails; re-setting the same descriptor leaves the flag alone.
        getModel().selectedKey.addListener((oldValue, newValue) -> {
            if (!Objects.equals(oldValue, newValue)) {
                getModel().cannotUnparkSession.set(false);
            }
        });
        // Each checkbox toggle reloads the list, which may be a blocking server call.
        getModel().includeWaitingForPayment.addListener((oldValue, newValue) -> loadParkedBasketKeys());
        getModel().includeGoBaskets.addListener((oldValue, newValue) -> loadParkedBasketKeys());
        // This listener is registered globally and can fire after the dialog has closed, which is
        // why loadParkedBasketKeys first checks whether the view is disposed.
        DataCache.addParkedBasketCacheListener(this::loadParkedBasketKeys);
    }

    @Override
    protected Point getSizeHint() {
        // 600 by 400 pixels, adjusted by the display scaling factor.
        return new Point(ScalingTools.scalePixel(600), ScalingTools.scalePixel(400));
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // The first load runs here, once the view and its bindings exist.
        loadParkedBasketKeys();
    }

    private void loadParkedBasketKeys() {
        if (getView().isDisposed()) {
            return;
        }
        // Boolean.TRUE.equals treats a null field value as false.
        var includeGo = Boolean.TRUE.equals(getModel().includeGoBaskets.get());
        var includeWaiting = Boolean.TRUE.equals(getModel().includeWaitingForPayment.get());
        // With both filters off, no server call is made and the cached parked-basket descriptors
        // are shown as they are.
        if (!includeWaiting && !includeGo) {
            final List<ParkedShoppingBasketDescriptor> parkedBasketDescriptors = DataCache.getParkedBasketKeyCache();
            getModel().parkedBasketDescriptors.set(parkedBasketDescriptors);
        } else {
            try {
                // A single facade serves all three query variants, each scoped to the current
                // center's key; for example, waiting on and Go off selects the
                // parked-and-waiting-for-payment query.
                var facade = FacadeClient.blocking(ShoppingBasketFacade.class, getCustomText("ParkedBasketDialog.fetchingParkedAndWaitingForPaymentBaskets"));
                List<ParkedShoppingBasketDescriptor> descriptors;
                if (includeWaiting && includeGo) {
                    descriptors = facade.getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(DataCache.getCenter().getKey());
                } else if (includeWaiting) {
                    descriptors = facade.getParkedAndWaitingForPaymentShoppingBasketDescriptors(DataCache.getCenter().getKey());
                } else {
                    descriptors = facade.getParkedShoppingBasketDescriptorsIncludingDorvirenGo(DataCache.getCenter().getKey());
                }
                getModel().parkedBasketDescriptors.set(descriptors);
            } catch (ClientException e) {
                // On failure the list keeps its previous contents.
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
    }

    @Override
    public ParkedBasketDialog getDialog() {
        return dialog;
    }

    /**
     * Without a session client the dialog simply closes; otherwise unparkSession's boolean result
     * decides between closing and keeping the dialog open with the failure flag set.
     */
    public void ok() {
        boolean success = true;
        if (shoppingClient != null) {
            success = shoppingClient.unparkSession(getModel().selectedKey.get());
        }

        if (success) {
            close();
        } else {
            getModel().cannotUnparkSession.set(true); // Show message that the basket could not be unparked
        }
    }

    /**
     * The basket is removed on the server first and then from the local list, so the table updates
     * without a reload; if the server reports that the session is not found, the local list stays
     * unchanged.
     */
    public void deleteParkedSession() {
        try {
            ParkedShoppingBasketDescriptor basketDescriptor = getModel().selectedKey.get();
            FacadeClient.blocking(ShoppingBasketFacade.class).removeParkedSession(basketDescriptor);
            removeFromParkedBasketList(basketDescriptor);
        } catch (ShoppingSessionNotFoundException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    private void removeFromParkedBasketList(ParkedShoppingBasketDescriptor basketDescriptor) {
        Collection<ParkedShoppingBasketDescriptor> parkedShoppingBasketDescriptors = getModel().parkedBasketDescriptors.get();
        parkedShoppingBasketDescriptors.remove(basketDescriptor);
        // The collection is changed in place and then set back into the field, so the table bound
        // to it receives the updated content.
        getModel().parkedBasketDescriptors.set(parkedShoppingBasketDescriptors);
    }

}
