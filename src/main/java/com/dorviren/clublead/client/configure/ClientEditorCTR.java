/*
 * Manages a client's editor configuration, which is the command line stored for each pair of MIME
 * type and editor operation, and backs the ClientEditorComposite that shows it. The configuration
 * is loaded from the server ClientFacade on first request and cached. Add, edit and delete change
 * the cached object, write it back, reload it, and then ask the composite to rebuild its tree.
 * initTab must run before any change, because it makes the composite call getEditorConfiguration
 * and so fills the cache.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.EditorConfigurationDialog;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.editor.EditorConfiguration;
import dk.talnotia.eclub.util.editor.EditorOperation;
import dk.talnotia.eclub.util.editor.EditorOperationType;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * EditorCTR handles the editor configuration specific to a client.
 * A command line definition is associated with each MIME type and operation.
 */
public class ClientEditorCTR extends UIControl implements TabCTR {
    private static final Logger log = LoggerFactory.getLogger(ClientEditorCTR.class);
    private final BaseClientTabCTR parentCTR;
    private ClientEditorComposite composite;
    /**
     * Cached configuration; null until the first successful load.
     */
    private EditorConfiguration editorConfiguration;

    public ClientEditorCTR(BaseClientTabCTR parentCTR) {
        this.parentCTR = parentCTR;
    }

    public ClientState getClientState() {
        return parentCTR.getSelectedClient().getState();
    }

    @Override
    public void create(Composite parent) {
        Layouts.applyFillLayout(parent).margins(5, 5);
        composite = new ClientEditorComposite(parent, this);
    }

    @Override
    public String getTabKey() {
        return "ClientEditorComposite.tabName";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        log.debug("Initing tab");
        composite.initData();
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    private EditorConfiguration loadEditorConfiguration() {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            // Fetches the configuration of the currently selected client; the facade is released
            // in finally whether or not the call fails.
            return facade.getEditorConfiguration(parentCTR.getSelectedClient().getClientRef());
        }
        catch (EJBException exe) {
            // On a server failure the error goes to the shared handler and null is returned,
            // leaving the cache empty so the next getEditorConfiguration call tries again.
            SystemExceptionHandler.getSingleton().handle(exe);
            return null;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public EditorConfiguration getEditorConfiguration() {
        // Lazy load: only the first call, or a call after a failed load, reaches the server.
        if (editorConfiguration == null) {
            editorConfiguration = loadEditorConfiguration();
        }
        return editorConfiguration;
    }


    private void updateEditorConfiguration() {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            facade.updateEditorConfiguration(parentCTR.getSelectedClient().getClientRef(), editorConfiguration);
            // The configuration is read back after the write so the cache holds the server's copy
            // rather than the locally edited object.
            editorConfiguration = facade.getEditorConfiguration(parentCTR.getSelectedClient().getClientRef());
        }
        catch (EJBException exe) {
            SystemExceptionHandler.getSingleton().handle(exe);
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public void deleteEditorConfiguration(EditorOperation operation) {
        // Removes the pair locally, saves it, then rebuilds the tree from the refreshed cache.
        editorConfiguration.removeConfiguration(operation.getMimeType(), operation.getOperationType());
        updateEditorConfiguration();
        composite.initData();
    }

    private void addEditorConfiguration(EditorOperation operation, String command) {
        // setConfiguration is used for both new and edited entries, so an existing command for the
        // same pair is replaced.
        editorConfiguration.setConfiguration(operation.getMimeType(), operation.getOperationType(), command);
        updateEditorConfiguration();
    }

    public List<EditorOperation> getValidEditorOperations() {
        // Lists every pair of MIME type and operation that has no command yet; for example, with
        // three MIME types, two operation types and one configured pair, the list holds five
        // operations.
        List<EditorOperation> operations = new ArrayList<>();
        for (MIMEType mimeType : MIMEType.getAll()) {
            for (EditorOperationType operationType : EditorOperationType.getAll()) {
                if (!editorConfiguration.hasConfiguration(mimeType, operationType)) {
                    operations.add(new EditorOperation(mimeType, operationType));
                }
            }
        }
        return operations;
    }

    public void addEditorConfiguration(Shell shell) {
        EditorConfigurationDialog dialog = EditorConfigurationDialog.
        getCreateInstance(shell, getValidEditorOperations());
        // When open reports no change, nothing is saved or refreshed.
        boolean changed = dialog.open();
        if (changed) {
            addEditorConfiguration(dialog.getOperation(), dialog.getCommand());
            composite.initData();
        }
    }

    public void editEditorConfiguration(Shell shell, EditorOperation operation) {
        EditorConfigurationDialog dialog = EditorConfigurationDialog.
        getEditInstance(shell, operation, editorConfiguration.getConfiguration(operation.getMimeType(), operation.getOperationType()));
        boolean changed = dialog.open();
        if (changed) {
            addEditorConfiguration(dialog.getOperation(), dialog.getCommand());
            composite.initData();
        }
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
}
