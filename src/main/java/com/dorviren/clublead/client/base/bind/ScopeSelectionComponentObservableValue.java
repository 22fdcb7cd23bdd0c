package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionChangeListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * An observable value for use with {@link ScopeSelectionComponent}, representing the selected scope in the underlying scope there.
 * 
 * A ValueChangeEvent is triggered by change events from the underlying {@link ScopeSelectionComponent}. 
 * 
 * The value type is a ScopeSelection.
 * 
 * Getting and setting is done with {@link ScopeSelectionComponent#getScopeSelection()} and 
 * {@link ScopeSelectionComponent#setScopeSelection(ScopeSelection)}.
 */
public class ScopeSelectionComponentObservableValue extends AbstractObservableValue {

	private final ScopeSelectionComponent component;
	private ScopeSelection oldValue;

	public ScopeSelectionComponentObservableValue(ScopeSelectionComponent scopeSelectionComponent) {
		this.component = scopeSelectionComponent;
		// Seeded so the first change event reports the starting selection as its old value.
		oldValue = component.getScopeSelection();
		
		component.addChangeListener(new IScopeSelectionChangeListener() {
			@Override
			public void scopeSelectionChanged(ScopeSelection scopeSelection) {
				// oldValue is replaced only after firing, so each event pairs the previous and the
				// new selection.
				fireValueChange(Diffs.createValueDiff(oldValue, scopeSelection));
				oldValue = scopeSelection;
			}
		});
	}
	@Override
	protected Object doGetValue() {
		return component.getScopeSelection();
	}

	@Override
	public Object getValueType() {
		return ScopeSelection.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// Does not touch oldValue. Change events come only from the component's change listener.
		component.setScopeSelection((ScopeSelection)value);
	}
}
