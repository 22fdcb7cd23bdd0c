/*
 * Drives the cash register list screen by owning its model and view and keeping the model in step
 * with the server. Construction builds the model and view, loads the registers for the cached
 * default center and stores that scope, after which the scope listener reloads on each scope
 * change. Each load fetches the list for the scope from CashRegisterFacade, puts back the previous
 * selection by key and recomputes whether the Fiscalization button should show. The block,
 * unblock, add and edit operations are called by the view's actions; each one calls the facade or
 * a CashRegisterCTR dialog and then reloads the list.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCTR;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class CashRegisterListController extends BaseController<CashRegisterListModel> {

    private static final Logger LOG = Logger.getLogger(CashRegisterListController.class);

    private final CashRegisterListView view;

    public CashRegisterListController(Composite parent) {
        super(new CashRegisterListModel());
        view = new CashRegisterListView(parent, this);
        initController();
        Scope defaultScope = DataCache.getCenter();
        // Loads for the default scope directly, then stores that scope in the model; later scope
        // changes go through the listener registered in initListeners.
        loadCashRegisters(defaultScope);
        getModel().scope.set(defaultScope);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                // Any scope change, whether from the scope picker binding or from code, triggers a
                // reload for the new scope.
                loadCashRegisters(newValue);
            }
        });

    }

    @Override
    public CashRegisterListView getView() {
        return view;
    }

    private void loadCashRegisters(Scope scope) {
        // A null scope leaves the list, the selection and the fiscalization flag as they are.
        if (scope == null) {
            return;
        }

        try {
            // The key is read before the list is replaced, because the new list holds fresh DTOs;
            // setSelectedCashRegister then finds the matching entry by key equality.
            FederatedIntegerKey selected = getSelectedCashRegisterKey();
            /* This will retrieve a cashregister dto, which contains the scope id of the cashregister. */
            Collection<CashRegisterListDTO> cashRegisters = FacadeClient.blocking(CashRegisterFacade.class).getCashRegistersForList(
                    scope.getScopeKey());
            getModel().cashRegisters.set(cashRegisters);
            setSelectedCashRegister(selected);
            // Computed only after the list is stored, because hasFiscalization inspects the
            // freshly fetched registers.
            getModel().hasFiscalization.set(hasFiscalization(scope, cashRegisters));

        } catch (EJBException e) {
            // On a server failure the flag is forced to false, which hides the Fiscalization
            // button, since condHasFiscalization is one of its visibility conditions.
            getModel().hasFiscalization.set(false);
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Any scope other than a center gives false. A center gives true as soon as one of its
     * registers needs its center switched on, with no server call; only otherwise is the facade
     * asked. Example: registers A (no) and B (yes) return true at B, while an empty list always
     * goes to the facade.
     */
    static boolean hasFiscalization(Scope scope, Collection<CashRegisterListDTO> cashRegisters) {
        if (scope.getScopeType() != ScopeType.CENTER) {
            return false;
        }

        // This cast relies on the CENTER check just above.
        CenterKey centerKey = ((CenterInfo) scope).getKey();

        /*
         * Do not perform cross facade call if a Cash register needs its centre to be switched on.
         */
        for (CashRegisterListDTO cashRegister : cashRegisters) {
            if (cashRegister.needsItsCenterSwitchedOn()) {
                return true;
            }
        }

        return FacadeClient.blocking(CashRegisterFacade.class).isFiscalizationSwitchedOnAt(centerKey);
    }

    /**
     * A null key does nothing. If no register in the new list has the key, the selection field is
     * not cleared and keeps its earlier value.
     */
    private void setSelectedCashRegister(FederatedIntegerKey selected) {
        if (selected == null) {
            return;
        }
        for (CashRegisterListDTO cashregister : getModel().cashRegisters.get()) {
            if (cashregister.getKey().equals(selected)) {
                getModel().selectedCashRegister.set(cashregister);
                return;
            }
        }

    }

    private FederatedIntegerKey getSelectedCashRegisterKey() {
        // The key is null when nothing is selected, so the next load skips the restore.
        return getModel().selectedCashRegister.isNull() ? null : getModel().selectedCashRegister.get().getKey();
    }

    void blockCashRegister() {
        try {
            // The reload runs only if blocking succeeds; a ClientException goes to the shared
            // handler and the list is not reloaded.
            FacadeClient.blocking(CashRegisterFacade.class).blockCashRegister(getModel().selectedCashRegister.get().getKey());
            loadCashRegisters(getModel().scope.get());
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    void unblockCashRegister() {
        FacadeClient.blocking(CashRegisterFacade.class).unblockCashRegister(getModel().selectedCashRegister.get().getKey());
        // The reload refreshes the Blocked column and, through the selection, the block and
        // unblock conditions.
        loadCashRegisters(getModel().scope.get());
    }

    void addCashRegister() {
        Scope scope = getModel().scope.get();
        // The current scope is used as the center of the new register; the add action is enabled
        // only when the scope is a center.
        CashRegisterCTR cashRegisterCTR = new CashRegisterCTR((CenterInfo) scope, UIMode.CREATE);
        cashRegisterCTR.create(view);
        cashRegisterCTR.init();
        cashRegisterCTR.openDialog();
        // The list is reloaded after openDialog returns, so a newly created register appears in
        // it.
        loadCashRegisters(getModel().scope.get());
    }

    void openFiscalization() {
        // The scope is treated as a center; the Fiscalization action is enabled only when
        // condCenterScopeSelected holds.
        CenterInfo center = selectedCenter();

        new FiscalizationController(view.getShell(), center.getKey(), center.getName()).open();
    }

    private CenterInfo selectedCenter() {
        return (CenterInfo) getModel().scope.get();
    }

    void editCashRegister() {
        FederatedIntegerKey key = getModel().selectedCashRegister.get().getKey();
        // The center is looked up from the register's own key, not from the scope picker, so
        // editing also works when a wider scope is selected.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(key);
        CashRegisterCTR cashRegisterCTR = new CashRegisterCTR(center, UIMode.EDIT);
        cashRegisterCTR.create(view);
        // Unlike the add path, init is given the key so the dialog edits that register.
        cashRegisterCTR.init(getModel().selectedCashRegister.get().getKey());
        cashRegisterCTR.openDialog();
        loadCashRegisters(getModel().scope.get());
    }
}
