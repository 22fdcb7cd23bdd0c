/*
 * Drives the create-client dialog. The constructor seeds the model with the current center as
 * scope, three client types and CLIENT as the default, then builds the dialog and calls
 * initController. ok() branches on the amount type. For a single client it creates one draft
 * through FacadeCaller, copies its id to the clipboard and stores it in the model, leaving the
 * dialog open. For multiple clients it fetches a zip of keys with a blocking call, asks where to
 * save it, writes it and closes the dialog.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientAlreadyRegisteredException;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateClientController extends
        BaseDialogController<CreateClientModel> {

    private static final Logger log = LoggerFactory.getLogger(CreateClientController.class);

    private final CreateClientDialog dialog;

    public CreateClientController(final Shell parent) {
        super(new CreateClientModel());

        // Model values are set before the dialog is built, and initController runs last, once the
        // dialog field is assigned.
        getModel().scope.set(DataCache.getCenter());
        getModel().clientTypes.set(Arrays.asList(ClientType.CLIENT, ClientType.KIOSK, ClientType.CONTROLLER));
        getModel().selectedClientType.set(ClientType.CLIENT);

        dialog = new CreateClientDialog(parent, this);

        initController();
    }

    @Override
    public CreateClientDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // Enum constants are compared with ==, so if the amount type is neither SINGLE nor
        // MULTIPLE (for example null), ok() does nothing.
        if (getModel().selectedClientAmountType.get() == CreateClientModel.CLIENT_AMOUNT.SINGLE) {
            ClientId client = createSingleClient();
            // A null id, as from the handled registration conflict below, stops here and leaves
            // the dialog open.
            if (client == null) { return; }

            Clipboard clipboard = new Clipboard(dialog.getDisplay());
            // The id is put on the system clipboard as plain text.
            clipboard.setContents(new Object[] { client.getId() }, new Transfer[] { TextTransfer.getInstance() });

            // The single-client path does not close the dialog; the id is stored in the model
            // instead.
            getModel().generatedClientId.set(client.getId());
        }

        else if (getModel().selectedClientAmountType.get() == CreateClientModel.CLIENT_AMOUNT.MULTIPLE) {
            byte[] zipFile = createMultipleClients();
            if (zipFile == null) { return; }

            // The suggested file name has the form ClientKeys_<today for the center>_<current
            // username>.zip.
            SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
            File saveFile;
            // The save dialog is shown again each time the user cancels it and does not confirm
            // the cancel prompt.
            do {
                saveFile = SimpleDialogFactory.getFileDialog(dialog.getShell(), SWT.SAVE, new String[] { "*.zip" }, //$NON-NLS-1$
                        "ClientKeys_" + today + "_" + DataCache.getClientInstanceRef().getInfo().getUsername() + ".zip"); //$NON-NLS-1$ //$NON-NLS-2$
            } while (saveFile == null && !DialogFactory.openConfirmOnCancelDialog(dialog.getShell()));

            // Null when the user cancels the save dialog and confirms discarding the generated
            // keys; the dialog then closes without saving them.
            if (saveFile != null) {
                FileTools.saveFile(saveFile, zipFile);
            }

            // Close dialog
            close();
        }

    }

    /**
     * Returns the zip bytes from the server, or null when the facade reports a client is already
     * registered, after that exception has been passed to the exception handler.
     */
    private byte[] createMultipleClients() {
        Scope scope = getModel().scope.get();
        CenterKey centerKey = new CenterKey(scope.getScopeId());
        boolean skipWizard = getModel().skipWizard.get();

        // Only ClientAlreadyRegisteredException is caught; any other exception propagates out of
        // ok() and the dialog stays open.
        try {
            return FacadeClient.blocking(ClientFacade.class).createMultipleClientsDraft(
                    getModel().numberOfClients.get(), getModel().expiryDate.get(), centerKey, skipWizard);
        } catch (ClientAlreadyRegisteredException e) {
            SystemExceptionHandler.getSingleton().handleEx(e);
            return null;
        }
    }

    private ClientId createSingleClient() {
        // The anonymous provider does the actual call and FacadeCaller runs it, with "Creating
        // client" as the description.
        return FacadeCaller.callFacade(ClientFacade.class, "Creating client", new IFacadeCallerProvider<ClientFacade, ClientId>() //$NON-NLS-1$
                {
                    @Override
                    public ClientId callFacade(final ClientFacade facade) throws EJBException {
                        try {
                            CenterKey centerKey = new CenterKey(getModel().scope.get().getScopeId());
                            // No expiry date is passed for a single client
                            Optional<SimpleDate> expiryDate = Optional.absent();

                            // Uses the center of the model's scope, together with the selected
                            // client type and the entered name.
                            return facade.createSingleClientDraft(centerKey, getModel().selectedClientType.get(),
                                    getModel().name.get(), false, expiryDate);
                        } catch (ClientAlreadyRegisteredException e) {
                            SystemExceptionHandler.getSingleton().handleEx(e);
                            return null;
                        }
                    }
                });
    }
}
