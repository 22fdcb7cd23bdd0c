/*
 * Drives the center list screen. The model's scope selects which centers the facade returns, and a
 * later scope change reloads the list through a field listener. Reloads keep the selected center
 * by its id. Adding runs a creation wizard and inserts the new center locally in sorted order.
 * Editing opens a dialog and reloads from the server unless the dialog was cancelled.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.center.CreateCenterWizardController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class CenterListController extends BaseController<CenterListModel> {
    
    private final CenterListView view;

    public CenterListController(Composite parent) {
        super(new CenterListModel());
        view = new CenterListView(parent, this);

        initController();
        
        
        // The first load uses the cached center as scope and runs before the scope field is set.
        Scope defaultScope = DataCache.getCenter();
        loadCenters(defaultScope);
        getModel().scope.set(defaultScope);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        getModel().scope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                loadCenters(newValue);
            }
        });

    }
    
    
    @Override
    public CenterListView getView() {
        return view;
    }
    
    private void loadCenters(Scope scope) {
        // With no scope there is nothing to query, and the current list is left unchanged.
        if (scope == null) {
            return;
        } 
        
        
        
        try {
            // The selected id is read before the list is replaced, because the new list holds new
            // DTO objects that can only be matched by id.
            Integer selected = getSelectedCenterKey();
            Collection<CenterListDTO> centers = FacadeClient.blocking(CenterFacade.class).getCentersForList(scope.getScopeKey());
            getModel().centers.set(centers);
            
            // Select the last selected center if it still exists.
            setSelectedCenter(selected);
        } catch (EJBException e) {
            // After the handler runs, the model still holds the centers from the previous load.
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
    
    private void setSelectedCenter(Integer selected) {
        if (selected == null) {
            return;
        }
        
        for (CenterListDTO cashregister : getModel().centers.get()) {
            // Example: if center 7 was selected and the reload returns a center with id 7, that
            // new object becomes the selection; with no match, the field is left untouched here.
            if (selected.equals(cashregister.getId())) {
                getModel().selectedCenter.set(cashregister);
                break;
            }
        }
    }
    
    private Integer getSelectedCenterKey() {
        return getModel().selectedCenter.isNull() ? null : getModel().selectedCenter.get().getId();
    }

    public void addCenter() {
        CreateCenterWizardController createController = new CreateCenterWizardController(getView().getShell());
        
        createController.open();
        
        if (!createController.wasCancelled()) {
            // Any wizard that was not cancelled flushes the scope provider, even when no center
            // object was returned.
            ScopeProvider.flush();
            
            CenterDTO createdCenter = createController.getCreatedCenter();
            if (createdCenter != null) {
                CenterListDTO addedCenter = createdCenter.toCenterListDTO();
                // The new center is appended and the list is re-sorted by CenterListDTO's natural
                // ordering, with no server round trip.
                List<CenterListDTO> newList = Stream.concat(getModel().centers.stream(), Stream.of(addedCenter)).sorted().collect(Collectors.toList());
                getModel().centers.set(newList);
                getModel().selectedCenter.set(addedCenter);
            }
        }
    }

    public void editCenter() {
        // Requires a selected center; the edit action's enablement conditions include having a
        // selection.
        CenterKey centerKey = new CenterKey(getModel().selectedCenter.get().getId());
        CenterEditController controller = new CenterEditController(view.getShell(), centerKey);
        controller.open();
        
        if (!controller.wasCancelled()) {
            loadCenters(getModel().scope.get());
        }
    }

}
