/*
 * Runs a modal account-selection dialog. The constructor copies its arguments into a
 * LocalAccountsSelectionModel, builds the LocalAccountsSelectionDialog, and then initializes the
 * controller. The dialog owns the embedded account component, and setAccount, setRoles and
 * getAccount all delegate to that component's controller. Callers read the chosen account through
 * getAccount after the dialog closes.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountType;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsSelectionController extends BaseDialogController<LocalAccountsSelectionModel> {
    @SuppressWarnings("unused")
    private final static Logger log = LoggerFactory.getLogger(LocalAccountsSelectionController.class);

    private final LocalAccountsSelectionDialog dialog;

    public LocalAccountsSelectionController(final Shell parent, 
                                             final CenterInfo center, 
                                             final Scope rootScope, 
                                             final boolean includeSystem,
                                             final boolean includeAccountReceivableAccounts,
                                             AccountType[] validTypes) {
        // The model fields must be set before the dialog is constructed, because the dialog's
        // fillMainComposite reads them to build the account component.
        super(new LocalAccountsSelectionModel());
        this.getModel().center.set(center);
        this.getModel().rootScope.set(rootScope);
        this.getModel().includeSystem.set(includeSystem);
        this.getModel().accountTypes.set(validTypes);
        this.getModel().includeAR.set(includeAccountReceivableAccounts);

        this.dialog = new LocalAccountsSelectionDialog(parent, this);

        this.initController();
    }

    @Override
    protected Point getSizeHint() {
        return new Point(700, 400);
    }

    @Override
    public LocalAccountsSelectionDialog getDialog() {
        return this.dialog;
    }

    /**
     * OK only closes the dialog. The chosen account stays in the component and is read afterwards
     * through getAccount.
     */
    public void ok() {
        this.close();
    }

    /**
     * This and the two delegating methods below need the dialog's fillMainComposite to have run.
     * Until then getComponentController returns null.
     */
    public void setAccount(final FederatedIntegerKey accountKey) {
        this.dialog.getComponentController().setAccount(accountKey);
    }

    public void setRoles(final List<Actions> roles) {
        this.dialog.getComponentController().setRoles(roles);
    }

    public AccountDTO getAccount() {
        return this.dialog.getComponentController().getAccount();
    }    
}
