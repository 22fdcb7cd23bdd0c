/*
 * Manages standard booking searches for one scope. The list shows the searches of the scope held
 * in the model, and create, update and delete send changes to the SearchFacade. Each server call
 * runs through FacadeCaller with a text describing the call. The scope starts as the cache's
 * center, and each later change reloads the list through a field listener.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SearchFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class StandardSearchListController extends SearchListController<StandardSearchListModel> {
    
    private final StandardSearchListView view;
    
    public StandardSearchListController(Composite parent) {
        super(new StandardSearchListModel());
        
        // The scope is set and the searches loaded before the view is built, so the first list is
        // fetched for this starting scope. Later scope changes reload through the listener added
        // in initListeners.
        getModel().scope.set(DataCache.getCenter());
        refreshSearches();
        
        view = new StandardSearchListView(parent, this);
        initController();
    }
    
    @Override
    public StandardSearchListView getView() {
        return view;
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        
        // Any change of the scope field reloads the searches; the old and new values themselves
        // are not used.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                refreshSearches();
            }
        });
    }
    
    @Override
    protected List<BookingSearchSpecificationDTO> getSearches() {
        // With no scope there is nothing to ask the server for, so null is returned instead of a
        // list.
        if (getModel().scope.get() == null) {
            return null;
        }
        // The anonymous provider returns the facade's list, and that list is the result of
        // callFacade here.
        return FacadeCaller.callFacade(
                SearchFacade.class,
                "Getting standard searches",
                new IFacadeCallerProvider<SearchFacade, List<BookingSearchSpecificationDTO>>() {
                    @Override
                    public List<BookingSearchSpecificationDTO> callFacade(SearchFacade facade)
                                                                                              throws EJBException {
                        return facade.getStandardSearches(getModel().scope
                                .getScopeKey());
                    }
                });
    }
    
    @Override
    protected Scope getScope() {
        return getModel().scope.get();
    }
    
    @Override
    protected boolean isRequiredRolesVisible() {
        return true;
    }
    
    @Override
    protected void create(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(
                SearchFacade.class,
                "Creating standard search",
                new IFacadeCaller<SearchFacade>() {
                    @Override
                    public void callFacade(SearchFacade facade) throws EJBException {
                        facade.createStandardSearch(getModel().scope
                                .getScopeKey(), search);
                    }
                });
    }
    
    @Override
    protected void update(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(
                SearchFacade.class,
                "Updating standard search",
                new IFacadeCaller<SearchFacade>() {
                    @Override
                    public void callFacade(SearchFacade facade) throws EJBException {
                        // Only the search object is sent, with no scope key, unlike create and
                        // delete.
                        facade.updateStandardSearch(search);
                    }
                });
    }
    
    @Override
    protected void delete(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(
                SearchFacade.class,
                "Deleting standard search",
                new IFacadeCaller<SearchFacade>() {
                    @Override
                    public void callFacade(SearchFacade facade) throws EJBException {
                        // The search is named by its key within the current scope's key.
                        facade.deleteStandardSearch(getModel().scope.getScopeKey(),
                                search.getKey());
                    }
                });
    }
    
}
