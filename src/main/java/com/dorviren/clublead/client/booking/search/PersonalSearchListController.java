/*
 * Shows and maintains the current user's saved booking searches by plugging personal-search facade
 * calls into the shared search-list controller. The constructor loads the searches, then builds
 * the view, then finishes controller setup, in that order. Each of getSearches, create, update and
 * delete makes one remote call on SearchFacade through FacadeCaller, labelled with a short action
 * text. The scope used for these searches is the centre of the person who is logged in.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SearchFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class PersonalSearchListController extends SearchListController<SearchListModel> {

    private final SearchListView view;

    public PersonalSearchListController(Composite parent) {
        super(new SearchListModel());

        // Runs before the view field is assigned, so getView() still returns null at this point.
        refreshSearches();

        // The view is given this controller, and initController() runs only once both the model
        // and the view exist.
        this.view = new SearchListView<>(parent, this);

        initController();
    }

    @Override
    public SearchListView getView() {
        return this.view;
    }

    @Override
    protected List<BookingSearchSpecificationDTO> getSearches() {
        return FacadeCaller.callFacade(SearchFacade.class, "Getting searches",
                new IFacadeCallerProvider<SearchFacade, List<BookingSearchSpecificationDTO>>() {
                    @Override
                    public List<BookingSearchSpecificationDTO> callFacade(SearchFacade facade) throws EJBException {
                        return facade.getPersonalSearches();
                    }
                });
    }

    @Override
    protected Scope getScope() {
        // Resolves the scope from the current security context each time it is called, using the
        // person key to pick that person's centre from the global scope.
        return ScopeProvider.getGlobal().getCenter(SecurityHandlerManager.getInstance().getCurrent().getPerson()
                .getPersonKey());
    }

    @Override
    protected boolean isRequiredRolesVisible() {
        // Personal searches are never restricted by a role, so the role selector is hidden.
        return false;
    }

    @Override
    protected void create(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(SearchFacade.class, "Creating personal search", new IFacadeCaller<SearchFacade>() {
            @Override
            public void callFacade(SearchFacade facade) throws EJBException {
                facade.createPersonalSearch(search);
            }
        });
    }

    @Override
    protected void update(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(SearchFacade.class, "Updating personal search", new IFacadeCaller<SearchFacade>() {
            @Override
            public void callFacade(SearchFacade facade) throws EJBException {
                facade.updatePersonalSearch(search);
            }
        });
    }

    @Override
    protected void delete(final BookingSearchSpecificationDTO search) {
        FacadeCaller.callFacade(SearchFacade.class, "Deleting personal search", new IFacadeCaller<SearchFacade>() {
            @Override
            public void callFacade(SearchFacade facade) throws EJBException {
                // Deletion sends only the search's key, not the whole specification.
                facade.deletePersonalSearch(search.getKey());
            }
        });
    }
}
