/*
 * Tab of a custom SWT tab folder. Each tab owns a toggle button placed by index in the folder's
 * header, and clicking it asks the folder to select the tab. The tab's control is shown, sized to
 * the folder's inner client area, only while the tab is selected. Disposal first goes through the
 * folder, which removes the item and calls dispose again, this time releasing the button.
 */
package com.dorviren.clublead.client.base;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;

/**
 * A tab of a {@link DorvirenTabFolder}: a toggle button in the folder's header that selects the tab,
 * and the control shown in the folder's inner composite while the tab is selected. The control
 * must be created with the folder's getCmInner() as parent.
 */
public class DorvirenTabItem extends Item {

	/** Height of the header button when the folder is touch enabled. */
	private static final int TOUCH_BUTTON_HEIGHT = 40;

	private final DorvirenTabFolder parent;
	private final Button button;
	private Control control;

	/**
	 * Creates the tab at the end of the folder.
	 */
	public DorvirenTabItem(final DorvirenTabFolder parent, final int style) {
		// The index equals the current count, so the main constructor leaves the new button last.
		this(parent, style, parent.getItemCount());
	}

	/**
	 * Creates the tab at the given position of the folder.
	 */
	public DorvirenTabItem(final DorvirenTabFolder parent, final int style, final int index) {
		super(parent, style);
		this.parent = parent;
		button = new Button(parent.getCmHeader(), SWT.TOGGLE);
		if (parent.isTouchEnabled()) {
			button.setLayoutData(new RowData(SWT.DEFAULT, TOUCH_BUTTON_HEIGHT));
		}
		// At the end no item exists at index, so the button stays last where it was created.
		// Otherwise it moves before the button of the item now at that index; e.g. index 0 puts it
		// first.
		if (index < parent.getItemCount()) {
			button.moveAbove(parent.getItem(index).getButton());
		}
		// A click selects this tab; the folder sets the toggle state of every button.
		button.addListener(SWT.Selection, e -> {
			// The click has already flipped the toggle, so this resets it to the current selection
			// state. A click on the tab that is already selected thus leaves its button pressed.
			button.setSelection(parent.getSelectionIndex() == parent.indexOf(this));
			parent.setSelection(this);
		});
		// Called last, so the header button already exists and is in place when the folder adds
		// the item.
		parent.createItem(this, index);
	}

	/**
	 * Items of a custom folder are subclassed on purpose, so the SWT subclass check is not applied.
	 */
	@Override
	protected void checkSubclass() {
		// Subclassing Item is intended here
	}

	/**
	 * The header button that selects this tab.
	 */
	Button getButton() {
		return button;
	}

	@Override
	public void setText(final String text) {
		super.setText(text);
		button.setText(text);
		// The header is laid out first so the button fits its new text, then the folder so it
		// takes up the header's new size.
		parent.getCmHeader().layout(true);
		parent.layout(true);
	}

	public Control getControl() {
		checkWidget();
		return control;
	}

	/**
	 * Sets the control shown while this tab is selected; it is hidden while another tab is.
	 */
	public void setControl(final Control control) {
		checkWidget();
		// Only a different, live old control is hidden. Passing the same control again keeps it
		// visible.
		if (this.control != null && !this.control.isDisposed() && this.control != control) {
			this.control.setVisible(false);
		}
		this.control = control;
		if (control != null && !control.isDisposed()) {
			// Bounds are set only when this tab is selected; a control set on any other tab is
			// just hidden.
			if (parent.getSelectionIndex() == parent.indexOf(this)) {
				control.setBounds(parent.getCmInner().getClientArea());
				control.setVisible(true);
			} else {
				control.setVisible(false);
			}
		}
	}

	/**
	 * Removes the tab from its folder, with its button; the control is hidden but not disposed.
	 */
	@Override
	public void dispose() {
		if (isDisposed()) {
			return;
		}
		if (!parent.isDisposed() && parent.indexOf(this) != -1) {
			// disposeItem takes the item out of the folder and then calls dispose again
			parent.disposeItem(this);
			return;
		}
		// Reached only once the item is out of the folder or the folder is disposed. The button is
		// released here.
		if (!button.isDisposed()) {
			button.dispose();
		}
		if (control != null && !control.isDisposed()) {
			control.setVisible(false);
		}
		super.dispose();
		// Laying out the header closes the gap the button left. This is skipped when the folder is
		// already disposed.
		if (!parent.isDisposed()) {
			parent.getCmHeader().layout(true);
		}
	}
}
