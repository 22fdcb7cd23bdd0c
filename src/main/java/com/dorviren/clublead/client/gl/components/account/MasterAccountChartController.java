/*
 * Dialog controller listing master (financial) accounts for one scope, with an optional account
 * type narrowing the list. The constructor stores the scope and the allowed types, loads accounts
 * before the dialog is built, then initializes the controller. After that, each change of
 * selectedType triggers a reload from GeneralLedgerFacade, and the result replaces the model's
 * accounts. setAccount picks an account by global id from the loaded list, and getAccount returns
 * the current selection. Cancel is always allowed.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MasterAccountChartController extends BaseDialogController<MasterAccountChartModel> {
    
    private final static Logger log = LoggerFactory.getLogger(MasterAccountChartController.class);
    
    private final MasterAccountChartDialog dialog;
    
    public MasterAccountChartController(final Shell parent, final Scope scope, final AccountType ... validTypes) {
        super(new MasterAccountChartModel());
        
        this.getModel().scope.set(scope);
        // Passing no types means every AccountType is allowed.
        if (validTypes.length == 0) {
            this.getModel().types.set(Arrays.asList(AccountType.getAll()));    
        } else {
            this.getModel().types.set(Arrays.asList(validTypes));    
        }
        
        // Loading before the dialog is built means the account list is already filled when the
        // dialog's widgets are created.
        this.updateAccounts();
        
        this.dialog = new MasterAccountChartDialog(parent, this);
        
        this.initController();
    }
    
    @Override
    protected Point getSizeHint() {
        return new Point(700, 400);
    }
    
    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }
    
    @Override
    public MasterAccountChartDialog getDialog() {
        return this.dialog;
    }

    /**
     * Scans the loaded list without stopping, so if several accounts share the id, the last match
     * wins. No match leaves the current selection as it was.
     */
    public void setAccount(final String globalId) {
        Collection<MasterAccountDTO> accounts = this.getModel().accounts.get();
        for (MasterAccountDTO account : accounts) {
            if (account.getGlobalId().equals(globalId)) {
                this.getModel().selectedAccount.set(account);
            }
        }
    }

    public MasterAccountDTO getAccount() {
        return this.getModel().selectedAccount.get();    
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        this.getModel().selectedType.addListener(new IFieldListener<AccountType>() {
            public void valueChanged(final AccountType oldValue, final AccountType newValue) {
                MasterAccountChartController.this.updateAccounts();
            }
        });
    }

    /**
     * Fetches a facade, queries master accounts for the scope, stores the result, and always
     * releases the facade in finally.
     */
    private void updateAccounts() {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
        
        try{
            List<AccountType> types = this.getModel().types.get();
            // A selected type narrows the query to that type alone. For example, with allowed
            // types SALES and PURCHASE and SALES selected, only SALES is requested.
            if (this.getModel().selectedType.get() != null) {
                types = Arrays.asList(new AccountType[] { this.getModel().selectedType.get() });
            }
            List<MasterAccountDTO> accounts = facade.getFinancialMasterAccounts(types.toArray(new AccountType[0]), getModel().scope.get());
            this.getModel().accounts.set(accounts);
            
        } catch (final EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * OK only closes the dialog; the caller reads the choice through getAccount.
     */
    public void ok(){
        this.close();
    }

}
