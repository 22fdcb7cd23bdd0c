/*
 * Shows the gates of the current center and runs the create, edit, delete and open actions on
 * them. The center comes from DataCache at construction. A later change to the center field
 * reloads the list through refreshGates, which also runs after each confirmed dialog and after
 * each delete. Gates are fetched from GateFacade; an EJBException goes to the shared handler and
 * leaves the list null.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.access.gate.result.GatePointOpenAction;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class GateListController extends BaseController<GateListModel> {

    private final GateListView view;

    public GateListController(Composite parent) {
        super(new GateListModel());
        // The center is set before the view exists, and the first load is requested explicitly by
        // refreshGates below.
        getModel().center.set(DataCache.getCenter());
        view = new GateListView(parent, this);
        initController();

        refreshGates();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().center.addListener(new IFieldListener<CenterInfo>() {

            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                refreshGates();
            }
        });
    }

    private void refreshGates() {
        FederatedIntegerKey selectedId = null;
        // The selected key is kept because the reload replaces every GateDTO instance, so the
        // selection is restored by key rather than by object.
        if (getModel().selectedGate.get() != null) {
            selectedId = getModel().selectedGate.get().getKey();
        }

        getModel().gates.set(null); //Ensure negative modelclock
        getModel().gates.set(getGates());

        if (selectedId != null && getModel().gates.get() != null) {
            for (GateDTO gate : getModel().gates.get()) {
                if (gate.getKey().equals(selectedId)) {
                    getModel().selectedGate.set(gate);
                }
            }
        }
    }

    private List<GateDTO> getGates() {
        // With no center there is nothing to fetch, and the null result empties the list.
        if (getModel().center.get() == null) {
            return null;
        }

        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            return facade.getGates(getModel().center.get());
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public GateListView getView() {
        return view;
    }

    /**
     * Expects a gate to be selected. The list reloads only when the dialog was not cancelled.
     */
    public void actionEdit() {
        GateDialogController dialogController = new GateDialogController(getView().getShell(), getModel().selectedGate.get());
        dialogController.open();
        if (!dialogController.wasCancelled()) {
            refreshGates();
        }
    }

    public void actionDelete() {
        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            // Requires a selected gate, since its key is read directly. The list is reloaded
            // whether or not the delete succeeded.
            facade.deleteGate(getModel().selectedGate.get().getKey());
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        refreshGates();
    }

    public void actionCreate() {
        // Requires a current center, whose id opens the dialog in create mode.
        GateDialogController dialogController = new GateDialogController(getView().getShell(), getModel().center.get().getId());
        dialogController.open();
        if (!dialogController.wasCancelled()) {
            refreshGates();
        }
    }

    public void actionOpen() {
        new GatePointOpenAction(view.getShell(), null, getModel().selectedGate.get()).run();
    }
}
