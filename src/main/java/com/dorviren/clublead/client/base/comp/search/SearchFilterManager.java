/*
 * Keeps an ordered list of element filters and returns the elements that pass every one of them.
 * The copy constructor takes a snapshot of the other manager's filters, so later additions or
 * removals on either manager do not affect the other. Filtering builds a new list and leaves the
 * input untouched. A null input gives an empty result, and with no filters every element is kept.
 */
package com.dorviren.clublead.client.base.comp.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages a collection of {@link ISearchElementFilter} elements used for filtering the data of a {@link SearchComponent}.
 *
 * @param <M> Type.
 */
public class SearchFilterManager<M> {

    private final List<ISearchElementFilter<? extends M>> searchFilters = new ArrayList<ISearchElementFilter<? extends M>>();

    public SearchFilterManager(){}

    public SearchFilterManager(SearchFilterManager<? extends M> otherManager){
        // getSearchFilters hands out a copy, so this manager never shares the other's list.
        searchFilters.addAll(otherManager.getSearchFilters());
    }

    private List<ISearchElementFilter<? extends M>> getSearchFilters() {
        return new ArrayList<ISearchElementFilter<? extends M>>(searchFilters);
    }

    public void add(ISearchElementFilter<? extends M> searchElementFilter) {
        // Null filters are dropped here, so applyFilters never has to check for them.
        if (searchElementFilter != null) {
            searchFilters.add(searchElementFilter);
        }
    }

    public void remove(ISearchElementFilter<? extends M> searchElementFilter) {
        searchFilters.remove(searchElementFilter);
    }

    public void clear() {
        searchFilters.clear();
    }

    public List<M> applyFilters(List<M> matches) {
        List<M> listValidMatches = new ArrayList<M>();
        boolean isValid = false;
        if (matches != null) {
            for (M m : matches) {
                isValid = true;
                // Filters are checked in the order added and the first rejection stops the loop;
                // with filters A and B, an element failing A is never passed to B.
                for (ISearchElementFilter filter : searchFilters) {
                    if (!filter.isValid(m)) {
                        isValid = false;
                        break;
                    }
                }
                if (isValid) {
                    listValidMatches.add(m);
                }
            }
        }
        return listValidMatches;
    }

}
