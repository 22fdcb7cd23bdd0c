package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TypedListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A composite that acts as a tab folder. Item buttons sit in the header row, and only the selected
 * item's control is shown, sized to fill cmInner.
 */
public class DorvirenTabFolder extends Composite {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DorvirenTabFolder.class);

	private static final DorvirenTabItem[] EMPTY_TAB_ITEMS = new DorvirenTabItem[0];

	private List<DorvirenTabItem> items = new ArrayList<DorvirenTabItem>();
	/**
	 * -1 means nothing is selected. getSelectionIndex pulls this back to the last valid index
	 * after items have been removed.
	 */
	private int selectionIndex = -1;

	private Composite cmHeader;
	private Composite cmInner;

	private boolean isTouchEnabled;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent
	 * @param style the style for this widget
	 */
	public DorvirenTabFolder(final Composite parent, final int style) {
		this(parent, style, true);
	}

	/**
	 * Constructor.
	 * 
	 * @param parent the parent
	 * @param style the style for this widget
	 * @param isTouchEnabled whether touch is enabled
	 */
	public DorvirenTabFolder(final Composite parent, final int style,
			final boolean isTouchEnabled) {
		super(parent, style);
		this.isTouchEnabled = isTouchEnabled;

		setLayout(UITools.getFormLayout());

		this.cmHeader = new Composite(this, SWT.NONE);
		cmHeader.setLayout(UITools.getRowLayout(0, 0));
		// The header sits 10 pixels below the top edge and spans the full width. The separator and
		// cmInner both attach to its bottom edge.
		cmHeader.setLayoutData(UITools.getFormData(new FormAttachment(0, 10), UITools.HUNDRED, UITools.ZERO, null));

		Label separator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cmHeader, 0), null));

		this.cmInner = new Composite(this, SWT.BORDER);
		cmInner.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cmHeader, 0), UITools.HUNDRED));

		addListener(SWT.Resize, new Listener() {

			@Override
			public void handleEvent(Event e) {
				// Lay out first so cmInner's client area is current, then stretch the selected
				// control to it.
				DorvirenTabFolder.this.layout(true);
				updateSelectedItemControl();
			}

		});
	}

	/**
	 * Return the items for this folder.
	 * 
	 * @return the items for this folder
	 */
	public DorvirenTabItem[] getItems() {
		checkWidget();
		return items.toArray(new DorvirenTabItem[0]);
	}

	/**
	 * Return the item at the specified index.
	 * 
	 * @param index the specified index in the list of the items
	 * @return the item
	 */
	public DorvirenTabItem getItem(final int index) {
		checkWidget();
		return items.get(index);
	}

	/**
	 * Return the number of items for this folder.
	 * 
	 * @return the number of items for this folder
	 */
	public int getItemCount() {
		checkWidget();
		return items.size();
	}

	/**
	 * Return the header composite for this folder.
	 * 
	 * @return the header composite for this folder
	 */
	public Composite getCmHeader() {
		return this.cmHeader;
	}

	/**
	 * Return the inner composite for this folder.
	 * 
	 * @return the inner composite for this folder
	 */
	public Composite getCmInner() {
		return this.cmInner;
	}

	/**
	 * Return the index of the specified item.
	 * 
	 * @param item the item
	 * @return the index of the specified item
	 */
	public int indexOf(final DorvirenTabItem item) {
		checkWidget();
		return items.indexOf(item);
	}

	/**
	 * Return the items that are currently selected.
	 */
	public DorvirenTabItem[] getSelection() {
		checkWidget();
		DorvirenTabItem result[] = EMPTY_TAB_ITEMS;
		if (getSelectionIndex() != -1) {
			DorvirenTabItem selected = this.items.get(getSelectionIndex());
			result = new DorvirenTabItem[] { selected };
		}
		return result;
	}

	public void setSelection(final DorvirenTabItem item) {
		checkWidget();
		if (item == null) {
			return;
		}
		setSelection(new DorvirenTabItem[] { item });
	}

	/**
	 * Set the selection to the specified items.
	 * 
	 * @param items the items to select
	 */
	public void setSelection(final DorvirenTabItem[] items) {
		checkWidget();
		if (items == null) {
			return;
		}
		if (items.length == 0) {
			// -1 is out of range, so setSelection(int) returns at once and the current selection
			// stays.
			setSelection(-1);
		}
		else {
			// The array is walked from last to first, and each match overwrites the previous one.
			// The earliest matching entry therefore wins. Entries not in this folder are skipped.
			for (int i = items.length - 1; i >= 0; i--) {
				int serverIndex = indexOf(items[i]);
				if (serverIndex != -1) {
					setSelection(serverIndex);
				}
			}
		}
	}

	/**
	 * Set the selection to the specified index. If the index is outside the range of the items, nothing happens.
	 * 
	 * @param index the specified index
	 */
	public void setSelection(final int index) {
		checkWidget();

		int count = this.items.size();

		if (index < 0 || index >= count) {
			return;
		}

		int oldIndex = getSelectionIndex();
		// Reselecting the current index does nothing and fires no event.
		if (oldIndex != index) {

			// Hide the old control and release its button before switching. A null or disposed
			// control is skipped.
			if (oldIndex != -1) {
				DorvirenTabItem item = this.items.get(oldIndex);

				Control control = item.getControl();
				if (control != null && !control.isDisposed()) {
					control.setVisible(false);
				}
				item.getButton().setSelection(false);
			}

			// This must be set before updateSelectedItemControl, which reads it through
			// getSelectionIndex.
			selectionIndex = index;

			DorvirenTabItem item = getItem(index);

			item.getButton().setSelection(true);

			updateSelectedItemControl();

			// Listeners receive the new item in e.item. The event fires only on an actual change.
			Event e = new Event();
			e.item = getItem(index);
			notifyListeners(SWT.Selection, e);
		}
	}

	/**
	 * Return the index of the currently selected item.
	 * 
	 * @return the index of the currently selected item
	 */
	public int getSelectionIndex() {
		checkWidget();
		// Clamps a stale index after removals. Example: with 3 items and index 2, removing one
		// gives index 1. With no items left it gives -1.
		if (selectionIndex >= this.items.size()) {
			selectionIndex = this.items.size() - 1;
		}
		return selectionIndex;
	}

	@Override
	public void layout() {
		checkWidget();
		for (Control element : cmInner.getChildren()) {
			element.setBounds(cmInner.getClientArea());
		}
	}

	/**
	 * Add the listener to be notified when a tab is selected.
	 * 
	 * @param listener the listener
	 */
	public void addSelectionListener(final SelectionListener listener) {
		checkWidget();
		// A single wrapper serves both Selection and DefaultSelection.
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	/**
	 * Remove the listener.
	 * 
	 * @param listener the listener
	 */
	public void removeSelectionListener(final SelectionListener listener) {
		checkWidget();
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	/**
	 * The index must lie in 0..size, or List.add throws IndexOutOfBoundsException. The first item
	 * added becomes selected.
	 */
	void createItem(final DorvirenTabItem item, final int index) {
		items.add(index, item);
		if (getItemCount() == 1) {
			setSelection(0);
		}
	}

	/**
	 * Dispose the specified item.
	 * 
	 * @param item the item
	 */
	public void disposeItem(final DorvirenTabItem item) {
		// Disposing the selected item selects the item that takes its place. Otherwise
		// selectionIndex is not adjusted here. getSelectionIndex clamps it on its next read.
		int index = this.items.indexOf(item);
		boolean wasSelected = index != -1 && index == getSelectionIndex();
		if (wasSelected) {
			selectionIndex = -1;
		}
		this.items.remove(item);
		item.dispose();
		if (wasSelected && !this.items.isEmpty()) {
			setSelection(Math.min(index, this.items.size() - 1));
		}
	}

	private void updateSelectedItemControl() {
		// Does nothing when nothing is selected or the control is null or disposed.
		int index = getSelectionIndex();
		if (index != -1) {
			Control control = getItem(index).getControl();
			if (control != null && !control.isDisposed()) {
				control.setBounds(cmInner.getClientArea());
				control.setVisible(true);
			}
		}
	}

	public boolean isTouchEnabled() {
		return this.isTouchEnabled;
	}

}
