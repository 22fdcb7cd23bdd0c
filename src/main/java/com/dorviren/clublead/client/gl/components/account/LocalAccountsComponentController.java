/*
 * Controller for an embedded account list. The constructor fills a LocalAccountsComponentModel
 * with the center, root scope, flags and account types. It then loads the matching accounts from
 * GeneralLedgerFacade and builds the view. Later changes to the selected type, the center or the
 * include-system flag trigger a fresh load into the model's accounts field. The current choice
 * lives in the model's selectedAccount field, which setAccount and getAccount write and read.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsComponentController extends BaseController<LocalAccountsComponentModel> {
    private static final Logger log = LoggerFactory.getLogger(LocalAccountsComponentController.class);
    
    private final LocalAccountsComponentView view;

    public LocalAccountsComponentController(Composite parent, CenterInfo center, Scope rootScope, boolean includeSystem, boolean includeAR, AccountType... validTypes) {
        super(new LocalAccountsComponentModel());
        
        // The model fields are filled before updateAccounts, which reads the center, the types and
        // both flags; center must be non-null because its id is read.
        getModel().includeSystem.set(includeSystem);
        getModel().center.set(center);
        getModel().rootScope.set(rootScope);
        getModel().includeAR.set(includeAR);
        // When no types are given, all types are used: AccountType.getAll() becomes the list.
        if (validTypes.length == 0) {
            getModel().types.set(Arrays.asList(AccountType.getAll()));
        } else {
            getModel().types.set(Arrays.asList(validTypes));
        }
        
        // Accounts are loaded once here so the model already holds them before the view is
        // created.
        updateAccounts();
        
        this.view = new LocalAccountsComponentView(parent, this);
        
        initController();
    }

    public void setRoles(List<Actions> roles) {
        getModel().roles.set(roles);
    }
    
    public void setAccount(FederatedIntegerKey accountKey) {
        // Only the key is set; the name and the other DTO fields stay null or false.
        setAccount(new AccountDTO(accountKey, null, null, false, false, null, null, null, null));
    }

    public void setAccount(AccountDTO account) {
        getModel().selectedAccount.set(account);
    }
    
    public AccountDTO getAccount() {
        return getModel().selectedAccount.get();
    }

    /**
     * Only these three fields cause a reload; changing includeAR, types or roles after
     * construction does not fetch the accounts again.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedType.addListener(new IFieldListener<AccountType>() {
            @Override
            public void valueChanged(AccountType oldValue, AccountType newValue) {
                updateAccounts();
            }
        });
        
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                updateAccounts();
            }
        });

        getModel().includeSystem.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                updateAccounts();
            }
        });
    }
    
    private void updateAccounts() {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
        try {
            List<AccountType> types = getModel().types.get();
            // A selected type narrows the query to that one type; for example, with types [A, B,
            // C] and B selected, only [B] is sent.
            if (getModel().selectedType.get() != null) {
                types = Arrays.asList(getModel().selectedType.get());
            }
            List<AccountDTO> accounts = facade.getAccounts(getModel().center.get().getId(), false, getModel().includeSystem.get(), getModel().includeAR.get(), types.toArray(new AccountType[0]));
            getModel().accounts.set(accounts);
        } catch (EJBException e) {
            // On failure the handler reports the error and the accounts field keeps its previous
            // value.
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void addDoubleClickListener(ActionDoubleClickAdapter actionDoubleClickAdapter) {
        view.addDoubleClickListener(actionDoubleClickAdapter);
    }

}
