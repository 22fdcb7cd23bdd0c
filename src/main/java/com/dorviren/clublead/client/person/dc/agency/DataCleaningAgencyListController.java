/*
 * Drives the agency list screen. It loads agencies for the scope held in
 * DataCleaningAgencyListModel through DatacleaningFacade and writes them into the model, which the
 * view displays. The view calls the action methods. Add and edit open a
 * DataCleaningAgencyController dialog, while delete, activate and inactivate call the facade on
 * the selected agency. Each action reloads the list when its facade call succeeds or its dialog is
 * not cancelled, and a scope change also triggers a reload.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller of the data cleaning agency list.
 */
public final class DataCleaningAgencyListController extends BaseController<DataCleaningAgencyListModel> {

    private static final Logger log = LoggerFactory.getLogger(DataCleaningAgencyListController.class);

    private final DataCleaningAgencyListView view;

    public DataCleaningAgencyListController(Composite parent, final DataCleaningAgencyListModel model) {
        super(model);

        // init the model and load the data
        if (model == null) {
            // With no model passed in, the scope starts at DataCache.getCenter(). A supplied model
            // keeps whatever scope it already holds.
            getModel().scope.set(DataCache.getCenter());
        }
        // Loading happens before the view is constructed, so the agencies field is already filled
        // when the view is created.
        loadAgencies();

        // init the view
        this.view = new DataCleaningAgencyListView(parent, this);

        // fire the initialization of listeners
        initController();
    }

    @Override
    public DataCleaningAgencyListModel createNewModel() {
        return new DataCleaningAgencyListModel();
    }

    @Override
    public DataCleaningAgencyListView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any later scope change reloads the list for the new scope, including one made through
        // the scope selector that the view binds to this field.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                loadAgencies();
            }
        });
    }

    /**
     * Returns without touching the list when no scope is set. The facade result replaces the whole
     * agencies collection, and a null result from FacadeCaller leaves the previous list in place.
     */
    private void loadAgencies() {
        if (getModel().scope.get() == null) {
            return;
        }
        final Collection<DatacleaningAgencyDTO> agencies = FacadeCaller.callFacade(DatacleaningFacade.class,
            "Getting data cleaning agencies",
            new IFacadeCallerProvider<DatacleaningFacade, Collection<DatacleaningAgencyDTO>>() {
                @Override
                public Collection<DatacleaningAgencyDTO> callFacade(final DatacleaningFacade facade) throws EJBException {
                    return facade.getAgencies(getModel().scope.get());
                }
            });
        if (agencies != null) {
            this.getModel().agencies.set(agencies);
        }
    }

    public void actionAdd() {
        // New agencies are created in the list's current scope, and the list is reread only when
        // the dialog was not cancelled.
        final DataCleaningAgencyController subController = new DataCleaningAgencyController(getView().getShell(), getModel().scope.get());
        subController.open();
        if (!subController.wasCancelled()) {
            loadAgencies();
        }
    }

    public void actionEdit() {
        final DatacleaningAgencyDTO selectedAgency = this.getModel().selectedAgency.get();
        // Edit uses the agency's own scope rather than the list scope. It relies on a selection
        // existing, which the view's Edit action requires through condAgencySelected.
        final DataCleaningAgencyController subController = new DataCleaningAgencyController(getView().getShell(), selectedAgency.getScope());
        subController.init(selectedAgency);
        subController.open();
        if (!subController.wasCancelled()) {
            loadAgencies();
        }
    }

    public void actionDelete() {
        // The boolean returned by callFacade gates the reload, so the list is reread only after a
        // successful call and then shows the agency's new state. The activate and inactivate
        // actions below follow the same pattern with their own facade calls.
        final boolean deleted = FacadeCaller.callFacade(DatacleaningFacade.class, "Deleting data cleaning agency",
            new IFacadeCaller<DatacleaningFacade>() {
                @Override
                public void callFacade(final DatacleaningFacade facade) throws EJBException {
                    facade.deleteAgency(getModel().selectedAgency.get().getId());
                }
            });
        if (deleted) {
            loadAgencies();
        }
    }

    public void actionActivate() {
        final boolean activated = FacadeCaller.callFacade(DatacleaningFacade.class, "Activating data cleaning agency",
            new IFacadeCaller<DatacleaningFacade>() {
                @Override
                public void callFacade(final DatacleaningFacade facade) throws EJBException {
                    facade.activateAgency(getModel().selectedAgency.get().getId());
                }
            });
        if (activated) {
            loadAgencies();
        }
    }

    public void actionInactivate() {
        final boolean inactivated = FacadeCaller.callFacade(DatacleaningFacade.class, "Inactivating data cleaning agency",
            new IFacadeCaller<DatacleaningFacade>() {
                @Override
                public void callFacade(final DatacleaningFacade facade) throws EJBException {
                    facade.inactivateAgency(getModel().selectedAgency.get().getId());
                }
            });
        if (inactivated) {
            loadAgencies();
        }
    }

}
