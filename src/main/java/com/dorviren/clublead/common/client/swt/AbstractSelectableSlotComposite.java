package com.dorviren.clublead.common.client.swt;

import com.google.common.collect.Maps;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TypedListener;

/**
 * Abstract superclass for slot composites that can be selected/deselected and notifies listeners upon such actions.
 */
public abstract class AbstractSelectableSlotComposite extends Composite implements SelectableSlot {

	/**
	 * Keyed by identity, so removal finds the exact TypedListener wrapper created for that
	 * listener object, whatever its equals method says.
	 */
	private final Map<SelectionListener, TypedListener> listenerMap = Maps.newIdentityHashMap();
	private boolean selected = false;

	/**
	 * Constructs a new slot with the specified parent and style.
	 */
	protected AbstractSelectableSlotComposite(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * This method should be called by a subclass of this class just before the end of the constructor.
	 */
	protected void constructed() {
		// Pushes the initial unselected state to the subclass. It must run after the subclass has
		// built the widgets that updateToSelectedStatus touches.
		updateToSelectedStatus(selected);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setSelected(boolean selected) {
		// Setting the current value again does nothing: no visual update and no event.
		if (selected != this.selected) {
			this.selected = selected;
			updateToSelectedStatus(selected);

			// Listeners hear only about selection, never deselection. The event is sent without
			// extra data.
			if (selected) {
				notifyListeners(SWT.Selection, null);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isSelected() {
		return selected;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		listenerMap.put(listener, typedListener);

		// One wrapper is registered for both event types, so a single removal detaches both.
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void removeSelectionListener(SelectionListener listener) {
		TypedListener typedListener = listenerMap.remove(listener);

		if (typedListener != null) {
			removeListener(SWT.Selection, typedListener);
			removeListener(SWT.DefaultSelection, typedListener);
		}
	}

	/**
	 * <p>
	 * Invoked when the selected status changes, i.e. when this slot is selected or deselected.
	 * </p>
	 * <p>
	 * Note that this method may be invoked during the constructor of subclasses of this class.
	 * </p>
	 * 
	 * @param selected
	 *            {@code true} if this slot is selected after the status change, otherwise {@code false}.
	 */
	protected abstract void updateToSelectedStatus(boolean selected);

}
