/*
 * Abstract controller for a list of booking search specifications. Subclasses decide where
 * searches are loaded from and stored, which scope new searches get, and whether required roles
 * appear in the search dialog. create and edit open a SearchController dialog, delete acts at
 * once, and each passes the search to the matching abstract hook. Each of them then calls
 * refreshSearches to reload the model's searches list, so the table matches storage after every
 * change. edit and delete work on the model's selectedSearch, which the view binds to the table
 * selection and uses to enable those two actions.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

public abstract class SearchListController<M extends SearchListModel> extends BaseController<M> {

    protected SearchListController(M model) {
        super(model);
    }

    /**
     * A null result from getSearches keeps the current list instead of clearing it.
     */
    protected final void refreshSearches() {
        final List<BookingSearchSpecificationDTO> specifications = getSearches();
        if (specifications != null) {
            getModel().searches.set(specifications);
        }
    }

    final void create() {
        final SearchController searchController =
            new SearchController(getView().getShell(), getScope(), isRequiredRolesVisible());
        searchController.open();
        if (!searchController.wasCancelled()) {
            final BookingSearchSpecificationDTO search = searchController.getSearch();
            create(search);
            refreshSearches();
        }
    }

    final void edit() {
        final BookingSearchSpecificationDTO selectedSearch = getModel().selectedSearch.get();
        final SearchController searchController =
            new SearchController(getView().getShell(), selectedSearch.getScope(), isRequiredRolesVisible());
        searchController.initData(selectedSearch);
        searchController.open();
        if (!searchController.wasCancelled()) {
            final BookingSearchSpecificationDTO search = searchController.getSearch();
            update(search);
            refreshSearches();
        }
    }

    final void delete() {
        delete(getModel().selectedSearch.get());
        refreshSearches();
    }

    protected abstract List<BookingSearchSpecificationDTO> getSearches();

    protected abstract boolean isRequiredRolesVisible();

    protected abstract Scope getScope();

    protected abstract void create(BookingSearchSpecificationDTO search);

    protected abstract void update(BookingSearchSpecificationDTO search);

    protected abstract void delete(BookingSearchSpecificationDTO search);

}
