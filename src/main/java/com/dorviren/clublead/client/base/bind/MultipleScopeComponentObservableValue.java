/*
 * Exposes the set of scopes selected in a multiple-scope component as an observable collection.
 * Selection-change callbacks fire a diff from the previously reported collection, and setting the
 * value asks the component to select the given scopes.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.swt.widget.IMultipleScopeSelectionListener;
import dk.talnotia.eclub.util.swt.widget.MultipleScopeComponent;

import java.util.Collection;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class MultipleScopeComponentObservableValue extends AbstractObservableValue {

	private final MultipleScopeComponent scopeComponent;
	private Collection<? extends Scope> oldValue;

	public MultipleScopeComponentObservableValue(final MultipleScopeComponent scopeComponent) {
		this.scopeComponent = scopeComponent;
		// Seeded from the component so the first change event has a real old value.
		this.oldValue = scopeComponent.getSelectedScopes();

		scopeComponent.addSelectionListener(new IMultipleScopeSelectionListener() {
			@Override
			public void scopesChanged(final Collection<? extends Scope> selectedScopes) {
				// Old and new sides are the collections the component handed over, with no copy
				// taken here.
				fireValueChange(Diffs.createValueDiff(oldValue, selectedScopes));
				oldValue = selectedScopes;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return scopeComponent.getSelectedScopes();
	}

	@Override
	public Object getValueType() {
		return Collection.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Accepts any Collection through a raw cast; a non-collection value fails with a
		// ClassCastException.
		scopeComponent.selectScopes((Collection) value);
	}
}
