/*
 * Backs a tab that shows and edits the one client selected in a parent tab controller. create
 * builds the composite, initTab resets the cached status and redraws, and the public action
 * methods serve the composite. Most server calls borrow a ClientFacade from FacadeFactory, pass
 * any EJBException to the system exception handler and release the facade in finally. The selected
 * client is read through the parent controller on each call, not stored here. create must run
 * before initTab, refreshStatus, shutdown or changeCenter, because they use the composite.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.ClientChangeCenterController;
import dk.talnotia.eclub.base.client.ClientAlreadyRegisteredException;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientInfoCTR extends UIControl implements TabCTR {

    private static final Logger log = LoggerFactory.getLogger(ClientInfoCTR.class);

    private final BaseClientTabCTR parentCTR;
    private ClientInfoComposite composite;
    /**
     * Filled only by refreshStatus and reset to null on every initTab, so the composite must cope
     * with a null status.
     */
    private ClientStatus latestClientStatus;

    public ClientInfoCTR(BaseClientTabCTR parentCTR) {
        this.parentCTR = parentCTR;
    }

    @Override
    public void create(Composite parent) {
        Layouts.applyFillLayout(parent)
                .margins(5, 5);
        composite = new ClientInfoComposite(parent, this);
    }

    @Override
    public String getTabKey() {
        // The same key is looked up through getCustomText to produce the visible tab title.
        return "ClientInfoComposite.tabName";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        log.debug("Initing tab");
        // Cleared before initData so the composite never shows a status fetched for a previously
        // selected client.
        latestClientStatus = null;
        composite.initData();
        composite.updateEnablements();
    }

    @Override
    public boolean selectingTab() {
        // Neither entering nor leaving this tab is ever refused.
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    public void logout() {
        ClientControlUtil.logoutClient(getSelectedClient().getClientRef());
    }

    public void shutdown() {
        ClientShutdownController controller = new ClientShutdownController(composite.getShell());
        controller.open();
        // The server is called only if the dialog was confirmed, and the dialog's data goes with
        // the shutdown request.
        if (!controller.wasCancelled()) {
            ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
            try {
                facade.shutdownClient(getSelectedClient().getClientRef(), controller.getData());
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            } finally {
                FacadeFactory.releaseFacade(facade);
            }
        }
    }

    public void changeCenter() {
        ClientChangeCenterController controller
                = new ClientChangeCenterController(
                        composite.getShell(),
                        getSelectedClient().getClientRef());
        controller
                .open();
    }

    public void refreshStatus() {
        // Fetched before initData so the redraw picks up the new status through
        // getLatestClientStatus.
        latestClientStatus = ClientControlUtil.getClientStatus(getParentCTR().getSelectedClient().getClientRef());
        composite.initData();
    }

    public ClientStatus getLatestClientStatus() {
        return latestClientStatus;
    }

    public ClientInfo getClientInfo() {
        return getParentCTR().getSelectedClient().getClientInfo();
    }

    public ClientDTO getSelectedClient() {
        return getParentCTR().getSelectedClient();
    }

    public void updateName(String newName) {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            facade.updateName(getSelectedClient().getClientRef().getId(), newName);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public void updateState(ClientState state) {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            facade.updateState(getSelectedClient().getClientRef().getId(), state);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        // Runs even when the update failed, since the exception was already handled; the reload
        // makes getClientState reflect the server's current state.
        getParentCTR().reload();
    }

    public ClientId regenerateActivationCode() {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            return facade.regenerateActivationCode(getSelectedClient().getClientRef().getId());
        } catch (EJBException | ClientAlreadyRegisteredException e) {
            SystemExceptionHandler.getSingleton().handleEx(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        return null;
    }
    
    public ClientState getClientState(){
        return getParentCTR().getSelectedClient().getState();
    }

    public List<CashRegisterDTO> getPossibleCashRegisters() {
        return BaseCRControl.getAvailablePOSCashRegisters(getSelectedClient().getClientRef().getCenter());
    }

    public CashRegisterDTO getExistingCashRegister(List<CashRegisterDTO> possibleCashRegisters) {
        // Stays null if the server call fails, which makes the method return null without
        // searching the list.
        Integer currentCashRegisterId = null;
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            currentCashRegisterId = facade.getCashRegisterId(getSelectedClient().getClientRef());
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        if (currentCashRegisterId != null) {
            for (CashRegisterDTO cashRegisterDTO : possibleCashRegisters) {
                // Returns the first offered register whose key id matches the server's id; if none
                // matches, the result is null even though a register is assigned.
                if (cashRegisterDTO.getKey().getId() == currentCashRegisterId) {
                    return cashRegisterDTO;
                }
            }
        }
        return null;
    }

    public void actionUpdateCashRegister(Object cashRegisterSelection) {
        CashRegisterDTO cashRegister = null;
        // Any selection that is not a CashRegisterDTO, including null, sends a null id to the
        // server, which clears the assignment.
        if (cashRegisterSelection instanceof CashRegisterDTO) {
            cashRegister = (CashRegisterDTO) cashRegisterSelection;
        }
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            facade.changeCashRegister(getSelectedClient().getClientRef(), cashRegister == null ? null : cashRegister.getKey().getId());
            // When the edited client is the one this running instance belongs to, the local
            // DataCache is reinitialised so the new register is used here without restarting.
            if (getSelectedClient().getClientRef().equals(DataCache.getClientInstanceRef().getClient())) {
                DataCache.reInit(false);
            }
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public IHelpContext getHelpContext() {
        // This tab supplies no help context.
        return null;
    }

    public BaseClientTabCTR getParentCTR() {
        return parentCTR;
    }

    public void updateAvailableAsTemplate(boolean isAvailableAsTemplate) {
        // Unlike the other update methods, this one has no try block, so any exception from the
        // call goes straight to the caller.
        FacadeClient.blocking(ClientFacade.class).setAvailableAsTemplate(getSelectedClient().getClientRef(),
                isAvailableAsTemplate);
    }
}
