/*
 * Adapts a MultipleChoiceToggleGroup to an observable value whose value is the List of data of the
 * selected toggles. A selection listener reads the group's current selection, fires a diff from
 * the last recorded list and records the new one. Dispose removes that listener.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.MultipleChoiceToggleGroup;

import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple observable value for updating a {@link MultipleChoiceToggleGroup} control.
 */
public class MultipleChoiceToggleGroupCheckedObservableValue<T> extends AbstractObservableValue {

	private static final Logger log = LoggerFactory.getLogger(MultipleChoiceToggleGroupCheckedObservableValue.class);
	
	private final MultipleChoiceToggleGroup toggleGroup;
	/**
	 * Starts as null, so the first selection event reports a change from null to the selected
	 * list.
	 */
	private List<Object> oldValue;
	private SelectionListener selectionListener;
	
	public MultipleChoiceToggleGroupCheckedObservableValue(final MultipleChoiceToggleGroup group) {
		this.toggleGroup = group;
		
		this.selectionListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				List<Object> newValue = toggleGroup.getSelectionData();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}
		};
		
		toggleGroup.addSelectionListener(selectionListener);
	}
	
	@Override
	protected Object doGetValue() {
		return toggleGroup.getSelectionData();
	}

	@Override
	public Object getValueType() {
		return List.class;
	}

	
	@Override
	protected void doSetValue(Object value) {
		toggleGroup.setSelectionData((List<Object>) value);
		// Recording the set list here makes the next user selection diff against it rather than
		// against an older selection.
		oldValue = (List<Object>)value;
	}

	@Override
	public synchronized void dispose() {
		// Detaching the listener stops the group from calling into this observable after disposal.
		toggleGroup.removeSelectionListener(selectionListener);
	}
	
}
