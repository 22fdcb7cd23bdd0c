package com.dorviren.clublead.common.client.swt;

import org.eclipse.swt.events.SelectionListener;

/**
 * Implemented by the left-hand slots of SlotsPanel. The panel registers a selection listener on
 * every slot and, on each event, calls setSelected on all slots so at most one stays selected.
 */
public interface SelectableSlot {

	/**
	 * Sets the selection state.
	 * <p>
	 * This method can be used by subclasses to draw themselves differently when they are selected or not.
	 * <p>
	 * The method does not fire any widget selection event on the parent control, as this is done by the
	 * parent control.
	 * 
	 * @param selected
	 *            The new selection state
	 */
	public abstract void setSelected(boolean selected);

	/**
	 * Indicates if the slot is currently selected or not.
	 */
	public abstract boolean isSelected();

	/**
	 * Adds a {@link SelectionListener} on a specific selectable slot in order to react when the slot is selected by the user.
	 * <p>
	 * The listener is called when a user selects the slot (i.e. by doing a left mouse click).
	 */
	public abstract void addSelectionListener(SelectionListener selectionListener);

	/**
	 * Removes a {@link SelectionListener} added by the {@link #addSelectionListener(SelectionListener)} method.
	 */
	public abstract void removeSelectionListener(SelectionListener selectionListener);

}
