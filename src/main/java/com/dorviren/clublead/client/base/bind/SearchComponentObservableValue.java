/*
 * Adapts a search component's selected match to the JFace data binding observable value API. A
 * listener registered in the constructor turns each match selection or clear into a value-change
 * event. oldValue keeps the last reported match, so each event carries a before and after pair.
 * Reads and writes go straight to the component's current match.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SearchComponentObservableValue<M> extends AbstractObservableValue {

    private final static Logger log = LoggerFactory
            .getLogger(SearchComponentObservableValue.class);

    private final SearchComponent<M> searchComponent;
    private M oldValue;

    public SearchComponentObservableValue(final SearchComponent<M> searchComponent) {
        this.searchComponent = searchComponent;
        // This call must follow the field assignment, because doGetValue reads searchComponent; it
        // seeds oldValue so the first event diffs against the match present at construction.
        this.oldValue = doGetValue();

        searchComponent.addSearchComponentListener(new ISearchComponentListener<M>() {
            @Override
            public void matchSelected(final M match) {
                fireValueChange(Diffs.createValueDiff(oldValue, match));
                SearchComponentObservableValue.this.oldValue = match;
            }

            @Override
            public void matchCleared() {
                fireValueChange(Diffs.createValueDiff(oldValue, null));
                SearchComponentObservableValue.this.oldValue = null;
            }
        });
    }

    @Override
    protected M doGetValue() {
        return searchComponent.getMatch();
    }

    @Override
    public Object getValueType() {
        return Object.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // Unchecked cast: the value is handed to the component as M without any type check.
        searchComponent.setMatch((M) value);
    }

}
