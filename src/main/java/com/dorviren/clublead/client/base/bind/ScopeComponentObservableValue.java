package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An observable value for use with {@link ScopeComponent}, representing its selected scope.
 * 
 * Does not represent root scope (see {@link RootScopeObservableValue}).
 * 
 * A ValueChangeEvent is triggered by change events from the underlying {@link ScopeComponent}. 
 * 
 * The value type is a Scope.
 * 
 * Setting a selection scope calls {@link ScopeComponent#selectScope(dk.talnotia.eclub.base.scope.Scope)}.
 */
public final class ScopeComponentObservableValue extends AbstractObservableValue {
	
	private static final Logger log = LoggerFactory.getLogger(ScopeComponentObservableValue.class);
	
	private final ScopeComponent scopeComponent;
	private Scope oldValue;
	
	public ScopeComponentObservableValue(ScopeComponent scopeComponent) {
		this.scopeComponent = scopeComponent;
		// Seeded from the component so the first event diffs against the initial selection.
		oldValue = scopeComponent.getSelectedScope();
		
		scopeComponent.addSelectionListener(new IScopeSelectionListener() {
			@Override
			public void scopeDeselected() {
				fireValueChange(Diffs.createValueDiff(oldValue, null));
				oldValue = null;
			}
			
			@Override
			public void scopeSelected(Scope scope) {
				fireValueChange(Diffs.createValueDiff(oldValue, scope));
				oldValue = scope;
			}
		});
	}
	
	@Override
	protected Object doGetValue() {
		return scopeComponent.getSelectedScope();
	}

	@Override
	public Object getValueType() {
		return Scope.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Null deselects instead of selecting.
		if (value != null) {
			boolean selected = scopeComponent.selectScope((Scope)value);
			if (!selected) {
				log.error("Scope is not selectable: " +  value + " on scope component (root: " + scopeComponent.getRootScope() + ", available:" + scopeComponent.getSelectableScopes() + ")");

				//The scope is not selectable: fire a value change to null
				//asynchronously on the display thread.
				scopeComponent.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						fireValueChange(Diffs.createValueDiff(value, null));
						oldValue = null;
					}
				});
			}
		} else {
			scopeComponent.deselectScope();
		}
	}
	
}
