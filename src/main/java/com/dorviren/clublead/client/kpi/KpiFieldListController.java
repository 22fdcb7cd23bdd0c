/*
 * Drives the KPI field list screen. The constructor fills the list model with default filters (all
 * field types, DRAFT and ACTIVE states, the current center as scope, no deleted fields), builds
 * the view, then loads the groups and the field list once. After that, every change to a filter
 * field reloads the list through updateFieldList, and a scope change also reloads the group
 * choices. Action methods act on the model's selected field through KpiFacade calls or edit and
 * data dialogs, then refresh the list so the view shows the server's current state, and
 * updateFieldList keeps the selection across reloads by matching field ids.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.kpi.data.KpiDataController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class KpiFieldListController extends BaseController<KpiFieldListModel>
{
    private final KpiFieldListView view;


    /***************************************************************/
    /* CONSTRUCTORS
    /***************************************************************/
    /**
     * Constructor
     * @param parent
     */
    public KpiFieldListController(final Composite parent)
    {
        super(new KpiFieldListModel());
        // includeDeleted must be non-null because getKpiFields calls booleanValue() on it; states
        // is the full choice list used whenever no single state is selected.
        this.getModel().onlyKpi.set(Boolean.FALSE);
        this.getModel().types.set(Arrays.asList(FieldType.getAll()));
        this.getModel().states.set(Arrays.asList(FieldState.DRAFT, FieldState.ACTIVE));
        this.getModel().scope.set(DataCache.getCenter());
        this.getModel().includeDeleted.set(Boolean.FALSE);

        view = new KpiFieldListView(parent, this);
        // Groups and the list are loaded directly after the view is built, so the first display
        // uses the defaults set above.
        loadGroups();
        updateFieldList();
        initController();
    }

    /***************************************************************/
    /* OVERRIDDEN METHODS
    /***************************************************************/
    @Override
    protected void initListeners()
    {
        super.initListeners();
        // One shared listener refreshes the list whenever any filter changes; it ignores the old
        // and new values and rereads all filters from the model.
        IFieldListener<Object> updateListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue)
            {
                updateFieldList();
            }
        };
        getModel().onlyKpi.addListener(updateListener);
        getModel().selectedState.addListener(updateListener);
        getModel().selectedType.addListener(updateListener);
        getModel().scope.addListener(updateListener);
        getModel().selectedGroup.addListener(updateListener);
        getModel().includeDeleted.addListener(updateListener);

        //Changed scope... reload groups...
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue)
            {
                loadGroups();
            }
        });
    }

    /***************************************************************/
    /* PUBLIC METHODS
    /***************************************************************/
    @Override
	public KpiFieldListView getView()
    {
        return view;
    }

    /***************************************************************/
    /* HELPER METHODS
    /***************************************************************/
    /**
     * Updates the field list and keeps the selected field if possible
     */
    private void updateFieldList()
    {
        // The selection is remembered before fields is replaced, since the new list holds new DTO
        // instances.
        KpiFieldDTO oldSelectedField = getModel().selectedField.get();
        // fields is cleared first, then set to the fresh result, which is null when no scope is
        // set or the facade call failed.
        getModel().fields.set(null);
        getModel().fields.set(getKpiFields());


        // Reselects by id rather than by reference. Example: if field 12 was selected and the new
        // list has a DTO with id 12, selectedField becomes that new DTO; if 12 is gone,
        // selectedField is left as it was.
        if (oldSelectedField!=null && getModel().fields.get()!=null) {
            for (KpiFieldDTO field : getModel().fields.get()) {
                if (field.getId()==oldSelectedField.getId()) {
                    getModel().selectedField.set(field);
                }
            }
        }
    }

    /**
     * Retrieves and returns the kpi fields
     * @return
     */
    private Collection<KpiFieldDTO> getKpiFields()
    {
        KPIGroupDTO group = getModel().selectedGroup.get();
        final Integer groupKey = (group!=null) ? group.getRootKey() : null;
        // Builds the state filter from the single selected state if there is one, otherwise from
        // every entry of states, and adds DELETED when includeDeleted is true. Example: no
        // selected state, defaults DRAFT and ACTIVE, and includeDeleted true give {DRAFT, ACTIVE,
        // DELETED}.
        final Set<FieldState> states = new HashSet<FieldState>();
        FieldState selectedState = getModel().selectedState.get();
        if (selectedState!=null) {
            states.add(selectedState);
        } else {
            states.addAll(getModel().states.get());
        }
        if (getModel().includeDeleted.get().booleanValue()) {
        	states.add(FieldState.DELETED);
        }
        //No center has been selected yet
        if (getModel().scope.get()==null) {
            return null;
        }
        // The facade is released in finally, so it is given back whether the call returns, fails
        // with EJBException (reported, then turned into null) or throws anything else.
        KpiFacade facade = FacadeFactory.getFacade(KpiFacade.class);
        try {
            // The second argument is always null; a null group key or selected type is passed
            // through unchanged.
            return facade.getFieldList(getModel().scope.get().getScopeKey(), null, groupKey, getModel().selectedType.get(), states, getModel().onlyKpi.get());
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

    }

    /**
     * Helper method to load the kpi groups accessible in the selected scope
     */
    private void loadGroups()
    {
        // scope is read into a final local so the anonymous provider below can capture it.
        final Scope scope = getModel().scope.get();

        //Do nothing... no center has been selected yet
        if (scope==null) {
            return;
        }

        // The call goes through FacadeCaller with a progress text, and whatever it returns
        // replaces groups.
        List<KPIGroupDTO> groups =
        FacadeCaller.callFacade(KpiFacade.class, "Loading groups", new IFacadeCallerProvider<KpiFacade, List<KPIGroupDTO>>() {
        @Override
        public List<KPIGroupDTO> callFacade(KpiFacade facade) throws EJBException
        {
            return facade.getAccessableGroups(scope.getScopeKey());
        }
        });

        getModel().groups.set(groups);
    }

    /***************************************************************/
    /* ACTION METHODS
    /***************************************************************/
    /**
     * Action to move up
     */
    void actionMoveUp()
    {
    	// Precondition: selectedField is set. The id is read inside the callback, at the moment
    	// the facade call runs.
    	FacadeCaller.callFacade(KpiFacade.class, "Moving field up", new IFacadeCaller<KpiFacade>() {
			@Override
			public void callFacade(KpiFacade facade) throws EJBException
			{
	        	facade.moveUpScope(getModel().selectedField.get().getId());
			}
        });
        // Refreshing afterwards shows the new order, and the id-based reselection keeps the moved
        // field selected.
        updateFieldList();
    }

    /**
     * Action to view the data
     */
    void actionViewData()
    {
        KpiFieldDTO field = getModel().selectedField.get();
        // Opens a data dialog on this view's shell for the selected field and the current scope.
        KpiDataController controller = new KpiDataController(getView().getShell());
        controller.initData(field, getModel().scope.get());
        controller.open();
    }

    /**
     * Action to recalculate draft values
     */
    void actionRecalculateDraftValues()
    {
    	KpiFieldDTO field = getModel().selectedField.get();
    	// The id is captured into a final local before the facade call, because the anonymous
    	// class can only use final locals.
    	final int fieldId = field.getId();
        FacadeCaller.callFacade(KpiFacade.class, "Recalculating values", new IFacadeCaller<KpiFacade>() {
        	@Override
			public void callFacade(KpiFacade facade) throws EJBException {
        		facade.recalculateField(fieldId);
        	}
		});

        // After recalculating, the data dialog opens for the same selected field so the new values
        // can be seen.
        actionViewData();
    }

    /**
     * Action to add a new kpi field
     */
    void actionAdd()
    {
        KpiFieldEditController controller = new KpiFieldEditController(getView().getShell(), ViewMode.CREATE);
        // The new field is created for the current scope, and the list is reloaded only when the
        // dialog was not cancelled.
        controller.initData(getModel().scope.get());
        controller.open();
        if (!controller.wasCancelled()) {
            updateFieldList();
        }
    }

    /**
     * Action to edit an existing field
     */
    void actionEdit()
    {
        KpiFieldEditController controller = new KpiFieldEditController(getView().getShell(), ViewMode.EDIT);
        // Edits the selected field; cancelling leaves the list untouched, while any other close
        // reloads it and reselects the edited field by id.
        controller.initData(getModel().selectedField.get());
        controller.open();
        if (!controller.wasCancelled()) {
            updateFieldList();
        }
    }

    /**
     * Action to activate the selected field
     */
    void actionActivate()
    {
    	// Precondition: selectedField is set; the refresh after the call picks up the field's
    	// changed state.
    	FacadeCaller.callFacade(KpiFacade.class, "Activating field", new IFacadeCaller<KpiFacade>() {
			@Override
			public void callFacade(KpiFacade facade) throws EJBException
			{
				facade.activateField(getModel().selectedField.get().getId());
			}
		});
        updateFieldList();
    }

    /**
     * Action to delete a field
     */
    void actionDelete()
    {
        // Asks for confirmation with the DeleteField dialog key and the field's name, and nothing
        // is sent to the server if the user declines.
        boolean confirmed = SimpleDialogFactory.openConfirmDialog("DeleteField", getModel().selectedField.get().getName());

        if (confirmed) {
        	FacadeCaller.callFacade(KpiFacade.class, "Deleting field", new IFacadeCaller<KpiFacade>() {
				@Override
				public void callFacade(KpiFacade facade) throws EJBException
				{
					facade.deleteField(getModel().selectedField.get().getId());
				}
			});
            updateFieldList();
        }
    }
}
