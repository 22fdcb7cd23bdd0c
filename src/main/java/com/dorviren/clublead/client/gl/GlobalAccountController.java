/*
 * Runs a dialog that creates a new general-ledger global account or edits an existing one. The
 * constructor fills the model and sets the view mode. It loads the sales tax configurations for
 * the scope and preselects the one the account refers to, then builds the dialog and marks the
 * model UNCHANGED. ok() branches on the view mode: CREATE builds a new DTO from the model's
 * fields, while any other mode clones the stored DTO and overwrites its editable fields. The
 * dialog closes only when the save method returns true. Both save methods get a facade from
 * FacadeFactory, store the server's result back in the model and release the facade in a finally
 * block.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalAccountController extends BaseDialogController<GlobalAccountModel> {
    
    private static final Logger log = LoggerFactory.getLogger(GlobalAccountController.class);
    // Dialog
    private final GlobalAccountDialog dialog;

    // Constructor
    public GlobalAccountController(Shell parent, ViewMode mode, MasterAccountDTO parentAccountDTO, MasterAccountDTO globalAccountDTO, Scope scope) {
        super(new GlobalAccountModel(parentAccountDTO, globalAccountDTO, scope));

        getModel().viewModeNew.set(mode);
        // Must run before the selection below, which searches the list loaded here.
        updateVAT(scope);
        // With no account to edit, the id is null and no configuration is preselected.
        selectSalesTaxConfiguration(globalAccountDTO != null ? globalAccountDTO.getSalesTaxConfigurationGlobalId() : null);

        this.dialog = new GlobalAccountDialog(parent, this);

        initController();
        // Set after all the model writes above, so the dialog opens in the UNCHANGED state.
        getModel().modelStatusNew.set(ModelStatus.UNCHANGED);
    }

    // Dialog
    @Override
    public GlobalAccountDialog getDialog() {
        return this.dialog;
    }

    // Actions
    public void ok() {

        // Null when nothing is selected; both branches below store this id on the account.
        String salesTaxConfigurationGlobalId = getModel().selectedSalesTaxConfiguration.isNull() ? null : getModel().selectedSalesTaxConfiguration.get().getGlobalId();

        // On create, available is the inverse of isBlocked, and the flag passed after the external
        // id is true exactly when there is no parent account.
        if (getModel().viewModeNew.get().equals(ViewMode.CREATE)) {
            // Save
            if (createGlobalAccount(new MasterAccountDTO(getModel().globalId.get(), getModel().selectedScope.get(), getModel().name.get(), getModel().accountType.get(), salesTaxConfigurationGlobalId,
                            getModel().externalId.get(), getModel().parentAccount.isNull(), ! getModel().isBlocked.get(),
                            getModel().selectedTransactionSplitRulePluginType.isNull() ? null : getModel().selectedTransactionSplitRulePluginType.get(), getModel().transactionSplitRulePropertyConfiguration.get()))) {
                close();
            }
        }
        else {
            // Save
            try {
                // The clone receives the edits, while the model's stored account is passed
                // separately as the first argument of updateGlobalAccount.
                MasterAccountDTO newGlobalAccountDTO = (MasterAccountDTO) getModel().globalAccount.get().clone();
                newGlobalAccountDTO.setName(getModel().name.get());
                newGlobalAccountDTO.setSalesTaxConfigurationGlobalId(salesTaxConfigurationGlobalId);
                newGlobalAccountDTO.setExternalId(getModel().externalId.get());
                newGlobalAccountDTO.setAvailable(! getModel().isBlocked.get());
                newGlobalAccountDTO.setTransactionRebookRuleType(getModel().selectedTransactionSplitRulePluginType.get());
                newGlobalAccountDTO.setTransactionRebookRuleConfiguration(getModel().transactionSplitRulePropertyConfiguration.get());
                newGlobalAccountDTO.setType(getModel().accountType.get());

                if (updateGlobalAccount(newGlobalAccountDTO)) {
                    close();
                }

            }
            catch (CloneNotSupportedException e) {
            }
        }
    }

    /**
     * On EJBException (logged as an error) or GlobalIdAlreadyDefinedException (logged as info),
     * the error is shown through SystemExceptionHandler and false is returned, so the dialog stays
     * open. Other exceptions propagate, but the finally block still releases the facade.
     */
    protected boolean createGlobalAccount(MasterAccountDTO globalAccountDTO) {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);

        try {
            MasterAccountDTO newGlobalAccountDTO = facade.createGlobalAccount(globalAccountDTO);

            // Reassign model
            getModel().globalAccount.set(newGlobalAccountDTO);
            return true;
        }
        catch (EJBException e) {
            log.error(e.toString(), e);
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        catch (GlobalIdAlreadyDefinedException e) {
            log.info(e.getMessage());
            // Display exception
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        finally {
            // Return facade to factory
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * The loop does not break, so if two configurations share the id, the last one wins. If none
     * matches, the current selection is left as it is.
     */
    private void selectSalesTaxConfiguration(String globalId) {

        if (globalId == null) {
            return;
        }

        for (SalesTaxConfigurationDTO salesTaxConfiguration : getModel().salesTaxConfigurations.get()) {
            if (salesTaxConfiguration.getGlobalId().equals(globalId)) {
                getModel().selectedSalesTaxConfiguration.set(salesTaxConfiguration);
            }
        }
    }

    void updateVAT(Scope scope) {
        // A null scope falls back to the model's selected scope, so passing null reloads the list
        // for whatever scope is selected.
        Collection<SalesTaxConfigurationDTO> salesTaxConfigurations = FacadeClient.blocking(BaseFacade.class).fetchSalesTaxConfigurationForScopeOrHigher(scope != null ? scope : getModel().selectedScope.get());
        getModel().salesTaxConfigurations.set(salesTaxConfigurations);
    }

    /**
     * Only EJBException is caught, with the same logging and display as in createGlobalAccount. A
     * false return keeps the dialog open, and the model's account is replaced only on success.
     */
    protected boolean updateGlobalAccount(MasterAccountDTO newGlobalAccountDTO) {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);

        try {
            MasterAccountDTO updatedGlobalAccountDTO = facade.updateGlobalAccount(getModel().globalAccount.get(), newGlobalAccountDTO);

            // Reassign model
            getModel().globalAccount.set(updatedGlobalAccountDTO);
            return true;
        }
        catch (EJBException e) {
            log.error(e.toString(), e);
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
